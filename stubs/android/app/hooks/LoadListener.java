// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package app.hooks;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's body as text or its error (app.broadcast.LoadEvent) on the main thread. */
public interface LoadListener extends ParsedRequestListener<String> {
    void onJsonLoaded(String response);

    void onDone(app.broadcast.LoadEvent error);

    @Override
    default void onResponse(String response) {
        onJsonLoaded(response);
    }

    @Override
    default void onError(ANError anError) {
        onDone(new app.broadcast.LoadEvent(anError));
    }
}
