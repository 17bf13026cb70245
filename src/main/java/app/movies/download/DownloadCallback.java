/*
 * Reports the end of a file download to the user. a() shows a failure toast. b() shows a success
 * toast and then asks the media scanner to index the saved file. Both read the title from the
 * shared Ref and the activity from the fragment's initContext.
 */
package app.movies.download;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import base.HostActivity;

import o1.a_2;

import java.io.File;
import kotlin.collections.CollectionsKt;

public final class DownloadCallback implements a_2 {
    public final WatchMoviesFragment fragment;
    /**
     * Ref whose element holds the download's title, read as a String when either callback fires.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef download;
    public final File file;

    public DownloadCallback(WatchMoviesFragment watchMoviesFragment, kotlin.jvm.internal.Ref.ObjectRef titleRef, File file) {
        this.fragment = watchMoviesFragment;
        this.download = titleRef;
        this.file = file;
    }

    @Override
    public void a(n1.a_2 error) {
        HostActivity hostActivity = (HostActivity) this.fragment.initContext.activity;
        String str = "Download " + ((String) this.download.element) + " failed, please try again";
        // 0 ^ 1 evaluates to 1, the same long duration that b() passes as Toast.LENGTH_LONG.
        Toast.makeText(hostActivity, str, 0 ^ 1).show();
    }

    @Override
    public void b() {
        WatchMoviesFragment watchMoviesFragment = this.fragment;
        HostActivity hostActivity = (HostActivity) watchMoviesFragment.initContext.activity;
        String str = "Download " + ((String) this.download.element) + " complete";
        Toast.makeText(hostActivity, str, Toast.LENGTH_LONG).show();
        try {
            // Scanning makes the new file visible to media apps; the path is wrapped in a
            // one-element array, and any failure is ignored because the download itself already
            // succeeded.
            MediaScannerConnection.scanFile((HostActivity) watchMoviesFragment.initContext.activity, (String[]) CollectionsKt.arrayListOf(new String[]{this.file.getAbsolutePath()}).toArray(new String[0]), null, new EmptyScanListener());
        } catch (Exception unused) {
        }
    }
}
