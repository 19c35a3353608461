/*
 * Adapts IronSource's global interstitial to IInterstitial. init registers one listener that logs
 * events, starts a reload after each close and tells the delegate when an ad has been shown. show
 * displays an ad only when one is ready; otherwise it starts a load and returns false, so a later
 * call can succeed.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.List;

public class IronSourceInterstitial implements IInterstitial {

    private IInterstitialCallback mDelegate = null;
    private final String TAG = "IAD ISInterstitial:";
    public IronSourceInterstitial() {
        mDelegate = null;
    }

    @Override
    public void init(Activity activity, List<String> placementIds, IInterstitialCallback delegate) {
        mDelegate = delegate;
        // The listener reads mDelegate when an ad shows, so a later init with another delegate
        // sends notices to that delegate.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.i(TAG, "插屏加载成功");

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.i(TAG, "插屏加载失败:" + ironSourceError.getErrorMessage());

            }

            @Override
            public void onInterstitialAdOpened() {
                Log.i(TAG, "插屏打开");
            }

            @Override
            public void onInterstitialAdClosed() {
                Log.i(TAG, "插屏关闭");
                // Reloading on close keeps a fresh ad ready for the next show call.
                load();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                Log.i(TAG, "插屏显示成功");
                if (mDelegate != null) {
                    mDelegate.interstitialShown();
                }
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                Log.i(TAG, "插屏显示失败:" + ironSourceError.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked() {
                Log.i(TAG, "插屏点击");
            }
        });
    }

    @Override
    public void load() {
        Log.i(TAG, "load");
        IronSource.loadInterstitial();
    }

    @Override
    public boolean show() {
        Log.i(TAG, "show");
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            Log.i(TAG, "有加载，开始显示");
            return true;
        } else {
            // A miss starts a load, so one failed call prepares the next attempt.
            load();

            return false;
        }
    }
}
