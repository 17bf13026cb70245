/*
 * Runs one of about thirty menu or click actions, chosen by the integer kind given to the
 * constructor, for history, service, watch, movie-info and Lok list screens. Each instance carries
 * two untyped objects, host and payload, whose real types depend on kind and are recovered by
 * casts in run(), so a wrong pairing fails there with a ClassCastException. Menu kinds (0, 3, 4, 7
 * to 12 and 28) get the MenuItem as host and the screen as payload; they read the item id and then
 * finish the screen, open another one with a slide transition, or reset list state. Click kinds
 * get a fragment, screen or content object and the clicked data, and mostly start a new screen
 * with Intent extras, some of them turned into JSON with the Gson kept in the AppHolder. Late-set
 * screen fields are checked before use and raise UninitializedPropertyAccessException while still
 * null.
 */
package app.action;

import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbMovieDetailMore;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewArtis;
import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.GraphqlTitleText;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.imdb.model.MovieInfoDetail;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.imdb.model.Video;
import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokConfig;
import com.lanlevik.services.loklok.model.LokContent;
import com.google.gson.Gson;

import app.callbacks.DispatchCallback;
import app.callbacks.DispatchListener;
import app.imdb.support.StringBuilderUtils;
import app.movieinfo.ActionHandler;
import app.movieinfo.CastCrewFragment;
import app.movieinfo.FilmographyFragment;
import app.movieinfo.GalleryFragment;
import app.movieinfo.ImdbMovieFragment;
import app.movieinfo.MainPageFragment;
import app.movieinfo.MoreLikeFragment;
import app.movieinfo.MovieInfoFragment;
import app.movieinfo.TrailersFragment;
import app.movies.download.SourceSelectListener;
import app.movies.download.WatchMoviesFragment;
import adapter.content.ContentAdapter;
import base.GenreDialog;
import base.HostActivity;
import d7.AppHolder;
import progress.LoadingDialog;
import m9.TitleHolder;
import app.ads.Action;
import text.StringUtils;
import app.database2.ServicesDatabase;
import databinding.EpisodeListBinding;
import v6.TransitionOptions;
import app.util2.PlayerVersionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** Runs one of several menu or click actions, chosen by {@code kind}. */
public final class ActionDispatcher implements Action {
    /**
     * Chooses the branch of run(). Values 0 to 28 each have their own case. Every other value,
     * negative ones included, runs the default branch, which opens LokViewMovies from a
     * LokMovieMoreList.
     */
    public final int kind;
    /**
     * First object. run() casts it to a type set by kind: a MenuItem for the menu kinds, a screen
     * or fragment for most click kinds, a Stream for kind 5 and a LokContent for kind 27 and the
     * default branch.
     */
    public final Object host;
    /**
     * Second object, also cast according to kind. For the menu kinds it is the screen that owns
     * the menu. For click kinds it is the clicked data, such as a String id, a Title, a Video, a
     * List or a SubtitleURL.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a kind paired with the wrong object types is only
     * found when run() is called and a cast fails.
     */
    public ActionDispatcher(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case ends with its own return, so no branch falls through into the next one. Any
        // kind outside 0 to 28 reaches the default branch.
        switch (kind) {
            case 0: {
                Object activity = host;
                Object holder = payload;
                // In this menu case the variable named activity holds the MenuItem and holder
                // holds the HistoryMovies screen; the item id alone decides what happens.
                int id = ((MenuItem) activity).getItemId();
                // The fixed id 16908332 closes the screen and swaps in the left-to-right slide
                // animations, so leaving looks like the reverse of the forward transition the
                // other branches use.
                if (id == 16908332) {
                    ((HistoryMovies) holder).finish();
                    ((HistoryMovies) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                // Any id other than 16908332 and clearIcon is ignored, so new menu items added to
                // this screen do nothing here until they get a branch.
                if (id != R.id.clearIcon) {
                    return;
                }

                HistoryMovies historyMovies = (HistoryMovies) holder;
                int state = HistoryMovies.DEFAULT_STATE;
                historyMovies.getClass();
                // Asks for confirmation with a Yes label; the history itself is not touched in
                // this method, because the follow-up is carried by DispatchCallback built with the
                // screen and selector 0.
                new alerts.ConfirmDialog(
                        historyMovies,
                        "Are you sure you want to clear all history?",
                        "Yes",
                        new DispatchCallback(historyMovies, 0)
                );
                return;
            }
            case 1: {
                // The try block covers the two casts as well as startActivity, so a payload of the
                // wrong type, a value that is not an Intent, or a launch failure is dropped
                // silently and nothing opens.
                try {
                    MainPage mainPage = (MainPage) host;
                    // The TitleHolder's value field is expected to hold a ready-made Intent here,
                    // not a title string as in kinds 16 and 26.
                    Intent intent = (Intent) ((TitleHolder) payload).value;
                    mainPage.startActivity(intent,
                            TransitionOptions.create(
                                    mainPage,
                                    R.anim.transit_from_right,
                                    R.anim.transit_to_left
                            ).toBundle());
                } catch (Exception e) {
                    // ignore
                }
                return;
            }
            case 2: {
                PageServices activity = (PageServices) host;
                MovieServices services = (MovieServices) payload;
                // loadingController and init are late-set fields; reading them before the screen
                // has set them throws UninitializedPropertyAccessException naming the field
                // instead of failing later with a NullPointerException.
                LoadingDialog loading = activity.loadingController;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                // The loading dialog is shown before the probe is created; hiding it is left to
                // code outside this method.
                loading.show();
                AppHolder helper = activity.init;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The chosen MovieServices reaches the next step only through ServiceLoadCallback,
                // which is handed both the screen and the services object; the probe itself gets
                // the AppHolder and the flag false.
                new com.bumptech.glide.manager.AdBlockProbe(helper, false, new ServiceLoadCallback(activity, services));
                return;
            }
            case 3: {
                Object activity = host;
                Object holder = payload;
                int id = ((MenuItem) activity).getItemId();
                // On PageServices the id 16908332 just finishes the screen, without the slide
                // override that the other screens in this method apply.
                if (id == 16908332) {
                    ((PageServices) holder).finish();
                    return;
                }
                if (id != R.id.clearIcon) {
                    return;
                }

                PageServices activity2 = (PageServices) holder;
                // Clearing the query first returns the screen to its unfiltered state. Kind 22 is
                // one place that opens PageServices with a query extra.
                activity2.query = null;
                ContentAdapter contentAdapter = activity2.adapter;
                if (contentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is emptied before the full set from the database is appended, so the
                // old search results never mix with the full list of services.
                contentAdapter.clearItems();
                ContentAdapter contentAdapter2 = activity2.adapter;
                if (contentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ServicesDatabase servicesDatabase = activity2.servicesDB;
                if (servicesDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("servicesDB");
                    throw null;
                }
                // getServices(false) supplies the refill. The adapter field is checked again just
                // before, so the call order clearItems then appendItems holds on the same adapter
                // instance.
                contentAdapter2.appendItems(servicesDatabase.getServices(false));

                EpisodeListBinding episodeListBinding = activity2.binding;

                if (episodeListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Puts back the default stream_services title, replacing whatever the search had
                // shown in the toolbar.
                String string = activity2.getString(R.string.stream_services);
                episodeListBinding.toolbar.setTitle(string);
                // Forces the options menu to be rebuilt, so menu items that depend on the query
                // being set can reflect the cleared state.
                activity2.invalidateOptionsMenu();
                return;
            }
            case 4: {
                Object activity = host;
                Object holder = payload;
                int id = ((MenuItem) activity).getItemId();
                if (id == 16908332) {
                    // Leaving WatchMovies goes through the ad manager first. The screen is not
                    // finished here; FinishTask with selector 1 is handed to showAd as the step
                    // that runs afterwards.
                    WatchMovies watchMovies = (WatchMovies) holder;
                    AppHolder appHolder = watchMovies.init;
                    if (appHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    ((App) appHolder.app).getAdManager()
                            .showAd(watchMovies, false, new FinishTask(watchMovies, 1));
                    return;
                }
                if (id != R.id.downloadIcon) {
                    return;
                }

                // Opens the system downloads view via the android.intent.action.VIEW_DOWNLOADS
                // action. If no app on the device handles it, startActivity throws, and the catch
                // below drops that silently.
                try {
                    WatchMovies watchMovies2 = (WatchMovies) holder;
                    watchMovies2.startActivity(
                            new Intent("android.intent.action.VIEW_DOWNLOADS"),
                            TransitionOptions.create(
                                    watchMovies2,
                                    R.anim.transit_from_right,
                                    R.anim.transit_to_left
                            ).toBundle());
                } catch (Exception e2) {
                    // ignore
                }
                return;
            }
            case 5: {
                Object conifg = host;
                Object holder = payload;
                // Streams that can be downloaded get a choice first. Others skip straight to
                // playback through the static startPlayback, with the fragment and stream passed
                // explicitly.
                if (((Stream) conifg).getCanDownload()) {
                    WatchMoviesFragment watchMoviesFragment = (WatchMoviesFragment) holder;
                    AppHolder appHolder2 = watchMoviesFragment.init;
                    if (appHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The two labels are the options shown by GenreDialog. SourceSelectListener
                    // gets the fragment, the same Stream and selector 1, and it decides what each
                    // choice does.
                    ArrayList<String> genres = CollectionsKt.arrayListOf(new String[]{"Watch", "Download"});
                    new GenreDialog(
                            (HostActivity) appHolder2.activity,
                            genres,
                            new SourceSelectListener(watchMoviesFragment, (Stream) conifg, 1)
                    );
                    return;
                }

                WatchMoviesFragment watchMoviesFragment2 = (WatchMoviesFragment) holder;
                WatchMoviesFragment.startPlayback(watchMoviesFragment2, (Stream) conifg);
                return;
            }
            case 6: {
                Object activity = host;
                Object holder = payload;
                int mode = WatchMoviesFragment.MODE_NONE;

                // Here host is the WatchMoviesFragment and payload the SubtitleURL to be saved,
                // the reverse of kind 5, where host is the Stream.
                WatchMoviesFragment activity2 = (WatchMoviesFragment) activity;
                SubtitleURL subtitleURL = (SubtitleURL) holder;
                activity2.getViewModel().storageUtils.getClass();
                // The first check decides whether creating a folder is tried at all. If it returns
                // false, the code goes straight to the failure toast.
                boolean folderReady = PlayerVersionChecker.isMoviesDirectoryAvailable();

                if (folderReady) {
                    // The subtitle folder is the child "subtitle" of the shared Movies directory;
                    // the Kotlin-style not-null check throws if Android returns null for that
                    // directory.
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                    Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "getExternalStoragePublic\u2026ronment.DIRECTORY_MOVIES)");
                    File file = new File(externalStoragePublicDirectory, "subtitle");
                    
                    // mkdir's result is not used. Instead the folder is checked again below, so a
                    // failed mkdir, or a plain file already named subtitle, both end with
                    // folderReady false.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    
                    // Readiness is decided only by the state on disk after the attempt: the path
                    // must exist and be a directory.
                    if (file.exists() && file.isDirectory()) {
                        folderReady = true;
                    } else {
                        folderReady = false;
                    }
                }
                
                // Only a ready folder leads to the save dialog for this SubtitleURL. Otherwise the
                // user gets a long toast and nothing is saved.
                if (folderReady) {
                    activity2.showSaveSubtitleDialog(subtitleURL);
                } else {
                    AppHolder appHolder3 = activity2.init;
                    if (appHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    HostActivity context = (HostActivity) appHolder3.activity;
                    Object[] formatArgs = new Object[1];
                    activity2.getViewModel().storageUtils.getClass();
                    // The single format argument is the full subtitle path from
                    // PlayerVersionChecker. It fills the placeholder in create_folder_failed, so
                    // the toast names the folder that could not be made.
                    formatArgs[0] = PlayerVersionChecker.subtitleFullPath();
                    String message = activity2.getString(R.string.create_folder_failed, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.creat\u2026s().subtitleFolderPath())");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 7: {
                Object activity = host;
                Object holder = payload;
                int id = ((MenuItem) activity).getItemId();
                // ImdbFavoriteMovies handles three ids. 16908332 closes with the reverse slide,
                // homeIcon opens MainPage, and searchIcon opens ImdbSearchMovie; any other id does
                // nothing.
                if (id == 16908332) {
                    ((ImdbFavoriteMovies) holder).finish();
                    ((ImdbFavoriteMovies) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                // Going home uses the from_left and to_right pair, the same direction as closing,
                // while opening search uses from_right and to_left as a forward step.
                if (id == R.id.homeIcon) {
                    ImdbFavoriteMovies imdbFavoriteMovies = (ImdbFavoriteMovies) holder;
                    imdbFavoriteMovies.startActivity(
                            new Intent(imdbFavoriteMovies, MainPage.class),
                            TransitionOptions.create(
                                    imdbFavoriteMovies,
                                    R.anim.transit_from_left,
                                    R.anim.transit_to_right
                            ).toBundle()
                    );
                    return;
                }
                // Reaching the code below means the id is searchIcon; every other id has already
                // returned.
                if (id != R.id.searchIcon) {
                    return;
                }

                ImdbFavoriteMovies imdbFavoriteMovies2 = (ImdbFavoriteMovies) holder;
                imdbFavoriteMovies2.startActivity(
                        new Intent(imdbFavoriteMovies2, ImdbSearchMovie.class),
                        TransitionOptions.create(
                                imdbFavoriteMovies2,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 8: {
                Object activity = host;
                Object holder = payload;
                // Same three-way menu handling as kind 7, applied to ImdbMainPage: close with the
                // reverse slide, open MainPage, or open ImdbSearchMovie.
                int id = ((MenuItem) activity).getItemId();
                if (id == 16908332) {
                    ((ImdbMainPage) holder).finish();
                    ((ImdbMainPage) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                if (id == R.id.homeIcon) {
                    ImdbMainPage imdbMainPage = (ImdbMainPage) holder;
                    imdbMainPage.startActivity(
                            new Intent(imdbMainPage, MainPage.class),
                            TransitionOptions.create(
                                    imdbMainPage,
                                    R.anim.transit_from_left,
                                    R.anim.transit_to_right
                            ).toBundle()
                    );
                    return;
                }
                if (id != R.id.searchIcon) {
                    return;
                }

                ImdbMainPage imdbMainPage2 = (ImdbMainPage) holder;
                imdbMainPage2.startActivity(
                        new Intent(imdbMainPage2, ImdbSearchMovie.class),
                        TransitionOptions.create(
                                imdbMainPage2,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 9: {
                Object activity = host;
                Object holder = payload;
                // Same menu handling as kinds 7 and 8, for ImdbMovieDetailMore, which is also the
                // screen that kinds 13, 15, 23 and 25 open with title, subtitle and JSON content
                // extras.
                int id = ((MenuItem) activity).getItemId();
                if (id == 16908332) {
                    ((ImdbMovieDetailMore) holder).finish();
                    ((ImdbMovieDetailMore) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                if (id == R.id.homeIcon) {
                    ImdbMovieDetailMore imdbMovieDetailMore = (ImdbMovieDetailMore) holder;
                    imdbMovieDetailMore.startActivity(
                            new Intent(imdbMovieDetailMore, MainPage.class),
                            TransitionOptions.create(
                                    imdbMovieDetailMore,
                                    R.anim.transit_from_left,
                                    R.anim.transit_to_right
                            ).toBundle()
                    );
                    return;
                }
                if (id != R.id.searchIcon) {
                    return;
                }

                ImdbMovieDetailMore imdbMovieDetailMore2 = (ImdbMovieDetailMore) holder;
                imdbMovieDetailMore2.startActivity(
                        new Intent(imdbMovieDetailMore2, ImdbSearchMovie.class),
                        TransitionOptions.create(
                                imdbMovieDetailMore2,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 10: {
                Object activity = host;
                Object holder = payload;
                int id = ((MenuItem) activity).getItemId();
                // The search screen only handles 16908332, closing with the reverse slide. It has
                // no home or search branch, so every other id is ignored.
                if (id == 16908332) {
                    ImdbSearchMovie imdbSearchMovie = (ImdbSearchMovie) holder;
                    imdbSearchMovie.finish();
                    imdbSearchMovie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                return;
            }
            case 11: {
                Object activity = host;
                Object holder = payload;
                // Same three-way menu handling for ImdbViewArtis, the artist screen that kinds 17
                // and 24 open with an artisId extra.
                int id = ((MenuItem) activity).getItemId();
                if (id == 16908332) {
                    ((ImdbViewArtis) holder).finish();
                    ((ImdbViewArtis) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                if (id == R.id.homeIcon) {
                    ImdbViewArtis imdbViewArtis = (ImdbViewArtis) holder;
                    imdbViewArtis.startActivity(
                            new Intent(imdbViewArtis, MainPage.class),
                            TransitionOptions.create(
                                    imdbViewArtis,
                                    R.anim.transit_from_left,
                                    R.anim.transit_to_right
                            ).toBundle()
                    );
                    return;
                }
                if (id != R.id.searchIcon) {
                    return;
                }

                ImdbViewArtis imdbViewArtis2 = (ImdbViewArtis) holder;
                imdbViewArtis2.startActivity(
                        new Intent(imdbViewArtis2, ImdbSearchMovie.class),
                        TransitionOptions.create(
                                imdbViewArtis2,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 12: {
                Object activity = host;
                Object holder = payload;
                // Same three-way menu handling for ImdbViewMovies, the title screen that kinds 14,
                // 18, 20 and 21 open with an imdbId extra.
                int id = ((MenuItem) activity).getItemId();
                if (id == 16908332) {
                    ((ImdbViewMovies) holder).finish();
                    ((ImdbViewMovies) holder).overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                    return;
                }
                if (id == R.id.homeIcon) {
                    ImdbViewMovies imdbViewMovies = (ImdbViewMovies) holder;
                    imdbViewMovies.startActivity(
                            new Intent(imdbViewMovies, MainPage.class),
                            TransitionOptions.create(
                                    imdbViewMovies,
                                    R.anim.transit_from_left,
                                    R.anim.transit_to_right
                            ).toBundle()
                    );
                    return;
                }
                if (id != R.id.searchIcon) {
                    return;
                }

                ImdbViewMovies imdbViewMovies2 = (ImdbViewMovies) holder;
                imdbViewMovies2.startActivity(
                        new Intent(imdbViewMovies2, ImdbSearchMovie.class),
                        TransitionOptions.create(
                                imdbViewMovies2,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 13: {
                Object activity = host;
                Object holder = payload;
                ImdbMovieFragment imdbMovieFragment = (ImdbMovieFragment) activity;
                // The fragment's host AppHolder is read and null-checked again before each use
                // instead of being kept in a local. Any read while it is still unset throws
                // UninitializedPropertyAccessException labelled init.
                AppHolder appHolder4 = imdbMovieFragment.host;
                if (appHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context2 = (HostActivity) appHolder4.activity;
                // Opens the generic detail screen: the fragment's name becomes the title, the
                // fixed word Biography becomes the subtitle, and the biography list travels as a
                // Gson JSON string under content.
                Intent intent = new Intent(context2, ImdbMovieDetailMore.class);
                List biography = (List) holder;
                intent.putExtra("title", imdbMovieFragment.name);
                intent.putExtra("subtitle", "Biography");
                AppHolder appHolder5 = imdbMovieFragment.host;
                if (appHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The list is serialized with the Gson stored in the AppHolder, so the receiving
                // screen has to parse the same JSON shape back.
                intent.putExtra("content", ((Gson) appHolder5.gson).toJson(biography));
                AppHolder appHolder6 = imdbMovieFragment.host;
                if (appHolder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context3 = (HostActivity) appHolder6.activity;
                Intrinsics.checkNotNullParameter(context3, "activity");
                // The fragment starts the activity, but the transition options are built from the
                // hosting activity, because TransitionOptions.create is given the activity taken
                // from the AppHolder.
                imdbMovieFragment.startActivity(
                        intent,
                        TransitionOptions.create(
                                context3,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 14: {
                Object activity = host;
                Object holder = payload;
                ImdbMovieFragment imdbMovieFragment2 = (ImdbMovieFragment) activity;
                AppHolder appHolder7 = imdbMovieFragment2.host;
                if (appHolder7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context4 = (HostActivity) appHolder7.activity;
                Intent intent2 = new Intent(context4, ImdbViewMovies.class);
                Title graphqlTitleText = (Title) holder;
                // The clicked Title must carry an id; Intrinsics.checkNotNull throws at once when
                // getId returns null, before any Intent extra is set.
                String id2 = graphqlTitleText.getId();
                Intrinsics.checkNotNull(id2);

                // The id is cleaned in two passes, first removing the text /title/ and then
                // removing /. Assuming every match is replaced, a path like /title/ab12/ becomes
                // ab12.
                intent2.putExtra("imdbId", StringUtils.replace(StringUtils.replace(id2, "/title/", ""), "/", ""));
                AppHolder appHolder8 = imdbMovieFragment2.host;
                if (appHolder8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context5 = (HostActivity) appHolder8.activity;
                Intrinsics.checkNotNullParameter(context5, "activity");
                imdbMovieFragment2.startActivity(
                        intent2,
                        TransitionOptions.create(
                                context5,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 15: {
                Object activity = host;
                Object holder = payload;
                ImdbMovieFragment imdbMovieFragment3 = (ImdbMovieFragment) activity;
                AppHolder appHolder9 = imdbMovieFragment3.host;
                if (appHolder9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context6 = (HostActivity) appHolder9.activity;
                Intent intent3 = new Intent(context6, ImdbMovieDetailMore.class);
                // Like kind 13, but the subtitle comes from the clicked MovieInfoDetail's title
                // and the JSON content is its list instead of a raw list payload.
                MovieInfoDetail movieInfo = (MovieInfoDetail) holder;
                intent3.putExtra("title", imdbMovieFragment3.name);
                intent3.putExtra("subtitle", movieInfo.getTitle());
                AppHolder appHolder10 = imdbMovieFragment3.host;
                if (appHolder10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                intent3.putExtra("content", ((Gson) appHolder10.gson).toJson(movieInfo.getList()));
                AppHolder appHolder11 = imdbMovieFragment3.host;
                if (appHolder11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context7 = (HostActivity) appHolder11.activity;
                Intrinsics.checkNotNullParameter(context7, "activity");
                imdbMovieFragment3.startActivity(
                        intent3,
                        TransitionOptions.create(
                                context7,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 16: {
                Object activity = host;
                Object holder = payload;
                ImdbMovieFragment imdbMovieFragment4 = (ImdbMovieFragment) activity;
                int state = ImdbMovieFragment.DEFAULT_INT;

                Video video = (Video) holder;
                TitleHolder titleHolder = new TitleHolder();
                // Starts from a fallback label of the fragment's name plus " videos"; for example
                // a name of Ann gives "Ann videos".
                titleHolder.value = StringBuilderUtils.concat(new StringBuilder(), imdbMovieFragment4.name, " videos");

                Title title = video.getTitle();
                // When the video has a Title, its title replaces the fallback fully, even if that
                // title text is null.
                if (title != null) {
                    titleHolder.value = title.getTitle();

                    // A year of zero or less is left out. Title Rain with year 2001 gives "Rain
                    // (2001)", while Rain with year 0 stays "Rain".
                    if (title.getYear() > 0) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append((String) titleHolder.value);
                        sb2.append(" (");
                        sb2.append(title.getYear());
                        sb2.append(')');

                        titleHolder.value = sb2.toString();
                    }
                }

                AppHolder appHolder = imdbMovieFragment4.host;

                if (appHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                // The dialog gets the video, and ActionHandler gets the fragment, the worked-out
                // label wrapped in a fresh reference, the same video and selector 0, which tells
                // it apart from the trailers case that uses 1.
                new alerts.VideoChoiceDialog(
                        (HostActivity) appHolder.activity,
                        video,
                        new ActionHandler(imdbMovieFragment4, ref(titleHolder.value), video, 0)
                ).show();
                return;
            }
            case 17: {
                Object activity = host;
                Object holder = payload;
                CastCrewFragment castCrewFragment = (CastCrewFragment) activity;
                AppHolder appHolder12 = castCrewFragment.host;
                if (appHolder12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context8 = (HostActivity) appHolder12.activity;
                Intent intent4 = new Intent(context8, ImdbViewArtis.class);
                // The payload is the artist id as a String and is passed on unchanged as artisId.
                // A payload of any other type fails on the cast.
                intent4.putExtra("artisId", (String) holder);
                AppHolder appHolder13 = castCrewFragment.host;
                if (appHolder13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context9 = (HostActivity) appHolder13.activity;
                Intrinsics.checkNotNullParameter(context9, "activity");
                castCrewFragment.startActivity(
                        intent4,
                        TransitionOptions.create(
                                context9,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 18: {
                Object activity = host;
                Object holder = payload;
                FilmographyFragment filmographyFragment = (FilmographyFragment) activity;
                AppHolder appHolder14 = filmographyFragment.host;
                if (appHolder14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context10 = (HostActivity) appHolder14.activity;
                Intent intent5 = new Intent(context10, ImdbViewMovies.class);
                // Same id cleaning as kind 14 for a Title clicked in the filmography; a null id
                // throws before the screen is opened.
                Title graphqlTitleText3 = (Title) holder;
                String id3 = graphqlTitleText3.getId();
                Intrinsics.checkNotNull(id3);

                intent5.putExtra("imdbId", StringUtils.replace(StringUtils.replace(id3, "/title/", ""), "/", ""));
                AppHolder appHolder15 = filmographyFragment.host;
                if (appHolder15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context11 = (HostActivity) appHolder15.activity;
                Intrinsics.checkNotNullParameter(context11, "activity");
                filmographyFragment.startActivity(
                        intent5,
                        TransitionOptions.create(
                                context11,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 19: {
                Object activity = host;
                Object holder = payload;
                GalleryFragment galleryFragment = (GalleryFragment) activity;
                AppHolder appHolder16 = galleryFragment.host;
                if (appHolder16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context12 = (HostActivity) appHolder16.activity;
                Intent intent6 = new Intent(context12, ImdbViewImageGallery.class);
                ImageGallery imageGallery = (ImageGallery) holder;
                AppHolder appHolder17 = galleryFragment.host;
                if (appHolder17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // Here the whole ImageGallery object, not just a list, goes as JSON under
                // image_gallery, so ImdbViewImageGallery receives everything the clicked gallery
                // holds.
                intent6.putExtra("image_gallery", ((Gson) appHolder17.gson).toJson(imageGallery));
                AppHolder appHolder18 = galleryFragment.host;
                if (appHolder18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context13 = (HostActivity) appHolder18.activity;
                Intrinsics.checkNotNullParameter(context13, "activity");
                galleryFragment.startActivity(
                        intent6,
                        TransitionOptions.create(
                                context13,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 20: {
                Object activity = host;
                Object holder = payload;
                MainPageFragment mainPageFragment = (MainPageFragment) activity;
                AppHolder appHolder19 = mainPageFragment.host;
                if (appHolder19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context14 = (HostActivity) appHolder19.activity;
                Intent intent7 = new Intent(context14, ImdbViewMovies.class);
                // Unlike kinds 14, 18 and 21, this id is passed as it is, with no /title/
                // stripping, so the main page fragment must supply a bare id.
                intent7.putExtra("imdbId", (String) holder);
                AppHolder appHolder20 = mainPageFragment.host;
                if (appHolder20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context15 = (HostActivity) appHolder20.activity;
                Intrinsics.checkNotNullParameter(context15, "activity");
                mainPageFragment.startActivity(
                        intent7,
                        TransitionOptions.create(
                                context15,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 21: {
                Object activity = host;
                Object holder = payload;
                MoreLikeFragment moreLikeFragment = (MoreLikeFragment) activity;
                AppHolder appHolder21 = moreLikeFragment.host;
                if (appHolder21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context16 = (HostActivity) appHolder21.activity;
                Intent intent8 = new Intent(context16, ImdbViewMovies.class);
                String str = (String) holder;
                // Fails at once on a null string. The same two-pass stripping as kinds 14 and 18
                // then turns a /title/ path into the bare id for imdbId.
                Intrinsics.checkNotNullParameter(str, "str");
                intent8.putExtra("imdbId", StringUtils.replace(StringUtils.replace(str, "/title/", ""), "/", ""));
                AppHolder appHolder22 = moreLikeFragment.host;
                if (appHolder22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context17 = (HostActivity) appHolder22.activity;
                Intrinsics.checkNotNullParameter(context17, "activity");
                moreLikeFragment.startActivity(
                        intent8,
                        TransitionOptions.create(
                                context17,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 22: {
                Object activity = host;
                Object holder = payload;
                // MovieInfoFragment keeps its AppHolder in contextHolder rather than host. The
                // same null check and UninitializedPropertyAccessException apply, still labelled
                // init.
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) activity;
                AppHolder appHolder23 = movieInfoFragment.contextHolder;
                if (appHolder23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context18 = (HostActivity) appHolder23.activity;
                Intent intent9 = new Intent(context18, PageServices.class);
                // The clicked title's text becomes the query extra of PageServices, so this action
                // leads from a movie's info page into the stream services screen.
                intent9.putExtra("query", ((GraphqlTitleText) holder).getText());
                AppHolder appHolder24 = movieInfoFragment.contextHolder;
                if (appHolder24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context19 = (HostActivity) appHolder24.activity;
                Intrinsics.checkNotNullParameter(context19, "activity");
                movieInfoFragment.startActivity(
                        intent9,
                        TransitionOptions.create(
                                context19,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 23: {
                Object activity = host;
                Object holder = payload;
                MovieInfoFragment movieInfoFragment2 = (MovieInfoFragment) activity;
                AppHolder appHolder25 = movieInfoFragment2.contextHolder;
                if (appHolder25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context20 = (HostActivity) appHolder25.activity;
                Intent intent10 = new Intent(context20, ImdbMovieDetailMore.class);
                List movieDetailContents = (List) holder;
                Title title2 = movieInfoFragment2.title;
                // The fragment's late-set title is needed for the heading, and reading it while
                // unset throws UninitializedPropertyAccessException labelled title.
                if (title2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;

                }
                intent10.putExtra("title", title2.getTitle());
                // The fixed subtitle Plot Outline labels the content; the clicked list goes as
                // JSON the same way the biography does in kind 13.
                intent10.putExtra("subtitle", "Plot Outline");

                AppHolder appHolder26 = movieInfoFragment2.contextHolder;
                if (appHolder26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                intent10.putExtra("content", ((Gson) appHolder26.gson).toJson(movieDetailContents));
                AppHolder appHolder27 = movieInfoFragment2.contextHolder;
                if (appHolder27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context21 = (HostActivity) appHolder27.activity;
                Intrinsics.checkNotNullParameter(context21, "activity");
                movieInfoFragment2.startActivity(
                        intent10,
                        TransitionOptions.create(
                                context21,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 24: {
                Object activity = host;
                Object holder = payload;
                MovieInfoFragment movieInfoFragment3 = (MovieInfoFragment) activity;
                AppHolder appHolder28 = movieInfoFragment3.contextHolder;
                if (appHolder28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context22 = (HostActivity) appHolder28.activity;
                Intent intent11 = new Intent(context22, ImdbViewArtis.class);
                // Same artist launch as kind 17, reached from the movie info page instead of the
                // cast and crew list.
                intent11.putExtra("artisId", (String) holder);
                AppHolder appHolder29 = movieInfoFragment3.contextHolder;
                if (appHolder29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context23 = (HostActivity) appHolder29.activity;
                Intrinsics.checkNotNullParameter(context23, "activity");
                movieInfoFragment3.startActivity(
                        intent11,
                        TransitionOptions.create(
                                context23,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 25: {
                Object activity = host;
                Object holder = payload;
                MovieInfoFragment movieInfoFragment4 = (MovieInfoFragment) activity;
                AppHolder appHolder30 = movieInfoFragment4.contextHolder;
                if (appHolder30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity context24 = (HostActivity) appHolder30.activity;
                Intent intent12 = new Intent(context24, ImdbMovieDetailMore.class);
                MovieInfoDetail movieInfoDetail = (MovieInfoDetail) holder;
                // Combines the two data sources: the fragment's own title for the heading, and the
                // clicked MovieInfoDetail's title and list for the subtitle and the JSON content.
                Title title3 = movieInfoFragment4.title;
                if (title3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                intent12.putExtra("title", title3.getTitle());
                intent12.putExtra("subtitle", movieInfoDetail.getTitle());
                AppHolder appHolder31 = movieInfoFragment4.contextHolder;
                if (appHolder31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                intent12.putExtra("content", ((Gson) appHolder31.gson).toJson(movieInfoDetail.getList()));
                AppHolder appHolder32 = movieInfoFragment4.contextHolder;
                if (appHolder32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                HostActivity context25 = (HostActivity) appHolder32.activity;
                Intrinsics.checkNotNullParameter(context25, "activity");
                movieInfoFragment4.startActivity(
                        intent12,
                        TransitionOptions.create(
                                context25,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 26: {
                Object activity = host;
                Object holder = payload;
                TrailersFragment trailersFragment = (TrailersFragment) activity;
                Video graphqlTitleText4 = (Video) holder;
                int state = TrailersFragment.DEFAULT_STATE;
                // trailersFragment.getClass() makes a null host fail right here with a
                // NullPointerException, before the video title is read.
                trailersFragment.getClass();
                TitleHolder titleHolder2 = new TitleHolder();
                // The trailers fallback is the fixed word Videos instead of a name-based label. It
                // is replaced by the video's Title when present, using the same year rule as kind
                // 16.
                titleHolder2.value = "Videos";
                Title title4 = graphqlTitleText4.getTitle();

                if (title4 != null) {
                    titleHolder2.value = title4.getTitle();

                    // Only a positive year is appended in brackets after the title; a year of 0 or
                    // less leaves the title text alone.
                    if (title4.getYear() > 0) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append((String) titleHolder2.value);
                        sb3.append(" (");
                        sb3.append(title4.getYear());
                        sb3.append(")");
                        titleHolder2.value = sb3.toString();
                    }
                }

                AppHolder appHolder33 = trailersFragment.host;
                if (appHolder33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                // Same dialog as kind 16. The ActionHandler selector 1 marks that it came from the
                // trailers fragment instead of the movie fragment.
                new alerts.VideoChoiceDialog(
                        (HostActivity) appHolder33.activity,
                        graphqlTitleText4,
                        new ActionHandler(trailersFragment, ref(titleHolder2.value), graphqlTitleText4, 1)
                ).show();
                return;
            }
            case 27: {
                Object activity = host;
                Object holder = payload;
                LokContent content = (LokContent) activity;
                // A non-negative category wins, and only a negative one falls back to the domain
                // type. Category 0 gives 0, while category -1 with domain type 2 gives 2.
                int domainType = content.getCategory() >= 0 ? content.getCategory() : content.getDomainType();
                LokMovieList lokMovieList = (LokMovieList) holder;
                Intent intent13 = new Intent(lokMovieList, LokViewMovies.class);
                intent13.putExtra("id", content.getId());
                // The chosen number is sent as category together with the content id, so
                // LokViewMovies gets a single category value whichever field supplied it.
                intent13.putExtra("category", domainType);
                Intrinsics.checkNotNullParameter(lokMovieList, "activity");
                lokMovieList.startActivity(
                        intent13,
                        TransitionOptions.create(
                                lokMovieList,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
                return;
            }
            case 28: {
                Object activity = host;
                Object holder = payload;
                // The Lok list menu uses a switch on the item id. Unlisted ids hit the default
                // case and do nothing.
                switch (((MenuItem) activity).getItemId()) {
                    case 16908332: {
                        LokMovieList lokMovieList2 = (LokMovieList) holder;
                        lokMovieList2.finish();
                        lokMovieList2.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                        return;
                    }
                    case R.id.searchIcon: {
                        LokMovieList lokMovieList3 = (LokMovieList) holder;
                        lokMovieList3.startActivity(
                                new Intent(lokMovieList3, LokSearchMovie.class),
                                TransitionOptions.create(
                                        lokMovieList3,
                                        R.anim.transit_from_right,
                                        R.anim.transit_to_left
                                ).toBundle()
                        );
                        return;
                    }
                    case R.id.sortPopular: {
                        LokMovieList lokMovieList4 = (LokMovieList) holder;
                        // If the requested order is already active, nothing happens, so tapping
                        // the current sort again does not clear and refetch the list.
                        if (Intrinsics.areEqual(lokMovieList4.getOrder(), "count")) {
                            return;
                        }
                        // The new order is stored before reload and fetchPage, so any read of
                        // getOrder inside those calls sees count. The list is reset before the
                        // next page is requested.
                        lokMovieList4.setOrder("count");
                        lokMovieList4.reload();
                        lokMovieList4.fetchPage();
                        return;
                    }
                    case R.id.sortUpdate: {
                        LokMovieList lokMovieList5 = (LokMovieList) holder;
                        // Same as the popular sort but for up. Switching between the two always
                        // resets the list and fetches again, while repeating the current one is a
                        // no-op.
                        if (Intrinsics.areEqual(lokMovieList5.getOrder(), "up")) {
                            return;
                        }
                        lokMovieList5.setOrder("up");
                        lokMovieList5.reload();
                        lokMovieList5.fetchPage();
                        return;
                    }
                    case R.id.genres: {
                        LokMovieList lokMovieList6 = (LokMovieList) holder;
                        // While more items are loading, the genre menu is ignored, so a genre
                        // choice cannot start while a page fetch is still running.
                        if (lokMovieList6.get_loading_more()) {
                            return;
                        }
                        ArrayList<String> arrayList = new ArrayList<>();
                        androidx.emoji2.text.ServiceSettings lokUtils = lokMovieList6.lokUtils;
                        if (lokUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                            throw null;
                        }
                        // Only the keys of the configured genres become dialog labels, in the
                        // config's order; the values are not used here.
                        Iterator<KeyValue> it = ((LokConfig) lokUtils.lokConfig).getGenres().iterator();
                        while (it.hasNext()) {
                            KeyValue next = it.next();
                            arrayList.add(next.getKey());
                        }
                        // With no configured genres, no dialog opens and the tap simply ends.
                        // Otherwise DispatchListener with selector 1 handles the chosen genre.
                        if (!arrayList.isEmpty()) {
                            new GenreDialog(
                                    lokMovieList6,
                                    arrayList,
                                    new DispatchListener(lokMovieList6, 1)
                            );
                            return;
                        }
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            // Catch-all for every kind not listed above, including negative ones. It mirrors kind
            // 27 but casts payload to LokMovieMoreList, so only that screen may use it.
            default: {
                Object activity = host;
                Object holder = payload;
                LokContent content2 = (LokContent) activity;
                // Same category rule as kind 27: a category of 0 or more is used, otherwise the
                // domain type. Category 3 gives 3; category -1 with domain type 5 gives 5.
                int domainType2 = content2.getCategory() >= 0 ? content2.getCategory() : content2.getDomainType();
                LokMovieMoreList lokMovieMoreList = (LokMovieMoreList) holder;
                Intent intent14 = new Intent(lokMovieMoreList, LokViewMovies.class);
                intent14.putExtra("id", content2.getId());
                intent14.putExtra("category", domainType2);
                Intrinsics.checkNotNullParameter(lokMovieMoreList, "activity");
                lokMovieMoreList.startActivity(
                        intent14,
                        TransitionOptions.create(
                                lokMovieMoreList,
                                R.anim.transit_from_right,
                                R.anim.transit_to_left
                        ).toBundle()
                );
            }
        }
    }

    /** The title worked out above, in the shared reference ActionHandler hands on to its action. */
    private static kotlin.jvm.internal.Ref.ObjectRef ref(Object value) {
        // Creates a new reference for each call, so every dialog's ActionHandler holds its own
        // label and two dialogs never share or overwrite one another's value.
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        ref.element = value;
        // The value is stored as given, with no copy or null check; a null label reaches
        // ActionHandler as a null element.
        return ref;
    }
}
