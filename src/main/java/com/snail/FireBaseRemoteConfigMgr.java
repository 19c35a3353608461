package com.snail;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote switches for the ads; the in-app defaults keep the banner on and the AdMob-first order
 * that AdManager.init builds.
 */
public class FireBaseRemoteConfigMgr {
    private static final String TAG = "FireBaseRemoteConfigMgr";
    private static final String KEY_SHOW_HENG_HU = "isShowHengHu";
    private static final String KEY_AD_PLATFORM = "adPlatform";

    /**
     * Runs after AdManager.init, since a successful fetch reorders its platforms.
     */
    public static void init() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        // These defaults apply until a fetch activates, and stay if it fails: banner on, then
        // AdMob before IronSource.
        defaults.put(KEY_SHOW_HENG_HU, true);
        defaults.put(KEY_AD_PLATFORM, "admob+is");
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Only a successful fetch reorders the platforms; on failure the order from
                // AdManager.init stays.
                AdManager.getInstance().firebaseRemoteFetched();
            } else {
                Log.i(TAG, "fetch failed");
            }
        });
    }

    public static boolean isShowHengHu() {
        return FirebaseRemoteConfig.getInstance().getBoolean(KEY_SHOW_HENG_HU);
    }

    public static String getAdPlatform() {
        return FirebaseRemoteConfig.getInstance().getString(KEY_AD_PLATFORM);
    }
}
