/*
 * Checks what starting the activity sets up: the order of the ad platforms, their first loads, and
 * a silent sign-in that reports success to the scripts.
 */
package com.snail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startLoadsAdMobThenIronSourceAndSignsIn() {
        Game.start();
        // With no network country, AdMob comes before IronSource.
        assertEquals(Arrays.asList("admob", "is"), Game.platformNames());
        assertTrue(Game.log("IAD Admob Full:").contains("loadFull"));
        assertTrue(Game.log("IAD ISPlatform:").contains("loadAd"));
        assertTrue(Game.js().contains("window.googleLoginSuccess()"));
    }

    @Test
    public void russianNetworkKeepsIronSourceAlone() {
        // A network country of "ru" leaves IronSource as the only platform.
        Game.start("ru");
        assertEquals(List.of("is"), Game.platformNames());
    }
}
