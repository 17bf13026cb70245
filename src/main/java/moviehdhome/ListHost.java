/*
 * Builds its list view in code, then in onViewCreated reads the shared MovieHDViewModel, sets up a
 * StateHolder adapter and fills it from the local database. The rows come from the service
 * config's list types, and each loads its titles from the table type made of the tab prefix and
 * the list key. Rows with no titles are left out, and nothing is shown when the view model has no
 * holder yet or no list type has titles.
 */
package moviehdhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.moviehd.model.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.database.MoviesHdDbHelper;
import base.HostActivity;
import d7.AppHolder;
import g0.ScreenHelper;
import moviehd.MovieClickListener;
import ui.home.adapter.StateHolder;
import viewmodel.MovieHDViewModel;

/**
 * One home tab of MovieHD (pageType 1 movies, 3 TV series; the page sets it as {@code tab}): one
 * row per list type of the service's config (list_type), with the titles of the downloaded
 * movies_hd_main table for that tab and list, whose "view all" opens the full list. Also named
 * fragments.TabFragment and app.main.MainMovieFragment.
 */
public final class ListHost extends Fragment {
    /**
     * 1 selects the "movies_" prefix, and every other value selects "tvshow_".
     */
    public int pageType = 1;
    public AppHolder holder;
    /**
     * Set together with holder, so both refer to the same object.
     */
    public AppHolder appHolder;
    public StateHolder adapter;
    public RecyclerView recyclerView;

    public final int getTab() {
        return pageType;
    }

    public final void setTab(int tab) {
        this.pageType = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        // 4 dp turned into pixels: at density 3.0 this is 12 px on each side.
        int padding = (int) (4 * inflater.getContext().getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        // With clipToPadding off, items scroll through the padding area instead of being cut at
        // it.
        recyclerView.setClipToPadding(false);
        // -1 is MATCH_PARENT for both width and height.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MovieHDViewModel viewModel = new ViewModelProvider(requireActivity()).get(MovieHDViewModel.class);
        holder = viewModel.appHolder;
        appHolder = holder;
        // Without a holder the adapter is never made and the list stays empty.
        if (holder == null) {
            return;
        }
        ScreenHelper screen = viewModel.windowInsets;
        // A screen that is missing or not yet measured (width 0) is measured here from the
        // activity.
        if (screen == null || screen.width == 0) {
            screen = new ScreenHelper();
            screen.measure(requireActivity());
        }
        // Each tile gets a third of the screen width: on a 1080 px wide screen, 360 px.
        adapter = new StateHolder((HostActivity) holder.activity, screen.width / 3, new MovieClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // One row per list type of the service's config: the key is the list's sort key, sent on
        // by "view all", and with the tab's table type it picks the row's titles
        Config config = holder.gson.fromJson(viewModel.servicesDB.getService("movieshd").getConfig(), Config.class);
        // Uses the view model's database helper when it has one, otherwise opens a new one.
        MoviesHdDbHelper db = viewModel.moviesHDMainDB != null ? viewModel.moviesHDMainDB : new MoviesHdDbHelper(requireContext());
        LinkedHashMap map = new LinkedHashMap();
        ArrayList rows = new ArrayList();
        for (KeyValue row : config.getListType()) {
            // For example, tab 3 with list key "popular" reads table type "tvshow_popular".
            ArrayList movies = db.loadMoviesByType((pageType == 1 ? "movies_" : "tvshow_") + row.getKey());
            if (!movies.isEmpty()) {
                // The map and rows get the same keys in config order, which the LinkedHashMap
                // keeps.
                map.put(row.getKey(), movies);
                rows.add(row);
            }
        }
        // With no rows the adapter stays attached but empty.
        if (rows.isEmpty()) {
            return;
        }
        adapter.items.clear();
        ((Map) adapter.data).clear();
        adapter.notifyDataSetChanged();
        adapter.appendItems(map, rows);
    }
}
