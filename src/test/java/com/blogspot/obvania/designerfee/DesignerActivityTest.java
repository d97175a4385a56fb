package com.blogspot.obvania.designerfee;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
