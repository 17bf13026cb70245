/*
 * Builds a full-screen RecyclerView in code. Once the view exists, it takes the AppHolder and
 * GalvoVioClient from the hosting GalvovioMainPage and fills a StateHolder adapter with one row
 * per configured feed. The feed rows are read from the local database on the calling thread inside
 * onViewCreated, and the database is closed even if a read throws. type must be set through
 * setPage before the view is created, since it picks the movie or TV feed list.
 */
package app.galvovio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.services.galvovio.activity.GalvovioMainPage;
import com.lanlevik.services.galvovio.model.TBFeed;
import com.lanlevik.services.galvovio.model.TBMovies;

import java.util.ArrayList;
import java.util.List;

import app.database.GalvovioDbHelper;
import base.HostActivity;
import d7.AppHolder;
import feed.FeedListener;
import g0.ScreenHelper;
import ui.home.adapter.StateHolder;

/**
 * One home tab of the Galvovio service (type 1 movies, 2 TV shows; the page sets it as
 * {@code page}): a row per feed of the service config ({@code feeds_movies} / {@code feeds_tvshows}),
 * each filled from the downloaded galvovio_main table rows of that feed's key. Feeds without rows
 * are left out. Also named TubiboxPageFragment, ListingFragment and FeedView.
 */
public final class GalvoVioTab extends Fragment {
    /**
     * Defaults to 1, the movie feeds.
     */
    public int type = 1;
    public AppHolder init;
    public AppHolder appHolder;
    public GalvoVioClient tbUtils;
    public StateHolder adapter;
    public RecyclerView recyclerView;

    public final int getPage() {
        return type;
    }

    public final void setPage(int page) {
        this.type = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        // 4 dp of padding is 4 times the display density, so density 3.0 gives 12 px. Turning
        // clipping off lets rows scroll under the padding.
        int padding = (int) (4 * inflater.getContext().getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setClipToPadding(false);
        // -1 is MATCH_PARENT for both width and height.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast means this fragment works only inside GalvovioMainPage. Any other host throws
        // ClassCastException.
        GalvovioMainPage page = (GalvovioMainPage) requireActivity();
        init = page.init;
        // init and appHolder refer to the same AppHolder.
        appHolder = init;
        tbUtils = page.tbUtils;
        ScreenHelper screen = new ScreenHelper();
        screen.measure(page);
        // The adapter gets a third of the measured screen width, so a 1080 px wide screen gives
        // 360.
        adapter = new StateHolder((HostActivity) init.activity, tbUtils, screen.width / 3, new FeedListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Any type other than 1 takes the TV show feeds.
        List<TBFeed> feeds = type == 1 ? tbUtils.config.getFeedsMovies() : tbUtils.config.getFeedsTVSows();
        GalvovioDbHelper db = new GalvovioDbHelper(page);
        List<TBFeed> rows = new ArrayList<>();
        try {
            for (TBFeed feed : feeds) {
                ArrayList<TBMovies> movies = db.loadMoviesByType(feed.getFeedKey());
                if (!movies.isEmpty()) {
                    // The config's own feed object is changed in place to carry its movie list.
                    feed.setList(movies);
                    rows.add(feed);
                }
            }
        } finally {
            db.close();
        }
        // The new rows replace any earlier ones, and notifyDataSetChanged redraws every row.
        adapter.items.clear();
        adapter.items.addAll(rows);
        adapter.notifyDataSetChanged();
    }
}
