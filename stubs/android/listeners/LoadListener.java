// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package listeners;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's body as text or its error (events.LoadEvent) on the main thread. */
public interface LoadListener extends ParsedRequestListener<String> {
    void onSuccess(String response);

    void onError(events.LoadEvent error);

    @Override
    default void onResponse(String response) {
        onSuccess(response);
    }

    @Override
    default void onError(ANError anError) {
        onError(new events.LoadEvent(anError));
    }
}
