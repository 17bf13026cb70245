/*
 * Shows one tab of the movie main page as a vertical list built by a MovieAdapter. The tabIndex
 * field picks which of the shared view model's lists to show. onCreateView inflates a layout whose
 * root is a RecyclerView and stores it in binding. onViewCreated needs the view model to provide
 * both a host and a tabRow; a missing one throws UninitializedPropertyAccessException named "init"
 * or "tabRow". The adapter is created before the binding is checked, so a missing binding still
 * fails only after the adapter has been built.
 */
package app.movieinfo;

import base.HostActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;

import d7.AppHolder;

import adapter.content.MovieAdapter;

import databinding.RecyclerBinding;

import app.movies.download.ExtrasFactory;

import d6.TabRowFactory;

import app.image.MovieDetailViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageFragment extends Fragment {
    /**
     * Must be set before onViewCreated, because it is read only there. It defaults to 0, which
     * shows firstRow.
     */
    public int tabIndex;
    public RecyclerBinding binding;
    public AppHolder host;
    /**
     * Resolved on the first getViewModel() call; every view-model read in this class goes through
     * it.
     */
    public final ViewModelLazy viewModelDelegate;

    public MainPageFragment() {
        this.viewModelDelegate = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 13), new ExtrasFactory(this, 6),
                new ActivityViewModelProducer(this, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        View rootView = inflater.inflate(R.layout.imdb_fragment_main_page, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // If the layout's root is not a RecyclerView, this cast throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            this.binding = new RecyclerBinding(recyclerView, recyclerView, 3);
            RecyclerView root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.host = this.getViewModel().getHost();
        ArrayList items;
        // Tab 0 shows firstRow, 1 shows items, 2 shows secondRow, 3 shows thirdRow. Any other
        // index, for example 5 or -1, falls to the empty list, so the tab shows no rows.
        switch (this.tabIndex) {
            case 0:
                // The view model's list object itself is passed to the adapter, not a copy.
                items = this.getViewModel().firstRow;
                break;
            case 1:
                items = this.getViewModel().items;
                break;
            case 2:
                items = this.getViewModel().secondRow;
                break;
            case 3:
                items = this.getViewModel().thirdRow;
                break;
            default:
                items = new ArrayList();
        }

        AppHolder holder = this.host;
        if (holder != null) {
            HostActivity activity = (HostActivity) holder.activity;
            TabRowFactory tabRow = this.getViewModel().tabRow;
            // tabRow is handed to the adapter together with the chosen list.
            if (tabRow != null) {
                MainPageFragmentHolder fragmentHolder = new MainPageFragmentHolder(this);
                MovieAdapter adapter = new MovieAdapter(activity, tabRow, items, fragmentHolder);
                RecyclerBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (this.host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                // Orientation 1 is vertical; false keeps the normal item order.
                binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(requireContext(), 1, false)));
                binding.recyclerView.setAdapter((RecyclerView.Adapter) adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
    }

    /**
     * Casts the lazily created view model. The first call here creates it through the factory and
     * producers given in the constructor.
     */
    public final MovieDetailViewModel getViewModel() {
        return (MovieDetailViewModel) viewModelDelegate.getValue();
    }
}
