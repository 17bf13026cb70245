// Stand-in for Fast Android Networking's ANError (com.androidnetworking), which no registry serves
// here, under the name the callers use.
package n1;

import com.androidnetworking.error.ANError;

/** A failed request (see {@link ANError}: errorCode, errorBody, errorDetail). */
public class a_2 extends ANError {
    public a_2(ANError source) {
        super(source);
    }
}
