/*
 * Notified by an interstitial after its ad has been shown.
 */
package com.snail;

public interface IInterstitialCallback {
   void interstitialShown();
}
