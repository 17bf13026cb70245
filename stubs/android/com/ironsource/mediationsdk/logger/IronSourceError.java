// Stand-in for ironSource's com.ironsource.mediationsdk.logger.IronSourceError: why a load or a
// show failed.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** The code given when no network had an ad for the request. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
