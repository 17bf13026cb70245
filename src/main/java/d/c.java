package d;

/**
 * What a config answer is handed on with: d the HTTP response (okhttp3.Response), e the
 * app.stream.ResultCallback told the outcome.
 */
public final class c {
    public final Object d;
    public final Object e;

    public c(Object response, Object callback) {
        this.d = response;
        this.e = callback;
    }
}
