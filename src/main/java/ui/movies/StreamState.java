/*
 * Fragment that shows a vertical RecyclerView of three content rows, for movies or for TV shows
 * depending on contentType. onCreateView inflates a layout whose root must be the RecyclerView and
 * wraps it in a binding. onViewCreated then takes the repository from OneBoxViewModel and builds
 * the StateHolder adapter. It fills the adapter from three named database lists whose keys match
 * the three sort entries. The view model is created lazily on the first getViewModel call.
 */
package ui.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.download.ExtrasFactory;
import app.onebox.OneBoxViewModel;

import com.bumptech.glide.FragmentHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import base.HostActivity;

import d7.AppHolder;

import ui.home.adapter.StateHolder;

import databinding.RecyclerBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StreamState extends Fragment {

    // 1 shows the movie lists, 2 the TV show lists
    public int contentType = 1;

    public RecyclerBinding binding;
    public StateHolder adapter;
    public AppHolder initHolder;
    /**
     * Nothing is created until getValue is first called, which happens through getViewModel.
     */
    public final ViewModelLazy viewModel = FragmentHelpers.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OneBoxViewModel.class),
            new ActivityViewModelProducer(this, 27),
            new ExtrasFactory(this, 13),
            new ActivityViewModelProducer(this, 28));

    public OneBoxViewModel getViewModel() {
        return (OneBoxViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment attaches the returned view itself; the root
        // is cast straight to RecyclerView and serves as both the root and the list.
        View rootView = inflater.inflate(R.layout.onebox_fragment_main_page, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            RecyclerView recyclerView = (RecyclerView) rootView;
            this.binding = new RecyclerBinding(recyclerView, recyclerView, 8);
            RecyclerView recyclerView2 = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.root");
            return recyclerView2;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // repository must already be set on the view model; if it is null, an
        // uninitialized-property exception is thrown before any view setup.
        AppHolder init = this.getViewModel().repository;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        this.initHolder = init;
        HostActivity activity = (HostActivity) init.activity;
        // Each item gets one third of the cached width (a width of 1080 gives 360), and
        // SearchState hands this fragment to the adapter.
        this.adapter = new StateHolder(activity,
                this.getViewModel().cache.width / 3,
                new SearchState(this));
        RecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.initHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        // Orientation 1 is vertical and reverseLayout is false, so rows stack from the top in the
        // order they are added.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        StateHolder adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Each sort entry pairs a key with a row title, and keys 1, 3 and 4 match the keys of the
        // map built below.
        KeyValue keyValue = new KeyValue();
        keyValue.setKey("1");
        keyValue.setValue("Last Update");
        KeyValue keyValue2 = new KeyValue();
        keyValue2.setKey("3");
        keyValue2.setValue("Most Popular");
        KeyValue second = new KeyValue();
        second.setKey("4");
        second.setValue("New Release");
        ArrayList sort = CollectionsKt.arrayListOf(new KeyValue[]{keyValue, keyValue2, second});
        // Any contentType other than 1 or 2 leaves the adapter empty, because neither branch runs.
        int type = this.contentType;
        if (type != 1) {
            if (type == 2) {
                kotlin.Pair[] array = new kotlin.Pair[3];
                // TV lists are read by their _tvshow names and keyed in the same 1, 3, 4 order as
                // sort; linkedMapOf keeps that order.
                ArrayList lastUpdate = this.getViewModel().getDatabase().getList("last_update_tvshow");
                array[0] = new kotlin.Pair("1", lastUpdate);
                ArrayList popular = this.getViewModel().getDatabase().getList("popular_tvshow");
                array[1] = new kotlin.Pair("3", popular);
                ArrayList newRelease = this.getViewModel().getDatabase().getList("new_release_tvshow");
                array[2] = new kotlin.Pair("4", newRelease);
                LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(array);
                StateHolder holder = this.adapter;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Items and data are cleared and the adapter notified before appendItems, so it
                // holds only these three lists.
                holder.items.clear();
                ((Map) holder.data).clear();
                holder.notifyDataSetChanged();
                StateHolder holder2 = this.adapter;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                holder2.appendItems(map, sort);
            }
        } else {
            kotlin.Pair[] array = new kotlin.Pair[3];
            // Mirrors the TV branch but reads the _movies lists.
            ArrayList lastUpdate = this.getViewModel().getDatabase().getList("last_update_movies");
            array[0] = new kotlin.Pair("1", lastUpdate);
            ArrayList popular = this.getViewModel().getDatabase().getList("popular_movies");
            array[1] = new kotlin.Pair("3", popular);
            ArrayList newRelease = this.getViewModel().getDatabase().getList("new_release_movies");
            array[2] = new kotlin.Pair("4", newRelease);
            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(array);
            StateHolder holder = this.adapter;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            holder.items.clear();
            ((Map) holder.data).clear();
            holder.notifyDataSetChanged();
            StateHolder holder2 = this.adapter;
            if (holder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            holder2.appendItems(map, sort);
        }
    }
}
