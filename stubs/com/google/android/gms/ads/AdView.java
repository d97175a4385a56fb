/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which no package registry here serves. It
 * loads and shows no ad: it only keeps the state that its calls leave it in, so that the app's
 * banner code runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /** "new", then "loaded", "resumed", "paused" or "destroyed" after the last such call. */
    public String state = "new";

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Only the state changes here, unlike the SDK's view, which requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
        state = "loaded";
    }

    public void resume() {
        state = "resumed";
    }

    public void pause() {
        state = "paused";
    }

    public void destroy() {
        state = "destroyed";
    }
}
