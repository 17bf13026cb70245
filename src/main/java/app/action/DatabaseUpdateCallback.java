/*
 * Handles the end of a database download started from the splash screen. On a download error it
 * releases the keep-screen-on flag and shows the update-failure dialog. On success it hides the
 * progress labels and resets the percentage text. It then compares the saved file's MD5 with the
 * value in the Databases config. A match asks the screen to check the database again with the
 * attempt count raised by one; a mismatch shows the same failure dialog.
 */
package app.action;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.download.DownloadError;
import app.listener.DownloadListener;
import app.util.Utils;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.SplashScreen;
import com.lanlevik.androidstreaming.movies.model.config.Databases;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;

public final class DatabaseUpdateCallback implements DownloadListener {
    public final SplashScreen screen;
    public final Databases databases;
    /**
     * Attempt number passed back into checkDatabase, incremented only after a verified download.
     */
    public final int attempt;

    public DatabaseUpdateCallback(SplashScreen screen, Databases databases,int attempt){
        this.screen = screen;
        this.databases = databases;
        this.attempt = attempt;
    }

    @Override
    public void onError(DownloadError error) {
        Window w = this.screen.getWindow();
        // The null check covers a screen that has no window yet or any more.
        if(w != null) w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String errMsg = this.screen.getString(R.string.update_db_failed);
        this.screen.showErrorDialog(6,errMsg);
    }

    @Override
    public void onDownloadComplete() {
        Window w = this.screen.getWindow();
        if(w != null) w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((MaterialTextView) this.screen.binding.second).setVisibility(View.GONE);
        ((MaterialTextView) this.screen.binding.second).setText(this.screen.getString(R.string.zero_percen));
        ((MaterialTextView) this.screen.binding.third).setVisibility(View.GONE);
        // Verify the downloaded file against the expected checksum before moving on.
        String md5 = Utils.getFileMD5(new File(this.screen.getFilesDir().getAbsolutePath(), this.databases.getFilename()));
        // A null digest fails like a mismatch, so a missing file ends in the failure dialog rather
        // than a retry.
        if (md5 != null && md5.equals(this.databases.getMd5()))
            this.screen.checkDatabase(this.attempt + 1);
        else{
            Window window = this.screen.getWindow();
            if(window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            String errMsg = this.screen.getString(R.string.update_db_failed);
            this.screen.showErrorDialog(6,errMsg);
        }
    }
}
