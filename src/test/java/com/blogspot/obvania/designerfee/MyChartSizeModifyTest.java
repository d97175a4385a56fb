/*
 * Checks MyChartSizeModify's bar sizes against worked numbers.
 */
package com.blogspot.obvania.designerfee;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MyChartSizeModifyTest {
	@Test
	public void scalesToTheWidthLessTenAndTakesAPixelOffEachPositiveSize() {
		// 410 less 10 leaves 400, shared over 10+20+40+30 = 100, so 10 gets 40 − 1 = 39. A zero
		// stays 0, and all zeros give zeros.
		assertArrayEquals(new int[] {39, 79, 0, 159, 119}, sizes(new MyChartSizeModify(410, 10, 20, 0, 40, 30)));
		assertArrayEquals(new int[] {0, 0, 0, 0, 0}, sizes(new MyChartSizeModify(410, 0, 0, 0, 0, 0)));
	}

	static int[] sizes(MyChartSizeModify chart) {
		return new int[] {chart.chart_size1, chart.chart_size2, chart.chart_size3, chart.chart_size4, chart.chart_size5};
	}
}
