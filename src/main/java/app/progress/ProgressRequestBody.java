package app.progress;

import base.ProgressHandler;

import ha.q_2;
import ha.s_2;

import java.io.IOException;
import java.util.logging.Logger;

import listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lớp bọc RequestBody để theo dõi tiến trình gửi (upload) dữ liệu lên Server.
 */
public final class ProgressRequestBody extends RequestBody {
    /**
     * Built around the sink of the latest writeTo call, so a second write goes to its own sink and
     * counts from zero.
     */
    public s_2 bufferedSink;
    public final RequestBody delegate;
    public final ProgressHandler progressListener;

    public ProgressRequestBody(MultipartBody delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        this.progressListener = new ProgressHandler(progressListener);
    }

    @Override
    public final void writeTo(ha.g_2 sink) throws IOException {
        // Each call wraps the sink it is given: a retry, or an interceptor that first writes the
        // body to a buffer, must get the bytes in that sink and not in an earlier one.
        UploadProgressSink uploadProgressSink = new UploadProgressSink(this, sink);
        Logger logger = q_2.a;
        this.bufferedSink = new s_2(uploadProgressSink);

        // Ủy quyền cho body gốc (delegate) ghi dữ liệu vào sink đã được bọc để đếm byte
        this.delegate.writeTo(this.bufferedSink);
        // Flushing pushes bytes still held in the buffer down to the counting sink, so the last
        // progress update reaches the full size.
        this.bufferedSink.flush();
    }

    @Override
    // Trả về tổng kích thước dữ liệu cần gửi (byte)
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    // Trả về loại dữ liệu (ví dụ: application/json, image/png)
    public final MediaType contentType() {
        return this.delegate.contentType();
    }
}
