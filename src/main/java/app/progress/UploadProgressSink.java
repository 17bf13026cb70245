package app.progress;

import android.os.Handler;

import ha.j_2;
import ha.x_2;

import model.ProgressUpdate;

/**
 * Lớp trung gian (Sink) xử lý luồng gửi dữ liệu lên mạng.
 * Dữ liệu được ghi đi từng phần; class này "đứng giữa" để đếm xem đã đẩy được bao nhiêu byte
 * và báo tiến độ qua Handler.
 */
public final class UploadProgressSink extends j_2 {
    /**
     * The wrapping request body; its contentLength supplies the total and its progressListener
     * receives the updates.
     */
    public final ProgressRequestBody requestBody;
    public long bytesWritten;
    public long totalLength;

    public UploadProgressSink(ProgressRequestBody progressRequestBody, x_2 delegate) {
        super(delegate);
        this.requestBody = progressRequestBody;
        this.bytesWritten = 0L;
        this.totalLength = 0L;
    }

    @Override // ha.j_2, ha.x_2
    public final void r(ha.f_2 buffer, long byteCount) {
        super.r(buffer, byteCount);

        // Thiết lập kích thước gốc của body nếu chưa có
        if (this.totalLength == 0) {
            this.totalLength = this.requestBody.contentLength();
        }

        // Tích lũy số byte đã ghi
        long written = this.bytesWritten + byteCount;
        this.bytesWritten = written;

        // Null check only guards the field; this body always sets it in its constructor.
        Handler handler = this.requestBody.progressListener;
        if (handler != null) {
            // Gửi tiến độ (đã ghi, tổng cộng) qua Handler
            handler.obtainMessage(1, new ProgressUpdate(written, this.totalLength)).sendToTarget();
        }
    }
}
