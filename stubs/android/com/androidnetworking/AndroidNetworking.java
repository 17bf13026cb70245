// Stand-in for Fast Android Networking's AndroidNetworking entry point (com.androidnetworking),
// which no registry serves here; built on the request classes in package network.
package com.androidnetworking;

import network.NetworkRequest;
import network.RequestBuilder;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

/** Starts a request in the library's own chained style: get(url).set...().build().getAsObject(..). */
public class AndroidNetworking {
    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    /** A GET request builder whose setters return it for chaining. */
    public static class GetRequestBuilder extends RequestBuilder {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public GetRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.client = okHttpClient;
            return this;
        }

        public GetRequestBuilder setUserAgent(String agent) {
            this.userAgent = agent;
            return this;
        }

        public GetRequestBuilder addHeaders(String name, String value) {
            addHeader(name, value);
            return this;
        }

        public GetRequestBuilder doNotCacheResponse() {
            this.cacheControl = new CacheControl.Builder().noStore().build();
            return this;
        }

        public ANRequest build() {
            return new ANRequest(prepare());
        }
    }

    /** The request built; getAsObject(type, listener) parses the JSON (see {@link NetworkRequest}). */
    public static class ANRequest extends NetworkRequest {
        public ANRequest(RequestBuilder builder) {
            super(builder);
        }

        public <T> void getAsObject(Class<T> type, com.androidnetworking.interfaces.ParsedRequestListener<? super T> listener) {
            fetch(type, listener);
        }
    }
}
