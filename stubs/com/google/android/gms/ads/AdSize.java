/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size; the blank banner reads nothing of it. */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
