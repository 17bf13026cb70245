// Stand-in for Fast Android Networking's request listener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package callback;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/** Receives a request's body as text or its error (request.LoadEvent) on the main thread. */
public interface LoadListener extends ParsedRequestListener<String> {
    void onResult(String response);

    void onEvent(request.LoadEvent error);

    @Override
    default void onResponse(String response) {
        onResult(response);
    }

    @Override
    default void onError(ANError anError) {
        onEvent(new request.LoadEvent(anError));
    }
}
