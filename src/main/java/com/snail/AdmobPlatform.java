/*
 * Adapts the Admob banner, interstitial and rewarded components to the IAdPlatform interface that
 * AdManager drives. It also receives their callbacks and forwards the results to the game's
 * JavaScript. init sets up the Mobile Ads SDK, registers unit ids with each component and then
 * loads all three, so the banner views exist only after init. The show methods return the
 * component's result, which AdManager uses to decide whether to try the next platform.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdmobPlatform implements IAdPlatform, IInterstitialCallback, IRewardCallback {
    private static final String AD_BANNER_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
    private static final String AD_FULL_ID_High = "YOUR_ADMOB_FULL_UNIT_ID_HIGH";
    private static final String AD_FULL_ID_Low = "YOUR_ADMOB_FULL_UNIT_ID_LOW";
    private static final String AD_FULL_ID_Mid = "YOUR_ADMOB_FULL_UNIT_ID_MID";
    private static final String AD_REWARD_INTERSTITIAL_HIGH = "YOUR_ADMOB_REWARD_UNIT_ID_HIGH";
    private static final String AD_REWARD_INTERSTITIAL_MID = "YOUR_ADMOB_REWARD_UNIT_ID_MID";
    private static final String LOG_ADMOB_PLATFORM_TAG = "IAD Admob Platform:";
    private Cocos2dxActivity cocos2dxActivity = null;
    private AdmobReward admobReward = new AdmobReward();
    private AdmobInterstitial admobInterstitial = new AdmobInterstitial();
    private AdmobBanner admobBanner = new AdmobBanner();

    public String getPlatformName() {
        return "admob";
    }

    public void hideBanner() {
        if (this.admobBanner != null) {
            this.admobBanner.hide();
        }
    }

    public void init(Activity activity) {
        this.cocos2dxActivity = (Cocos2dxActivity) activity;
        MobileAds.initialize(activity);
        // Requests from these device ids are marked as test requests by the SDK.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2");
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // List order is priority: AdmobInterstitial shows a High-id ad before a Low-id one.
        List<String> fullIds = new ArrayList<>();
        fullIds.add(AD_FULL_ID_High);
        fullIds.add(AD_FULL_ID_Low);
        this.admobInterstitial.init(activity, fullIds, this);
        this.admobBanner.init(activity, AD_BANNER_UNIT_ID);
        // The rewarded component gets a single unit id.
        this.admobReward.init(activity, Arrays.asList(AD_REWARD_INTERSTITIAL_HIGH), this);
        // Must follow the init calls above, since each load uses the activity and ids they stored.
        loadAd();
    }

    /**
     * Interstitial callback; tells the game on the GL thread that an Admob full ad opened.
     */
    public void interstitialShown() {
        Log.i(LOG_ADMOB_PLATFORM_TAG, "interstitialShown");
        this.cocos2dxActivity.runOnGLThread(()->{
            String jsCode = "window.fullAdOpened('admob')";
            Cocos2dxJavascriptJavaBridge.evalString(jsCode);
        });
    }

    /**
     * Loads interstitials, the banner and rewarded ads in that order; the banner step creates its
     * views, so banner calls work only after this.
     */
    public void loadAd() {
        if (this.admobInterstitial != null) {
            this.admobInterstitial.load();
        }
        if (this.admobBanner != null) {
            this.admobBanner.load();
        }
        if (this.admobReward != null) {
            this.admobReward.load();
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Reward callback; the game is notified through window.rewardedCall('admob') on the GL thread.
     */
    public void rewarded() {
        Log.i(LOG_ADMOB_PLATFORM_TAG, "Reward Callback");
        this.cocos2dxActivity.runOnGLThread(()-> {
            String jsCode = "window.rewardedCall('admob')";
            Cocos2dxJavascriptJavaBridge.evalString(jsCode);
        });
    }

    public void setBannerBottom() {
        if (this.admobBanner != null) {
            this.admobBanner.setBottom();
        }
    }

    public void setBannerTop() {
        if (this.admobBanner != null) {
            this.admobBanner.setTop();
        }
    }

    public void showBanner() {
        if (this.admobBanner != null) {
            this.admobBanner.show();
        }
    }

    /**
     * False means no ad was ready, so AdManager moves on to the next platform.
     */
    public boolean showInterstitial() {
        if (this.admobInterstitial != null) {
            return this.admobInterstitial.show();
        }
        return false;
    }

    /**
     * Same contract as showInterstitial: the result decides whether AdManager counts the show or
     * tries the next platform.
     */
    public boolean showReward() {
        if (this.admobReward != null) {
            return this.admobReward.show();
        }
        return false;
    }
}
