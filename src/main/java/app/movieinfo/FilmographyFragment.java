/*
 * Lists the artist's filmography, a map from String keys to lists of Title, in a vertical
 * RecyclerView. onCreateView inflates a layout whose root is the RecyclerView and stores it in
 * binding. onViewCreated copies the host from the lazily resolved MovieDetailViewModel, then reads
 * the artist's filmography data. It builds a StateHolder adapter with a third of the screen width
 * as the item size. If there is no filmography data or the map is empty, no layout manager or
 * adapter is set and the list stays blank.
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

import ui.home.adapter.StateHolder;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.model.FilmographyData;
import com.lanlevik.services.imdb.model.Title;

import d7.AppHolder;

import databinding.RecyclerBinding;

import app.movies.download.ExtrasFactory;

import app.image.MovieDetailViewModel;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FilmographyFragment extends Fragment {
    public RecyclerBinding binding;
    public AppHolder host;
    /**
     * Resolved on the first getValue() call, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 9), new ExtrasFactory(this, 4), new ActivityViewModelProducer(this, 10));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        View rootView = inflater.inflate(R.layout.imdb_fragment_filmography, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // If the layout's root is not a RecyclerView, this cast throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            this.binding = new RecyclerBinding(recyclerView, recyclerView, 1);
            RecyclerView root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // host is set before the filmography check, so it is refreshed even when the list ends up
        // empty.
        this.host = ((MovieDetailViewModel) this.viewModel.getValue()).getHost();
        FilmographyData data = ((MovieDetailViewModel) this.viewModel.getValue()).artist.getFilmographyData();
        // Missing filmography data becomes a null map, which the next check treats the same as an
        // empty one.
        Map<String, List<Title>> filmography = data != null ? data.list() : null;

        if (filmography != null && !filmography.isEmpty()) {
            RecyclerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A missing host throws before the RecyclerView is changed, so the list is never left
            // half set up.
            if (this.host == null) {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            // Orientation 1 is vertical; false keeps the normal item order.
            binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(requireContext(), 1, false)));
            AppHolder holder = this.host;
            if (holder != null) {
                HostActivity activity = (HostActivity) holder.activity;
                // Integer division, so a width of 1080 gives 360 and 1081 gives 360 as well.
                int itemSize = ((MovieDetailViewModel) this.viewModel.getValue()).screen.width / 3;
                FilmographyFragmentHolder fragmentHolder = new FilmographyFragmentHolder(this);
                // The adapter gets the filmography map as is, together with a holder that points
                // back to this fragment.
                binding.recyclerView.setAdapter((RecyclerView.Adapter) (new StateHolder(activity, itemSize, filmography, fragmentHolder)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
        }
    }
}
