/*
 * Drives DesignerActivity under Robolectric the way a user would: it presses the +/− buttons,
 * drags a seek bar, types on the keypad dialog and fills in the settings dialog, then reads texts,
 * bar widths and backgrounds back from the views. The helpers below find buttons by their labels
 * and views by their resource names. Dialog answers go through answer(), which idles the main
 * looper before anything is asserted. restart() rebuilds the activity so that a test can check
 * what survives.
 */
package com.blogspot.obvania.designerfee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DesignerActivityTest {
	/**
	 * JUnit builds a new instance for each test method, so every test starts on its own activity,
	 * which setup() has already created, started and resumed.
	 */
	ActivityController<DesignerActivity> controller = Robolectric.buildActivity(DesignerActivity.class).setup();
	DesignerActivity activity = controller.get();

	@Test
	public void startsWithDefaults() {
		// Row 1 starts at 1 with bounds 1..100. Rows 2–6 start at 0 with maxima of 10, 25, 40, 50
		// and 100.
		assertRow(1, "1m²", "1", "100");
		assertRow(2, "0$/m²", "0", "10");
		assertRow(3, "0$/m²", "0", "25");
		assertRow(4, "0$/m²", "0", "40");
		assertRow(5, "0$/m²", "0", "50");
		assertRow(6, "0$/m²", "0", "100");
		assertEquals("0 $", text(R.id.TextView__1_00));
		assertEquals("Per unit: 0 $/m²", text(R.id.TextView__0_00));
	}

	@Test
	public void keypadBoundKeepsValueAfterRestart() {
		click(R.id.TextView__1_max, 4, "+"); // area 5
		click(R.id.TextView__2_max, 3, "+"); // measurements 3 per unit
		// Raising row 1's minimum to 8 lifts its value from 5 to 8. With 3 $/m² in row 2, the
		// total becomes 8 × 3 = 24.
		answer(keypad(R.id.TextView__1_min, "8"), DialogInterface.BUTTON_POSITIVE);
		assertRow(1, "8m²", "8", "100");
		assertEquals("8", text(R.id.graf__1));
		assertEquals("24 $", text(R.id.TextView__1_00));
		// Lowering row 2's maximum to 2 pulls its value down from 3, so the total drops to 8 × 2 =
		// 16.
		answer(keypad(R.id.TextView__2_max, "2"), DialogInterface.BUTTON_POSITIVE);
		assertRow(2, "2$/m²", "0", "2");
		assertEquals("16 $", text(R.id.TextView__1_00));

		restart();
		assertRow(1, "8m²", "8", "100");
		assertRow(2, "2$/m²", "0", "2");
		assertEquals("8", text(R.id.graf__1));
		assertEquals("16 $", text(R.id.TextView__1_00));
	}

	@Test
	public void dragChangesRowTotalAndBarsAndHighlightsTheRow() {
		SeekBar seekBar = activity.findViewById(R.id.seekBar2);
		// A press at x = 0 followed by a move to the full width drags the bar to its maximum of
		// 10. The row's value and its bar keep the _1 drawables until the finger is lifted.
		touch(seekBar, MotionEvent.ACTION_DOWN, 0);
		touch(seekBar, MotionEvent.ACTION_MOVE, seekBar.getWidth());
		assertBackground(R.drawable.xml_capsule2_1, R.id.TextView__1_02);
		assertBackground(R.drawable.xml_grafic2_1, R.id.graf__2);
		touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth());
		assertBackground(R.drawable.xml_capsule2_0, R.id.TextView__1_02);
		assertBackground(R.drawable.xml_grafic2_0, R.id.graf__2);

		assertEquals("10$/m²", text(R.id.TextView__1_02));
		assertEquals("10", text(R.id.graf__2));
		assertEquals("10 $", text(R.id.TextView__1_00));
		assertEquals("Per unit: 10 $/m²", text(R.id.TextView__0_00));
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		// Row 2 is the only non-zero share, so its bar takes the whole width less 10 and then one
		// pixel, which matches the arithmetic in MyChartSizeModifyTest: screen width − 11.
		assertEquals(screenWidth - 11, activity.findViewById(R.id.graf__2).getLayoutParams().width);
		assertEquals(0, activity.findViewById(R.id.graf__3).getLayoutParams().width);
	}

	@Test
	public void arrowsStepOneAndStopAtTheBounds() {
		// A − press at 0 and twelve + presses from 0 both stop at the bounds, 0 and 10.
		click(R.id.TextView__2_min, 1, "−");
		assertEquals("0$/m²", text(R.id.TextView__1_02));
		click(R.id.TextView__2_max, 12, "+");
		assertEquals("10$/m²", text(R.id.TextView__1_02));
		click(R.id.TextView__2_min, 1, "−");
		assertEquals("9$/m²", text(R.id.TextView__1_02));
		assertEquals("9 $", text(R.id.TextView__1_00));
	}

	@Test
	public void keypadEditsItsEntryAndAppliesOnlyOk() {
		// ← drops the last typed digit, so 1, 2, 3, ← leaves 12.
		AlertDialog dialog = keypad(R.id.TextView__1_max, "1", "2", "3", "←");
		TextView entry = dialog.findViewById(R.id.textView_keyboard_new);
		View keys = dialog.getWindow().getDecorView();
		assertEquals("12", entry.getText().toString());
		find(keys, "C").performClick();
		assertEquals("", entry.getText().toString());
		// Ten presses leave nine digits, because the entry holds at most nine.
		for (int i = 0; i < 10; i++) {
			find(keys, "9").performClick();
		}
		assertEquals("999999999", entry.getText().toString());
		find(keys, "C").performClick();
		// OK on an emptied entry leaves the bound unchanged, just as Cancel does below.
		answer(dialog, DialogInterface.BUTTON_POSITIVE);
		assertRow(1, "1m²", "1", "100");

		answer(keypad(R.id.TextView__1_max, "5"), DialogInterface.BUTTON_NEGATIVE);
		assertRow(1, "1m²", "1", "100");

		click(R.id.TextView__1_max, 2, "+");
		// A minimum of 0 is not taken: the minimum stays 1 and the value stays 3.
		answer(keypad(R.id.TextView__1_min, "0"), DialogInterface.BUTTON_POSITIVE);
		assertRow(1, "3m²", "1", "100");
	}

	@Test
	public void settingsRenameTheScreenAndAreKept() {
		find(activity.getWindow().getDecorView(), "Settings").performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.EditText_curency)).setText("€");
		((EditText) dialog.findViewById(R.id.EditText_measure)).setText("ft²");
		((EditText) dialog.findViewById(R.id.EditText_area)).setText("Floor");
		((EditText) dialog.findViewById(R.id.editText_measurement)).setText("");
		// The measurement name was cleared, and the screen then shows "Measurements" for it.
		answer(dialog, DialogInterface.BUTTON_POSITIVE);
		// The first pass checks the settings as applied, and the second checks them after a
		// rebuild.
		for (int pass = 0; pass < 2; pass++) {
			assertEquals("Floor", text(R.id.tv_main_area));
			assertEquals("Measurements", text(R.id.tv_main_measurement));
			assertEquals("1ft²", text(R.id.TextView__1_01));
			assertEquals("0€/ft²", text(R.id.TextView__1_02));
			assertEquals("0 €", text(R.id.TextView__1_00));
			restart();
		}
	}

	void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// The event sits at the view's vertical middle, so x alone sets the position along the
		// bar.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
	}

	void assertBackground(int drawableId, int viewId) {
		// Robolectric's shadow records which resource a drawable was created from, and that tells
		// the highlighted drawable from the plain one.
		assertEquals(drawableId, shadowOf(activity.findViewById(viewId).getBackground()).getCreatedFromResId());
	}

	// Presses the row's minus (or plus) button beside the given min (or max) view the given times.
	void click(int boundId, int times, String sign) {
		// The + and − buttons are searched only among the bound view's siblings, so each row's own
		// buttons are the ones pressed.
		ViewGroup row = (ViewGroup) activity.findViewById(boundId).getParent();
		for (int i = 0; i < times; i++) {
			find(row, sign).performClick();
		}
	}

	AlertDialog keypad(int boundId, String... keys) {
		// Tapping a bound opens the keypad. The dialog is returned unanswered so that the caller
		// can read its entry or choose OK or Cancel.
		activity.findViewById(boundId).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		for (String key : keys) {
			find(dialog.getWindow().getDecorView(), key).performClick();
		}
		return dialog;
	}

	/**
	 * Returns the first button, depth first, whose text equals the label. If none matches it
	 * returns null, and the caller's performClick then throws.
	 */
	static View find(View view, String label) {
		for (Button button : buttons(view)) {
			if (button.getText().toString().equals(label)) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Walks the view tree depth first, so buttons come back in layout order.
	 */
	static List<Button> buttons(View view) {
		List<Button> found = new ArrayList<>();
		if (view instanceof Button) {
			found.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
			}
		}
		return found;
	}

	void restart() {
		// Pausing, stopping and destroying runs the old activity's full teardown first, so the new
		// one shows only what outlived it.
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(DesignerActivity.class).setup();
		activity = controller.get();
	}

	static void answer(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Work that the click posts to the main looper runs here, before the caller asserts.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertRow(int row, String value, String min, String max) {
		String prefix = "TextView__" + row;
		// Value views are named TextView__1_0<row>, while bounds use TextView__<row>_min and _max.
		// Row 2, for example, reads TextView__1_02, TextView__2_min and TextView__2_max.
		assertEquals(value, text(id("TextView__1_0" + row)));
		assertEquals(min, text(id(prefix + "_min")));
		assertEquals(max, text(id(prefix + "_max")));
	}

	int id(String name) {
		// An unknown name gives 0, and text() then fails because no view has that id.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
