/*
 * Serves AdMob rewarded interstitials for the game. init stores the activity, the unit IDs and the
 * reward callback, and must run before load or show, since both walk rewardIds. load asks for an
 * ad for each unit with none stored, and each answer fills rewardAdDic later. show takes the first
 * stored ad in list order, tells the scripts when it opens, pays through the callback and reloads
 * when it is dismissed.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Keeps one loaded rewarded interstitial per unit ID and serves them in the order of the unit IDs.
 */
public class AdmobReward implements IReward {
    private static final String LOG_REWARD_TAG = "IAD Admob Reward:";
    private Cocos2dxActivity cocos2dxActivity;
    private List<String> rewardIds;
    /**
     * Written by load's answers and emptied by show; Hashtable takes no null keys or values.
     */
    private Map<String, RewardedInterstitialAd> rewardAdDic = new Hashtable<>();
    /**
     * May stay null; show checks it before paying.
     */
    private IRewardCallback mDelegate = null;

    public void init(Activity activity, List<String> rewardIdList, IRewardCallback callback) {
        // The activity must be a Cocos2dxActivity, whose GL thread show uses to reach the scripts.
        this.cocos2dxActivity = (Cocos2dxActivity) activity;
        this.rewardIds = rewardIdList;
        mDelegate = callback;
    }

    public void load() {
        Log.i(LOG_REWARD_TAG, "loadReward");
        AdRequest adRequest = new AdRequest.Builder().build();
        for (String rewardId : rewardIds) {
            // Only units with an ad already stored are skipped; a request still unanswered is not
            // recorded, so a second load before it answers requests that unit again.
            if (rewardAdDic.containsKey(rewardId)) {
                continue;
            }
            RewardedInterstitialAd.load(cocos2dxActivity, rewardId, adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                    Log.i(LOG_REWARD_TAG, "onAdLoaded:" + rewardId);
                    // Replaces any ad already stored for this unit.
                    rewardAdDic.put(rewardId, rewardedAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError e) {
                    // A failure is only logged; the unit stays empty until the next load, from an
                    // empty show or a dismissed ad.
                    Log.i(LOG_REWARD_TAG, "onAdFailedToLoad:" + e.getMessage() + ",id:" + rewardId);
                }
            });
        }
    }

    /**
     * Shows the first loaded ad and returns true; with none loaded, starts a load and returns false
     * so that the caller tries the next platform.
     */
    public boolean show() {
        for (String rewardId : rewardIds) {
            // Removing rather than reading lets each ad show once and empties its slot for the
            // next load; with IDs [A, B] and only B stored, A is skipped and B is shown.
            RewardedInterstitialAd rewardedAd = rewardAdDic.remove(rewardId);
            if (rewardedAd == null) {
                continue;
            }
            // Set before show so the opened and dismissed events reach this callback.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(LOG_REWARD_TAG, "onAdShowedFullScreenContent:" + rewardId);
                    FirebaseAPI.s_logEvent("self_ad_reward", "{}");
                    // The script call runs on the GL thread, where the game's scripts run.
                    cocos2dxActivity.runOnGLThread(() -> {
                        Cocos2dxJavascriptJavaBridge.evalString("window.rewardAdOpened('admob')");
                    });
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(LOG_REWARD_TAG, "onAdDismissedFullScreenContent:" + rewardId);
                    // Refills the slot that show emptied, along with any other empty unit.
                    load();
                }
            });
            // The reward reaches the game only through mDelegate.
            rewardedAd.show(cocos2dxActivity, rewardItem -> {
                if (mDelegate != null) {
                    mDelegate.rewarded();
                }
            });
            return true;
        }
        // Nothing stored: start loads for every empty unit and return false.
        load();
        return false;
    }
}
