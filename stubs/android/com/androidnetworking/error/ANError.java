// Stand-in for Fast Android Networking's ANError (com.androidnetworking), which no registry serves here.
package com.androidnetworking.error;

/**
 * A failed request: the HTTP status code (0 when no response came), the response body as text
 * (null when none) and what failed ("connectionError", "responseFromServerError", "parseError").
 */
public class ANError extends Exception {
    public final int errorCode;
    public final String errorBody;
    public final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    /** The same failure under one of the other error names the callers use. */
    protected ANError(ANError source) {
        this(source.errorCode, source.errorBody, source.errorDetail, source.getCause());
    }
}
