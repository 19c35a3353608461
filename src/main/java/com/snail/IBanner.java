/*
 * Banner ad contract: set up, load, show, hide, and place top or bottom.
 */
package com.snail;

import android.app.Activity;

public interface IBanner {
    void hide();

    void init(Activity activity, String placementIds);

    void load();

    void setBottom();

    void setTop();

    void show();
}
