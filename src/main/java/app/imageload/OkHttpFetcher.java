/*
 * Fetches an image over HTTP and streams the response body back through the data callback.
 * loadData copies the URL and headers from the InterstitialCallback model into a request, stores
 * the callback, and enqueues an asynchronous call with this object as its Callback. onResponse or
 * onFailure then reports to the stored callback. cleanup closes the stream and body created in
 * onResponse, and cancel stops the call in flight.
 */
package app.imageload;

import android.util.Log;

import imagemodel.InterstitialCallback;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import checks.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import loadoptions.DataSource;

import streams.CastCrewViewHolder;

import httpclient.Call;
import httpclient.CallFactory;
import httpclient.Callback;
import http.JsonRequestBody;
import httpclient.RealCall;
import httpclient.Request;
import httpclient.RequestBuilder;
import httpclient.Response;
import httpclient.ResponseBody;

public final class OkHttpFetcher implements DataFetcher, Callback {
    public final CallFactory callFactory;
    public final InterstitialCallback glideUrl;

    public DataFetcher.DataCallback callback;
    /**
     * volatile because cancel may run on a different thread from the one that set the call in
     * loadData.
     */
    public volatile RealCall call;

    public ResponseBody responseBody;
    public CastCrewViewHolder stream;

    public OkHttpFetcher(CallFactory callFactory, InterstitialCallback glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final void cleanup() {
        try {
            if (this.stream != null) {
                // The wrapper stream is closed before the body it reads from; an IOException from
                // it is ignored, so the body is still closed.
                this.stream.close();
            }
        } catch (IOException e) {

        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void cancel() {
        // Reading the field once into a local keeps the null check and the cancel on the same
        // call. Before loadData the field is null, and nothing happens.
        RealCall local = this.call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(this.glideUrl.toStringUrl());

        // Every header held by the model is added to the request.
        for (Map.Entry headerEntry : (Set<Map.Entry>) this.glideUrl.headers.getHeaders().entrySet()) {
            String key = (String) headerEntry.getKey();
            requestBuilder.headers.add(key, (String) headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        // The callback must be stored before enqueue, because the response may arrive on another
        // thread right away.
        this.callback = callback;

        // The factory is cast to JsonRequestBody, so any other CallFactory fails here with
        // ClassCastException.
        this.call = RealCall.newRealCall((JsonRequestBody) this.callFactory, request, false);
        this.call.enqueue(this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is kept even on an unsuccessful response so that cleanup can close it.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            Preconditions.checkNotNull(this.responseBody);
            long contentLength = this.responseBody.contentLength();
            InputStream inputStream = this.responseBody.byteStream();
            // The body's byte stream is wrapped together with its content length, and cleanup
            // later closes this wrapper.
            this.stream = new CastCrewViewHolder(inputStream, contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // An unsuccessful response is reported as an HttpException carrying its message and
            // status code, and no stream is created.
            this.callback.onLoadFailed(new loaderrors.HttpException(response.message, response.code, null));
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        // REMOTE tells the caller the data came over the network.
        return DataSource.REMOTE;
    }
}
