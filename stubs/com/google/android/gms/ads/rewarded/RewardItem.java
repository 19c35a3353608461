/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads.rewarded;

/** The reward a blank rewarded ad pays; the project reads nothing of it. */
public class RewardItem {
}
