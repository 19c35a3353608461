/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
