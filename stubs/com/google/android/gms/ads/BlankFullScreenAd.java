/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What the blank interstitial and rewarded ads share: a unit ID, and a show that answers later on
 * the main looper, shown, then the reward if any, then dismissed, since a blank ad closes at once.
 */
public abstract class BlankFullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected BlankFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    protected void present(Runnable reward) {
        answerLater(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            reward.run();
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
