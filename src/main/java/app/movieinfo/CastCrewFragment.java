/*
 * Shows the cast and crew list in a vertical RecyclerView, fed by a lazily resolved
 * MovieDetailViewModel. onCreateView inflates a layout whose root must itself be the RecyclerView
 * and stores it in binding. onViewCreated runs afterwards: it copies the host holder from the view
 * model, then builds a StateHolder adapter from the castCrew map, using a quarter of the screen
 * width as the item size.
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

import d7.AppHolder;

import databinding.RecyclerBinding;

import app.movies.download.ExtrasFactory;

import app.image.MovieDetailViewModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CastCrewFragment extends Fragment {
    /**
     * Null until onCreateView runs; onViewCreated depends on it being set.
     */
    public RecyclerBinding binding;
    public AppHolder host;
    /**
     * The view model is created on the first getValue() call, so it is first touched in
     * onViewCreated.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 7), new ExtrasFactory(this, 3), new ActivityViewModelProducer(this, 8));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        View rootView = inflater.inflate(R.layout.imdb_fragment_cast_crew, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // If the layout's root is not a RecyclerView, this cast throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            this.binding = new RecyclerBinding(recyclerView, recyclerView, 0);
            RecyclerView root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // host is refreshed from the view model every time a view is created.
        this.host = ((MovieDetailViewModel) this.viewModel.getValue()).getHost();
        RecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
        binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(requireContext(), 1, false)));
        AppHolder holder = this.host;
        if (holder != null) {
            HostActivity activity = (HostActivity) holder.activity;
            // Integer division, so a 1080-pixel width gives 270, and 1083 also gives 270.
            int itemSize = ((MovieDetailViewModel) this.viewModel.getValue()).screen.width / 4;
            Map castCrew = ((MovieDetailViewModel) this.viewModel.getValue()).castCrew;
            // Passed to the adapter so that it holds a reference back to this fragment.
            CastCrewFragmentHolder fragmentHolder = new CastCrewFragmentHolder(this);
            binding.recyclerView.setAdapter((RecyclerView.Adapter) (new StateHolder(activity, itemSize, castCrew, fragmentHolder)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
    }
}
