/*
 * Wraps IronSource rewarded video in manual-load mode, so ads are fetched when load is called.
 * init stores the activity and delegate and registers one listener. When an ad opens, the listener
 * logs a Firebase event and tells JavaScript on the GL thread. A reward or a failed show calls the
 * delegate, and a close or a failed show starts the next load. show plays a ready video, or else
 * starts a load and returns false.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class IronSourceReward implements IReward {

    private static final String TAG = "IAD IS视频:";
    Cocos2dxActivity mActivity;
    IRewardCallback mDelegate = null;

    public IronSourceReward() {

        mDelegate = null;
    }

    @Override
    public void init(Activity activity, List<String> placementIds, IRewardCallback delegate) {
        mActivity = (Cocos2dxActivity) activity;
        mDelegate = delegate;
        IronSource.setManualLoadRewardedVideo(new RewardedVideoManualListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {


            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.i(TAG, "展示");
                FirebaseAPI.s_logEvent("self_ad_reward", "{}");
                // The Firebase event is logged on the listener's thread, while the script call is
                // posted to the GL thread.
                mActivity.runOnGLThread(() -> {
                    sendRewardOpened();
                });
            }

            private void sendRewardOpened() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardAdOpened('is')");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i(TAG, "关闭");
                load();
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Log.i(TAG, "发放奖励");
                if (mDelegate != null) {
                    mDelegate.rewarded();
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // A failed show still calls rewarded, so the player gets the reward whether or not
                // the video played, and a new load follows.
                Log.i(TAG, "显示失败,仍发放奖励");
                if (mDelegate != null) {
                    mDelegate.rewarded();
                }
                load();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdReady() {
                Log.i(TAG, "加载完成");
            }

            @Override
            public void onRewardedVideoAdLoadFailed(IronSourceError ironSourceError) {
                Log.i(TAG, "加载失败");
            }

            @Override
            public void onRewardedVideoAdStarted() {
                Log.i(TAG, "播放开始");
            }

            @Override
            public void onRewardedVideoAdEnded() {
                Log.i(TAG, "播放完成");
            }
        });
    }

    @Override
    public void load() {
        IronSource.loadRewardedVideo();
        Log.i(TAG, "请求加载");
    }

    @Override
    public boolean show() {
        Log.i(TAG, "请求视频显示");
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
            Log.i(TAG, "加载好的，直接显示");
            return true;
        } else {
            // On this path the caller receives false, and IronSourcePlatform then tries an
            // interstitial instead.
            load();
            Log.i(TAG, "没加载好，请求加载");
        }
        return false;
    }
}
