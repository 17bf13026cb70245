// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package app.request;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's parsed result or its error (app.event.LoadEvent) on the main thread. */
public interface ResultCallback extends ParsedRequestListener<Object> {
    void onResult(Object response);

    void onError(app.event.LoadEvent error);

    @Override
    default void onResponse(Object response) {
        onResult(response);
    }

    @Override
    default void onError(ANError anError) {
        onError(new app.event.LoadEvent(anError));
    }
}
