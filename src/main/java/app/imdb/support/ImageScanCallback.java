/*
 * Handles the outcome of a background image save on the gallery screen. On failure it dismisses
 * the loading dialog and shows the event's text as a long toast. On success it dismisses the
 * dialog and asks the Android media scanner to index the saved path, handing the file and mode on
 * to MediaScanListener. Both branches require the screen's loading dialog to be set; if it is
 * null, a Kotlin uninitialized-property exception is thrown.
 */
package app.imdb.support;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;

import java.io.File;

import progress.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ImageScanCallback implements o1.a_2 {
    public final ImdbViewImageGallery imdbViewImageGallery;
    public final m9.TitleHolder source;
    public final File file;
    /**
     * Not read here; passed unchanged to MediaScanListener.
     */
    public final int mode;

    public ImageScanCallback(ImdbViewImageGallery imdbViewImageGallery, m9.TitleHolder source, File file, int mode) {
        this.imdbViewImageGallery = imdbViewImageGallery;
        this.source = source;
        this.file = file;
        this.mode = mode;
    }

    @Override // o1.a_2
    public final void a(n1.a_2 loadEvent) {
        LoadingDialog loadingDialog = imdbViewImageGallery.loading;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            String msg = String.valueOf(loadEvent);
            Intrinsics.checkNotNullParameter(imdbViewImageGallery, "context");
            // 0 ^ 1 evaluates to 1, the value of Toast.LENGTH_LONG.
            Toast.makeText(imdbViewImageGallery, msg, 0 ^ 1).show();
            return;
        }
        // Reached only when loading is null; this call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("loading");
        throw null;
    }

    @Override // o1.a_2
    public final void b() {
        LoadingDialog loadingDialog = imdbViewImageGallery.loading;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // source.value is taken as the saved path; the media scanner then hands the result to
            // MediaScanListener with the same file and mode.
            String[] paths = {(String) source.value};
            MediaScannerConnection.scanFile(imdbViewImageGallery, paths, new String[]{"image/*"}, new MediaScanListener(file, imdbViewImageGallery, mode));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
    }
}
