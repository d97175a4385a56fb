/*
 * Runs a designer-fee calculator screen with six slider rows. Row 1 holds an area and rows 2 to 6
 * hold prices per unit. Each row keeps a min, a max, a slider progress and a value, where value =
 * min + progress. Slider moves, arrow taps and a keypad dialog for new bounds all update these
 * fields, then recount the total and resize the bar charts. A settings dialog renames the rows and
 * the currency and unit symbols. Bounds, values, progress and labels go into default
 * SharedPreferences when the screen pauses or the settings are confirmed, and are read back in
 * onCreate.
 */
package com.blogspot.obvania.designerfee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blogspot.obvania.lib_my_pac.MyAppsIconsShow;
import com.blogspot.obvania.lib_my_pac_ads.MyAds;

/**
 * The activity is its own listener for all six sliders and tells them apart by view id.
 */
public class DesignerActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Default SharedPreferences, opened once in onCreate; spe is the one editor reused by every
	 * write, and each writer ends with commit().
	 */
	SharedPreferences sp;
	SharedPreferences.Editor spe;

	TextView tv_console;

	/**
	 * Current row labels, loaded from preferences with string resources as the fallback; they are
	 * shown on the main screen and used as dialog titles.
	 */
	String measurements, sketches, drawings, modeling_3d, area,
			authors_supervision;

	/**
	 * Symbols added to every price text; they must be loaded before any text is built, or Java
	 * string concatenation writes "null" in their place.
	 */
	String currency_simbol, measure_simbol;

	EditText editText_area, editText_measurement, editText_sketches,
			editText_drawings, editText_modeling3d, editText_autor_supervision,
			editText_curency, editText_measure;

	String name_1, name_2, name_3, name_4, name_5, name_6, amount, cost, result,
			fee, units_of_measurement, formula_for_calculating_the_total,
			fast_calculation_of_the_fee, designer_fee,
			designer__calculation_of_fees, total_price;

	/**
	 * Current row values. For each row n, valueN = valueN_min + progressN is kept by
	 * mySeekBarNWork and by myDialogPositiveOut.
	 */
	int value1, value2, value3, value4, value5, value6;
	/**
	 * Upper bounds per row; the slider range is valueN_max - valueN_min, so a max below its min
	 * would give a negative slider max.
	 */
	int value1_max, value2_max, value3_max, value4_max, value5_max, value6_max;
	int value1_min, value2_min, value3_min, value4_min, value5_min, value6_min;

	/**
	 * Slider offsets above each row's min; these are what is saved and restored as the slider
	 * positions.
	 */
	int progress1, progress2, progress3, progress4, progress5, progress6;

	TextView textView1Max, textView2Max, textView3Max, textView4Max,
			textView5Max, textView6Max;

	TextView textView1Min, textView2Min, textView3Min, textView4Min,
			textView5Min, textView6Min;
	TextView tv_main_area, tv_main_measurement, tv_main_sketches,
			tv_main_drawings, tv_main_modeling3d, tv_main_autor_supervision,
			tv_keyboard_new;

	TextView textView0, textView01;
	TextView textView1, textView2, textView3, textView4, textView5, textView6;

	SeekBar seekBar1, seekBar2, seekBar3, seekBar4, seekBar5, seekBar6;
	/**
	 * Bar-chart views: each shows its row value as text, and rows 2 to 6 also get widths set in
	 * onProgressChanged.
	 */
	TextView graf__1, graf__2, graf__3, graf__4, graf__5, graf__6;

	/**
	 * The total is row 1 times the sum of rows 2 to 6, held as long so that the product is
	 * computed in 64-bit arithmetic.
	 */
	long price;
	long price_for_m2;
	int price_max;
	int price_min;
	int price_for_m2_max;
	int price_for_m2_min;
	/**
	 * This field is not written in the code shown; onProgressChanged builds its own local instance
	 * of the same name.
	 */
	MyChartSizeModify chartSizeModify;

	/**
	 * Screen width in pixels, read once in onCreate and passed to MyChartSizeModify to size the
	 * charts.
	 */
	int display_width;
	int display_height;

	Handler myLichandler1;
	Toast myLicToast1;

	/**
	 * Builds the screen in a fixed order: views, then saved numbers, then labels and symbols, then
	 * texts, row values, total, slider ranges and chart widths, and last the listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_designer);

		sp = PreferenceManager.getDefaultSharedPreferences(this);
		spe = sp.edit();

		/**
		 * Получить точные измерения экрана диспсея в PX
		 */
		DisplayMetrics metrics = new DisplayMetrics();
		// widthPixels is the only reading used later, as the width base for the charts.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		display_width = metrics.widthPixels;
		display_height = metrics.heightPixels;

		tv_main_area = (TextView) findViewById(R.id.tv_main_area);
		tv_main_measurement = (TextView) findViewById(R.id.tv_main_measurement);
		tv_main_sketches = (TextView) findViewById(R.id.tv_main_sketches);
		tv_main_drawings = (TextView) findViewById(R.id.tv_main_drawings);
		tv_main_modeling3d = (TextView) findViewById(R.id.tv_main_modeling3d);
		tv_main_autor_supervision = (TextView) findViewById(R.id.tv_main_autor_supervision);

		// Диаграммы
		graf__1 = (TextView) findViewById(R.id.graf__1);
		graf__2 = (TextView) findViewById(R.id.graf__2);
		graf__3 = (TextView) findViewById(R.id.graf__3);
		graf__4 = (TextView) findViewById(R.id.graf__4);
		graf__5 = (TextView) findViewById(R.id.graf__5);
		graf__6 = (TextView) findViewById(R.id.graf__6);

		// Список цен
		textView01 = (TextView) findViewById(R.id.TextView__0_00);
		textView0 = (TextView) findViewById(R.id.TextView__1_00);

		textView1 = (TextView) findViewById(R.id.TextView__1_01);
		textView2 = (TextView) findViewById(R.id.TextView__1_02);
		textView3 = (TextView) findViewById(R.id.TextView__1_03);
		textView4 = (TextView) findViewById(R.id.TextView__1_04);
		textView5 = (TextView) findViewById(R.id.TextView__1_05);
		textView6 = (TextView) findViewById(R.id.TextView__1_06);

		// Списи мин. цифр
		textView1Min = (TextView) findViewById(R.id.TextView__1_min);
		textView2Min = (TextView) findViewById(R.id.TextView__2_min);
		textView3Min = (TextView) findViewById(R.id.TextView__3_min);
		textView4Min = (TextView) findViewById(R.id.TextView__4_min);
		textView5Min = (TextView) findViewById(R.id.TextView__5_min);
		textView6Min = (TextView) findViewById(R.id.TextView__6_min);

		// Списи макс. цифр
		textView1Max = (TextView) findViewById(R.id.TextView__1_max);
		textView2Max = (TextView) findViewById(R.id.TextView__2_max);
		textView3Max = (TextView) findViewById(R.id.TextView__3_max);
		textView4Max = (TextView) findViewById(R.id.TextView__4_max);
		textView5Max = (TextView) findViewById(R.id.TextView__5_max);
		textView6Max = (TextView) findViewById(R.id.TextView__6_max);

		// Полосы
		seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
		seekBar2 = (SeekBar) findViewById(R.id.seekBar2);
		seekBar3 = (SeekBar) findViewById(R.id.seekBar3);
		seekBar4 = (SeekBar) findViewById(R.id.seekBar4);
		seekBar5 = (SeekBar) findViewById(R.id.seekBar5);
		seekBar6 = (SeekBar) findViewById(R.id.seekBar6);

		// Loads the saved bounds and progress first, because every later step reads them.
		myLoadAllSavedIntAndStrings();

		// Loads the symbols before mySetAllTexts, which concatenates them into every price text.
		myLoadCustomtextOnStart();

		mySetAllTexts();

		// Recomputes each value from its min plus its saved progress and fills the row and chart
		// texts.
		myAllSeekBarsWorks();

		myCountGeneralValue();

		// Sets each slider's range and position. This happens before the listeners are attached,
		// so these setProgress calls trigger no callbacks.
		mySetAllSeekBars();

		// fromUser is false, so the switch that would dereference the null seekBar is skipped; the
		// call only sizes the charts from the sliders just set.
		onProgressChanged(null, 0, false);

		// Listeners come after the initial setup. After them, the saved labels are pushed to the
		// main screen; the two empty strings leave the stored symbols untouched.
		seekBar1.setOnSeekBarChangeListener(this);
		seekBar2.setOnSeekBarChangeListener(this);
		seekBar3.setOnSeekBarChangeListener(this);
		seekBar4.setOnSeekBarChangeListener(this);
		seekBar5.setOnSeekBarChangeListener(this);
		seekBar6.setOnSeekBarChangeListener(this);

		// Показать пользовательские названия на главном экране.
		mySetAllCustomStrings("", "",
				area, measurements, sketches, drawings, modeling_3d, authors_supervision);
		
		MyAds.myStartAdWithDayCountPause(this, R.id.fl_ad,
				"ca-app-pub-0000000000000000/0000000000", 14);
	}

	/**
	 * The ad lifecycle hooks mirror the activity's onDestroy, onResume and onPause.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyAds.myAdonDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyAds.myAdonResume();
	}

	/**
	 * Saving happens on every pause, so values survive leaving the screen. It is the only place
	 * the numeric state is written.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MyAds.myAdonPause();
		mySaveAllValue();
	}

	/**
	 * Applies each row's stored progress as if the slider had moved, rebuilding values and texts;
	 * the settings dialog calls it again so new symbols appear.
	 */
	private void myAllSeekBarsWorks() {

		mySeekBar1Work(progress1);
		mySeekBar2Work(progress2);
		mySeekBar3Work(progress3);
		mySeekBar4Work(progress4);
		mySeekBar5Work(progress5);
		mySeekBar6Work(progress6);
	}

	/**
	 * Missing keys give the defaults: row 1 runs 1 to 100 and rows 2 to 6 run 0 to 10, 25, 40, 50
	 * and 100, all starting at progress 0.
	 */
	private void myLoadAllSavedIntAndStrings() {

		// загрузить сохранённые значения или значения по умолчанию
		value1 = sp.getInt("save_seek_bar1", 1);
		value2 = sp.getInt("save_seek_bar2", 0);
		value3 = sp.getInt("save_seek_bar3", 0);
		value4 = sp.getInt("save_seek_bar4", 0);
		value5 = sp.getInt("save_seek_bar5", 0);
		value6 = sp.getInt("save_seek_bar6", 0);

		// Row 1's min defaults to 1 rather than 0, matching the keypad path, which also forces it
		// to at least 1.
		value1_min = sp.getInt("save_seek_bar1_min", 1);
		value2_min = sp.getInt("save_seek_bar2_min", 0);
		value3_min = sp.getInt("save_seek_bar3_min", 0);
		value4_min = sp.getInt("save_seek_bar4_min", 0);
		value5_min = sp.getInt("save_seek_bar5_min", 0);
		value6_min = sp.getInt("save_seek_bar6_min", 0);

		value1_max = sp.getInt("save_seek_bar1_max", 100);
		value2_max = sp.getInt("save_seek_bar2_max", 10);
		value3_max = sp.getInt("save_seek_bar3_max", 25);
		value4_max = sp.getInt("save_seek_bar4_max", 40);
		value5_max = sp.getInt("save_seek_bar5_max", 50);
		value6_max = sp.getInt("save_seek_bar6_max", 100);

		progress1 = sp.getInt("save_progress1", 0);
		progress2 = sp.getInt("save_progress2", 0);
		progress3 = sp.getInt("save_progress3", 0);
		progress4 = sp.getInt("save_progress4", 0);
		progress5 = sp.getInt("save_progress5", 0);
		progress6 = sp.getInt("save_progress6", 0);
	}

	/**
	 * Writes the current value and bound texts for all six rows. Row 1 carries only the unit
	 * symbol; rows 2 to 6 carry "currency/unit".
	 */
	private void mySetAllTexts() {
		// Цены
		textView1.setText(value1 + measure_simbol);
		textView2.setText(value2 + currency_simbol + "/" + measure_simbol);
		textView3.setText(value3 + currency_simbol + "/" + measure_simbol);
		textView4.setText(value4 + currency_simbol + "/" + measure_simbol);
		textView5.setText(value5 + currency_simbol + "/" + measure_simbol);
		textView6.setText(value6 + currency_simbol + "/" + measure_simbol);
		// Макс. числа
		textView1Max.setText("" + value1_max);
		// The "" + int concatenation turns the bound into a String for setText, so the int
		// overload of setText, which looks up a resource id, is not called.
		textView2Max.setText("" + value2_max);
		textView3Max.setText("" + value3_max);
		textView4Max.setText("" + value4_max);
		textView5Max.setText("" + value5_max);
		textView6Max.setText("" + value6_max);
		// Мин. числа
		textView1Min.setText("" + value1_min);
		textView2Min.setText("" + value2_min);
		textView3Min.setText("" + value3_min);
		textView4Min.setText("" + value4_min);
		textView5Min.setText("" + value5_min);
		textView6Min.setText("" + value6_min);

	}

	/**
	 * Handles both real slider moves and the manual calls from onCreate and the arrow buttons.
	 * Only fromUser calls change values and the total, but every call resizes the charts.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Code-driven setProgress calls arrive with fromUser false, so they do not recompute
		// values; the arrow handlers rely on this and call in again with true.
		if (fromUser) {
			switch (seekBar.getId()) {
			case R.id.seekBar1:
				mySeekBar1Work(progress);
				break;
			case R.id.seekBar2:
				mySeekBar2Work(progress);
				break;
			case R.id.seekBar3:
				mySeekBar3Work(progress);
				break;
			case R.id.seekBar4:
				mySeekBar4Work(progress);
				break;
			case R.id.seekBar5:
				mySeekBar5Work(progress);
				break;
			case R.id.seekBar6:
				mySeekBar6Work(progress);
				break;
			}
			myCountGeneralValue();

		}

		// Изменить размеры графиков

		ViewGroup.LayoutParams params1 = graf__2.getLayoutParams();
		ViewGroup.LayoutParams params2 = graf__3.getLayoutParams();
		ViewGroup.LayoutParams params3 = graf__4.getLayoutParams();
		ViewGroup.LayoutParams params4 = graf__5.getLayoutParams();
		ViewGroup.LayoutParams params5 = graf__6.getLayoutParams();

		// Chart sizes come from the screen width and the live values of rows 2 to 6 (min + current
		// progress). The area row's chart gets text only and is never resized here.
		MyChartSizeModify chartSizeModify = new MyChartSizeModify(display_width, value2_min
				+ seekBar2.getProgress(), value3_min + seekBar3.getProgress(),
				value4_min + seekBar4.getProgress(), value5_min
						+ seekBar5.getProgress(), value6_min
						+ seekBar6.getProgress());

		// The five results map in order to graf__2 through graf__6.
		params1.width = chartSizeModify.chart_size1;
		params2.width = chartSizeModify.chart_size2;
		params3.width = chartSizeModify.chart_size3;
		params4.width = chartSizeModify.chart_size4;
		params5.width = chartSizeModify.chart_size5;

		// Layout params are set back on each view so the new width is applied.
		graf__2.setLayoutParams(params1);
		graf__3.setLayoutParams(params2);
		graf__4.setLayoutParams(params3);
		graf__5.setLayoutParams(params4);
		graf__6.setLayoutParams(params5);
	}

	/**
	 * Keeps a row's progress, value, price text and chart text in step. For example, min 5 with
	 * progress 3 gives value 8, shown as "8" plus the unit.
	 */
	private void mySeekBar1Work(int progress) {
		progress1 = progress;
		value1 = value1_min + progress;
		textView1.setText(value1 + measure_simbol);
		// графики
		graf__1.setText("" + value1);
	}

	/**
	 * Rows 2 to 6 follow the same pattern as row 1 but format the value as a price per unit.
	 */
	private void mySeekBar2Work(int progress) {
		progress2 = progress;
		value2 = value2_min + progress;
		textView2.setText(value2 + currency_simbol + "/" + measure_simbol);
		// графики
		graf__2.setText("" + value2);
	}

	private void mySeekBar3Work(int progress) {
		progress3 = progress;
		value3 = value3_min + progress;
		textView3.setText(value3 + currency_simbol + "/" + measure_simbol);
		// графики
		graf__3.setText("" + value3);
	}

	private void mySeekBar4Work(int progress) {
		progress4 = progress;
		value4 = value4_min + progress;
		textView4.setText(value4 + currency_simbol + "/" + measure_simbol);
		// графики
		graf__4.setText("" + value4);
	}

	private void mySeekBar5Work(int progress) {
		progress5 = progress;
		value5 = value5_min + progress;
		textView5.setText(value5 + currency_simbol + "/" + measure_simbol);
		// графики
		graf__5.setText("" + value5);
	}

	private void mySeekBar6Work(int progress) {
		progress6 = progress;
		value6 = value6_min + progress;
		textView6.setText(value6 + currency_simbol + "/" + measure_simbol);
		// графики
		graf__6.setText("" + value6);
	}

	/**
	 * Applies a number typed in the keypad dialog to the bound named by key ("1min" to "6max").
	 * The row value is clamped into the new bound, and the slider range and position are rebuilt
	 * from it. A new min is held at the row's max and a new max at the row's min, and the bound
	 * shown is the one kept. Keys that match nothing change no bound, but the total is still
	 * recounted.
	 */
	public void myDialogPositiveOut(int get_from_dialog, String key) {

		// Each key is checked with its own if, so at most one branch matches a given key; the
		// total is recounted afterwards in every case.
		if (key.equals("1min")) {
			// 1
			if (!(get_from_dialog > 0)) {
				// Only row 1's min is raised to at least 1, so typing 0 for the area min stores 1;
				// rows 2 to 6 accept 0.
				get_from_dialog = 1;
			}
			// Example: max 100 and input 150 give min 100, so the row value becomes 100 and the
			// slider range is 0.
			value1_min = (get_from_dialog < value1_max) ? get_from_dialog : value1_max;
			// The value is pulled up to the new min if it fell below it; with min 20 and value 12,
			// value becomes 20.
			value1 = (value1 > value1_min) ? value1 : value1_min;
			textView1Min.setText("" + value1_min);
			// Text and progress are refreshed first; then the slider max is set before its
			// progress, so the position is not clipped by the old range.
			mySeekBar1Work(value1 - value1_min);
			// For an existing value 30 with new min 20 and max 100, the slider becomes max 80 at
			// position 10.
			seekBar1.setMax(value1_max - value1_min);
			seekBar1.setProgress(value1 - value1_min);
		}
		if (key.equals("2min")) {
			// 2
			value2_min = (get_from_dialog < value2_max) ? get_from_dialog : value2_max;
			value2 = (value2 > value2_min) ? value2 : value2_min;
			textView2Min.setText("" + value2_min);
			mySeekBar2Work(value2 - value2_min);
			seekBar2.setMax(value2_max - value2_min);
			seekBar2.setProgress(value2 - value2_min);

		}
		if (key.equals("3min")) {
			// 3
			value3_min = (get_from_dialog < value3_max) ? get_from_dialog : value3_max;
			value3 = (value3 > value3_min) ? value3 : value3_min;
			textView3Min.setText("" + value3_min);
			mySeekBar3Work(value3 - value3_min);
			seekBar3.setMax(value3_max - value3_min);
			seekBar3.setProgress(value3 - value3_min);

		}
		if (key.equals("4min")) {
			// 4
			value4_min = (get_from_dialog < value4_max) ? get_from_dialog : value4_max;
			value4 = (value4 > value4_min) ? value4 : value4_min;
			textView4Min.setText("" + value4_min);
			mySeekBar4Work(value4 - value4_min);
			seekBar4.setMax(value4_max - value4_min);
			seekBar4.setProgress(value4 - value4_min);
		}
		if (key.equals("5min")) {
			// 5
			value5_min = (get_from_dialog < value5_max) ? get_from_dialog : value5_max;
			value5 = (value5 > value5_min) ? value5 : value5_min;
			textView5Min.setText("" + value5_min);
			mySeekBar5Work(value5 - value5_min);
			seekBar5.setMax(value5_max - value5_min);
			seekBar5.setProgress(value5 - value5_min);

		}
		if (key.equals("6min")) {
			// 6
			value6_min = (get_from_dialog < value6_max) ? get_from_dialog : value6_max;
			value6 = (value6 > value6_min) ? value6 : value6_min;
			textView6Min.setText("" + value6_min);
			mySeekBar6Work(value6 - value6_min);
			seekBar6.setMax(value6_max - value6_min);
			seekBar6.setProgress(value6 - value6_min);

		}
		// Max
		if (key.equals("1max")) {
			// 1
			value1_max = (get_from_dialog > value1_min) ? get_from_dialog : value1_min;
			// The value is pulled down to the new max if it was above it; with new max 40 and
			// value 55, value becomes 40.
			value1 = (value1 < value1_max) ? value1 : value1_max;
			textView1Max.setText("" + value1_max);
			mySeekBar1Work(value1 - value1_min);
			seekBar1.setMax(value1_max - value1_min);
			seekBar1.setProgress(value1 - value1_min);

		}
		if (key.equals("2max")) {
			// 2
			value2_max = (get_from_dialog > value2_min) ? get_from_dialog : value2_min;
			value2 = (value2 < value2_max) ? value2 : value2_max;
			textView2Max.setText("" + value2_max);
			mySeekBar2Work(value2 - value2_min);
			seekBar2.setMax(value2_max - value2_min);
			seekBar2.setProgress(value2 - value2_min);

		}
		if (key.equals("3max")) {
			// 3
			value3_max = (get_from_dialog > value3_min) ? get_from_dialog : value3_min;
			value3 = (value3 < value3_max) ? value3 : value3_max;

			textView3Max.setText("" + value3_max);
			mySeekBar3Work(value3 - value3_min);
			seekBar3.setMax(value3_max - value3_min);
			seekBar3.setProgress(value3 - value3_min);
		}
		if (key.equals("4max")) {
			// 4
			value4_max = (get_from_dialog > value4_min) ? get_from_dialog : value4_min;
			value4 = (value4 < value4_max) ? value4 : value4_max;
			textView4Max.setText("" + value4_max);
			mySeekBar4Work(value4 - value4_min);
			seekBar4.setMax(value4_max - value4_min);
			seekBar4.setProgress(value4 - value4_min);

		}
		if (key.equals("5max")) {
			// 5
			value5_max = (get_from_dialog > value5_min) ? get_from_dialog : value5_min;
			value5 = (value5 < value5_max) ? value5 : value5_max;
			textView5Max.setText("" + value5_max);
			mySeekBar5Work(value5 - value5_min);
			seekBar5.setMax(value5_max - value5_min);
			seekBar5.setProgress(value5 - value5_min);

		}

		if (key.equals("6max")) {
			// 6
			value6_max = (get_from_dialog > value6_min) ? get_from_dialog : value6_min;
			value6 = (value6 < value6_max) ? value6 : value6_max;
			textView6Max.setText("" + value6_max);
			mySeekBar6Work(value6 - value6_min);
			seekBar6.setMax(value6_max - value6_min);
			seekBar6.setProgress(value6 - value6_min);

		}
		// Recounts the total after any bound change. Chart widths follow through the setProgress
		// callback only when a slider position actually changed.
		myCountGeneralValue();
	}

	/**
	 * Opens the keypad dialog for row 1's min. The key string here must match the one tested in
	 * myDialogPositiveOut, or the entered number changes nothing.
	 */
	public void click1min(View v) {
		String group_key = "1min";
		// The old value is shown with the unit symbol only, since row 1 is an area and not a
		// price.
		String text_value_old = "  " + value1_min + " " + measure_simbol;
		String text_value_name = area + " (min)";
		int image_resId = R.drawable.d_ico_24;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	/**
	 * Rows 2 to 6 show their old bound as "currency/unit"; each click handler differs only in key,
	 * label, value and icon.
	 */
	public void click2min(View v) {
		String group_key = "2min";
		String text_value_old = "  " + value2_min + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = measurements + " (min)";
		int image_resId = R.drawable.d_ico_13;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click3min(View v) {
		String group_key = "3min";
		String text_value_old = "  " + value3_min + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = sketches + " (min)";
		int image_resId = R.drawable.d_ico_14;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click4min(View v) {
		String group_key = "4min";
		String text_value_old = "  " + value4_min + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = drawings + " (min)";
		int image_resId = R.drawable.d_ico_20;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click5min(View v) {
		String group_key = "5min";
		String text_value_old = "  " + value5_min + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = modeling_3d + " (min)";
		int image_resId = R.drawable.d_ico_19;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click6min(View v) {
		String group_key = "6min";
		String text_value_old = "  " + value6_min + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = authors_supervision + " (min)";
		int image_resId = R.drawable.d_ico_08;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	/**
	 * Opens the same dialog for a max bound, with the keys running from "1max" to "6max".
	 */
	public void click1max(View v) {
		String group_key = "1max";
		String text_value_old = "  " + value1_max + " " + measure_simbol;
		String text_value_name = area + " (max)";
		int image_resId = R.drawable.d_ico_25;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click2max(View v) {
		String group_key = "2max";
		String text_value_old = "  " + value2_max + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = measurements + " (max)";
		int image_resId = R.drawable.d_ico_12;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click3max(View v) {
		String group_key = "3max";
		String text_value_old = "  " + value3_max + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = sketches + " (max)";
		int image_resId = R.drawable.d_ico_15;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click4max(View v) {
		String group_key = "4max";
		String text_value_old = "  " + value4_max + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = drawings + " (max)";
		int image_resId = R.drawable.d_ico_20;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click5max(View v) {
		String group_key = "5max";
		String text_value_old = "  " + value5_max + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = modeling_3d + " (max)";
		int image_resId = R.drawable.d_ico_18;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	public void click6max(View v) {
		String group_key = "6max";
		String text_value_old = "  " + value6_max + " " + currency_simbol + "/"
				+ measure_simbol;
		String text_value_name = authors_supervision + " (max)";
		int image_resId = R.drawable.d_ico_09;
		myShowDialog(group_key, v, text_value_name, text_value_old, image_resId);
	}

	/**
	 * Steps row 1 down by one and stops at 0, the slider's lowest position.
	 */
	public void click1minArrow(View v) {
		int newProgress;
		if (seekBar1.getProgress() > 0) {
			newProgress = seekBar1.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar1.setProgress(newProgress);
		// setProgress reports fromUser false, so the handler is called again with true to update
		// the value, texts, charts and total.
		onProgressChanged(seekBar1, newProgress, true);
	}

	public void click2minArrow(View v) {
		int newProgress;
		if (seekBar2.getProgress() > 0) {
			newProgress = seekBar2.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar2.setProgress(newProgress);
		onProgressChanged(seekBar2, newProgress, true);
	}

	public void click3minArrow(View v) {
		int newProgress;
		if (seekBar3.getProgress() > 0) {
			newProgress = seekBar3.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar3.setProgress(newProgress);
		onProgressChanged(seekBar3, newProgress, true);
	}

	public void click4minArrow(View v) {
		int newProgress;
		if (seekBar4.getProgress() > 0) {
			newProgress = seekBar4.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar4.setProgress(newProgress);
		onProgressChanged(seekBar4, newProgress, true);
	}

	public void click5minArrow(View v) {
		int newProgress;
		if (seekBar5.getProgress() > 0) {
			newProgress = seekBar5.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar5.setProgress(newProgress);
		onProgressChanged(seekBar5, newProgress, true);
	}

	public void click6minArrow(View v) {
		int newProgress;
		if (seekBar6.getProgress() > 0) {
			newProgress = seekBar6.getProgress() - 1;
		} else {
			newProgress = 0;
		}
		seekBar6.setProgress(newProgress);
		onProgressChanged(seekBar6, newProgress, true);
	}

	/**
	 * Steps row 1 up by one; SeekBar clamps the request to its max, so reading getProgress back
	 * passes the clamped position (at max 10, a request for 11 gives 10).
	 */
	public void click1maxArrow(View v) {
		seekBar1.setProgress(seekBar1.getProgress() + 1);
		onProgressChanged(seekBar1, seekBar1.getProgress(), true);
	}

	public void click2maxArrow(View v) {
		seekBar2.setProgress(seekBar2.getProgress() + 1);
		onProgressChanged(seekBar2, seekBar2.getProgress(), true);
	}

	public void click3maxArrow(View v) {
		seekBar3.setProgress(seekBar3.getProgress() + 1);
		onProgressChanged(seekBar3, seekBar3.getProgress(), true);
	}

	public void click4maxArrow(View v) {
		seekBar4.setProgress(seekBar4.getProgress() + 1);
		onProgressChanged(seekBar4, seekBar4.getProgress(), true);
	}

	public void click5maxArrow(View v) {
		seekBar5.setProgress(seekBar5.getProgress() + 1);
		onProgressChanged(seekBar5, seekBar5.getProgress(), true);
	}

	public void click6maxArrow(View v) {
		seekBar6.setProgress(seekBar6.getProgress() + 1);
		onProgressChanged(seekBar6, seekBar6.getProgress(), true);
	}

	/**
	 * group_key - Ключ изменяемого значения, по которому будет приниматься решение
	 * 
	 * text_value_name - Наименование значения, например: "произведения (max)"
	 * 
	 * text_value_old - Предыдущее введённое значение.
	 * 
	 * image_resId - Пикторграма, сообщающая об изменении данного значения.
	 */
	private void myShowDialog(final String group_key, View v,
			String text_value_name, String text_value_old, int image_resId) {
		// Builds the numeric keypad dialog. The keypad buttons in its layout call the clickBoard
		// handlers, which append to tv_keyboard_new.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// view
		View view = getLayoutInflater().inflate(R.layout.lay_dialog_board, null);

		ImageView iv_keyboard_icon = (ImageView) view
				.findViewById(R.id.imageView_keyboard_icon);
		TextView tv_keyboard_name = (TextView) view
				.findViewById(R.id.textView_keyboard_name);
		TextView tv_keyboard_last = (TextView) view
				.findViewById(R.id.textView_keyboard_last);
		// Kept in a field rather than a local so the clickBoard handlers can reach it; each new
		// dialog replaces it.
		tv_keyboard_new = (TextView) view
				.findViewById(R.id.textView_keyboard_new);

		// set
		tv_keyboard_name.setText(text_value_name);
		tv_keyboard_last.setText(text_value_old);
		iv_keyboard_icon.setImageResource(image_resId);
		// Clears the entry so every dialog starts empty; the old value is only shown in
		// tv_keyboard_last.
		tv_keyboard_new.setText("");

		// btn
		builder.setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					// OK with nothing typed changes nothing. The keypad only appends digits,
					// capped at nine, so the text always parses as a non-negative int.
					public void onClick(DialogInterface dialog, int which) {
						String t = tv_keyboard_new.getText().toString();
						if (!t.equals("")) {
							int x = Integer.parseInt(t);
							// group_key is final so the anonymous listener can capture it and
							// route the number to the bound it belongs to.
							myDialogPositiveOut(x, group_key);
						}
					}
				});

		// Cancel only closes the dialog and leaves all values as they were.
		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.setView(view);
		builder.show();
	}

	/**
	 * This handler is empty, so a view bound to it does nothing when clicked.
	 */
	public void clickForKeyboard(View v) {
	}

	public void myToast(String t) {
		Toast.makeText(this, t, Toast.LENGTH_SHORT).show();
	}

	/**
	 * While a slider is dragged, its row and chart swap to the "_1" backgrounds; row 1 has no
	 * chart background to swap.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {
		switch (seekBar.getId()) {
		case R.id.seekBar1:
			textView1.setBackgroundResource(R.drawable.xml_capsule1_1);
			break;
		case R.id.seekBar2:
			textView2.setBackgroundResource(R.drawable.xml_capsule2_1);
			graf__2.setBackgroundResource(R.drawable.xml_grafic2_1);
			break;
		case R.id.seekBar3:
			textView3.setBackgroundResource(R.drawable.xml_capsule3_1);
			graf__3.setBackgroundResource(R.drawable.xml_grafic3_1);
			break;
		case R.id.seekBar4:
			textView4.setBackgroundResource(R.drawable.xml_capsule4_1);
			graf__4.setBackgroundResource(R.drawable.xml_grafic4_1);
			break;
		case R.id.seekBar5:
			textView5.setBackgroundResource(R.drawable.xml_capsule5_1);
			graf__5.setBackgroundResource(R.drawable.xml_grafic5_1);
			break;
		case R.id.seekBar6:
			textView6.setBackgroundResource(R.drawable.xml_capsule6_1);
			graf__6.setBackgroundResource(R.drawable.xml_grafic6_1);
			break;
		}
	}

	/**
	 * When the drag ends, the "_0" backgrounds come back, undoing onStartTrackingTouch for the
	 * same row.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (seekBar.getId()) {
		case R.id.seekBar1:
			textView1.setBackgroundResource(R.drawable.xml_capsule1_0);
			break;
		case R.id.seekBar2:
			textView2.setBackgroundResource(R.drawable.xml_capsule2_0);
			graf__2.setBackgroundResource(R.drawable.xml_grafic2_0);
			break;
		case R.id.seekBar3:
			textView3.setBackgroundResource(R.drawable.xml_capsule3_0);
			graf__3.setBackgroundResource(R.drawable.xml_grafic3_0);
			break;
		case R.id.seekBar4:
			textView4.setBackgroundResource(R.drawable.xml_capsule4_0);
			graf__4.setBackgroundResource(R.drawable.xml_grafic4_0);
			break;
		case R.id.seekBar5:
			textView5.setBackgroundResource(R.drawable.xml_capsule5_0);
			graf__5.setBackgroundResource(R.drawable.xml_grafic5_0);
			break;
		case R.id.seekBar6:
			textView6.setBackgroundResource(R.drawable.xml_capsule6_0);
			graf__6.setBackgroundResource(R.drawable.xml_grafic6_0);
			break;
		}
	}

	/**
	 * Writes row 1's value and bounds into tv_console, the only view that shows them together.
	 */
	public void myConsole() {
		tv_console.setText("value1= " + value1 + "  value1_min= " + value1_min
				+ " value1_max= " + value1_max);
	}

	/**
	 * Recounts the per-unit price and the total from the current values and writes both texts;
	 * callers must update the values first.
	 */
	private void myCountGeneralValue() {
		// The cast applies to value2 only, but that makes every later addition long. For example,
		// 5 + 10 + 20 + 30 + 40 = 105.
		price_for_m2 = (long) value2 + value3 + value4 + value5 + value6;
		// value1 is widened to long: with an area of 50 and 105 per unit, the total is 5250.
		price = value1 * price_for_m2;
		textView0.setText(price + " " + currency_simbol);
		textView01.setText(getResources().getString(R.string.price) + " "
				+ price_for_m2 + " " + currency_simbol + "/" + measure_simbol);
	}

	/**
	 * Загружаем полосы на экран
	 */
	void mySetAllSeekBars() {

		// Sets each range before its position, because SeekBar clamps progress to the max that is
		// set at the time.
		seekBar1.setMax(value1_max - value1_min);
		seekBar2.setMax(value2_max - value2_min);
		seekBar3.setMax(value3_max - value3_min);
		seekBar4.setMax(value4_max - value4_min);
		seekBar5.setMax(value5_max - value5_min);
		seekBar6.setMax(value6_max - value6_min);

		// The saved progress is restored as is; SeekBar clamps it if it exceeds the range just
		// set.
		seekBar1.setProgress(progress1);
		seekBar2.setProgress(progress2);
		seekBar3.setProgress(progress3);
		seekBar4.setProgress(progress4);
		seekBar5.setProgress(progress5);
		seekBar6.setProgress(progress6);

	}

	/**
	 * Сохраняем данные в SharedPreferences
	 */
	void mySaveAllValue() {

		// Writes progress, values, mins and maxes under the same keys that
		// myLoadAllSavedIntAndStrings reads, so a restart restores the same rows.
		spe.putInt("save_progress1", progress1);
		spe.putInt("save_progress2", progress2);
		spe.putInt("save_progress3", progress3);
		spe.putInt("save_progress4", progress4);
		spe.putInt("save_progress5", progress5);
		spe.putInt("save_progress6", progress6);

		spe.putInt("save_seek_bar1", value1);
		spe.putInt("save_seek_bar2", value2);
		spe.putInt("save_seek_bar3", value3);
		spe.putInt("save_seek_bar4", value4);
		spe.putInt("save_seek_bar5", value5);
		spe.putInt("save_seek_bar6", value6);

		spe.putInt("save_seek_bar1_min", value1_min);
		spe.putInt("save_seek_bar2_min", value2_min);
		spe.putInt("save_seek_bar3_min", value3_min);
		spe.putInt("save_seek_bar4_min", value4_min);
		spe.putInt("save_seek_bar5_min", value5_min);
		spe.putInt("save_seek_bar6_min", value6_min);

		spe.putInt("save_seek_bar1_max", value1_max);
		spe.putInt("save_seek_bar2_max", value2_max);
		spe.putInt("save_seek_bar3_max", value3_max);
		spe.putInt("save_seek_bar4_max", value4_max);
		spe.putInt("save_seek_bar5_max", value5_max);
		spe.putInt("save_seek_bar6_max", value6_max);

		// commit() writes the preferences synchronously before returning, on the thread that calls
		// onPause.
		spe.commit();
	}

	/**
	 * Shows the about layout in a dialog that has just a close button.
	 */
	public void clickAbout(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// view
		View view = getLayoutInflater().inflate(R.layout.dialog_about, null);
		// btn
		builder.setPositiveButton(R.string.close, null);
		builder.setView(view);
		builder.show();

	}

	/**
	 * Opens the settings dialog for the currency and unit symbols and the six row labels, filled
	 * with the current strings.
	 */
	public void clickSetings(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// view
		View view = getLayoutInflater().inflate(R.layout.dialog_lay_setings,
				null);

		// The EditTexts are kept in fields so the OK listener, which runs later, can read them.
		editText_curency = (EditText) view.findViewById(R.id.EditText_curency);
		editText_measure = (EditText) view.findViewById(R.id.EditText_measure);
		editText_area = (EditText) view.findViewById(R.id.EditText_area);
		editText_measurement = (EditText) view
				.findViewById(R.id.editText_measurement);
		editText_sketches = (EditText) view
				.findViewById(R.id.EditText_sketches);
		editText_drawings = (EditText) view
				.findViewById(R.id.EditText_drawings);
		editText_modeling3d = (EditText) view
				.findViewById(R.id.EditText_modeling3d);
		editText_autor_supervision = (EditText) view
				.findViewById(R.id.EditText_autor_supervision);

		editText_curency.setText(currency_simbol);
		editText_measure.setText(measure_simbol);
		editText_area.setText(area);
		editText_measurement.setText(measurements);
		editText_sketches.setText(sketches);
		editText_drawings.setText(drawings);
		editText_modeling3d.setText(modeling_3d);
		editText_autor_supervision.setText(authors_supervision);

		// btn
		builder.setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					// On OK, the entered texts are handed to mySetAllCustomStrings, which stores
					// the non-empty ones.
					public void onClick(DialogInterface dialog, int which) {
						String text_curency = editText_curency.getText()
								.toString();
						String text_measure = editText_measure.getText()
								.toString();
						String text_area = editText_area.getText().toString();
						String text_measurement = editText_measurement
								.getText().toString();
						String text_drawings = editText_drawings.getText()
								.toString();
						String text_sketches = editText_sketches.getText()
								.toString();
						String text_modeling3d = editText_modeling3d.getText()
								.toString();
						String text_autor_supervision = editText_autor_supervision
								.getText().toString();
						mySetAllCustomStrings(text_curency, text_measure,
								text_area, text_measurement, text_sketches,
								text_drawings, text_modeling3d,
								text_autor_supervision);
						// The fields are reloaded from preferences rather than set directly, so a
						// cleared field falls back to its last saved or default text.
						myLoadCustomtextOnStart();
						mySetAllTexts();
						// Re-applying the current progress rebuilds every row and chart text with
						// the new symbols.
						myAllSeekBarsWorks();
						myCountGeneralValue();
					}
				});

		// A null listener on Cancel just closes the dialog, discarding what was typed.
		builder.setNegativeButton(R.string.cancel, null);

		builder.setView(view);
		builder.show();
	}

	/**
	 * Saves each non-empty string and shows each non-empty label on the main screen; an empty
	 * string skips both, so clearing a field keeps the old text.
	 */
	private void mySetAllCustomStrings(String text_curency,
			String text_measure, String text_area, String text_measurement,
			String text_sketches, String text_drawings,
			String text_modeling3d, String text_autor_supervision) {
		// The symbols have no view on the main screen and are only stored; the row texts show them
		// after myLoadCustomtextOnStart and mySetAllTexts.
		if (!text_curency.equals("")) {
			spe.putString("save_currency_simbol", text_curency);
		}
		if (!text_measure.equals("")) {
			spe.putString("save_measure_simbol", text_measure);
		}
		if (!text_area.equals("")) {
			tv_main_area.setText(text_area);
			spe.putString("save_area", text_area);
		}
		if (!text_measurement.equals("")) {
			tv_main_measurement.setText(text_measurement);
			spe.putString("save_measurements", text_measurement);
		}
		if (!text_sketches.equals("")) {
			tv_main_sketches.setText(text_sketches);
			spe.putString("save_sketches", text_sketches);
		}
		if (!text_drawings.equals("")) {
			tv_main_drawings.setText(text_drawings);
			spe.putString("save_drawings", text_drawings);
		}
		if (!text_modeling3d.equals("")) {
			tv_main_modeling3d.setText(text_modeling3d);
			spe.putString("save_modeling_3d", text_modeling3d);
		}
		if (!text_autor_supervision.equals("")) {
			tv_main_autor_supervision.setText(text_autor_supervision);
			spe.putString("save_authors_supervision",
					text_autor_supervision);
		}
		// A single commit saves all the strings put above in one write.
		spe.commit();

	}

	/**
	 * Загружаем пользовательские значения и вставляем их в глобальные
	 * строки.
	 */
	private void myLoadCustomtextOnStart() {

		// Each string is read from preferences and falls back to a string resource when its key
		// has never been written.
		currency_simbol = sp.getString("save_currency_simbol",
				getString(R.string.currency_simbol));
		measure_simbol = sp.getString("save_measure_simbol",
				getString(R.string.measure_simbol));
		area = sp.getString("save_area", getString(R.string.area));
		measurements = sp.getString("save_measurements",
				getString(R.string.measurements));
		sketches = sp.getString("save_sketches", getString(R.string.sketches));
		drawings = sp.getString("save_drawings", getString(R.string.drawings));
		modeling_3d = sp.getString("save_modeling_3d",
				getString(R.string.modeling_3d));
		authors_supervision = sp.getString("save_authors_supervision",
				getString(R.string.authors_supervision));
		total_price = sp.getString("save_total_price",
				getString(R.string.total_price));
		amount = sp.getString("save_amount", getString(R.string.amount));
		cost = sp.getString("save_cost", getString(R.string.cost));
		result = sp.getString("save_result", getString(R.string.result));
		fee = sp.getString("save_fee", getString(R.string.fee));
		units_of_measurement = sp.getString("save_units_of_measurement",
				getString(R.string.units_of_measurement));
		formula_for_calculating_the_total = sp.getString(
				"save_formula_for_calculating_the_total",
				getString(R.string.Formula_for_calculating_the_total));
		fast_calculation_of_the_fee = sp.getString(
				"save_fast_calculation_of_the_fee",
				getString(R.string.Fast_calculation_of_the_fee));
		designer_fee = sp.getString("save_designer_fee",
				getString(R.string.Designer_fee));
		designer__calculation_of_fees = sp.getString(
				"save_designer__calculation_of_fees",
				getString(R.string.Designer__calculation_of_fees));
	}

	// Работа цифровой клавиатуры
	boolean myLimitNumberOfDifits() {

		// Allows a digit only while the entry has at most 8 characters, so the longest entry has 9
		// digits. The largest, 999999999, is below the int limit of 2147483647, so
		// Integer.parseInt succeeds.
		return tv_keyboard_new.getText().toString().length() <= 8;
	}

	/**
	 * The digit buttons append one character each to the current dialog's entry, within the
	 * nine-digit limit.
	 */
	public void clickBoard1(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("1");
		}
	}

	public void clickBoard2(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("2");
		}
	}

	public void clickBoard3(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("3");
		}
	}

	public void clickBoard4(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("4");
		}
	}

	public void clickBoard5(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("5");
		}
	}

	public void clickBoard6(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("6");
		}
	}

	public void clickBoard7(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("7");
		}
	}

	public void clickBoard8(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("8");
		}
	}

	public void clickBoard9(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("9");
		}
	}

	public void clickBoard0(View v) {
		if (myLimitNumberOfDifits()) {
			tv_keyboard_new.append("0");
		}
	}

	/**
	 * Clears the whole entry; OK then leaves every bound unchanged.
	 */
	public void clickBoardDelete(View v) {
		tv_keyboard_new.setText("");
	}

	/**
	 * Removes the last typed digit; the length check keeps deleteCharAt from running on an empty
	 * string.
	 */
	public void clickBoardBackspase(View v) {
		if (tv_keyboard_new.getText().toString().length() > 0) {
			String t = tv_keyboard_new.getText().toString();
			StringBuilder s = new StringBuilder().append(t);
			s.deleteCharAt(t.length() - 1);
			tv_keyboard_new.setText(s.toString());
		}
	}

	/**
	 * These handlers each open a target through MyAppsIconsShow, passing this activity as the
	 * context.
	 */
	public void clickGoToWorkTimeCounter(View v) {
		MyAppsIconsShow.goToWorkTimeCounter(this);
	}

	public void clickGoToPuzzle(View v) {
		MyAppsIconsShow.goToPuzzle(this);
	}

	public void clickGoToPuzzleA(View v) {
		MyAppsIconsShow.goToPuzzleA(this);
	}

	public void clickGoToPuzzleB(View v) {
		MyAppsIconsShow.goToPuzzleB(this);
	}

	public void clickGoToPuzzleC(View v) {
		MyAppsIconsShow.goToPuzzleC(this);
	}

	public void clickGoToPuzzleD(View v) {
		MyAppsIconsShow.goToPuzzleD(this);
	}

	public void clickGoToDesignerFee(View v) {
		MyAppsIconsShow.goToDesignerFee(this);
	}

	public void clickGoToMagmaCalc(View v) {
		MyAppsIconsShow.goToMagmaCalc(this);
	}

	public void clickGoToRalFree(View v) {
		MyAppsIconsShow.goToRalFree(this);
	}

	public void clickGoToRalSimple(View v) {
		MyAppsIconsShow.goToRalSimple(this);
	}

	public void clickGoToColorQuiz(View v) {
		MyAppsIconsShow.goToColorQuiz(this);
	}
	public void clickGoToYouTube(View v) {
		MyAppsIconsShow.goToYouTube(this);
	}
}
