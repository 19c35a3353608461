/*
 * Keeps one Admob adaptive banner inside a full-width LinearLayout that is laid over the
 * activity's content, pinned to the bottom and invisible until show. init only stores the activity
 * and unit id. load builds the views and requests the ad, so it must run before show, hide, setTop
 * or setBottom, which all use the layout it creates. Position changes swap the gravity in that
 * layout's frame params.
 */
package com.snail;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner implements IBanner {
    private static final String LOG_BANNER_TAG = "IAD Admob Banner:";
    private LinearLayout bannerLayout;
    private Activity mActivity;
    private String mAdId;
    private AdView mAdView;

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive size.
     * For example, 1080 px at density 2.625 is 411.43, which the cast truncates to 411.
     */
    private AdSize getAdSize() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density); 
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.mActivity, adWidth);
    }

    public void hide(){
        Log.i(LOG_BANNER_TAG, "hideBanner");
        this.bannerLayout.setVisibility(View.INVISIBLE);
    }

    public void init(Activity activity, String id)
    {
        this.mActivity = activity;
        this.mAdId = id;
    }
    
    public void load()
    {
        this.bannerLayout = new LinearLayout(this.mActivity);
        this.bannerLayout.setOrientation(LinearLayout.VERTICAL);
        this.mAdView = new AdView(this.mActivity);
        this.mAdView.setAdSize(getAdSize());
        this.mAdView.setAdUnitId(mAdId);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // The AdView is placed in the layout before the request starts, so the ad fills it when it
        // arrives.
        this.bannerLayout.addView(this.mAdView);
        this.mAdView.loadAd(adBuilder.build());

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.BOTTOM;
        this.mActivity.addContentView(this.bannerLayout, frameLayoutParams);

        // Starts hidden while the request is in flight; only show makes it visible.
        this.bannerLayout.setVisibility(View.INVISIBLE);

        // The listener only logs, so load results are not passed on to the game.
        this.mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.i(LOG_BANNER_TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error){
                Log.i(LOG_BANNER_TAG, String.format("onAdFailedToLoad (%s)", error.toString()));
            }
        });
    }
    
    public void setBottom(){
        Log.i(LOG_BANNER_TAG, "setBannerBottom");
        setGravity(Gravity.BOTTOM);
    }    

    public void setTop(){
        Log.i(LOG_BANNER_TAG, "setBannerTop");        
        setGravity(Gravity.TOP);
    }

    private void setGravity(int gravity){
        // The cast holds because load attached the layout through addContentView with FrameLayout
        // params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.bannerLayout.getLayoutParams();
        params.gravity = gravity;
        this.bannerLayout.setLayoutParams(params);
    }

    public void show(){
        Log.i(LOG_BANNER_TAG, "showBanner");
        this.bannerLayout.setVisibility(View.VISIBLE);
    }
}
