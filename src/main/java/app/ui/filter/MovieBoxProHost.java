/*
 * Builds its views in code, two filter buttons above a three-column grid with a centered spinner
 * over both, and keeps its state in the activity-scoped MovieListData, so page counters, loaded
 * items and filters outlive the fragment's view. onViewCreated wires the adapter, scroll listener
 * and filter pickers, then shows the kept items or asks for page 1. loadItems sends one request at
 * a time, guarded by requesting; the scroll listener (kind 6) and the response dispatcher (kind 7)
 * are both handed this fragment, and loadMore is the entry for further pages.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SharedHelpers;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.movieboxpro.model.DataMain;

import app.action.ResponseDispatcher;
import app.listeners.RecyclerScrollListener;
import app.movie.ui.MovieListAdapter;
import base.HostActivity;
import d7.AppHolder;
import g0.ScreenHelper;
import mbp.MbpUtils;
import mbp.MovieListData;
import network.NetworkRequest;
import network.RequestBuilder;
import progress.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The MovieBoxPro movie or TV show list shown by MovieBoxProMoviePage: a grid of titles (type 1
 * movies, 2 TV shows) paged 15 at a time from the service API, filtered by the sort order and
 * genre kept in the page's MovieListData, which its sort and genre buttons pick from the config.
 */
public final class MovieBoxProHost extends Fragment {
    public static final int REQUEST_CODE = 15;
    public static final int DEFAULT_FLAG = 0;

    // Set by the page before the fragment is shown: 1 movies, any other value TV shows
    public int type = 1;
    /**
     * Copied from type in onViewCreated, so setting type after the view exists no longer changes
     * this list.
     */
    public int listType = 1;
    public AppHolder init;
    /**
     * The same AppHolder as init once onViewCreated runs; both stay null when the shared data has
     * no initializer.
     */
    public AppHolder holder;
    public MbpUtils mbpUtils;
    /**
     * Wraps the centered spinner built in onCreateView and is shown by loadItems.
     */
    public LoadingDialog loading;
    public MovieListAdapter adapter;
    public RecyclerView recyclerView;
    public MaterialButton btnSort;
    public MaterialButton btnGenre;
    // A page request is running (ResponseDispatcher clears it); it also blocks the filter buttons
    public boolean requesting;

    /**
     * The ViewModel is scoped to the activity, so every fragment of the page gets the same
     * MovieListData; requireActivity throws IllegalStateException once the fragment is detached.
     */
    public final MovieListData getListData() {
        return new ViewModelProvider(requireActivity()).get(MovieListData.class);
    }

    /**
     * getMovieListData and currentData are aliases; all three return the same activity-scoped
     * instance.
     */
    public final MovieListData getMovieListData() {
        return getListData();
    }

    public final MovieListData currentData() {
        return getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout filters = new LinearLayout(inflater.getContext());
        btnSort = new MaterialButton(inflater.getContext());
        btnSort.setText(R.string.sort_order_label);
        // Width 0 with weight 1 on both buttons splits the filter row evenly between them.
        filters.addView(btnSort, new LinearLayout.LayoutParams(0, -2, 1));
        btnGenre = new MaterialButton(inflater.getContext());
        btnGenre.setText(R.string.genres);
        filters.addView(btnGenre, new LinearLayout.LayoutParams(0, -2, 1));
        column.addView(filters);
        recyclerView = new RecyclerView(inflater.getContext());
        // 4 dp in pixels, truncated: a density of 2.75 gives 11 px of padding on every side.
        int padding = (int) (4 * inflater.getContext().getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        // With clipToPadding off, rows scroll into the padding instead of being cut at its edge.
        recyclerView.setClipToPadding(false);
        // Height 0 with weight 1 gives the grid all of the column's height below the filter row.
        column.addView(recyclerView, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(column, new FrameLayout.LayoutParams(-1, -1));
        CircularProgressIndicator progress = new CircularProgressIndicator(inflater.getContext());
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        // Hidden until loading.show(); the FrameLayout draws it over the grid.
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        loading = new LoadingDialog(progress);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listType = type;
        MovieListData data = getListData();
        init = data.initializer;
        holder = init;
        mbpUtils = data.mbpUtils;
        // Without the shared initializer or utils the view stays empty: no adapter, no listeners
        // and no request, and loadItems also refuses while mbpUtils is null.
        if (init == null || mbpUtils == null) {
            return;
        }
        ScreenHelper screen = new ScreenHelper();
        screen.measure(requireActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // Each cell gets a third of the measured screen width by integer division, e.g. 1080 px
        // gives 360 px, and 1081 px also gives 360.
        adapter = new MovieListAdapter((HostActivity) init.activity, 2, screen.width / 3, new MergedCallback(this, 8));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerScrollListener(layoutManager, this, 6));
        // The pickers list each option's key; the chosen option's value goes to the request
        List<KeyValue> listSort = listType == 1 ? mbpUtils.mainConfig.getSortMovie() : mbpUtils.mainConfig.getSortTvShow();
        ArrayList<String> listSortStr = new ArrayList<>();
        for (KeyValue item : listSort) listSortStr.add(item.getKey());
        // The last argument tells the two pickers apart: 0 here for the sort order, 1 below for
        // the genre.
        btnSort.setOnClickListener(new FilterOptionClickListener(this, listSortStr, listSort, 0));
        List<KeyValue> listGenre = mbpUtils.mainConfig.getGenres();
        ArrayList<String> listGenreStr = new ArrayList<>();
        for (KeyValue item : listGenre) listGenreStr.add(item.getKey());
        btnGenre.setOnClickListener(new FilterOptionClickListener(this, listGenreStr, listGenre, 1));
        // Runs before the first request so that restored filters already apply to it.
        onFilterChanged();
        // Items kept from an earlier visit are shown again; an empty list starts at page 1
        java.util.List items = listType == 1 ? data.primaryItems : data.secondaryItems;
        if (items.isEmpty()) {
            if (listType == 1) {
                data.primaryPage = 1;
            } else {
                data.secondaryPage = 1;
            }
            loadItems();
        } else {
            adapter.addItems(items, true);
        }
    }

    /**
     * The movies list restores its own sort order and genre; the shown title of the page says
     * which filter is in force.
     */
    public final void onFilterChanged() {
        // Only the movie list restores its saved filters; a TV list keeps whatever sortOrder and
        // genre the shared data holds, and a null saved value leaves the current one.
        MovieListData data = getListData();
        if (listType == 1) {
            if (data.primarySortOrder != null) data.sortOrder = data.primarySortOrder;
            if (data.primaryGenre != null) data.genre = data.primaryGenre;
        }
        if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
            if (bar != null) {
                // A null sort order clears the subtitle instead of leaving an older one.
                bar.setSubtitle(data.sortOrder != null ? data.sortOrder.getKey() : null);
            }
        }
    }

    public final void loadMore() {
        loadItems();
    }

    /**
     * Posts one page request for the current list; the answer goes to ResponseDispatcher kind 7,
     * which appends the page and moves the page counter on.
     */
    public final void loadItems() {
        // One request at a time: a call while a page is in flight is dropped, not queued, and
        // nothing is sent until the shared utils exist.
        if (requesting || mbpUtils == null) {
            return;
        }
        // Set before the request goes out, so a second scroll callback sees it at once.
        requesting = true;
        loading.show();
        MovieListData data = getListData();
        DataMain dataMain = mbpUtils.newDataMain(false);
        dataMain.setModule("Home_list_type_v5");
        dataMain.setType(listType == 1 ? "movie" : "tv");
        // The page size travels as text like every other form field.
        dataMain.setPagelimit("15");
        dataMain.setPrivate_mode("0");
        // The page number is read, never advanced here, so only the answer's handling moves the
        // list on.
        dataMain.setPage(String.valueOf(listType == 1 ? data.primaryPage : data.secondaryPage));
        // With no sort order or genre chosen, the field stays unset and the request carries no
        // such filter.
        if (data.sortOrder != null) {
            dataMain.setOrderby(data.sortOrder.getValue());
        }
        if (data.genre != null) {
            dataMain.setGenr(data.genre.getValue());
        }
        RequestBuilder request = new RequestBuilder(mbpUtils.config.getApiUrl());
        request.client = new w9.HttpClient(SharedHelpers.clientConfig(25));
        request.contentType = "application/x-www-form-urlencoded";
        // The body is the encoded DataMain, sent form-encoded to the configured API address.
        request.body = mbpUtils.encode(dataMain, false);
        new NetworkRequest(request.prepare()).fetch(new ResponseDispatcher(this, 7));
    }
}
