/*
 * Runs when the media scanner finishes with a saved image file. It then starts a SaveImageJob for
 * that file, the gallery screen and the save mode, on a coroutine scope bound to the main
 * dispatcher.
 */
package app.imdb.support;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;

import kotlin.jvm.internal.Intrinsics;
import util.CoroutineDispatchers;
import tasks.CoroutineLauncher;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final File file;
    public final ImdbViewImageGallery gallery;
    public final int mode;

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        File file2 = this.file;
        Intrinsics.checkNotNullParameter(file2, "$fileImg");
        ImdbViewImageGallery imdbViewImageGallery = this.gallery;
        Intrinsics.checkNotNullParameter(imdbViewImageGallery, "this$0");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        int i = this.mode;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getMain()), new SaveImageJob(file2, imdbViewImageGallery, i, null));
    }

    public MediaScanListener(File file2, ImdbViewImageGallery imdbViewImageGallery, int i) {
        this.file = file2;
        this.gallery = imdbViewImageGallery;
        this.mode = i;
    }
}
