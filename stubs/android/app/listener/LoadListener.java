// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package app.listener;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's body as text or its error (app.error.LoadEvent) on the main thread. */
public interface LoadListener extends ParsedRequestListener<String> {
    void onSuccess(String response);

    void onFailure(app.error.LoadEvent error);

    @Override
    default void onResponse(String response) {
        onSuccess(response);
    }

    @Override
    default void onError(ANError anError) {
        onFailure(new app.error.LoadEvent(anError));
    }
}
