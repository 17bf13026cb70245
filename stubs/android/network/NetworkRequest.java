// Stand-in for Fast Android Networking's ANRequest (com.androidnetworking), which no registry serves
// here; built on OkHttp. The other request names the screens use extend this class.
package network;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request ready to send, made from a builder: sends it on OkHttp's threads and hands the result
 * (text, an object parsed from JSON with Gson, the OkHttp Response, or a downloaded file) to the
 * listener on the main thread. Several method names do the same, as the callers name them.
 */
public class NetworkRequest extends RequestBuilder {
    private static final Gson GSON = new Gson();
    private static OkHttpClient defaultClient;
    private static Handler mainHandler;

    public DownloadProgressListener progressListener;
    public DownloadListener downloadListener;

    public NetworkRequest(RequestBuilder builder) {
        super(builder);
    }

    /** For the names that are both a builder and the request made from it. */
    protected NetworkRequest(String url) {
        super(url);
    }

    // ---- text result ----

    public void execute(ParsedRequestListener<? super String> listener) {
        if (listener instanceof RawResponseListener) {
            RawResponseListener raw = (RawResponseListener) listener;
            send(new Sink() {
                @Override
                void onHttp(Response response) {
                    deliver(() -> raw.onResponse(response));
                }

                @Override
                void onFailure(ANError error) {
                    deliver(() -> raw.onError(error));
                }
            });
            return;
        }
        send(new TextSink(listener));
    }

    public void f(ParsedRequestListener<? super String> listener) {
        execute(listener);
    }

    public void enqueue(ParsedRequestListener<? super String> listener) {
        execute(listener);
    }

    public void enqueueCallback(ParsedRequestListener<? super String> listener) {
        execute(listener);
    }

    public void fetch(ParsedRequestListener<? super String> listener) {
        execute(listener);
    }

    // ---- object result (JSON parsed with Gson) ----

    public <T> void fetch(Class<T> type, ParsedRequestListener<? super T> listener) {
        send(new ObjectSink<>(type, listener));
    }

    public <T> void d(Class<T> type, ParsedRequestListener<? super T> listener) {
        fetch(type, listener);
    }

    public <T> void fetchAsObject(Class<T> type, ParsedRequestListener<? super T> listener) {
        fetch(type, listener);
    }

    // ---- OkHttp Response result ----

    public void execute(StreamCallback callback) {
        send(new Sink() {
            @Override
            void onHttp(Response response) {
                deliver(() -> {
                    try {
                        if (response.code() >= 400) {
                            callback.loadNextChapter();
                        } else {
                            callback.onSizeResponse(response);
                        }
                    } finally {
                        response.close();
                    }
                });
            }

            @Override
            void onFailure(ANError error) {
                deliver(callback::loadNextChapter);
            }
        });
    }

    // ---- download ----

    /** Downloads the body to dirPath/fileName, telling progressListener and downloadListener. */
    public void startDownload() {
        http().newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failDownload(new ANError(0, null, "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        failDownload(new ANError(response.code(), responseBody.string(), "responseFromServerError", null));
                        return;
                    }
                    writeFile(responseBody);
                    if (downloadListener != null) {
                        deliver(downloadListener::onDownloadComplete);
                    }
                } catch (IOException e) {
                    failDownload(new ANError(response.code(), null, "connectionError", e));
                }
            }
        });
    }

    private void writeFile(ResponseBody responseBody) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, fileName);
        long total = responseBody.contentLength();
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = responseBody.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (progressListener != null) {
                    final long done = written;
                    deliver(() -> progressListener.onProgress(done, total));
                }
            }
        }
    }

    private void failDownload(ANError error) {
        if (downloadListener != null) {
            deliver(() -> downloadListener.onError(error));
        }
    }

    // ---- sending ----

    /** The OkHttp request: headers, user agent, cache control, and POST when a body is set. */
    protected Request request() {
        Request.Builder builder = new Request.Builder().url(endpoint);
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        String text = payload();
        // A null payload() sends a GET even from a POST builder, unlike Fast Android Networking,
        // where the builder's method decides the verb and a POST with no body set still goes out
        // as a POST with an empty form body.
        if (text != null) {
            MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
            builder.post(RequestBody.create(text, mediaType));
        }
        return builder.build();
    }

    protected OkHttpClient http() {
        OkHttpClient chosen = client();
        if (chosen != null) {
            return chosen;
        }
        synchronized (NetworkRequest.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
            return defaultClient;
        }
    }

    private void send(Sink sink) {
        http().newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sink.onFailure(new ANError(0, null, "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                sink.onHttp(response);
            }
        });
    }

    /** Runs the delivery on the main thread, as the listeners update views. */
    protected void deliver(Runnable delivery) {
        synchronized (NetworkRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(delivery);
    }

    /** What is done with the response or the failure, on OkHttp's thread. */
    private abstract static class Sink {
        abstract void onHttp(Response response);

        abstract void onFailure(ANError error);
    }

    /** Reads the body as text; a status of 400 or more is an error carrying code and body. */
    private abstract class BodySink extends Sink {
        @Override
        void onHttp(Response response) {
            String text;
            try (ResponseBody responseBody = response.body()) {
                text = responseBody.string();
            } catch (IOException e) {
                onFailure(new ANError(response.code(), null, "connectionError", e));
                return;
            }
            if (response.code() >= 400) {
                onFailure(new ANError(response.code(), text, "responseFromServerError", null));
                return;
            }
            onText(text, response.code());
        }

        abstract void onText(String text, int code);
    }

    private final class TextSink extends BodySink {
        private final ParsedRequestListener<? super String> listener;

        TextSink(ParsedRequestListener<? super String> listener) {
            this.listener = listener;
        }

        @Override
        void onText(String text, int code) {
            deliver(() -> listener.onResponse(text));
        }

        @Override
        void onFailure(ANError error) {
            deliver(() -> listener.onError(error));
        }
    }

    private final class ObjectSink<T> extends BodySink {
        private final Class<T> type;
        private final ParsedRequestListener<? super T> listener;

        ObjectSink(Class<T> type, ParsedRequestListener<? super T> listener) {
            this.type = type;
            this.listener = listener;
        }

        @Override
        void onText(String text, int code) {
            T parsed;
            try {
                parsed = GSON.fromJson(text, type);
            } catch (RuntimeException e) {
                onFailure(new ANError(code, text, "parseError", e));
                return;
            }
            deliver(() -> listener.onResponse(parsed));
        }

        @Override
        void onFailure(ANError error) {
            deliver(() -> listener.onError(error));
        }
    }
}
