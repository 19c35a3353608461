package com.snail;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Logs analytics events for Java and, by its s_ name, for the game's scripts; init must run first.
 */
public class FirebaseAPI {
    private static final String TAG = "FirebaseAPI";
    /**
     * Null until init; a call before it throws NullPointerException, which the JSONException catch
     * does not take.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * params is a JSON object whose values become the event's params; a malformed one is only
     * logged.
     */
    public static void s_logEvent(String event, String params) {
        try {
            JSONObject json = new JSONObject(params);
            Bundle bundle = new Bundle();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                // Integer and Long values go in as long, other numbers as double, and everything
                // else, booleans included, as its string; {"level":3,"mode":"hard"} gives level=3
                // as a long and mode="hard".
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
            mFirebaseAnalytics.logEvent(event, bundle);
        } catch (JSONException e) {
            // A malformed string such as "oops" sends no event, only this error log.
            Log.e(TAG, "s_logEvent " + event + " bad params:" + e.getMessage());
        }
    }
}
