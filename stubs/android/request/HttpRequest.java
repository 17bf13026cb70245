// Stand-in for Fast Android Networking's ANRequest (com.androidnetworking), which no registry
// serves here: the request under the name and field names the older screens use.
package request;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import network.NetworkRequest;
import network.RawResponseListener;

/**
 * A request made from a builder, sent when a {@link NetworkQueue} takes it. The listener is set as
 * {@code callback} or {@code responseListener}: an {@link OkHttpResponseListener} gets the OkHttp
 * Response, a {@link ParsedRequestListener} the body as text. {@code requestMode} /
 * {@code responseType} keep the answer kind the caller asked for.
 */
public class HttpRequest extends NetworkRequest {
    public int requestMode;
    public int responseType;
    public Object callback;
    public Object responseListener;

    public HttpRequest(network.RequestBuilder builder) {
        super(builder);
    }

    /** Sends the request to its listener (nothing is sent without one). */
    @SuppressWarnings("unchecked")
    public void submit() {
        // Other listener kinds, like StringRequestListener, get no call here, unlike the library.
        Object listener = callback != null ? callback : responseListener;
        if (listener instanceof OkHttpResponseListener) {
            OkHttpResponseListener raw = (OkHttpResponseListener) listener;
            execute(new RawResponseListener() {
                @Override
                public void onResponse(Object response) {
                    raw.onResponse((okhttp3.Response) response);
                }

                @Override
                public void onError(ANError anError) {
                    raw.onError(anError);
                }
            });
        } else if (listener instanceof ParsedRequestListener) {
            // The library parses into the listener's type; here the listener gets the raw text.
            execute((ParsedRequestListener<? super String>) listener);
        }
    }
}
