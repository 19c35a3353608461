/*
 * Routes ad requests from the game's JavaScript layer to an ordered list of ad platforms, and
 * reports results back through the Cocos2d-x JavaScript bridge. init fills adPlatformList with the
 * Admob platform first, unless the country code is "ru" or "ir", and then IronSourcePlatform.
 * firebaseRemoteFetched may later reorder or trim that list. The static entry points read the
 * single instance's activity, so init must run before any of them. They work on the platforms on
 * the UI thread and evaluate JavaScript on the GL thread. Each successful full or reward show
 * bumps a counter that is persisted in SharedPreferences and drives milestone analytics events.
 */
package com.snail;

import android.app.Activity;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdManager {
    private static final String KEY_AD_FULL_SHOW_COUNT = "KEY_AD_FULL_SHOW_COUNT";
    private static final String KEY_AD_REWARD_SHOW_COUNT = "KEY_AD_REWARD_SHOW_COUNT";
    private static final String TAG = "IAD AdManager:";
    /**
     * Lifetime show counts, restored by loadPersist and written back after every successful show.
     */
    private static int ad_full_show_cnt;
    private static int ad_reward_show_cnt;
    private static AdManager mInstance;
    /**
     * Ordered platform list: show calls try entries front to back, so index 0 gets the first
     * chance.
     */
    public static List<IAdPlatform> adPlatformList = new ArrayList<>();
    /**
     * Set by init; every static entry point dereferences it.
     */
    private Cocos2dxActivity mainActive = null;

    /**
     * Called after each counted show; the counters are saved every time, not only at milestones.
     */
    private static void checkAfterAdShown() {
        int totalShownCnt = ad_reward_show_cnt + ad_full_show_cnt;

        // Events fire only when the combined total exactly equals 2, 5, 10, 20 or 50. For example,
        // 3 full shows plus 2 reward shows give 5 and log event_ad_cnt_5, while the next show
        // (total 6) logs nothing.
        if (totalShownCnt == 2) {
            FirebaseAPI.s_logEvent("event_ad_cnt_2", "{}");
        } else if (totalShownCnt == 5) {
            FirebaseAPI.s_logEvent("event_ad_cnt_5", "{}");
        } else if (totalShownCnt == 10) {
            FirebaseAPI.s_logEvent("event_ad_cnt_10", "{}");
        } else if (totalShownCnt == 20) {
            FirebaseAPI.s_logEvent("event_ad_cnt_20", "{}");
        } else if (totalShownCnt == 50) {
            FirebaseAPI.s_logEvent("event_ad_cnt_50", "{}");
        }

        getInstance().savePersist();
    }

    /**
     * Prefers the network country from TelephonyManager. The locale's country is used only if that
     * lookup throws, and "US" only if both lookups throw.
     */
    private String getCountry(Activity activity){
        try{
            Log.i(TAG, "Get Country By TelephonyManager");
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
            return tm.getNetworkCountryIso();
        }catch(Exception e){
            try {
                Log.i(TAG, "Get Country By locale");
                Locale locale = activity.getResources().getConfiguration().locale;
                return locale.getCountry();
            } catch (Exception e1) {
                return "US";
            }
        }
    }

    public static AdManager getInstance()
    {
        if (mInstance == null)
        {
            // Created on first use; init must still be called on it to set the activity.
            mInstance = new AdManager();
        }
        return mInstance;
    }

    public static void hideBannerAd(){
        Log.i(TAG, "hideBannerAd");
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        // Hides the banner on every platform in the list, so the one that showed it is covered
        // whatever its position.
        act.runOnUiThread(()->{
            for (IAdPlatform platform: adPlatformList){
                platform.hideBanner();
                Log.i(TAG, "hideBannerAd:" + platform.getPlatformName());
            }
        });
    }

    /**
     * Missing keys start both counters at zero.
     */
    private void loadPersist() {
        // Same "AdManage" preference file that savePersist writes.
        SharedPreferences sharedPreferences = mainActive.getSharedPreferences("AdManage", Activity.MODE_PRIVATE); 
        if(sharedPreferences != null) {
            ad_full_show_cnt = sharedPreferences.getInt(KEY_AD_FULL_SHOW_COUNT, 0);
            ad_reward_show_cnt = sharedPreferences.getInt(KEY_AD_REWARD_SHOW_COUNT, 0);
            Log.d(TAG, String.format("loadPersist: full_cnt:%d, reward_cnt:%d", ad_full_show_cnt, ad_reward_show_cnt));
        }
    }

    public static void s_showFull() {
        Log.i(TAG, "s_showFull");
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        act.runOnUiThread(()->{
            // Platforms are tried in list order; the first whose showInterstitial returns true is
            // counted and ends the lambda.
            for (IAdPlatform platform: adPlatformList) {
                if(platform.showInterstitial()) {
                    Log.i(TAG, "show full:" + platform.getPlatformName()); 
                    ++ad_full_show_cnt;
                    checkAfterAdShown();
                    return;
                }
            }
            // Reached only when no platform could show. The game is told through window.noFullAd
            // on the GL thread, where the JavaScript bridge is evaluated.
            act.runOnGLThread(()->{
                String jsCode = "window.noFullAd('no ad')";
                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            });
        });
    }

    public static void setBannerBottom() {
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        act.runOnUiThread(()->{
            // Applied to all platforms so the position holds for whichever one later shows its
            // banner.
            for (IAdPlatform platform: adPlatformList){
                platform.setBannerBottom();
                Log.i(TAG, "setBannerBottom:" + platform.getPlatformName()); 
            }
        });
    }

    public static void setBannerTop() {
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        act.runOnUiThread(()->{
            for (IAdPlatform platform: adPlatformList){
                platform.setBannerTop();
                Log.i(TAG, "setBannerTop:" + platform.getPlatformName()); 
            }
        });
    }

    public static void showBannerAd() {
        Log.i(TAG, "showBannerAd");
        // Remote config can turn banners off; then nothing is posted to the UI thread.
        if (!FireBaseRemoteConfigMgr.isShowHengHu()) {
            Log.i(TAG, "Remote Config false");
            return;
        }
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        act.runOnUiThread(()->{
            // Only the first platform's banner is shown; an empty list shows nothing.
            if (adPlatformList.size() > 0){
                IAdPlatform platform = adPlatformList.get(0);
                platform.showBanner();
            }
        });
    }

    public static void showReward() {
        Cocos2dxActivity act = AdManager.getInstance().mainActive;
        act.runOnUiThread(()->{
            for (IAdPlatform platform: adPlatformList){
                // As with full ads, the first platform that reports a successful show is counted
                // and stops the search.
                if (platform.showReward()) {
                    Log.i(TAG, "show reward:" + platform.getPlatformName());
                    ++ad_reward_show_cnt;    
                    checkAfterAdShown();
                    return;
                }
            }
            // No platform had a reward ad ready, so the game gets window.rewardShowFailed instead.
            Log.i(TAG, "Reward Show Failed");
            act.runOnGLThread(()->{
                String jsCode = "window.rewardShowFailed()";
                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            });    
        });
    }

    public void firebaseRemoteFetched() {
        // With one platform or none, as init leaves the list for "ru" and "ir", there is nothing
        // to reorder, so the remote value is ignored.
        if (adPlatformList.size() <= 1) {
            Log.i(TAG, "russia, iran, use is");
            return;
        }
        String adPlatFrom = FireBaseRemoteConfigMgr.getAdPlatform();
        Log.i(TAG, "firebase fetch success:"+ adPlatFrom);

        // Relies on the order init produced: index 0 is the Admob platform and index 1 the other.
        // Both banners are hidden before the list is rebuilt so none stays on screen from a
        // platform that loses first place.
        IAdPlatform isPlatform = adPlatformList.get(1);
        IAdPlatform googlePlatform = adPlatformList.get(0);
        isPlatform.hideBanner();
        googlePlatform.hideBanner();
        adPlatformList.clear();
        // Matching ignores case. For example, "admob+is" gives [admob, is] and "is" gives [is]
        // alone. Any unrecognised value falls through to the last branch, [is, admob].
        if (adPlatFrom.equalsIgnoreCase("is")) {
            adPlatformList.add(isPlatform);
            Log.i(TAG, "change to is only");
        } else if(adPlatFrom.equalsIgnoreCase("admob+is")) {
            adPlatformList.add(googlePlatform);
            adPlatformList.add(isPlatform);
            Log.i(TAG, "change to admob first, is second");
        }
        else if(adPlatFrom.equalsIgnoreCase("admob")) {
            adPlatformList.add(googlePlatform);
            Log.i(TAG, "change to admob only");
        } else if(adPlatFrom.equalsIgnoreCase("is+admob")) {
            adPlatformList.add(isPlatform);
            adPlatformList.add(googlePlatform);
            Log.i(TAG, "change to is first, admob second");
        }
        else{
            adPlatformList.add(isPlatform);
            adPlatformList.add(googlePlatform);
        }
    }

    public void init(Cocos2dxActivity activity){
        mainActive = activity;

        String country = getCountry(activity);
        Log.i(TAG, "country:" + country);
        // The empty branch leaves Admob out for these two country codes, so only
        // IronSourcePlatform is added.
        if(country.equalsIgnoreCase("ru") || country.equalsIgnoreCase("ir")) {
        } else {
            AdmobPlatform admobPlatform = new AdmobPlatform();
            admobPlatform.init(activity);
            adPlatformList.add(admobPlatform);
        }

        IAdPlatform isPlatform = new IronSourcePlatform();
        isPlatform.init(activity);
        adPlatformList.add(isPlatform);

        // Runs last because it needs mainActive, which is set at the top.
        loadPersist();
    }

    public void savePersist() {
        // apply writes in the background; the in-memory counters stay the values used during the
        // session.
        SharedPreferences.Editor editor = mainActive.getSharedPreferences("AdManage", Activity.MODE_PRIVATE).edit();
        if(editor != null) {
            editor.putInt(KEY_AD_FULL_SHOW_COUNT, ad_full_show_cnt);
            editor.putInt(KEY_AD_REWARD_SHOW_COUNT, ad_reward_show_cnt);
            editor.apply();
        }
        Log.d(TAG, String.format("savePersist: full_cnt:%d, reward_cnt:%d", ad_full_show_cnt, ad_reward_show_cnt));
    }
}
