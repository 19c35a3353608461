/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    /**
     * Only logs; checks nothing.
     */
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "validateIntegration:" + activity.getClass().getName());
    }
}
