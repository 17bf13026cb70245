/*
 * Keeps the page's state in a view model so it outlives configuration changes; it holds data only,
 * and the page and its fragments read and write the fields.
 */
package mbp;

import androidx.lifecycle.ViewModel;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.movieboxpro.model.MovieSimple;

import java.util.ArrayList;

import app.database2.ServicesDatabase;
import d7.AppHolder;

/**
 * View model of the MovieBoxPro movie/TV page: the holder, database and helper the page hands to
 * its list fragment, and per list (primary = movies, secondary = TV shows) the loaded items, the
 * next page and whether more pages remain, plus the chosen sort order and genre.
 */
public final class MovieListData extends ViewModel {
    public AppHolder initializer;
    public ServicesDatabase servicesDB;
    public MbpUtils mbpUtils;

    /**
     * Each list has its own items, page and flag, so switching between movies and shows keeps each
     * list's loaded items and position in the pages.
     */
    public final ArrayList<MovieSimple> primaryItems = new ArrayList<>();
    public final ArrayList<MovieSimple> secondaryItems = new ArrayList<>();
    /**
     * Pages start at 1 and the more-flags at true, so the first request for each list asks for
     * page 1.
     */
    public int primaryPage = 1;
    public int secondaryPage = 1;
    public boolean primaryHasMore = true;
    public boolean secondaryHasMore = true;

    // The movies list keeps its own filter; sortOrder and genre are the ones shown now
    public KeyValue primarySortOrder;
    public KeyValue primaryGenre;
    public KeyValue sortOrder;
    public KeyValue genre;
}
