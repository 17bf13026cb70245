/*
 * Pairs a response with the callback that should hear its outcome, both typed as Object, so the
 * receiver must cast them back.
 */
package d;

/**
 * What a config answer is handed on with: response the HTTP response (okhttp3.Response), callback
 * the app.stream.ResultCallback told the outcome.
 */
public final class ConfigAnswer {
    public final Object response;
    public final Object callback;

    public ConfigAnswer(Object response, Object callback) {
        this.response = response;
        this.callback = callback;
    }
}
