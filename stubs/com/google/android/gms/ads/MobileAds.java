/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        Log.i("MobileAds", "test devices:" + configuration.testDeviceIds);
    }
}
