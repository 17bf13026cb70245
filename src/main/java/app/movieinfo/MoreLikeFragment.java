/*
 * Fragment that shows the similar titles held by MovieDetailViewModel as a three-column grid.
 * onCreateView inflates the layout and wraps it in a RecyclerBinding. onViewCreated then reads the
 * host and the titles from the view model, so the binding must already exist. An empty list leaves
 * the RecyclerView with no layout manager or adapter.
 */
package app.movieinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.FragmentHelpers;
import com.lanlevik.androidstreaming.movies.R;

import base.HostActivity;
import databinding.RecyclerBinding;
import app.callbacks.DispatchListener;
import d7.AppHolder;
import adapter.content.ContentAdapter;
import app.movies.download.ExtrasFactory;
import runtime.Reflection;
import app.image.MovieDetailViewModel;

public final class MoreLikeFragment extends Fragment
{
    public RecyclerBinding binding;
    public AppHolder host;

    /**
     * Resolved on the first getValue call in onViewCreated. The helpers supply the store, the
     * creation extras and the factory, in the order createViewModelLazy takes them.
     */
    public final ViewModelLazy viewModel = FragmentHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 15), new ExtrasFactory(this, 7), new ActivityViewModelProducer(this, 16));

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.imdb_fragment_more_like, container, false);
        // The layout root must be a RecyclerView, or the cast below throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        binding = new RecyclerBinding(recyclerView, recyclerView, 4);
        return binding.getRoot();
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The host is needed here because its activity is passed into the adapter.
        host = ((MovieDetailViewModel) viewModel.getValue()).getHost();
        if (!((MovieDetailViewModel) viewModel.getValue()).similarTitles.isEmpty())
        {
            binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            // With nested scrolling off, the grid scrolls with the container around it instead of
            // on its own.
            binding.recycler.setNestedScrollingEnabled(false);
            ContentAdapter adapter = new ContentAdapter((HostActivity) host.activity, new DispatchListener(this, 2));
            // Items are appended before the adapter is attached, so the first layout pass already
            // has every title.
            adapter.appendItems(((MovieDetailViewModel) viewModel.getValue()).similarTitles);
            binding.recycler.setAdapter(adapter);
        }
    }
}
