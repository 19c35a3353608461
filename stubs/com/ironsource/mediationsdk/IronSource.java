/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER, REWARDED_VIDEO }

    private static final String TAG = "IronSource";
    private static InterstitialListener interstitialListener;
    private static RewardedVideoManualListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        Log.i(TAG, "init:" + appKey);
        answerLater(listener::onInitializationComplete);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.i(TAG, "init:" + appKey + " " + Arrays.toString(adUnits));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Each load here turns ready after one main-looper post; unlike the real SDK, no load fails or
     * goes unfilled.
     */
    public static void loadInterstitial() {
        answerLater(() -> {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Shows even when nothing was loaded, and opened, succeeded and closed all arrive in one post
     * with no real ad shown.
     */
    public static void showInterstitial() {
        interstitialReady = false;
        answerLater(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void setManualLoadRewardedVideo(RewardedVideoManualListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        answerLater(() -> {
            rewardedVideoAvailable = true;
            rewardedVideoListener.onRewardedVideoAdReady();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        rewardedVideoAvailable = false;
        answerLater(() -> {
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
    }

    /**
     * The size argument is ignored, and the layout stays an empty FrameLayout.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        answerLater(() -> banner.bannerListener.onBannerAdLoaded());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }
}
