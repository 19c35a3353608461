/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
