package app.progress;

import android.os.Handler;

import ha.k_2;

import model.ProgressUpdate;

public final class ProgressSource extends k_2 {
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    /**
     * Counts bytes pulled from the response and posts a progress update after each read.
     */
    public ProgressSource(ProgressResponseBody progressResponseBody, ha.h_2 delegate) {
        super(delegate);
        this.responseBody = progressResponseBody;
        this.bytesRead = 0L;
    }

    @Override // ha.k_2
    public final long read(ha.f_2 buffer, long byteCount) {
        long read = super.read(buffer, byteCount);

        // Math: (bytesRead + read) sẽ là tổng byte đã tải được; -1 (hết dữ liệu) tính là 0
        long counted = read != -1 ? read : 0;
        this.bytesRead = this.bytesRead + counted;

        Handler handler = this.responseBody.progressListener;
        if (handler != null) {
            // Gửi thông tin tiến độ (đã tải, tổng cộng) qua Handler
            handler.obtainMessage(1, new ProgressUpdate(this.bytesRead, this.responseBody.delegate.contentLength())).sendToTarget();
        }
        return read;
    }
}
