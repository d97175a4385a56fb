/*
 * Makes a hidden FrameLayout of app icons visible once a run counter, kept in default shared
 * preferences, passes a threshold while a network is connected, after a delay on a background
 * thread. The class also opens store pages for fixed package names. The constructor must run
 * first: it sets the shared preferences and editor and looks up the frame, so the context must be
 * an Activity that has that view. Every display call is posted to the UI thread.
 */
package com.blogspot.obvania.lib_my_pac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

public class MyAppsIconsShow {
  /**
   * These are static, so each new instance replaces them for all instances.
   */
  public static SharedPreferences.Editor pe;
  public static SharedPreferences sp;

  FrameLayout fl_myapp_icon_view;

  public MyAppsIconsShow(Context context, int myapp_icon_view_id) {
    sp = PreferenceManager.getDefaultSharedPreferences(context);
    pe = sp.edit();
    fl_myapp_icon_view = (FrameLayout) ((Activity) context)
        .findViewById(myapp_icon_view_id);
  }

  // ----- TO SHOW APP ICONS (OTHER APPS IN APP PART) -----
  public void a_startShowMyAppsIconsWithTimers(final Context context,
      final int times_to_start_myapps_icons,
      final int pause_to_start_myapps_icons) {
    // While offline the counter is not advanced and nothing is shown.
    if (internet_enable(context)) { // include (uses-permission
                                    // android:name="android.permission.ACCESS_NETWORK_STATE" /)
                                    // in AndroidManifest.xml !!

      int run_counter = sp.getInt("save_run_counter_my_app_icon", 0);
      run_counter += 1;
      // commit writes synchronously before the check, so the first call stores 1.
      pe.putInt("save_run_counter_my_app_icon", run_counter);
      pe.commit();

      // Example: with a threshold of 3, the icons first appear on the fourth call made while
      // online.
      if (run_counter > times_to_start_myapps_icons) {
        // --- start to show after some time (in seconds) ---
        Thread thread = new Thread(new Runnable() {
          public void run() {
            try {
              // An interrupt only prints the stack trace, and the icons are still shown
              // afterwards.
              TimeUnit.SECONDS.sleep(pause_to_start_myapps_icons);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            // This runs on the background thread, so it has to hand the view change to the UI
            // thread.
            myStartMyApsIconOnGui(context);
          }
        });
        thread.start();
      }
    }
  }

  /**
   * Views may only be changed on the UI thread, so the visibility change is posted there through
   * the Activity.
   */
  private void myStartMyApsIconOnGui(final Context context) {
    ((Activity) context).runOnUiThread(new Runnable() {
      public void run() {
        myShowMyApsIcon();
      }
    });
  }

  private void myShowMyApsIcon() {
    fl_myapp_icon_view.setVisibility(View.VISIBLE);
  }

  /**
   * Skips the network check, the counter and the delay.
   */
  public void a_startAdImmediately(Context context) {
    myStartMyApsIconOnGui(context);
  }

  // ----- INTERNET ENABLED?? FOR MyAppsIcons in AppPART--------
  private boolean internet_enable(Context context) {
    // getActiveNetworkInfo returns null when there is no active network, which is reported here as
    // false.
    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager
        .getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  // ----- --- BUTTONS + GO TO APPS --- -----

  public static void goToPuzzle(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.puzzles360");
  }

  public static void goToPuzzleA(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.donate1star");
  }

  public static void goToPuzzleB(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.donate2stars");
  }

  public static void goToPuzzleC(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.donate3stars");
  }

  public static void goToPuzzleD(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.donate4stars");
  }

  /**
   * The market URI is tried first. If no app handles it, startActivity throws, and the catch opens
   * the https store page instead. An exception from that second call is not caught.
   */
  private static void myStartIntentToGoToMyApp(Context context, String package_name) {
    try {
      // start market app !!
      context.startActivity(new Intent(
          Intent.ACTION_VIEW).setData(Uri
          .parse("market://details?id=" + package_name)));
    } catch (Exception e) {

      // open the store page in a browser !!
      context.startActivity(new Intent(Intent.ACTION_VIEW)
              .setData(Uri
                  .parse("https://play.google.com/store/apps/details?id="
                      + package_name)));
    }
  }

  public static void goToWorkTimeCounter(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.worktimecounter");
  }

  public static void goToDesignerFee(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.designerfee");
  }

  public static void goToMagmaCalc(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.magma_calc");
  }

  public static void goToRalFree(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.ral_classic_colors_free");
  }

  public static void goToRalSimple(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.ral_simple_catalog");
  }

  public static void goToColorQuiz(Context context) {
    myStartIntentToGoToMyApp(context, "com.blogspot.obvania.coloracademy");
  }

  /**
   * This is not wrapped in a try, so it throws if no app can handle the link.
   */
  public static void goToYouTube(Context context) {
    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri
            .parse("https://www.youtube.com/channel/UCexampleChannel000000000/feed")));
  }

}
