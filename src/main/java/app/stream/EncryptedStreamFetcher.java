/*
 * Glide data fetcher that downloads a URL with OkHttp and hands Glide an InputStream. For one host
 * it drops the query and AES-decrypts the body before delivery. loadData stores the callback and
 * enqueues the call. OkHttp then calls back on onResponse or onFailure, which read the shared
 * fields callback, decrypt, stream and response. cancel aborts the in-flight call, and cleanup
 * closes what onResponse kept and clears the callback, so any later result is not delivered.
 */
package app.stream;

import android.net.Uri;

import androidx.appcompat.widget.SharedHelpers;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final GlideUrl url;
    /**
     * Set only by loadData and read by onResponse to choose between decrypting and passing the
     * bytes through.
     */
    public boolean decrypt;
    public Call call;
    /**
     * The stream handed to Glide, kept so cleanup can close it.
     */
    public InputStream stream;
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * The response body, kept so cleanup can close it even when the status was not successful.
     */
    public ResponseBody response;

    public EncryptedStreamFetcher(GlideUrl glideUrl) {
        this.url = glideUrl;
    }

    @Override
    public final void cleanup() {
        // The stream is closed before the body, and the callback is cleared last so a late
        // onResponse or onFailure finds null and delivers nothing.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
            ResponseBody body = this.response;
            if (body != null) {
                body.close();
            }
            this.callback = null;
        } catch (Throwable thrown) {
            // close() failures leave unchanged through sneakyThrow, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cancel() {
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        GlideUrl glideUrl = this.url;
        String urlString = glideUrl.toStringUrl();
        Uri uri = Uri.parse(urlString);
        String host = uri.getHost();
        // images from this host are AES-encrypted; its query string is dropped
        if (Intrinsics.areEqual(host, "cdn.images.example")) {
            this.decrypt = true;
            urlString = uri.buildUpon().clearQuery().build().toString();
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(urlString);
        Map map = glideUrl.getHeaders();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            requestBuilder.addHeader(key, value);
        }
        this.callback = callback;
        // A new client is built from the shared builder on every load.
        OkHttpClient.Builder clientBuilder = SharedHelpers.clientConfig(25).builder;
        OkHttpClient client = clientBuilder.build();
        this.call = client.newCall(requestBuilder.build());
        // Asynchronous: the result arrives later on this object's onResponse or onFailure, not on
        // the calling thread.
        this.call.enqueue(this);
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void onFailure(Call call, java.io.IOException e) {
        DataFetcher.DataCallback<? super InputStream> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws java.io.IOException {
        InputStream inputStream;
        // Stored before the success check so that cleanup also closes the body of a failed
        // response.
        this.response = response.body();
        if (response.isSuccessful()) {
            ResponseBody body = this.response;
            if (body != null) {
                // Read before bytes() consumes the body; it is used only to size the fallback
                // stream.
                long contentLength = body.contentLength();
                // The whole body is read into memory, because the cipher needs the complete
                // ciphertext.
                byte[] data = body.bytes();
                try {
                    if (this.decrypt) {
                        byte[] bytes = "AES_KEY_16_BYTES".getBytes(kotlin.text.Charsets.UTF_8);
                        SecretKeySpec spec = new SecretKeySpec(bytes, "AES/CBC/PKCS5Padding");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        int blockSize = cipher.getBlockSize();
                        byte[] iv = new byte[blockSize];
                        // Mode 2 is Cipher.DECRYPT_MODE; the IV is a fresh block-size array (16
                        // bytes for AES) left at its default zero values.
                        cipher.init(2, spec, new IvParameterSpec(iv));
                        // A wrong key or bad padding throws here, which sends control to the
                        // raw-bytes fallback below.
                        byte[] decodedBytes = cipher.doFinal(data);
                        inputStream = new ByteArrayInputStream(decodedBytes);
                    } else {
                        inputStream = new ByteArrayInputStream(data);
                    }
                    this.stream = inputStream;
                    DataFetcher.DataCallback<? super InputStream> dataCallback = this.callback;
                    if (dataCallback != null) {
                        dataCallback.onDataReady(inputStream);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // fall back to the raw bytes when decryption fails
                    ByteArrayInputStream rawStream = new ByteArrayInputStream(data);
                    // Only this fallback path wraps the stream with the content length, so Glide
                    // can check the stream against the declared size.
                    InputStream sizedStream = ContentLengthInputStream.obtain(rawStream, contentLength);
                    this.stream = sizedStream;
                    DataFetcher.DataCallback<? super InputStream> fallbackCallback = this.callback;
                    if (fallbackCallback != null) {
                        fallbackCallback.onDataReady(sizedStream);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached when the status is not successful or the body is null; for example, a 404
        // reports HttpException(message, 404).
        DataFetcher.DataCallback<? super InputStream> failureCallback = this.callback;
        if (failureCallback != null) {
            int code = response.code();
            String message = response.message();
            failureCallback.onLoadFailed(new HttpException(message, code));
        }
    }

    // rethrows close() failures without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
