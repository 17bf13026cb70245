// Stand-in for Fast Android Networking's ANError (com.androidnetworking), which no registry serves
// here, under the name the callers use.
package app.error;

import com.androidnetworking.error.ANError;

/**
 * A failed request (see {@link ANError}: errorCode, errorBody, errorDetail); {@code statusCode} is
 * the HTTP status, 0 when no response came.
 */
public class LoadEvent extends ANError {
    public final int statusCode;

    public LoadEvent(ANError source) {
        super(source);
        this.statusCode = source.errorCode;
    }
}
