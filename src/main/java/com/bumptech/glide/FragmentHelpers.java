package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.imdb.model.Encoding;
import com.lanlevik.services.imdb.model.Image;
import com.lanlevik.services.imdb.model.Video;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the IMDb fragments: the lazily made view model a fragment shares with its
 * screen, and turning an IMDb video into what the player (Watch) or the download task (Movies)
 * takes.
 */
public final class FragmentHelpers {

    private FragmentHelpers() {}

    /**
     * The view model of class viewModelClass, made on first use in the store storeProducer gives,
     * by the factory factoryProducer gives. extrasProducer gives creation extras, which this
     * lifecycle version (2.3.1) does not take.
     */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                  Function0 extrasProducer, Function0 factoryProducer) {
        // Only the fragment, class and store producer are checked. The fragment and extrasProducer
        // are not passed to ViewModelLazy, and factoryProducer goes through as given.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    /**
     * A trailer Watch titled title with one stream per playable encoding of video (its
     * definition as the stream's name and "Quality"), or null when video has none.
     */
    public static Watch toWatch(String title, Video video) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(video, "video");
        Watch watch = new Watch();
        watch.setTitle(title);
        watch.setTrailer(true);
        // The poster is read once and shared by the Watch and by each stream's Movies.
        String poster = posterOf(video);
        watch.setPoster(poster);
        // Streams are appended to the list the Watch itself returns, so they end up inside the
        // Watch.
        List<Stream> streams = watch.getListStream();
        for (Encoding encoding : video.getEncodings()) {
            String play = encoding.getPlay();
            if (play == null || play.length() == 0) {
                continue;
            }
            String definition = encoding.getDefinition();
            if (definition == null || definition.length() == 0) {
                // An encoding without a definition is named by its height, so 720 gives "720p";
                // with no height either, it is named "Video".
                definition = encoding.getHeightPixels() > 0 ? encoding.getHeightPixels() + "p" : "Video";
            }
            Stream stream = new Stream();
            stream.setTitle(definition);
            stream.setMovies(moviesOf(title, video, encoding, poster));
            stream.getDesc().add(new KeyValue().set("Quality", definition));
            streams.add(stream);
        }
        // An empty result returns null instead of a Watch with no streams, so callers check for
        // null before playing.
        return streams.isEmpty() ? null : watch;
    }

    /**
     * The download of video titled title: its playable encoding of the highest resolution, or
     * null when video has none.
     */
    public static Movies toDownload(String title, Video video) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(video, "video");
        Encoding best = null;
        for (Encoding encoding : video.getEncodings()) {
            String play = encoding.getPlay();
            if (play == null || play.length() == 0) {
                continue;
            }
            // The strict > keeps the first encoding among equal heights: heights 480, 720, 720
            // pick the first 720.
            if (best == null || encoding.getHeightPixels() > best.getHeightPixels()) {
                best = encoding;
            }
        }
        if (best == null) {
            return null;
        }
        return moviesOf(title, video, best, posterOf(video));
    }

    private static Movies moviesOf(String title, Video video, Encoding encoding, String poster) {
        Movies movies = new Movies();
        movies.setTitle(title);
        movies.setUrl(encoding.getPlay());
        String mimeType = encoding.getMimeType();
        if (mimeType != null && mimeType.length() > 0) {
            // With no mime type, the Movies keeps its own default instead of an empty string.
            movies.setMimeType(mimeType);
        }
        movies.setPoster(poster);
        // The uid depends only on the video id, so every stream of one trailer and its download
        // share it.
        movies.setUid("imdb_" + video.getId());
        return movies;
    }

    private static String posterOf(Video video) {
        Image image = video.getImage();
        if (image == null || image.getUrl() == null) {
            // A missing image gives an empty poster rather than null.
            return "";
        }
        return image.getUrl();
    }
}
