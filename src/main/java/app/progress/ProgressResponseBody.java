package app.progress;

import base.ProgressHandler;

import ha.q_2;
import ha.t;

import java.util.logging.Logger;

import listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Lớp bao bọc một đối tượng ResponseBody.
 * Nhiệm vụ: Tham gia vào quá trình đọc dữ liệu để theo dõi xem đã tải bao nhiêu byte
 * và cập nhật ra Handler.
 */
public final class ProgressResponseBody extends ResponseBody {
    /**
     * Created on the first source() call and returned on every later call, so there is exactly one
     * counting stream per body.
     */
    public t bufferedSource;
    public final ResponseBody delegate;
    public final ProgressHandler progressListener;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.progressListener = new ProgressHandler(listener, 0);
    }

    @Override
    public final ha.h_2 source() {
        // Asking the wrapped body for its source only once keeps bytesRead in a single
        // ProgressSource; a second wrapper would count from zero again.
        if (this.bufferedSource == null) {
            ha.h_2 source = this.delegate.source();
            ProgressSource progressSource = new ProgressSource(this, source);

            // Khi đọc (read) ở progressSource, ta sẽ biết xem đã nhận được bao nhiêu byte.
            Logger logger = q_2.a;
            this.bufferedSource = new t(progressSource);
        }
        return this.bufferedSource;
    }

    @Override
    // Trả về tổng độ dài dữ liệu sẽ tải về
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    // Trả về loại dữ liệu (như image/jpeg, application/json)
    public final MediaType contentType() {
        return this.delegate.contentType();
    }
}
