/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: an ad service is not rebuilt here. Every load
 * fills with a blank ad, answered later on the main looper.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
