/*
 * Keeps a pool of preloaded Admob interstitials for each ad unit id and shows the first available
 * one by id priority. init registers the ids in order, each with an empty list. load requests an
 * ad for every id whose list is empty, and each loaded ad is appended to its id's list and
 * announced to the game with window.fullAdLoaded. show takes one ad out of the pool, displays it
 * and attaches callbacks that report opening and closing to JavaScript. A failed attempt reloads
 * at once, and a shown ad triggers a reload when dismissed.
 */
package com.snail;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdmobInterstitial implements IInterstitial {
    private static final String LOG_FULL_TAG = "IAD Admob Full:";
    /**
     * Static, so ids added by init are shared across instances and accumulate if init runs more
     * than once; their order sets show priority.
     */
    private static ArrayList<String> fullIds = new ArrayList<>();
    private Cocos2dxActivity cocos2dxActivity;
    /**
     * Per-instance map from unit id to ads that are loaded but not yet shown.
     */
    private Dictionary<String, ArrayList<InterstitialAd>> interstitialObjDic = new Hashtable<>();
    private IInterstitialCallback mDelegate = null;

    private InterstitialAd getInterstitialAd() {
        InterstitialAd interstitialAd = null;
        try {
            // Scans ids in registration order and removes the first ad found. With [High, Low], a
            // Low ad is used only when High's list is empty. An id missing from the map throws,
            // which is caught and yields null.
            for (int i = 0; i < fullIds.size(); ++i) {
                ArrayList<InterstitialAd> interstitialAdList = interstitialObjDic.get(fullIds.get(i));
                if (interstitialAdList.size() > 0) {
                    interstitialAd = interstitialAdList.remove(0);
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_FULL_TAG, "获取广告异常:" + e.getMessage());
            interstitialAd = null;
        }
        return interstitialAd;
    }

    private boolean isInterstitialLoaded(String fullId) {
        boolean result = false;
        try {
            // Any failure, such as an id with no list, counts as not loaded.
            result = interstitialObjDic.get(fullId).size() > 0;
        } catch (Exception e) {
            Log.e(LOG_FULL_TAG, e.getMessage());
            result = false;
        }
        return result;
    }

    private void saveAd(InterstitialAd interstitialAd) {
        try {
            // Filed under the ad's own unit id. An ad whose id init never registered has no list,
            // so it is dropped and the failure logged.
            interstitialObjDic.get(interstitialAd.getAdUnitId()).add(interstitialAd);
        } catch (Exception e) {
            Log.e(LOG_FULL_TAG, "存广告异常:" + e.getMessage());
        }
    }

    public void init(Activity activity, List<String> fullIdList, IInterstitialCallback callback) {
        for (int i = 0; i < fullIdList.size(); ++i) {
            String fullId = fullIdList.get(i);
            fullIds.add(fullId);
            ArrayList<InterstitialAd> interstitialAdArray = new ArrayList<>();
            interstitialObjDic.put(fullId, interstitialAdArray);
        }
        this.cocos2dxActivity = (Cocos2dxActivity) activity;
        mDelegate = callback;
    }

    public void load() {
        Log.i(LOG_FULL_TAG, "loadFull");
        AdRequest adRequest = new AdRequest.Builder().build();
        for (String fullId : fullIds) {
            // Ids that already hold a loaded ad are not requested again.
            if (isInterstitialLoaded(fullId)) {
                continue;
            }
            InterstitialAd.load(cocos2dxActivity, fullId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    saveAd(interstitialAd);
                    Log.i(LOG_FULL_TAG, "插屏广告加载成功:" + fullId + "," + interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    // The JavaScript bridge is evaluated on the GL thread.
                    cocos2dxActivity.runOnGLThread(() -> {
                        String jsCode = "window.fullAdLoaded()";
                        Cocos2dxJavascriptJavaBridge.evalString(jsCode);
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError e) {
                    Log.i(LOG_FULL_TAG, "插屏广告加载失败:" + e.getMessage() + ",id:" + fullId);
                }
            });
        }
    }

    public boolean show() {
        try {
            // Removing the ad from the pool here keeps the same ad from being handed out twice.
            InterstitialAd interstitialAd = getInterstitialAd();
            if (interstitialAd != null) {
                interstitialAd.show(cocos2dxActivity);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    private void notifyFullAdOpened() {
                        String jsCode = "window.fullAdOpened('admob')";
                        Cocos2dxJavascriptJavaBridge.evalString(jsCode);
                    }

                    public void onAdDismissedFullScreenContent() {
                        Log.d(LOG_FULL_TAG, "全屏广告关闭:" + interstitialAd.getAdUnitId());
                        // Refills the pool before telling the game the ad closed.
                        load();
                        cocos2dxActivity.runOnGLThread(() -> {
                            String jsCode = "window.fullAdClosed()";
                            Cocos2dxJavascriptJavaBridge.evalString(jsCode);
                        });
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(LOG_FULL_TAG, "全屏广告显示失败:" + interstitialAd.getAdUnitId());
                    }

                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_FULL_TAG, "全屏广告显示:" + interstitialAd.getAdUnitId());
                        cocos2dxActivity.runOnGLThread(() -> {
                            notifyFullAdOpened();
                        });
                        // Logged once for each interstitial that actually reaches the screen.
                        FirebaseAPI.s_logEvent("self_ad_full", "{}");
                    }
                });
                return true;
            }
            // No ad was pooled, so loading starts and false is returned, letting AdManager try the
            // next platform.
            load();
        } catch (Exception e) {
            // After an exception the pool is reloaded and the game gets window.noFullAd with the
            // message; the method still returns false.
            load();
            cocos2dxActivity.runOnGLThread(() -> {
                // escape the message so it stays inside the JS string literal
                String message = String.valueOf(e.getMessage())
                        .replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // For example, the message it's gone becomes it\'s gone, and a null message
                // becomes the text null through String.valueOf.
                String jsCode = "window.noFullAd('" + message + "')";
                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            });
        }
        return false;
    }
}
