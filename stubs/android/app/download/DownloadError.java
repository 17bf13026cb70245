// Stand-in for Fast Android Networking's ANError (com.androidnetworking), which no registry serves
// here, under the name the callers use.
package app.download;

import com.androidnetworking.error.ANError;

/** A failed request (see {@link ANError}: errorCode, errorBody, errorDetail). */
public class DownloadError extends ANError {
    public DownloadError(ANError source) {
        super(source);
    }
}
