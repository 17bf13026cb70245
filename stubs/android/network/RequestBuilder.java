// Stand-in for Fast Android Networking's request builder (ANRequest builders, com.androidnetworking),
// which no registry serves here; built on OkHttp. The other builder names extend this class.
package network;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

/**
 * Collects one request: its URL, the OkHttpClient to send it with, the user agent, headers, and
 * for a POST the body with its content type. Callers set the client under several field names
 * (here {@code client}, or {@code body} holding the client); {@code body} holding text is the POST
 * body. A request with a body is sent as POST, else as GET.
 */
public class RequestBuilder {
    public OkHttpClient client;
    public String userAgent;
    public Object body;
    public String contentType;
    /** Alias of {@link #client} used by the MovieHD screens. */
    public OkHttpClient config;

    protected final String endpoint;
    protected final LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
    protected CacheControl cacheControl;
    protected String dirPath;
    protected String fileName;

    public RequestBuilder(String url) {
        this.endpoint = url;
    }

    /** A download request: the response body is written to dirPath/fileName. */
    protected RequestBuilder(String url, String dirPath, String fileName) {
        this.endpoint = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Takes over everything a builder has collected (the executor names are built from one). */
    protected RequestBuilder(RequestBuilder source) {
        this.endpoint = source.endpoint;
        this.client = source.client();
        this.userAgent = source.agent();
        this.body = source.payload();
        this.contentType = source.type();
        this.headerMap.putAll(source.headerMap);
        this.cacheControl = source.cache();
        this.dirPath = source.dirPath;
        this.fileName = source.fileName;
    }

    public void addHeader(String name, String value) {
        headerMap.put(name, value);
    }

    public void addHeaders(Map<String, String> headers) {
        if (headers != null) {
            headerMap.putAll(headers);
        }
    }

    /** Same as {@link #addHeaders(Map)}. */
    public void headers(Map<String, String> headers) {
        addHeaders(headers);
    }

    /**
     * Settles the fields set under other names into the ones the request is sent from; returns
     * this builder.
     */
    public RequestBuilder prepare() {
        OkHttpClient resolved = client();
        String text = payload();
        this.userAgent = agent();
        this.contentType = type();
        this.client = resolved;
        this.body = text;
        return this;
    }

    /** The client to send with: the first set of the client fields, or body when it holds one. */
    protected OkHttpClient client() {
        return pick(client, config, body);
    }

    /** The POST body, or null for a GET. */
    protected String payload() {
        return body instanceof String ? (String) body : null;
    }

    protected CacheControl cache() {
        return cacheControl;
    }

    protected String agent() {
        return userAgent;
    }

    protected String type() {
        return contentType;
    }

    protected static OkHttpClient pick(Object... candidates) {
        for (Object candidate : candidates) {
            if (candidate instanceof OkHttpClient) {
                return (OkHttpClient) candidate;
            }
        }
        return null;
    }

    protected static String first(String... candidates) {
        for (String candidate : candidates) {
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }
}
