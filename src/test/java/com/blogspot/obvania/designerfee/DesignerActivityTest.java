package com.blogspot.obvania.designerfee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DesignerActivityTest {
	ActivityController<DesignerActivity> controller = Robolectric.buildActivity(DesignerActivity.class).setup();
	DesignerActivity activity = controller.get();

	@Test
	public void startsWithDefaults() {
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
		keypad(R.id.TextView__1_min, "8").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertRow(1, "8m²", "8", "100");
		assertEquals("8", text(R.id.graf__1));
		assertEquals("24 $", text(R.id.TextView__1_00));
		keypad(R.id.TextView__2_max, "2").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertRow(2, "2$/m²", "0", "2");
		assertEquals("16 $", text(R.id.TextView__1_00));

		restart();
		assertRow(1, "8m²", "8", "100");
		assertRow(2, "2$/m²", "0", "2");
		assertEquals("8", text(R.id.graf__1));
		assertEquals("16 $", text(R.id.TextView__1_00));
	}

	// Presses the row's minus (or plus) button beside the given min (or max) view the given times.
	void click(int boundId, int times, String sign) {
		ViewGroup row = (ViewGroup) activity.findViewById(boundId).getParent();
		for (int i = 0; i < times; i++) {
			find(row, sign).performClick();
		}
	}

	AlertDialog keypad(int boundId, String... keys) {
		activity.findViewById(boundId).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		for (String key : keys) {
			find(dialog.getWindow().getDecorView(), key).performClick();
		}
		return dialog;
	}

	static View find(View view, String label) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	void restart() {
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(DesignerActivity.class).setup();
		activity = controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertRow(int row, String value, String min, String max) {
		String prefix = "TextView__" + row;
		assertEquals(value, text(id("TextView__1_0" + row)));
		assertEquals(min, text(id(prefix + "_min")));
		assertEquals(max, text(id(prefix + "_max")));
	}

	int id(String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
