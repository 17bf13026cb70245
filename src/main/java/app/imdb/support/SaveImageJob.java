/*
 * Coroutine body that runs after an image file has been written for the gallery screen. If the
 * file exists, it builds a content URI for it through the app's FileProvider, stores that URI on
 * the screen and then acts according to mode. A missing file gives a failure toast instead. invoke
 * and create follow the Kotlin coroutine pattern: each call copies the captured file, screen and
 * mode into a fresh instance and runs its body.
 */
package app.imdb.support;

import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImageJob extends h9.CoroutineBody implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;
    public final ImdbViewImageGallery imdbViewImageGallery;
    public final int mode;

    public SaveImageJob(File file, ImdbViewImageGallery imdbViewImageGallery, int mode, Continuation completion) {
        super(completion);
        this.file = file;
        this.imdbViewImageGallery = imdbViewImageGallery;
        this.mode = mode;
    }

    /**
     * Builds a fresh copy through create and runs its body at once with Unit, returning Unit
     * whatever the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ((SaveImageJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the completion differs from this instance.
        return new SaveImageJob(file, imdbViewImageGallery, mode, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failed result, before any file work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        if (file.exists()) {
            // The authority is the package name plus ".fileProvider", which must match a provider
            // the app declares; getUriForFile throws if none matches.
            imdbViewImageGallery.imageUri = FileProvider.getUriForFile(imdbViewImageGallery, imdbViewImageGallery.getPackageName() + ".fileProvider", file);
            // mode 0 reports the saved file, mode 1 shares it
            int i = mode;
            if (i != 0) {
                // Any mode other than 0 or 1 only stores the URI and shows nothing.
                if (i == 1) {
                    imdbViewImageGallery.shareImage();
                }
            } else {
                String msg = "Save " + file.getName() + " Success";
                Intrinsics.checkNotNullParameter(msg, "msg");
                Toast.makeText(imdbViewImageGallery, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            // The file name alone is shown, not its full path.
            String msg2 = "save " + file.getName() + " failed";
            Intrinsics.checkNotNullParameter(msg2, "msg");
            Toast.makeText(imdbViewImageGallery, msg2, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
