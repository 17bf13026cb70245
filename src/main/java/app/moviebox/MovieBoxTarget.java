/*
 * A callback contract for a stream fetch: addSubtitle delivers subtitles keyed by episode id, and
 * openWatch ends the fetch. Implementations that do not override onFailure simply open with what
 * was collected.
 */
package app.moviebox;

import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;

/**
 * Where a MovieBoxPro stream fetch (androidx.appcompat.widget.MovieBoxStreamFetcher) delivers: the subtitles one by
 * one, then openWatch() once the streams are in; onFailure() when the stream list cannot be had,
 * which opens with what was gathered (an empty list tells the user the title is unavailable).
 */
public interface MovieBoxTarget {
    void addSubtitle(int episodeId, SubtitleURL subtitleURL);

    void openWatch();

    default void onFailure() {
        openWatch();
    }
}
