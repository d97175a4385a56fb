/*
 * Launches the app's launcher activity on a 360×640 dp xhdpi screen, renders its decor view into a
 * bitmap and saves that bitmap as a PNG file.
 */
package com.blogspot.obvania.designerfee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher icon does, from the manifest's launcher activity, and writes a
 * picture of its window to target/designer.png. Run: mvn -q test -Dtest=DesignerStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DesignerStart {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package manager resolves the package's MAIN/LAUNCHER activity. If there is none, the
		// intent is null and the next line throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through to a laid-out, visible window, so the decor view has
		// a real size when the bitmap is made.
		View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode is what makes this draw produce real pixels.
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the stream fails if
		// target/ does not exist.
		File file = new File("target/designer.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(file.getAbsolutePath());
	}
}
