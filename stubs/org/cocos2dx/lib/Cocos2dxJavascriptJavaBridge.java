/*
 * Stand-in for the Cocos2d-x JavaScript bridge (the engine is not rebuilt here). There is no
 * JavaScript engine to run the script in, so every call back into the game is written to Android's
 * log under the tag "JSBridge".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JSBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
