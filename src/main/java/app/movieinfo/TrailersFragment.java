/*
 * Fragment that groups the trailers from MovieDetailViewModel by content type and shows them as a
 * vertical list of groups. First, content types with a positive count become keys, in order, in
 * both a list and a map. Valid videos are then filed under their type. Empty groups are removed
 * from both structures, and the result goes to a StateHolder adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.FragmentHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.model.Video;
import com.lanlevik.services.imdb.model.VideoCount;

import ui.home.adapter.StateHolder;
import base.HostActivity;
import databinding.RecyclerBinding;
import kotlin.collections.CollectionsKt;
import d7.AppHolder;
import app.movies.download.ExtrasFactory;
import runtime.Reflection;
import app.image.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TrailersFragment extends Fragment
{
    public AppHolder host;
    public RecyclerBinding binding;
    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModel = FragmentHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 19), new ExtrasFactory(this, 9), new ActivityViewModelProducer(this, 20));

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.imdb_fragment_trailers, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        binding = new RecyclerBinding(recyclerView, recyclerView, 5);
        return binding.getRoot();
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        host = ((MovieDetailViewModel) viewModel.getValue()).getHost();
        // A LinkedHashMap keeps the groups in the order their types were listed.
        var trailerMap = new LinkedHashMap<String, List<Video>>();
        // Ordered content types handed to the adapter. The cleanup below keeps them matched with
        // the map keys.
        var arrayList = new ArrayList<String>();
        var imdbTrailers = ((MovieDetailViewModel) viewModel.getValue()).trailer;
        // If any part of the trailer data is empty, no groups are built and no adapter is set.
        if (imdbTrailers.getSize() > 0 && !imdbTrailers.getVideoCounts().isEmpty() && !imdbTrailers.getVideos().isEmpty())
        {
            for (VideoCount item : imdbTrailers.getVideoCounts()){
                // A type that appears twice is added to the list twice, and its map entry is
                // replaced with a fresh empty list.
                if (item.getCount() > 0 && !(item.getContentType() == null || item.getContentType().isEmpty())){
                    arrayList.add(item.getContentType());
                    trailerMap.put(item.getContentType(), new ArrayList<Video>());
                }
            }
            for (Video item : imdbTrailers.getVideos()){
                // A video is kept only if it has at least one encoding, a title, an image and a
                // content type.
                if (
                        !item.getEncodings().isEmpty()
                        && !(item.getVideoTitle() == null || item.getVideoTitle().isEmpty())
                        && item.getImage() != null
                        && !(item.getContentType() == null || item.getContentType().isEmpty())
                )
                {
                    var list = trailerMap.get(item.getContentType());
                    // Videos whose type had no group are dropped.
                    if (list != null){
                        list.add(item);
                    }
                }
            }
        }
        if (!trailerMap.isEmpty() && !arrayList.isEmpty())
        {
            // Worked case: counts Trailer 2 and Featurette 1, but only Trailer videos pass the
            // filter. The Featurette group is empty, so it leaves both the map and the list, and
            // only [Trailer] is left. ArrayList.remove(String) removes only the first matching
            // type.
            CollectionsKt.removeAll(trailerMap.entrySet(), new FilterLambda(arrayList, 0));
            binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            // The integer division happens before the doubling. A width of 1080 gives 720, and a
            // width of 1000 gives 333 × 2 = 666.
            var adapter = new StateHolder((HostActivity) host.activity, (((MovieDetailViewModel) viewModel.getValue()).screen.width / 3) * 2, arrayList, trailerMap, new TrailersFragmentHolder(this));
            binding.recycler.setAdapter(adapter);
        }
    }
}
