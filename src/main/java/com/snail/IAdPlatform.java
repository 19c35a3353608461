/*
 * Contract an ad network implements: a name, lifecycle hooks, banner show, hide and placement, and
 * boolean interstitial and rewarded show requests.
 */
package com.snail;

import android.app.Activity;

public interface IAdPlatform {
    public String
    getPlatformName();
    public void
    hideBanner();
    public void
    init(Activity activity);
    public void
    loadAd();
    public void
    onPause();
    public void
    onResume();
    public void
    setBannerBottom();
    public void
    setBannerTop();
    public void
    showBanner();
    public boolean
    showInterstitial();
    public boolean
    showReward();
}
