/*
 * Acts on the save dialog's Download button: it reads the typed name and branches on mode. A
 * subtitle is fetched with the app's NetworkRequest into the subtitle folder, and DownloadCallback
 * is given the final file. A stream is first resolved through Core, then queued with Android's
 * DownloadManager along with its headers and user agent. Both paths build the file name as the
 * chosen name plus the extension found by extension(). Only the two early failures, a folder that
 * cannot be created and an uninitialized core, show a toast.
 */
package app.movies.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.androidstreaming.movies.model.chd.UrlStream;
import com.google.android.material.textfield.TextInputEditText;

import base.HostActivity;

import java.io.File;
import java.util.Map;

/**
 * The Download button of the save dialog (dialog binding FourViewBinding: third = the file name field). Mode 0
 * saves a subtitle into the subtitle folder through the networking download, reported by
 * DownloadCallback; mode 1 hands a movie stream to the system download manager, into the public
 * Movies folder. An empty name falls back to the name the dialog started with, or for a stream not
 * yet played to the title play would give it.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final WatchMoviesFragment fragment;
    /**
     * A SubtitleURL in mode 0 and a Stream in any other mode. onClick casts by mode, so the item
     * must match.
     */
    public final Object item;
    /**
     * Its third view must be a TextInputEditText, since onClick casts it.
     */
    public final androidx.fragment.app.FourViewBinding binding;
    public final int mode;

    public DownloadClickListener(WatchMoviesFragment fragment, Object item, androidx.fragment.app.FourViewBinding binding, int mode) {
        this.fragment = fragment;
        this.item = item;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HostActivity activity = (HostActivity) this.fragment.init.activity;
        CharSequence text = ((TextInputEditText) this.binding.third).getText();
        // A null text counts as empty. Trimming means a name made only of spaces also falls back.
        String name = text == null ? "" : text.toString().trim();
        if (this.mode == 0) {
            SubtitleURL subtitleURL = (SubtitleURL) this.item;
            if (name.length() == 0) {
                // The subtitle's language label becomes the name.
                name = subtitleURL.getLanguage();
            }
            String dirPath = app.util2.PlayerVersionChecker.subtitleFullPath();
            File dir = new File(dirPath);
            // An existing folder is reused. Only a folder that is missing and cannot be created
            // stops the download.
            if (!dir.exists() && !dir.mkdirs()) {
                Toast.makeText(activity, this.fragment.getString(R.string.create_folder_failed, dirPath), Toast.LENGTH_LONG).show();
                return;
            }
            // Example: name "English" with an address ending in "subs.vtt" gives "English.vtt".
            // With no usable extension and no known MIME type, it gives "English.srt".
            String fileName = name + "." + extension(subtitleURL.getUrl(), subtitleURL.getMimeType(), "srt");
            // The file name is passed to DownloadCallback in a Kotlin Ref.ObjectRef holder,
            // together with the target File.
            kotlin.jvm.internal.Ref.ObjectRef title = new kotlin.jvm.internal.Ref.ObjectRef();
            title.element = fileName;
            network.NetworkRequest request = new network.NetworkRequest(new network.DownloadRequestBuilder(subtitleURL.getUrl(), dirPath, fileName));
            request.downloadListener = new DownloadCallback(this.fragment, title, new File(dir, fileName));
            request.startDownload();
            return;
        }
        Movies movies = ((Stream) this.item).getMovies();
        if (name.length() == 0) {
            // A stream not yet played has no title: play would give it the watch's title and subtitle.
            name = movies.getTitle().length() > 0 ? movies.getTitle()
                    : this.fragment.getViewModel().getWatch().getTitle() + this.fragment.getViewModel().getWatch().getSubtitle();
        }
        Core core = Core.INSTANCE;
        // The stored address is resolved by the core as for playback; without it nothing starts.
        if (!core.hasInit()) {
            Toast.makeText(activity, activity.getString(R.string.play_error), Toast.LENGTH_LONG).show();
            return;
        }
        // The resolved UrlStream address, not the stored movie URL, is both what is downloaded and
        // where the extension is read from.
        UrlStream urlStream = core.streamUrls(movies.getUrl());
        // Example: a resolved address ending in "video.m3u8" passes the extension check (10
        // characters, dot at index 5, 10 - 5 = 5) and gives "<name>.m3u8".
        String fileName = name + "." + extension(urlStream.getUrl(), movies.getMimeType(), "mp4");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlStream.getUrl()));
        // Every stored header is copied onto the download request.
        for (Map.Entry<String, String> header : movies.getHeaders().entrySet()) {
            request.addRequestHeader(header.getKey(), header.getValue());
        }
        String userAgent = movies.getUserAgent();
        // The User-Agent header is added only when the value is non-null and non-empty.
        if (userAgent != null && userAgent.length() > 0) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        request.setTitle(fileName);
        request.setMimeType(movies.getMimeType());
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the public Movies folder of external storage under the built name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a download manager service the click does nothing and shows no message.
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    /** The file extension: from the address's last path segment, else from the MIME type, else fallback. */
    private static String extension(String url, String mimeType, String fallback) {
        // A null address, or one with no path segment, goes straight to the MIME type.
        String segment = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (segment != null) {
            int dot = segment.lastIndexOf('.');
            // The segment's extension is taken only when the dot is not the last character and at
            // most four characters follow it, lowercased. "Film.MP4" gives "mp4" and "a.webm"
            // gives "webm", while "a.backup" is too long and falls through.
            if (dot >= 0 && dot < segment.length() - 1 && segment.length() - dot <= 5) {
                return segment.substring(dot + 1).toLowerCase();
            }
        }
        if (mimeType != null) {
            int slash = mimeType.indexOf('/');
            String sub = slash >= 0 ? mimeType.substring(slash + 1) : mimeType;
            // Only the part after the slash is checked, and only four values are taken.
            // "application/x-subrip" gives "srt", while "video/mp2t" falls back.
            if (sub.equals("vtt") || sub.equals("x-subrip") || sub.equals("mp4") || sub.equals("webm")) {
                return sub.equals("x-subrip") ? "srt" : sub;
            }
        }
        return fallback;
    }
}
