package com.snail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Starts the game as Android does and reads what it tells the scripts and the log. */
final class Game {
    private Game() {
    }

    /**
     * A new process starts with no ad platforms and no AdMob interstitial units; those lists are
     * static and the tests share one process, so they are emptied first.
     */
    static ActivityController<AppActivity> start(String networkCountry) {
        // The network country is set before the activity is built, because start picks platforms
        // from it; "" sets none.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso(networkCountry);
        AdManager.adPlatformList.clear();
        // fullIds is private, so it is reached by reflection.
        ReflectionHelpers.<List<?>>getStaticField(AdmobInterstitial.class, "fullIds").clear();
        // setup runs the activity through create, start and resume.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Idling answers the ad loads posted during start.
        idle();
        return controller;
    }

    static AppActivity start() {
        return start("").get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> js() {
        // Script calls are read back from the log under the bridge's tag.
        return log(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /** The layout that holds a banner view of this class, as the banner code adds it. */
    static View bannerLayout(AppActivity activity, Class<? extends View> bannerClass) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Every child of the content view is taken as a ViewGroup; any other kind of child
            // throws ClassCastException.
            ViewGroup layout = (ViewGroup) content.getChildAt(i);
            // A banner's layout holds the banner view as its first child.
            if (bannerClass.isInstance(layout.getChildAt(0))) {
                return layout;
            }
        }
        throw new AssertionError("no banner " + bannerClass.getSimpleName());
    }

    /** Shows, hides and moves the first platform's banner through AdManager, as the scripts do. */
    static void checkBannerJobs(AppActivity activity, Class<? extends View> bannerClass) {
        View layout = bannerLayout(activity, bannerClass);
        // A banner starts hidden until the scripts ask for it.
        assertEquals(View.INVISIBLE, layout.getVisibility());
        AdManager.showBannerAd();
        assertEquals(View.VISIBLE, layout.getVisibility());
        AdManager.setBannerTop();
        // Top and bottom move the banner by its layout's gravity.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        AdManager.setBannerBottom();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        AdManager.hideBannerAd();
        assertEquals(View.INVISIBLE, layout.getVisibility());
    }

    static List<String> platformNames() {
        List<String> names = new ArrayList<>();
        // List order is the order in which platforms are tried.
        for (IAdPlatform platform : AdManager.adPlatformList) {
            names.add(platform.getPlatformName());
        }
        return names;
    }
}
