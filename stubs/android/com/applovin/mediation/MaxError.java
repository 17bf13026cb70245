// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError: why a load or a display failed.
package com.applovin.mediation;

public final class MaxError {
    /** The code MAX gives when no network had an ad for the request. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
