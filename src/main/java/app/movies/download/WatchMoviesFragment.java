/*
 * Shows, for the watch item held by WatchViewModel, either its playable streams (mode 1) or its
 * subtitle files (mode 2) in one RecyclerView, and handles the actions their rows trigger.
 * onCreateView builds the binding, then onViewCreated copies the view model's AppHolder into init
 * and initContext. The dialogs and playStream reach the activity, the app configuration and the
 * Gson instance through init, so they rely on onViewCreated having run. Playing a stream checks
 * the external player, fills in and resolves the stream's Movies data, and sends it as JSON to
 * that player's package. Saving a stream or a subtitle opens a save-as dialog whose download
 * button is handled by DownloadClickListener.
 */
package app.movies.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.androidstreaming.movies.model.chd.UrlStream;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import adapter.content.ContentAdapter;
import adapter.content.MovieAdapter;
import base.HostActivity;
import androidx.appcompat.app.AlertDialog;
import databinding.FragmentWatchMoviesBinding;
import alerts.AlertBuilder;
import d7.AppHolder;
import app.ui.CloseListener;
import app.util2.PlayerVersionChecker;
import d6.TabRowFactory;
import v6.TransitionOptions;
import app.stream.WatchViewModel;

import java.util.ArrayList;
import java.util.List;

public final class WatchMoviesFragment extends Fragment {

    /**
     * Mode 0 matches neither branch of onViewCreated, so no adapter is set and the layout keeps
     * its inflated visibility.
     */
    public static final int MODE_NONE = 0;

    /**
     * Wraps the WatchViewModel lookup; getViewModel reads its value, so the instance is resolved
     * on first use rather than in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onViewCreated copies it from the view model.
     */
    public AppHolder init;
    /** The same holder as init, under the name the click handlers and callbacks read. */
    public AppHolder initContext;
    /**
     * Read only in onViewCreated, so it must be set before the view is created; 1 selects the
     * stream list, 2 the subtitle list.
     */
    public int mode = 1;
    /**
     * Set in onCreateView and read by onViewCreated to fill either the list or the empty message.
     */
    public FragmentWatchMoviesBinding binding;

    public WatchMoviesFragment() {
        super();
        viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WatchViewModel.class),
                new ActivityViewModelProducer(this, 3),
                new ExtrasFactory(this, 1), new ActivityViewModelProducer(this, 4));
    }

    /**
     * Works on the stream's Movies object in place, so the title, poster, subtitle list, URL, time
     * and encrypted values it sets stay on that object after the call.
     */
    public static final void playStream(WatchMoviesFragment fragment, Stream stream) {
        Core core = Core.INSTANCE;
        // A missing player, and below a version mismatch, both end in the install dialog before
        // any Movies field is touched.
        if (!core.hasPlayer()) {
            fragment.showInstallPlayerDialog();
        } else {
            AppHolder init = fragment.init;
            // The installed player's version code is compared for exact equality with the
            // configured one, so a newer installed version also leads to the install dialog.
            int version = new PlayerVersionChecker(init).getAppVersionCode();
            AppHolder init2 = fragment.init;
            // An outdated external player is treated like a missing one
            if (version != ((App) init2.app).getConfiguration().config().getPlayer().getVer()) {
                fragment.showInstallPlayerDialog();
            } else {
                Movies movies = stream.getMovies();
                boolean z = true;
                // z stays true only when the movie title is empty; a non-empty title is kept as it
                // is.
                int length = movies.getTitle().length();
                if (!(length == 0)) {
                    z = false;
                }
                if (z) {
                    movies.setTitle(fragment.getViewModel().getWatch().getTitle());
                    boolean z2 = false;
                    if (fragment.getViewModel().getWatch()
                            .getSubtitle().length() > 0) {
                        z2 = true;
                    }
                    if (z2) {
                        // The subtitle is appended with no separator: title "Film" and subtitle
                        // "Part 2" give "FilmPart 2".
                        movies.setTitle(movies.getTitle() + fragment.getViewModel()
                                .getWatch().getSubtitle());
                    }
                }
                // Poster and subtitle list come from the watch item whether or not the title was
                // replaced.
                movies.setPoster(fragment.getViewModel().getWatch().getPoster());
                movies.setListSubtitleURL(fragment.getViewModel().getWatch().getListSubtitleURL());
                // Checked after the Movies fields are filled, so those changes remain even when
                // only the error toast is shown.
                if (!core.hasInit()) {
                    AppHolder init4 = fragment.init;
                    Context context = (HostActivity) init4.activity;
                    String string = context.getString(R.string.play_error);
                    Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                } else {
                    // streamUrls maps the stored URL to the playable one along with its time and
                    // encrypted values; because the same Movies object is updated, a later call on
                    // this stream passes the already replaced URL.
                    UrlStream urlStream = core.streamUrls(stream.getMovies().getUrl());
                    stream.getMovies().setUrl(urlStream.getUrl());
                    stream.getMovies().setTime(urlStream.getTimes());
                    stream.getMovies().setEncrypted(urlStream.getEncrypted());
                    AppHolder init6 = fragment.init;
                    // The whole Movies object, with every field set above, becomes the JSON the
                    // player reads from the "movies" extra.
                    String json = ((com.google.gson.Gson) init6.gson).toJson(stream.getMovies());
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("movies", json);
                        AppHolder init1 = fragment.init;
                        // The intent is limited to the configured player package, so if that
                        // package cannot receive it, startActivity throws and the catch below
                        // shows the install dialog.
                        intent.setPackage(((App) init1.app).getConfiguration().config().getPlayer().getPkg());
                        intent.setType("text/plain");
                        AppHolder init5 = fragment.init;
                        HostActivity c = (HostActivity) init5.activity;
                        int i = R.anim.transit_from_right;
                        int i2 = R.anim.transit_to_left;
                        // Starts the player with the slide-in-from-right, slide-out-to-left
                        // animation pair.
                        fragment.startActivity(intent, TransitionOptions.customAnimation(c, i, i2).toBundle());
                    } catch (Exception ex) {
                        fragment.showInstallPlayerDialog();
                    }
                }
            }
        }
    }

    /**
     * Prefills a save-as dialog for one subtitle: the info line names "Subtitle", the first text
     * shows the subtitle target path, and the editable field starts with the subtitle language as
     * the file name. The download button's DownloadClickListener gets the subtitle, the dialog
     * binding (from which the edited name can be read) and variant 0; cancel uses CloseListener
     * variant 1.
     */
    public final void showSaveSubtitleDialog(SubtitleURL subtitleURL) {
        AppHolder init = this.init;
        androidx.fragment.app.FourViewBinding dialogBinding = androidx.fragment.app.FourViewBinding.inflateSaveAsDialog(
                ((HostActivity) init.activity).getLayoutInflater());
        ((MaterialTextView) dialogBinding.second).
                setText(getString(R.string.save_to_info, "Subtitle"));
        MaterialTextView materialTextView = (MaterialTextView) dialogBinding.first;
        getViewModel().getStorageUtils();
        materialTextView.setText(PlayerVersionChecker.subtitleFullPath());
        ((TextInputEditText) dialogBinding.third).setText(
                subtitleURL.getLanguage(), TextView.BufferType.EDITABLE);
        AppHolder init1 = this.init;
        HostActivity c = (HostActivity) init1.activity;
        AlertBuilder builder = new AlertBuilder(c);
        builder.setView(dialogBinding.getRoot());
        builder.setNegativeButton(getString(R.string.cancel), new CloseListener(1));
        builder.setPositiveButton(getString(R.string.download), new DownloadClickListener(this, subtitleURL, dialogBinding, 0));
        AlertDialog promptDialog = builder.create();
        try {
            AppHolder init4 = this.init;
            // Nothing is shown over a finishing activity; any exception while showing or styling
            // the dialog is swallowed, so the dialog simply does not appear.
            if (!((HostActivity) init4.activity).isFinishing()) {
                promptDialog.show();
                // -3 and -1 are AlertDialog's neutral and positive button ids; setAllCaps(false)
                // keeps those labels in the case of their strings.
                TextView neutralButton = promptDialog.getButton(-3);
                if (neutralButton != null) {
                    neutralButton.setAllCaps(false);
                }
                TextView positiveButton = promptDialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setAllCaps(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same dialog shape as the subtitle one, but the path shown is the device's public Movies
     * directory and the name starts as the movie title. Cancel uses CloseListener variant 3, and
     * the download listener receives the stream with variant 1.
     */
    public final void showSaveMovieDialog(Stream stream) {
        AppHolder init = this.init;
        androidx.fragment.app.FourViewBinding dialogBinding = androidx.fragment.app.FourViewBinding.inflateSaveAsDialog(((HostActivity) init.activity).getLayoutInflater());
        ((MaterialTextView) dialogBinding.second).setText(getString(R.string.save_to_info, "Movies"));
        MaterialTextView materialTextView = (MaterialTextView) dialogBinding.first;
        getViewModel().getStorageUtils();
        String absolutePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).getAbsolutePath();
        materialTextView.setText(absolutePath);
        ((TextInputEditText) dialogBinding.third).setText(
                stream.getMovies().getTitle(), TextView.BufferType.EDITABLE);
        AppHolder init1 = this.init;
        HostActivity c = (HostActivity) init1.activity;
        AlertBuilder builder = new AlertBuilder(c);
        builder.setView(dialogBinding.getRoot());
        builder.setNegativeButton(getString(R.string.cancel), new CloseListener(3));
        builder.setPositiveButton(getString(R.string.download), new DownloadClickListener(this, stream, dialogBinding, 1));
        AlertDialog promptDialog = builder.create();
        try {
            AppHolder init3 = this.init;
            if (!((HostActivity) init3.activity).isFinishing()) {
                promptDialog.show();
                TextView neutralButton = promptDialog.getButton(-3);
                if (neutralButton != null) {
                    neutralButton.setAllCaps(false);
                }
                TextView positiveButton = promptDialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setAllCaps(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the user to install the configured external player and names it in the message; the
     * positive button hands the player package to PlayStoreClickListener. The whole body,
     * configuration reads included, is inside the try, so any failure leaves no dialog and no
     * error.
     */
    public final void showInstallPlayerDialog() {
        try {
            AppHolder init = this.init;
            String pkg = ((App) init.app).getConfiguration().config().getPlayer().getPkg();
            AppHolder init2 = this.init;
            AlertBuilder builder = new AlertBuilder((HostActivity) init2.activity);
            Object[] objArr = new Object[1];
            AppHolder init3 = this.init;
            objArr[0] = ((App) init3.app).getConfiguration().config().getPlayer().getName();
            builder.setMessage(getString(R.string.install_external_player, objArr));
            builder.setNegativeButton(getString(R.string.close), new CloseListener(2));
            builder.setPositiveButton(getString(R.string.open_ps), new PlayStoreClickListener(0, pkg, this));
            AlertDialog promptDialog = builder.create();
            AppHolder init4 = this.init;
            if (!((HostActivity) init4.activity).isFinishing()) {
                promptDialog.show();
                TextView neutralButton = promptDialog.getButton(-3);
                if (neutralButton != null) {
                    neutralButton.setAllCaps(false);
                }
                TextView positiveButton = promptDialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setAllCaps(false);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        View inflate = inflater.inflate(R.layout.fragment_watch_movies, container, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerView, inflate);
        if (recyclerView != null) {
            i = R.id.tvEmpty;
            MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.tvEmpty, inflate);
            if (materialTextView != null) {
                binding = new FragmentWatchMoviesBinding((ConstraintLayout) inflate, recyclerView, materialTextView, 1);
                ConstraintLayout constraintLayout = binding.getRoot();
                return constraintLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppHolder init = getViewModel().init;
        this.init = init;
        this.initContext = init;
        int i = mode;
        if (i == 1) {
            FragmentWatchMoviesBinding binding1 = binding;
            // Vertical orientation, not reversed.
            binding1.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            RecyclerView recyclerView = binding1.recyclerView;
            AppHolder init3 = this.init;
            HostActivity c = (HostActivity) init3.activity;
            recyclerView.addItemDecoration(new DividerItemDecoration(c, DividerItemDecoration.VERTICAL));
            AppHolder init2 = this.init;
            HostActivity c2 = (HostActivity) init2.activity;
            TabRowFactory tabRowFactory = getViewModel().tabRow;
            List<Stream> listStream = getViewModel().getWatch().getListStream();
            FragmentHolder fragmentHolder = new FragmentHolder(this);
            MovieAdapter adapter = new MovieAdapter(c2, tabRowFactory, listStream, fragmentHolder);
            recyclerView.setAdapter(adapter);
            FragmentWatchMoviesBinding binding2 = binding;
            binding2.recyclerView.setVisibility(View.VISIBLE);
            FragmentWatchMoviesBinding binding3 = binding;
            binding3.tvEmpty.setVisibility(View.GONE);
        } else if (i == 2) {
            // Only a non-empty subtitle list gets an adapter; otherwise the list is hidden and the
            // empty message is shown.
            if (!getViewModel().getWatch().getListSubtitleURL().isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (SubtitleURL subtitleURL : getViewModel().getWatch().getListSubtitleURL()) {
                    arrayList.add(subtitleURL.getLanguage());
                }
                FragmentWatchMoviesBinding binding4 = binding;
                binding4.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                RecyclerView recyclerView2 = binding4.recyclerView;
                AppHolder init4 = this.init;
                HostActivity c3 = (HostActivity) init4.activity;
                recyclerView2.addItemDecoration(new DividerItemDecoration(c3, DividerItemDecoration.VERTICAL));
                AppHolder init5 = this.init;
                HostActivity c4 = (HostActivity) init5.activity;
                List<SubtitleURL> listSubtitleURL = getViewModel().getWatch().getListSubtitleURL();
                ContentAdapter adapter2 = new ContentAdapter(c4, listSubtitleURL, new FragmentHolder(this));
                recyclerView2.setAdapter(adapter2);
                FragmentWatchMoviesBinding binding5 = binding;
                binding5.recyclerView.setVisibility(View.VISIBLE);
                FragmentWatchMoviesBinding binding6 = binding;
                binding6.tvEmpty.setVisibility(View.GONE);
                return;
            }
            // Empty subtitle list: the RecyclerView is hidden and the localized
            // subtitle_list_empty text is shown in its place.
            FragmentWatchMoviesBinding binding7 = binding;
            binding7.recyclerView.setVisibility(View.GONE);
            FragmentWatchMoviesBinding binding8 = binding;
            binding8.tvEmpty.setVisibility(View.VISIBLE);
            FragmentWatchMoviesBinding binding9 = binding;
            AppHolder init6 = this.init;
            String string = ((HostActivity) init6.activity).getString(R.string.subtitle_list_empty);
            MaterialTextView materialTextView = binding9.tvEmpty;
            materialTextView.setText(string);
        }
    }

    /** playStream under the name the stream actions call. */
    public static final void startPlayback(WatchMoviesFragment fragment, Stream stream) {
        playStream(fragment, stream);
    }

    /** The movie save dialog under the name the download action calls. */
    public final void startDownload(Stream stream) {
        showSaveMovieDialog(stream);
    }

    public final WatchViewModel getViewModel() {
        // Each call reads the lazy, which obtains the WatchViewModel on the first call and returns
        // that same instance afterwards.
        return (WatchViewModel) viewModel.getValue();
    }
}
