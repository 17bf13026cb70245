/*
 * Stateless static helpers that keep nothing between calls. clientConfig and request are the
 * network half. clientConfig sets the timeouts of a request's client, and request turns a filled
 * RequestBuilder into the NetworkRequest that sends it. The rest build strings and rows.
 */
package androidx.appcompat.widget;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import http.HttpClientConfig;
import network.NetworkRequest;
import network.RequestBuilder;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the screens: the HTTP client settings every request uses, turning a filled
 * request builder into the request that sends it, a labelled row, and string building.
 */
public final class SharedHelpers {

    private SharedHelpers() {}

    /** Client settings with connect, read and write timeouts of seconds each. */
    public static HttpClientConfig clientConfig(int seconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // One value sets all three timeouts: clientConfig(25) gives 25 seconds to connect, 25 to
        // read and 25 to write.
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
        builder.readTimeout(seconds, TimeUnit.SECONDS);
        builder.writeTimeout(seconds, TimeUnit.SECONDS);
        return new HttpClientConfig(builder);
    }

    /**
     * The request for what builder has collected (URL, client, user agent, headers, body), ready
     * to be sent with one of its result methods. Callers pass the same builder twice.
     */
    public static NetworkRequest request(RequestBuilder owner, RequestBuilder builder) {
        // owner is only null-checked; the request is built from builder alone.
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        return new NetworkRequest(builder.prepare());
    }

    /** A row labelled key, its value still empty. */
    public static KeyValue emptyRow(String key) {
        return new KeyValue().set(key, "");
    }

    /** A StringBuilder holding first then second. */
    public static StringBuilder stringBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** A StringBuilder holding text. */
    public static StringBuilder stringBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** first, separator and last joined. */
    public static String join(String first, String separator, String last) {
        // A null part is written as the text null, by Java's string concatenation.
        return first + separator + last;
    }

    /**
     * format filled with the first count of args (Kotlin's String.format(format, *args));
     * expression names the call in the null check of the result.
     */
    public static String format(Object[] args, int count, String format, String expression) {
        // count trims or pads the arguments. With three args and count 2 the third is dropped, and
        // a format that asks for it throws. A count above the length pads with nulls, which print
        // as null. Numbers use the default locale.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
