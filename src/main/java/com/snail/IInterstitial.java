/*
 * Full-screen ad contract whose init takes a callback that is told when an ad shows.
 */
package com.snail;

import android.app.Activity;

import java.util.List;

public interface IInterstitial {
    void init(Activity activity, List<String> list, IInterstitialCallback delegate);
    void load();
    // Show插屏 succ: true
    boolean show();
}
