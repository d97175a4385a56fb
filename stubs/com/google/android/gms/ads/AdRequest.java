/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which no package registry here serves: a
 * request that asks for nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Ignores the ID here, unlike the SDK's builder, which registers test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
