// Stand-in for Fast Android Networking's ANError (com.androidnetworking), which no registry serves
// here, under the name the callers use.
package app.broadcast;

import com.androidnetworking.error.ANError;

/** A failed request (see {@link ANError}: errorCode, errorBody, errorDetail). */
public class LoadEvent extends ANError {
    public LoadEvent(ANError source) {
        super(source);
    }
}
