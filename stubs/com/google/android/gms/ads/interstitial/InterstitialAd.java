/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd extends BlankFullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always fills here, unlike the SDK, which can report onAdFailedToLoad.
        answerLater(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(getClass().getName());
    }

    public void show(Activity activity) {
        present(() -> { });
    }
}
