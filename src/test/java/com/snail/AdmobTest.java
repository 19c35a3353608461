/*
 * Runs the game under Robolectric with the AdMob platform first and checks what AdManager's script
 * entry points lead to, read from the lines written to the script bridge and the ad logs. Ad
 * answers are posted to the main looper, so the tests idle it before reading.
 */
package com.snail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
    @Test
    public void fullAdShowsAdmobHighUnitFirstAndClosesIt() {
        Game.start();
        AdManager.s_showFull();
        Game.idle();
        List<String> js = Game.js();
        assertTrue(js.indexOf("window.fullAdOpened('admob')") >= 0);
        // The close must come after the open, not merely be present.
        assertTrue(js.indexOf("window.fullAdClosed()") > js.indexOf("window.fullAdOpened('admob')"));
        // Only the unit ending in _HIGH shows; the _LOW unit is not used while the high one has an
        // ad.
        assertTrue(Game.log("IAD Admob Full:").contains("全屏广告显示:YOUR_ADMOB_FULL_UNIT_ID_HIGH"));
        assertFalse(Game.log("IAD Admob Full:").contains("全屏广告显示:YOUR_ADMOB_FULL_UNIT_ID_LOW"));
    }

    @Test
    public void fullAdTellsNoAdOnceNoPlatformHasOneReady() {
        Game.start();
        AdManager.s_showFull();
        // The ads loaded during start are still there, so the first show does not report no ad.
        assertFalse(Game.js().contains("window.noFullAd('no ad')"));
        // The main looper is not idled between shows, so reloads cannot answer and the ready ads
        // run out; the bound of ten keeps the loop finite.
        for (int i = 0; i < 10 && !Game.js().contains("window.noFullAd('no ad')"); i++) {
            AdManager.s_showFull();
        }
        assertTrue(Game.js().contains("window.noFullAd('no ad')"));
    }

    @Test
    public void rewardShowsAdmobAndPays() {
        Game.start();
        AdManager.showReward();
        Game.idle();
        List<String> js = Game.js();
        assertTrue(js.indexOf("window.rewardAdOpened('admob')") >= 0);
        // Payment must follow the open.
        assertTrue(js.indexOf("window.rewardedCall('admob')") > js.indexOf("window.rewardAdOpened('admob')"));
    }

    @Test
    public void rewardFailsOnceNoPlatformHasOneReady() {
        Game.start();
        // Same exhaustion as for the full ad: shows without idling until the failure is reported
        // or ten tries pass.
        for (int i = 0; i < 10 && !Game.js().contains("window.rewardShowFailed()"); i++) {
            AdManager.showReward();
        }
        assertTrue(Game.js().contains("window.rewardShowFailed()"));
    }

    @Test
    public void bannerShowsHidesAndMoves() {
        Game.checkBannerJobs(Game.start(), AdView.class);
    }
}
