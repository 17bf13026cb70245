package app.stream;

import android.net.Uri;

import androidx.appcompat.widget.c0_2;

import b2.m_2;

import e2.v;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import w9.d0_2;
import w9.e0_2;
import w9.h0_2;
import w9.i0_2;
import w9.k_2;
import w9.l_2;
import w9.o0;
import w9.r0_2;

public final class EncryptedStreamFetcher implements com.bumptech.glide.load.data.e_2, l_2 {
    public final m_2 url;
    public boolean decrypt;
    public h0_2 call;
    public InputStream stream;
    public com.bumptech.glide.load.data.d_2 callback;
    public r0_2 response;

    public EncryptedStreamFetcher(m_2 glideUrl) {
        this.url = glideUrl;
    }

    @Override
    public final void b() {
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
            r0_2 body = this.response;
            if (body != null) {
                body.close();
            }
            this.callback = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void cancel() {
        h0_2 currentCall = this.call;
        if (currentCall != null) {
            currentCall.a();
        }
    }

    @Override
    public final void e(com.bumptech.glide.m_2 priority, com.bumptech.glide.load.data.d_2 callback) {
        m_2 glideUrl = this.url;
        String urlString = glideUrl.d();
        Uri uri = Uri.parse(urlString);
        String host = uri.getHost();
        // images from this host are AES-encrypted; its query string is dropped
        if (b1.a_2.a(host, "cdn.images.example")) {
            this.decrypt = true;
            urlString = uri.buildUpon().clearQuery().build().toString();
        }
        i0_2 requestBuilder = new i0_2();
        requestBuilder.e(urlString);
        Map map = glideUrl.b.a();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            requestBuilder.c.a(key, value);
        }
        this.callback = callback;
        d0_2 clientBuilder = c0_2.u(25);
        e0_2 client = new e0_2(clientBuilder);
        this.call = h0_2.e(client, requestBuilder.a(), false);
        this.call.b(this);
    }

    @Override
    public final v1.a_2 d() {
        return v1.a_2.REMOTE;
    }

    @Override
    public final void onFailure(k_2 call, java.io.IOException e) {
        com.bumptech.glide.load.data.d_2 dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.c(e);
        }
    }

    @Override
    public final void onResponse(k_2 call, o0 response) throws java.io.IOException {
        InputStream inputStream;
        this.response = response.i;
        if (response.y()) {
            r0_2 body = this.response;
            if (body != null) {
                long contentLength = body.contentLength();
                byte[] data = body.bytes();
                try {
                    if (this.decrypt) {
                        byte[] bytes = "AES_KEY_16_BYTES".getBytes(t9.a_2.a);
                        SecretKeySpec spec = new SecretKeySpec(bytes, "AES/CBC/PKCS5Padding");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        int blockSize = cipher.getBlockSize();
                        byte[] iv = new byte[blockSize];
                        cipher.init(2, spec, new IvParameterSpec(iv));
                        byte[] decodedBytes = cipher.doFinal(data);
                        inputStream = new ByteArrayInputStream(decodedBytes);
                    } else {
                        inputStream = new ByteArrayInputStream(data);
                    }
                    this.stream = inputStream;
                    com.bumptech.glide.load.data.d_2 dataCallback = this.callback;
                    if (dataCallback != null) {
                        dataCallback.f(inputStream);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // fall back to the raw bytes when decryption fails
                    ByteArrayInputStream rawStream = new ByteArrayInputStream(data);
                    o2.d_2 sizedStream = new o2.d_2(rawStream, contentLength);
                    this.stream = sizedStream;
                    com.bumptech.glide.load.data.d_2 fallbackCallback = this.callback;
                    if (fallbackCallback != null) {
                        fallbackCallback.f(sizedStream);
                        return;
                    }
                    return;
                }
            }
        }
        com.bumptech.glide.load.data.d_2 failureCallback = this.callback;
        if (failureCallback != null) {
            int code = response.e;
            String message = response.f;
            failureCallback.c(new v(code, message, null));
        }
    }

    // rethrows close() failures without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
