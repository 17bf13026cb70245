/*
 * Fragment showing a vertical list of home sections for one content source, chosen by sourceType
 * (1, 3 or 4). onViewCreated copies shared helpers from the lazily resolved HostViewModel into
 * fields and sets up the adapter and list. It then shows the sections cached in the view model for
 * that source, or calls loadContent when none are cached. loadContent builds a page URL from the
 * source config and the current page number. It then fetches HomeContent asynchronously, with a
 * callback built on this fragment.
 */
package m3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SharedHelpers;
import androidx.emoji2.text.ServiceSettings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import app.callbacks.DispatchListener;

import app.listeners.RecyclerScrollListener;

import app.home.ContentAdapter;

import com.bumptech.glide.FragmentHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.loklok.model.HomeContent;
import com.lanlevik.services.loklok.model.LokConfig;

import b1.Intrinsics;

import base.HostActivity;

import d7.AppHolder;

import progress.LoadingDialog;

import l1.ApiClient;
import l1.ApiRequest;

import kotlin.jvm.internal.Reflection;

import n3.HostViewModel;

import databinding.RecyclerBinding;

import http.HttpClientConfig;
import w9.JsonRequestBody;

import app.movies.download.ExtrasFactory;

public final class HostFragment extends Fragment {

    public RecyclerBinding binding;
    public ContentAdapter adapter;
    public LoadingDialog loading;
    public AppHolder init;
    /**
     * Set to true when a load starts; while it is true, loadContent returns at once. No code in
     * this class sets it back to false.
     */
    public boolean loaded;
    /**
     * Picks the page counter, cached list and config id to use: 1 for movies, 3 for anime, 4 for
     * kdrama. Any other value matches no case in either switch.
     */
    public int sourceType;
    public ServiceSettings lokUtils;

    /**
     * Read it through getViewModel, which casts the lazy's value.
     */
    public final ViewModelLazy viewModel;

    public HostFragment() {
        this.sourceType = 1;
        // The lazy gets the view model class and three producers built on this fragment, passed in
        // the store, extras and factory slots.
        this.viewModel = FragmentHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HostViewModel.class), new ActivityViewModelProducer(this, 21), new ExtrasFactory(this, 10), new ActivityViewModelProducer(this, 22));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.lok_fragment_main_page, container, false);
        if (rootView == null)
            throw new NullPointerException("rootView");

        // The layout's root must itself be a RecyclerView, or this cast throws. The binding uses
        // it both as root and as list.
        RecyclerView root = (RecyclerView) rootView;
        binding = new RecyclerBinding(root, root, 6);
        RecyclerView view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each helper must already be set on the view model; if one is missing, an
        // uninitialized-property exception is thrown before any view setup.
        HostViewModel viewModel = getViewModel();
        AppHolder appHolder = viewModel.appHolder;
        if (appHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        init = appHolder;

        LoadingDialog dialog = viewModel.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        loading = dialog;

        ServiceSettings services = viewModel.serviceUtils;
        if (services == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
            throw null;
        }
        lokUtils = services;

        AppHolder holder = init;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }
        HostActivity activity = (HostActivity) holder.activity;
        // A third of the screen width is passed to the adapter; for example, 1080 gives 360
        // (integer division).
        int screenWidth = (viewModel.screenSize.width / 3);
        adapter = new ContentAdapter(activity, screenWidth, new DispatchListener(this, 1));
        holder = this.init;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
        }

        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerScrollListener(layoutManager, this, 3));
        // The adapter is emptied first, so sections re-added on view recreation are not shown
        // twice.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        viewModel = getViewModel();
        switch (sourceType) {
            case 1: {
                // A page of 0 or an empty cache counts as no usable state, so both are reset
                // together. This keeps the page counter and the list in step.
                if (viewModel.moviesPage == 0 || viewModel.moviesItems.isEmpty()) {
                    viewModel.moviesPage = 0;
                    viewModel.moviesItems.clear();
                }
                // Cached sections outlive the view in the view model and are shown without a
                // request. Only an empty cache starts loadContent.
                if (!getViewModel().moviesItems.isEmpty()) {
                    adapter.addSections(getViewModel().moviesItems);
                    break;
                } else {
                    loadContent();
                    break;
                }
            }
            case 3: {
                // Same as the movies case, using the anime page and list.
                if (viewModel.animePage == 0 || viewModel.animeItems.isEmpty()) {
                    viewModel.animePage = 0;
                    viewModel.animeItems.clear();
                }
                if (!getViewModel().animeItems.isEmpty()) {
                    adapter.addSections(getViewModel().animeItems);
                    break;
                } else {
                    loadContent();
                    break;
                }
            }
            case 4: {
                // Same as the movies case, using the kdrama page and list.
                if (viewModel.kdramaPage == 0 || viewModel.kdramaItems.isEmpty()) {
                    viewModel.kdramaPage = 0;
                    viewModel.kdramaItems.clear();
                }
                if (!getViewModel().kdramaItems.isEmpty()) {
                    adapter.addSections(getViewModel().kdramaItems);
                    break;
                } else {
                    loadContent();
                    break;
                }
            }
        }
    }

    /**
     * Starts one page request for the current source. It shows the loading dialog and sets loaded
     * before the request, so repeated calls return early.
     */
    public final void loadContent() {
        if (loaded) {
            return;
        }
        loaded = true;
        LoadingDialog loadingDialog = loading;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        loadingDialog.show();
        // If sourceType matches no case, url stays empty and the request is still built with it.
        String url = "";
        switch (sourceType) {
            case 4: {
                // The format string is the config host followed by its home-page path. It gets two
                // arguments, the page number first and the source's id second.
                StringBuilder builder2 = new StringBuilder();
                ServiceSettings load = lokUtils;
                if (load != null) {
                    StringBuilder builder = builder2.append(((LokConfig) load.lokConfig).getHost());
                    load = lokUtils;
                    if (load != null) {
                        url = builder.append(((LokConfig) load.lokConfig).getHomePage()).toString();
                        // For example, page 2 fills the first placeholder and the kdrama id fills
                        // the second, so the template must expect that order.
                        url = SharedHelpers.format(new Object[]{getViewModel().kdramaPage, ((LokConfig)load.lokConfig).getIdKdrama()}, 2,
                                url, "format(format, *args)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                    throw null;
                }
                break;
            }
            // Same as the kdrama case, using the anime page and anime id.
            case 3: {
                StringBuilder builder2 = new StringBuilder();
                ServiceSettings load = lokUtils;
                if (load != null) {
                    StringBuilder builder = builder2.append(((LokConfig) load.lokConfig).getHost());
                    load = lokUtils;
                    if (load != null) {
                        url = builder.append(((LokConfig) load.lokConfig).getHomePage()).toString();
                        int page = getViewModel().animePage;
                        int i = ((LokConfig)load.lokConfig).getIdAnime();
                        url = SharedHelpers.format(new Object[]{page, i}, 2,
                                url, "format(format, *args)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                    throw null;
                }
                break;
            }
            // Same as the kdrama case, using the movies page and movies id.
            case 1: {
                StringBuilder builder2 = new StringBuilder();
                ServiceSettings load = lokUtils;
                if (load != null) {
                    StringBuilder builder = builder2.append(((LokConfig) load.lokConfig).getHost());
                    load = lokUtils;
                    if (load != null) {
                        url = builder.append(((LokConfig) load.lokConfig).getHomePage()).toString();
                        int page = getViewModel().moviesPage;
                        int i = ((LokConfig)load.lokConfig).getIdMovies();
                        url = SharedHelpers.format(new Object[]{page, i}, 2,
                                url, "format(format, *args)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                    throw null;
                }
                break;
            }
        }
        // The request takes the user agent from the config and the headers from lokUtils.
        ApiRequest request = new ApiRequest(url);
        // The JSON body is built from client config 25, as in StreamLoadTask.
        HttpClientConfig config = SharedHelpers.clientConfig(25);
        request.body = new JsonRequestBody(config);
        ServiceSettings load = lokUtils;
        if (load != null) {
            request.userAgent = (((LokConfig) load.lokConfig).getUseragent());
            load = lokUtils;
            if (load != null) {
                request.addHeaders(load.headers());
                // prepare runs only after the user agent and headers are set.
                request.prepare();
                // The reply is decoded as HomeContent and passed to a callback built with this
                // fragment and the value 4.
                new ApiClient(request).fetch(HomeContent.class, new MergedCallback(this, 4));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
            throw null;
        }
    }

    /**
     * Casts the lazy's value; the first call resolves it.
     */
    public final HostViewModel getViewModel() {
        return (HostViewModel)viewModel.getValue();
    }

}
