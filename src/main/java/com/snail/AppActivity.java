package com.snail;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts Firebase, the ad platforms and Google Play sign-in, and hands
 * pause and resume on to every ad platform.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAPI.init(this);
        // AdManager must be set up before the remote config, whose successful fetch reorders
        // AdManager's platforms.
        AdManager.getInstance().init(this);
        FireBaseRemoteConfigMgr.init();
        GPGameManager.getInstance().init(this);
        GPGameManager.getInstance().loginGPPlayerSilently();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every platform gets the pause, in list order, after the activity's own.
        for (IAdPlatform platform : AdManager.adPlatformList) {
            platform.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (IAdPlatform platform : AdManager.adPlatformList) {
            platform.onResume();
        }
    }
}
