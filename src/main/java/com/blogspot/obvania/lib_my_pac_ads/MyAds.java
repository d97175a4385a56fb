package com.blogspot.obvania.lib_my_pac_ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyAds {
    /**
     * Only the most recently created banner is kept, until it is destroyed, and the resume, pause
     * and destroy methods act on that one.
     */
    private static AdView adView;

    public static void myStartAd(Context context, int fl_ad, String ad_unit_id) {
        // --- *.* Ad in main program *.* ---
        FrameLayout fl_for_ad = (FrameLayout) ((Activity) context).findViewById(fl_ad);
        // Create a banner ad. The ad size and ad unit ID must be set before
        // calling loadAd.
        adView = new AdView(context);
        adView.setAdUnitId(ad_unit_id);
        adView.setAdSize(AdSize.SMART_BANNER);
        fl_for_ad.addView(adView);

        // Triggers an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("82209B1A58E20E21DC5F405571AAE929")
                .addTestDevice("809A110CA562AE2FC3EFEB186FE75894")
                .addTestDevice("12164B7C87FA7ED0A78D56C28C80B291")
                .addTestDevice("2E2C58B31F354985E6DB2AEAD3D534FD")
                .addTestDevice("A442C96872ED3C4724489CC1F4C55743")
                .addTestDevice("9BC4E9138806D5074E14855757B8E5DC")
                .addTestDevice("FCEA8F434027B407D9819A2754C74EF0")
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        // The view is already in the layout and has its unit id and size set before loading.
        adView.loadAd(adRequest);
    }
    // --------- How many days to ignore ads after first run ----------
    public static void myStartAdWithDayCountPause(Context context, int fl_ad, String ad_unit_id, int ignore_ad_times)
    {
        SharedPreferences sp = PreferenceManager
                               .getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        // A yyyyMMdd number grows with the calendar, so a plain comparison detects a later day.
        long current_day = Long.parseLong((new SimpleDateFormat("yyyyMMdd")).format(new Date()));
        int save_ignore_ad_times = sp.getInt("save_ignore_ad_times", 0);

        // The stored default of 0 makes the first run count as day one. Only days on which this
        // method runs are counted.
        if (sp.getLong("save_current_day", 0) < current_day) {
            spe.putLong("save_current_day", current_day).commit();
            // count every new day
            save_ignore_ad_times++;
            spe.putInt("save_ignore_ad_times", save_ignore_ad_times).commit();
        }
        // With ignore_ad_times 2, the banner first appears on the third counted day.
        if (save_ignore_ad_times > ignore_ad_times) {
            myStartAd(context, fl_ad, ad_unit_id);
        }
    }
    // ----- ADS: BANNER: --------
    public static void myAdonResume() {
        // The catch also covers adView being null when no banner was started or it was destroyed,
        // so the call then does nothing.
        try {
            adView.resume();
        } catch (Exception e) {
        }
    }

    public static void myAdonDestroy() {
        try {
            adView.destroy();
        } catch (Exception e) {
        }
        // Lets the destroyed banner and its Activity be collected.
        adView = null;
    }

    public static void myAdonPause() {
        try {
            adView.pause();
        } catch (Exception e) {
        }
    }
}
