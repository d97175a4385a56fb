/*
 * Tests three outward-facing behaviours. First, the About dialog's buttons start view intents for
 * store pages, in a fixed order, and fall back to https when nothing handles market: links.
 * Second, the banner ad appears only once the app has started on fifteen separate days, and it
 * follows the activity's lifecycle. Third, MyAppsIconsShow reveals its frame only from the fourth
 * call made while a network is connected. It reuses DesignerActivityTest's button-search and
 * looper-idling helpers.
 */
package com.blogspot.obvania.designerfee;

import static com.blogspot.obvania.designerfee.DesignerActivityTest.buttons;
import static com.blogspot.obvania.designerfee.DesignerActivityTest.find;
import static com.blogspot.obvania.designerfee.DesignerActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.blogspot.obvania.lib_my_pac.MyAppsIconsShow;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinksAdsAndIconTest {
	@Test
	public void aboutButtonsOpenTheStorePages() {
		DesignerActivity activity = Robolectric.buildActivity(DesignerActivity.class).setup().get();
		find(activity.getWindow().getDecorView(), "About").performClick();
		// android.R.id.custom is the AlertDialog's container for its custom view, so its first
		// child is the About layout.
		ViewGroup about = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom))
				.getChildAt(0);
		List<String> opened = new ArrayList<>();
		for (Button button : buttons(about)) {
			button.performClick();
			// getNextStartedActivity takes intents off the queue, so each click's intent is read
			// exactly once.
			opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
		}
		String market = "market://details?id=com.blogspot.obvania.";
		assertEquals(Arrays.asList(market + "worktimecounter", market + "puzzles360", market + "donate1star",
				market + "donate2stars", market + "donate3stars", market + "donate4stars", market + "designerfee",
				market + "magma_calc", market + "ral_classic_colors_free", market + "ral_simple_catalog",
				market + "coloracademy", "https://www.youtube.com/channel/UCexampleChannel000000000/feed"), opened);

		// With no app for market: links, the store page opens over https.
		shadowOf(activity.getApplication()).checkActivities(true);
		String web = "https://play.google.com/store/apps/details?id=com.blogspot.obvania.designerfee";
		// Only the https intent gets a resolver, so with activity checking on, the market: intent
		// cannot start and the https one is the one recorded.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW).setData(Uri.parse(web)), browser);
		find(about, "Designer fee (rate it)").performClick();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void bannerShowsFromTheFifteenthDayOnWhichTheAppStarts() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// This is yesterday's date as a yyyyMMdd number in local time, the same form the test
		// later writes back under save_current_day.
		long yesterday = Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(
				new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)));
		// Thirteen days already counted, with the last one yesterday, make this start the
		// fourteenth day.
		sp.edit().putInt("save_ignore_ad_times", 13).putLong("save_current_day", yesterday).commit();
		ActivityController<DesignerActivity> day14 = Robolectric.buildActivity(DesignerActivity.class).setup();
		assertEquals(0, ((FrameLayout) day14.get().findViewById(R.id.fl_ad)).getChildCount());
		day14.pause().stop().destroy();
		// By the time the activity is destroyed, the counter reads 14, yet the frame stayed empty.
		assertEquals(14, sp.getInt("save_ignore_ad_times", 0));

		// Moving the saved day back to yesterday makes the next start count as a new day, the
		// fifteenth.
		sp.edit().putLong("save_current_day", yesterday).commit();
		ActivityController<DesignerActivity> day15 = Robolectric.buildActivity(DesignerActivity.class).setup();
		AdView banner = (AdView) ((FrameLayout) day15.get().findViewById(R.id.fl_ad)).getChildAt(0);
		// The banner's state tracks the activity: resumed after setup, paused on pause, destroyed
		// on destroy.
		assertEquals("resumed", banner.state);
		day15.pause();
		assertEquals("paused", banner.state);
		day15.stop().destroy();
		assertEquals("destroyed", banner.state);

		Robolectric.buildActivity(DesignerActivity.class).setup();
		// A further start on the same day leaves the counter at 15.
		assertEquals(15, sp.getInt("save_ignore_ad_times", 0));
	}

	@Test
	public void appsIconShowsFromTheFourthConnectedCall() throws InterruptedException {
		// A plain Activity hosts a hidden frame with id 1, which is the same id passed to
		// MyAppsIconsShow.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout frame = new FrameLayout(activity);
		frame.setId(1);
		frame.setVisibility(View.GONE);
		activity.setContentView(frame);
		MyAppsIconsShow icons = new MyAppsIconsShow(activity, 1);
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		// The connected network info is kept so that it can be restored after the disconnected
		// call.
		NetworkInfo connected = connectivity.getActiveNetworkInfo();

		// A call made with no active network does not count toward the four.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		icons.a_startShowMyAppsIconsWithTimers(activity, 3, 0);
		shadowOf(connectivity).setActiveNetworkInfo(connected);
		for (int call = 1; call <= 3; call++) {
			icons.a_startShowMyAppsIconsWithTimers(activity, 3, 0);
		}
		// After three connected calls the frame is still hidden, even after waiting.
		assertEquals(View.GONE, visibilityAfterAWhile(frame));
		icons.a_startShowMyAppsIconsWithTimers(activity, 3, 0);
		assertEquals(View.VISIBLE, visibilityAfterAWhile(frame));

		frame.setVisibility(View.GONE);
		// a_startAdImmediately shows the frame at once, with no looper idling needed.
		icons.a_startAdImmediately(activity);
		assertEquals(View.VISIBLE, frame.getVisibility());
	}

	static int visibilityAfterAWhile(View view) throws InterruptedException {
		// Polls up to 50 times, 10 ms apart (about half a second), idling the main looper each
		// time so that posted timer work runs. It stops early once the view is visible, so a GONE
		// result always waits the full time.
		for (int i = 0; i < 50 && view.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(10);
			idle();
		}
		return view.getVisibility();
	}
}
