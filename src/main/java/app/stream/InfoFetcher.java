/*
 * Coroutine body that turns the HTTP response stored on a ConfigAnswer into a result for its
 * ResultCallback. When an X-Csrf-Token header is present, the body text is decrypted with
 * Core.decryptor using that token. Without the header, the body is parsed as JSON into Info. The
 * callback always runs once with (decrypted, info), and at most one of the two is non-null.
 */
package app.stream;

import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.config.Info;
import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class InfoFetcher extends h9.CoroutineBody implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final d.ConfigAnswer request;

    public InfoFetcher(d.ConfigAnswer request, Continuation continuation) {
        super(continuation);
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy made by create, with Unit as the resumed value.
        return ((InfoFetcher) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only request is carried over; the new instance is bound to the given continuation.
        return new InfoFetcher(this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        d.ConfigAnswer request = this.request;
        try {
            Info info = null;
            String decrypted;
            try {
                Object responseObj = request.response;
                Response response = (Response) responseObj;
                if (response != null && response.body() != null) {
                    String token = ((Response) responseObj).header("X-Csrf-Token");
                    ResponseBody body = ((Response) request.response).body();
                    // The body text is read only once; both the decryption and the JSON branches
                    // use this string.
                    String content = body.string();
                    if (content != null && content.length() != 0) {
                        if (token != null) {
                            Core core = Core.INSTANCE;
                            // A non-empty result is delivered as (decrypted, null).
                            decrypted = core.decryptor(content, token);
                            // an empty decryption result is reported through an error code
                            if (decrypted.length() == 0) {
                                Info errorInfo = new Info();
                                errorInfo.setCode(69);
                                decrypted = null;
                                info = errorInfo;
                            }
                        } else {
                            // Without a token, the result is (null, parsed Info); a JSON error
                            // sets decrypted to null in the catch below, and info stays null.
                            info = (Info) new Gson().fromJson(content, Info.class);
                            decrypted = null;
                        }
                    } else {
                        decrypted = null;
                    }
                } else {
                    decrypted = null;
                }
            } catch (Exception e) {
                // Any failure while reading, decrypting or parsing still reaches the callback, as
                // (null, null) unless info was already set.
                decrypted = null;
            }
            ((ResultCallback) request.callback).onResult(decrypted, info);
        } catch (Throwable th) {
            // A throwable here, including one thrown by the callback, is caught and the method
            // still returns Unit.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
