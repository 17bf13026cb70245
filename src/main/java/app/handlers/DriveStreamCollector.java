/*
 * Turns DriveData results into candidate streams for a chapter on the MovieHDWatch screen, then
 * starts playback. Each URL of each DriveData is passed to parseStreamLink with a fresh stream,
 * the shared streams list and that data's headers, and playStream then begins at index 0.
 */
package app.handlers;

import com.lanlevik.services.gdrive.model.DriveData;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DriveStreamCollector implements drive.DriveResultListener {
    public final MovieHDWatch watch;
    public final Chapter chapter;
    public final List streams;

    public DriveStreamCollector(MovieHDWatch watch, Chapter chapter, ArrayList streams) {
        this.watch = watch;
        this.chapter = chapter;
        this.streams = streams;
    }

    public final void addDriveStreams(List listDriveData) {
        // A null list throws here; an empty list adds no streams but still calls playStream at
        // index 0.
        Intrinsics.checkNotNullParameter(listDriveData, "listDriveData");
        Iterator dataIterator = listDriveData.iterator();
        while (dataIterator.hasNext()) {
            DriveData data = (DriveData) dataIterator.next();
            Iterator urlIterator = data.getListUrl().iterator();
            int zero = MovieHDWatch.ZERO;
            MovieHDWatch watch2 = this.watch;
            List streams = this.streams;
            while (urlIterator.hasNext()) {
                String url = (String) urlIterator.next();
                // buildStream is called once per URL, so no two URLs share a stream object; the
                // headers come from the DriveData that owns the URL.
                watch2.parseStreamLink(url, watch2.buildStream(this.chapter), null, streams, data.getHeaders(), true);
            }
        }
        int zero = MovieHDWatch.ZERO;
        // Called once, after both loops finish, starting playback from the first entry of streams.
        this.watch.playStream(this.chapter, this.streams, 0);
    }
}
