/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
