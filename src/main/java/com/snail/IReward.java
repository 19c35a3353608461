/*
 * Rewarded-ad contract; init takes the callback that receives reward notices.
 */
package com.snail;

import android.app.Activity;

import java.util.List;

public interface IReward {
    void init(Activity activity, List<String> list, IRewardCallback delegate);

    void load();

    boolean show();
}
