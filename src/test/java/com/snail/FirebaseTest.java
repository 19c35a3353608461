/*
 * Checks how remote values, set here as system properties, change the ad order and the banner
 * switch, that ad-count milestones reach analytics once and the counts survive a restart, and how
 * script events pass their params through.
 */
package com.snail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    /**
     * System properties outlive a test, so a remote value set here would otherwise reach the next
     * one.
     */
    @After
    public void clearRemoteValues() {
        System.clearProperty("adPlatform");
        System.clearProperty("isShowHengHu");
    }

    @Test
    public void remoteAdOrderIsApplied() {
        // Each pair is a remote value and the order it should give; an unknown value gives
        // IronSource then AdMob.
        String[][] cases = {
                {"is", "is"}, {"admob", "admob"}, {"admob+is", "admob,is"}, {"is+admob", "is,admob"},
                {"unknown", "is,admob"}};
        for (String[] c : cases) {
            System.setProperty("adPlatform", c[0]);
            // Each case restarts, since start empties the platform list first.
            Game.start();
            assertEquals(c[0], Arrays.asList(c[1].split(",")), Game.platformNames());
        }
        // After the loop the value is still "unknown", yet a network country of "ru" leaves
        // IronSource alone.
        Game.start("ru");
        assertEquals(List.of("is"), Game.platformNames());
    }

    @Test
    public void remoteBannerSwitchOffShowsNoBanner() {
        System.setProperty("isShowHengHu", "false");
        AppActivity activity = Game.start();
        AdManager.showBannerAd();
        // With the switch off, asking for the banner leaves it invisible.
        assertEquals(View.INVISIBLE, Game.bannerLayout(activity, AdView.class).getVisibility());
    }

    @Test
    public void adCountMilestonesAreLoggedOnceAndCountsPersist() {
        Game.start();
        for (int i = 0; i < 2; i++) {
            AdManager.s_showFull();
            Game.idle();
        }
        assertEquals(1, Collections.frequency(milestones(), "event_ad_cnt_2"));
        // The restart reads the saved counts: full stays 2, so three rewards bring the total to 2
        // + 3 = 5 and log event_ad_cnt_5, while event_ad_cnt_2 is not logged again.
        AppActivity again = Game.start();
        SharedPreferences prefs = again.getSharedPreferences("AdManage", 0);
        assertEquals(2, prefs.getInt("KEY_AD_FULL_SHOW_COUNT", -1));
        for (int i = 0; i < 3; i++) {
            AdManager.showReward();
            Game.idle();
        }
        assertEquals(Arrays.asList("event_ad_cnt_2", "event_ad_cnt_5"), milestones());
        assertEquals(3, prefs.getInt("KEY_AD_REWARD_SHOW_COUNT", -1));
    }

    /**
     * Collects milestone names from the analytics log, taking the second space-separated word of
     * each "logEvent event_ad_cnt_" line.
     */
    private static List<String> milestones() {
        List<String> events = new ArrayList<>();
        for (String line : Game.log("FirebaseAnalytics")) {
            if (line.startsWith("logEvent event_ad_cnt_")) {
                events.add(line.split(" ")[1]);
            }
        }
        return events;
    }

    @Test
    public void scriptEventReachesAnalyticsWithItsParams() {
        Game.start();
        // level is an integer and goes in as a long, mode as a string; both show in the logged
        // line.
        FirebaseAPI.s_logEvent("level_end", "{\"level\":3,\"mode\":\"hard\"}");
        List<String> analytics = Game.log("FirebaseAnalytics");
        String logged = analytics.get(analytics.size() - 1);
        assertTrue(logged, logged.startsWith("logEvent level_end ") && logged.contains("level=3")
                && logged.contains("mode=hard"));
        // "oops" is not JSON, so nothing is sent to analytics and only the error is logged under
        // the FirebaseAPI tag.
        FirebaseAPI.s_logEvent("level_end", "oops");
        assertEquals(1, Game.log("FirebaseAPI").size());
    }
}
