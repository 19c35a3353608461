/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** A plain FrameLayout that holds the banner's listener. */
public class IronSourceBannerLayout extends FrameLayout {
    BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }
}
