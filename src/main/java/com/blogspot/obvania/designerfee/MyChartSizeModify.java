/*
 * Splits a screen width, less a fixed margin of 10, into five whole-number lengths in proportion
 * to five rates, and keeps them in package-visible fields for other code to read.
 */
package com.blogspot.obvania.designerfee;

public class MyChartSizeModify {
    final static float my_right_shift = 10;

    int chart_size1, chart_size2, chart_size3, chart_size4, chart_size5;

    public MyChartSizeModify(int screen_width, int rate1, int rate2, int rate3, int rate4, int rate5) {
        // The long cast makes the whole sum long, so five large rates cannot overflow int.
        long all_chart_size = (long) rate1 + rate2 + rate3 + rate4 + rate5;
        // If every rate is 0 this float division gives infinity or NaN, and each cast below then
        // yields 0.
        float chart_scale = (screen_width - my_right_shift)
                                    / all_chart_size;
        int l_chart_size1, l_chart_size2, l_chart_size3, l_chart_size4, l_chart_size5;

        // Example: width 410 and rates 10, 20, 30, 20, 20 give a scale of 400 / 100 = 4.0 and
        // sizes 40, 80, 120, 80, 80.
        l_chart_size1 = (int) (rate1 * chart_scale);
        l_chart_size2 = (int) (rate2 * chart_scale);
        l_chart_size3 = (int) (rate3 * chart_scale);
        l_chart_size4 = (int) (rate4 * chart_scale);
        l_chart_size5 = (int) (rate5 * chart_scale);

        // A positive size loses one; a size of 0 or below becomes 0, so 40 is stored as 39.
        chart_size1 = l_chart_size1 > 0 ? l_chart_size1 - 1 : 0;
        chart_size2 = l_chart_size2 > 0 ? l_chart_size2 - 1 : 0;
        chart_size3 = l_chart_size3 > 0 ? l_chart_size3 - 1 : 0;
        chart_size4 = l_chart_size4 > 0 ? l_chart_size4 - 1 : 0;
        chart_size5 = l_chart_size5 > 0 ? l_chart_size5 - 1 : 0;
    }
}
