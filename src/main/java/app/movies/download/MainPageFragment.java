/*
 * Shows a three-column grid of movies or TV shows read from a local database, with a "Sort by"
 * label above it. onCreateView inflates the layout and builds the binding. onViewCreated takes the
 * session holder and both databases from the shared WatchViewModel, creating and caching each
 * database there on first use. It then builds the adapter, wires the label's click handler and
 * calls reload(). reload() clears the grid and refills it from the key that matches the current
 * mode and the sort index held by the view model, so binding, adapter and mainPageDB must all be
 * set before it runs.
 */
package app.movies.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.google.android.material.textview.MaterialTextView;

import app.action.ClickHandler2;
import app.stream.WatchViewModel;

import adapter.content.ContentAdapter;

import app.database2.MainDatabase;
import app.database2.ServicesDatabase;

import databinding.FragmentWatchMoviesBinding;

import d7.AppHolder;

import base.HostActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MainPageFragment extends Fragment {
    public static final int INITIAL_TAB = 0;
    public ContentAdapter adapter;
    public FragmentWatchMoviesBinding binding;
    public AppHolder activityRef;
    public MainDatabase mainPageDB;
    /**
     * Services database taken from the view model; this class only stores it.
     */
    public ServicesDatabase loader;
    // 1 = movies, 2 = TV shows
    public int mode = 1;
    /**
     * Resolved lazily on the first getValue() from the producers passed here, with
     * ExtrasFactory(this, 0) supplying the activity intent's extras.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WatchViewModel.class), new ActivityViewModelProducer(this, 1), new ExtrasFactory(this, 0), new ActivityViewModelProducer(this, 2));
    /**
     * sortLabels, movieKeys and tvShowKeys are parallel lists: the label at index i names the sort
     * whose rows are stored under key i, so all three must keep the same order and length.
     */
    public final ArrayList sortLabels = CollectionsKt.arrayListOf(new String[]{"Trending", "Last Update", "Popular", "New Release"});
    public final ArrayList movieKeys = CollectionsKt.arrayListOf(new String[]{"trending_movies", "last_update_movies", "popular_movies", "new_release_movies"});
    public final ArrayList tvShowKeys = CollectionsKt.arrayListOf(new String[]{"trending_tvshow", "last_update_tvshow", "popular_tvshow", "new_release_tvshow"});

    public final WatchViewModel getViewModel() {
        return (WatchViewModel) this.viewModel.getValue();
    }

    /**
     * Rebuilds the grid for the current mode; a mode other than 1 or 2 leaves the grid cleared and
     * the label unchanged.
     */
    public final void reload() {
        FragmentWatchMoviesBinding fragmentWatchMoviesBinding = this.binding;
        MainDatabase database;
        if (fragmentWatchMoviesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scrolls to the top before clearing so the refilled list starts at its first row.
        fragmentWatchMoviesBinding.recyclerView.scrollToPosition(0);
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        contentAdapter.clearItems();
        int mode = this.mode;
        ArrayList arrayList = this.sortLabels;
        // Mode 2 reads selectedServer while mode 1 reads selectedIndex; each must lie in 0..3, or
        // get() throws IndexOutOfBoundsException.
        if (mode != 1) {
            if (mode != 2) {
                return;
            }
            FragmentWatchMoviesBinding fragmentWatchMoviesBinding2 = this.binding;
            if (fragmentWatchMoviesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, selectedServer 1 shows "Sort by : Last Update" and loads the rows
            // stored under "last_update_tvshow".
            fragmentWatchMoviesBinding2.tvSortOrder.setText("Sort by : " + arrayList.get(getViewModel().selectedServer));
            contentAdapter = this.adapter;
            if (contentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            database = this.mainPageDB;
            if (database != null) {
                // Rows are appended after the clear above, so the grid holds only this key's
                // results.
                contentAdapter.appendItems(database.loadMovies((String) this.tvShowKeys.get(getViewModel().selectedServer)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainPageDB");
            throw null;
        }
        FragmentWatchMoviesBinding fragmentWatchMoviesBinding3 = this.binding;
        if (fragmentWatchMoviesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, selectedIndex 2 shows "Sort by : Popular" and loads the rows stored under
        // "popular_movies".
        fragmentWatchMoviesBinding3.tvSortOrder.setText("Sort by : " + arrayList.get(getViewModel().selectedIndex));
        contentAdapter = this.adapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        database = this.mainPageDB;
        if (database != null) {
            contentAdapter.appendItems(database.loadMovies((String) this.movieKeys.get(getViewModel().selectedIndex)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainPageDB");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.fragment_main_page, viewGroup, false);
        // id tracks which lookup is in progress so the exception below names the view that was
        // missing.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerView, inflate);
        if (recyclerView != null) {
            id = R.id.tvSortOrder;
            MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.tvSortOrder, inflate);
            if (materialTextView != null) {
                // The binding is created only when both views exist; otherwise control falls
                // through to the throw.
                this.binding = new FragmentWatchMoviesBinding((ConstraintLayout) inflate, recyclerView, materialTextView, 0);
                ConstraintLayout constraintLayout = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // sessionData must have been assigned on the view model before this view is created, or
        // this throws.
        AppHolder sessionData = getViewModel().sessionData;
        if (sessionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        this.activityRef = sessionData;
        // Each database is created once and stored on the view model, so later views of this
        // fragment reuse the same instance instead of opening a new one.
        if (getViewModel().episodeData == null) {
            WatchViewModel viewModel = getViewModel();
            AppHolder activityRef = this.activityRef;
            if (activityRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            viewModel.episodeData = new MainDatabase((HostActivity) activityRef.activity);
        }
        WatchViewModel viewModel2 = getViewModel();
        MainDatabase episodeData = viewModel2.episodeData;
        Intrinsics.checkNotNull(episodeData);
        this.mainPageDB = episodeData;
        if (getViewModel().serverData == null) {
            WatchViewModel viewModel3 = getViewModel();
            AppHolder activityRef2 = this.activityRef;
            if (activityRef2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            viewModel3.serverData = new ServicesDatabase((HostActivity) activityRef2.activity);
        }
        WatchViewModel viewModel4 = getViewModel();
        ServicesDatabase serverData = viewModel4.serverData;
        Intrinsics.checkNotNull(serverData);
        this.loader = serverData;
        AppHolder activityRef3 = this.activityRef;
        if (activityRef3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        // The adapter must exist before reload() at the end, which throws if it is unset.
        this.adapter = new ContentAdapter((HostActivity) activityRef3.activity, new PageCallback(this));
        FragmentWatchMoviesBinding fragmentWatchMoviesBinding = this.binding;
        if (fragmentWatchMoviesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        RecyclerView recyclerView = fragmentWatchMoviesBinding.recyclerView;
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(contentAdapter);
        FragmentWatchMoviesBinding fragmentWatchMoviesBinding2 = this.binding;
        if (fragmentWatchMoviesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Taps on the sort label are handled by ClickHandler2 in mode 1.
        fragmentWatchMoviesBinding2.tvSortOrder.setOnClickListener(new ClickHandler2(this, 1));
        // Fills the grid for the initial mode and sort index.
        reload();
    }
}
