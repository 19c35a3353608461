/*
 * Runs the game with a network country of "ru" so IronSource is the only platform, then checks its
 * full ad, reward video, interstitial fallback for rewards, banner moves, and that pause and
 * resume reach IronSource.
 */
package com.snail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** IronSource first: a network country of "ru" leaves it alone in the list. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {
    @Test
    public void fullAdShowsIronSource() {
        Game.start("ru");
        AdManager.s_showFull();
        Game.idle();
        assertTrue(Game.js().contains("window.fullAdOpened('is')"));
    }

    @Test
    public void rewardShowsVideoAndPays() {
        Game.start("ru");
        AdManager.showReward();
        Game.idle();
        List<String> js = Game.js();
        assertTrue(js.indexOf("window.rewardAdOpened('is')") >= 0);
        // Payment must follow the open of the video.
        assertTrue(js.indexOf("window.rewardedCall('is')") > js.indexOf("window.rewardAdOpened('is')"));
    }

    @Test
    public void rewardFallsBackToInterstitialAndPaysAtOnce() {
        Game.start("ru");
        // No idle runs between or after the two calls, so only what the calls write at once is
        // counted: one payment, and the log line showing the second call went to an interstitial.
        AdManager.showReward();
        AdManager.showReward();
        assertEquals(1, Collections.frequency(Game.js(), "window.rewardedCall('is')"));
        assertTrue(Game.log("IAD ISInterstitial:").contains("有加载，开始显示"));
    }

    @Test
    public void bannerShowsHidesAndMoves() {
        Game.checkBannerJobs(Game.start("ru").get(), IronSourceBannerLayout.class);
    }

    @Test
    public void pauseAndResumeReachIronSource() {
        ActivityController<AppActivity> controller = Game.start("ru");
        // Clears the log so only the lines from this pause and resume remain.
        ShadowLog.clear();
        controller.pause().resume();
        // AppActivity passes onPause then onResume on to each platform, so IronSource logs them in
        // that order.
        assertEquals(Arrays.asList("onPause", "onResume"), Game.log("IronSource"));
    }
}
