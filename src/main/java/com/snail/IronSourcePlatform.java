/*
 * Implements IAdPlatform on IronSource by owning one interstitial, one banner and one rewarded
 * wrapper, and acts as their callback target. init wires all three to the activity and then starts
 * the SDK. Loads are refused until the SDK's init callback sets inited, and that callback also
 * runs the first loadAd. Shown interstitials and granted rewards are forwarded to JavaScript on
 * the GL thread, tagged 'is'. showReward falls back to an interstitial when no video is ready.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class IronSourcePlatform implements IAdPlatform, IInterstitialCallback, IRewardCallback {
    private final String ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";

    private final IronSourceInterstitial ironSourceInterstitial = new IronSourceInterstitial();

    private final IronSourceBanner ironSourceBanner = new IronSourceBanner();

    private final IronSourceReward ironSourceReward = new IronSourceReward();

    private final String TAG = "IAD ISPlatform:";
    private Cocos2dxActivity mActivity = null;

    /**
     * Set only by the SDK init callback; while it is false, loadAd returns at once, and those
     * calls are not queued.
     */
    private boolean inited = false;

    public IronSourcePlatform() {
    }

    @Override
    public String getPlatformName() {
        return "is";
    }

    @Override
    public void hideBanner() {
        Log.i(TAG, "hideBanner");
        ironSourceBanner.hide();
    }

    @Override
    public void init(Activity activity) {
        IntegrationHelper.validateIntegration(activity);
        // All three wrappers register their listeners before any IronSource.init call below.
        ironSourceInterstitial.init(activity, Arrays.asList(""), this);
        ironSourceBanner.init(activity, "");

        ironSourceReward.init(activity, Arrays.asList(""), this);
        IronSource.init(activity, ironSourceAppKey, () -> {
            Log.i(TAG, "IronSource初始化完成");
            inited = true;
            loadAd();
        });

        IronSource.init(activity, ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(activity, ironSourceAppKey, IronSource.AD_UNIT.BANNER);
        IronSource.init(activity, ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);

        // mActivity is set last, so interstitialShown and rewarded, which use it, depend on init
        // having returned; the activity must be a Cocos2dxActivity or this cast throws
        // ClassCastException.
        mActivity = (Cocos2dxActivity) activity;
    }

    @Override
    public void interstitialShown() {
        Log.i(TAG, "interstitialShown");
        mActivity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("window.fullAdOpened('is')"));
    }

    @Override
    public void loadAd() {
        if (!inited) {
            Log.i(TAG, "SDK没初始化完成，不能加载");
            return;
        }
        Log.i(TAG, "loadAd");
        ironSourceInterstitial.load();

        ironSourceBanner.load();

        ironSourceReward.load();


    }

    @Override
    public void onPause() {
        IronSource.onPause(mActivity);
    }

    @Override
    public void onResume() {
        IronSource.onResume(mActivity);
    }

    @Override
    public void rewarded() {
        Log.i(TAG, "Reward Callback");
        mActivity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("window.rewardedCall('is')"));
    }

    @Override
    public void setBannerBottom() {
        Log.i(TAG, "setBannerBottom");
        ironSourceBanner.setBottom();
    }

    @Override
    public void setBannerTop() {
        Log.i(TAG, "setBannerTop");
        ironSourceBanner.setTop();
    }

    @Override
    public void showBanner() {
        Log.i(TAG, "showBanner");
        ironSourceBanner.show();
    }

    @Override
    public boolean showInterstitial() {
        Log.i(TAG, "showInterstitial");
        return ironSourceInterstitial.show();

    }

    /**
     * Tries the rewarded video first, then an interstitial, which grants the reward as soon as it
     * shows; false only when both fail. Each failed show also starts a load, so a second call may
     * succeed.
     */
    @Override
    public boolean showReward() {
        if (ironSourceReward != null) {
            if (ironSourceReward.show()) {
                Log.i(TAG, "请求显示视频成功");
                return true;
            } else {
                Log.i(TAG, "请求显示视频失败，显示插屏来代替");
                if (ironSourceInterstitial.show()) {
                    rewarded();  // 直接发奖励，不等插屏关闭
                    Log.i(TAG, "请求显示视频失败，成功显示插屏来代替");
                    return true;
                }
            }
        }
        Log.i(TAG, "请求显示视频失败，显示插屏来代替也失败");
        return false;

    }
}
