/*
 * Once a first decrypt step completes, starts a second decryption of the stored url with the
 * cipher taken from the watch screen's configResult. The result goes to a SourceResponseHandler of
 * kind 0 for the same chapter.
 */
package app.handlers;

import androidx.emoji2.text.ServiceSettings;

import com.bumptech.glide.ScreenHelpers;
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;

import app.util.DecryptCallback;

import runtime.Intrinsics;

public final class CipherResponseHandler implements DecryptCallback {
    public final String url;
    public final MovieHDWatch watch;
    public final Chapter chapter;

    public CipherResponseHandler(String url, MovieHDWatch watch, Chapter chapter) {
        this.url = url;
        this.watch = watch;
        this.chapter = chapter;
    }

    @Override
    public final void onDecrypted(String decrypted) {
        MovieHDWatch watch = this.watch;
        ServiceSettings mhdUtils = watch.configResult;
        // configResult must already be set, otherwise an uninitialized-property error naming
        // "mhdUtils" is thrown and no decryption starts.
        if (mhdUtils != null) {
            DeCipher cipher = mhdUtils.cipher();
            // Kind 0 makes the handler parse the decrypted text as a DataSource for the
            // MovieHDWatch screen.
            SourceResponseHandler handler = new SourceResponseHandler(watch, this.chapter, 0);
            ScreenHelpers.decrypt(this.url, cipher, handler);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
            throw null;
        }
    }
}
