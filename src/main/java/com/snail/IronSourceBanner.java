/*
 * Shows an IronSource banner inside a transparent vertical LinearLayout laid over the activity's
 * content, full width and bottom-aligned at first. init builds the layout and the banner once and
 * attaches a listener that only logs. load asks IronSource to fetch an ad into the banner. show
 * and hide toggle the layout's visibility, which starts invisible, so a loaded banner stays hidden
 * until show is called. setTop and setBottom reuse the same LayoutParams object and change only
 * its gravity.
 */
package com.snail;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBanner implements IBanner {

    /**
     * Shared by init, setTop and setBottom; changing its gravity and reapplying it moves the
     * banner.
     */
    FrameLayout.LayoutParams params;
    // banner
    IronSourceBannerLayout banner = null;
    private LinearLayout bannerLayout;
    private final String TAG = "IAD ISBanner:";
    public IronSourceBanner() {
        params = null;
    }

    @Override
    public void hide() {
        Log.i(TAG, "hide");
        bannerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void init(Activity activity, String placementIds) {
        // This guard turns repeated init calls into no-ops, so the layout is added to the activity
        // once and the first activity passed is the one used.
        if (bannerLayout == null) {


            bannerLayout = new LinearLayout(activity);
            bannerLayout.setOrientation(LinearLayout.VERTICAL);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            // addContentView lays the layout over the existing content instead of replacing it,
            // and it is hidden right after so that nothing appears before show.
            activity.addContentView(bannerLayout, params);
            bannerLayout.setVisibility(View.INVISIBLE);
            bannerLayout.setBackgroundColor(Color.TRANSPARENT);

            banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            bannerLayout.addView(banner);
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    Log.i(TAG, "横幅广告加载成功");
                }

                @Override
                public void onBannerAdLeftApplication() {
                    Log.i(TAG, "横幅广告离开当前程序");
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                    Log.i(TAG, "横幅广告加载失败:" + ironSourceError.getErrorMessage());
                }

                @Override
                public void onBannerAdClicked() {
                    Log.i(TAG, "横幅广告点击");
                }

                @Override
                public void onBannerAdScreenPresented() {
                    Log.i(TAG, "横幅广告显示");
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    Log.i(TAG, "横幅广告消失");
                }
            });
        }

    }





    @Override
    public void load() {

        Log.i(TAG, "load");
        IronSource.loadBanner(banner);
    }

    @Override
    public void setBottom() {

        if (bannerLayout != null) {
            params.gravity = Gravity.BOTTOM;
            bannerLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setTop() {

        if (bannerLayout != null) {
            params.gravity = Gravity.TOP;
            bannerLayout.setLayoutParams(params);
        }
    }

    @Override
    public void show() {

        Log.i(TAG, "show");
        bannerLayout.setVisibility(View.VISIBLE);
    }
}
