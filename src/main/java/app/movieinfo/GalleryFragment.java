/*
 * Shows the movie's images in a three-column grid through a ContentAdapter. onCreateView inflates
 * a layout whose root is a RecyclerView and keeps it in binding. onViewCreated copies the host
 * from the lazily resolved MovieDetailViewModel and filters the view model's image list into a new
 * local list. It wires the grid only when at least one image passes the filter; otherwise the
 * RecyclerView gets no layout manager or adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.model.ImageGallery;

import d7.AppHolder;

import adapter.content.ContentAdapter;

import databinding.RecyclerBinding;

import app.movies.download.ExtrasFactory;

import app.image.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends Fragment {
    public RecyclerBinding binding;
    public AppHolder host;
    /**
     * Resolved on the first getValue() call, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 11), new ExtrasFactory(this, 5), new ActivityViewModelProducer(this, 12));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        View rootView = inflater.inflate(R.layout.imdb_fragment_gallery, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // If the layout's root is not a RecyclerView, this cast throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            this.binding = new RecyclerBinding(recyclerView, recyclerView, 2);
            RecyclerView root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.host = ((MovieDetailViewModel) this.viewModel.getValue()).getHost();
        // A fresh list is built on each onViewCreated, so the view model's own images list is
        // never changed by the filter.
        ArrayList images = new ArrayList();
        // The view model's list is cast without checks. A null list throws NullPointerException
        // here, and a null element throws at its first getter call.
        for (ImageGallery image : (List<ImageGallery>) ((MovieDetailViewModel) this.viewModel.getValue()).images) {
            // only images with a url, an id and a known size are shown
            if (image.getUrl() != null && image.getId() != null && image.getWidth() > 0 && image.getHeight() > 0) {
                images.add(image);
            }
        }

        // For example, if every image has width 0 the list stays empty and the grid is left
        // unconfigured.
        if (!images.isEmpty()) {
            RecyclerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A missing host throws before the RecyclerView is changed.
            if (this.host == null) {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            // The span count of 3 puts three images on each row.
            binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(requireContext(), 3)));
            AppHolder holder = this.host;
            if (holder != null) {
                HostActivity activity = (HostActivity) holder.activity;
                GalleryFragmentHolder fragmentHolder = new GalleryFragmentHolder(this);
                binding.recyclerView.setAdapter((RecyclerView.Adapter) (new ContentAdapter(activity, images, fragmentHolder)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
        }
    }
}
