/*
 * Stand-in for the Google Mobile Ads SDK's banner size, which no package registry here serves: only
 * the one size that the app asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike the SDK's size.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
