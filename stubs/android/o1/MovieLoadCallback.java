// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package o1;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's parsed result or its error (n1.LoadEvent) on the main thread. */
public interface MovieLoadCallback extends ParsedRequestListener<Object> {
    void onSuccess(Object response);

    void onError(n1.LoadEvent error);

    @Override
    default void onResponse(Object response) {
        onSuccess(response);
    }

    @Override
    default void onError(ANError anError) {
        onError(new n1.LoadEvent(anError));
    }
}
