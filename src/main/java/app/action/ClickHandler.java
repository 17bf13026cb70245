/*
 * Routes one click to one of thirty actions chosen by actionId: branches 0 through 28, plus a
 * default for every other value. Branch 0 opens a URL from the receiver's data in another app and
 * closes the page. Every other branch walks from the receiver, often through an adapter's listener
 * and a holder, to a screen object and reads its AppHolder. It then hands that screen's host, a
 * boolean and a new action object carrying the clicked payload to the App's ad manager through
 * dispatch. The three fields are set once in the constructor and never change, so an instance
 * always performs the same action. A few branches end without dispatching: a null person id, a
 * home adapter with no listener, or a section listener of type 0.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.MergedCallback;

import base.HostActivity;
import app.callbacks.DispatchCallback;
import app.callbacks.DispatchListener;
import app.handlers.MovieCallback;
import app.handlers.TargetHolder;
import m3.HostFragment;
import m3.StreamLoadTask;
import d7.AppHolder;
import app.listeners.EpisodeOpenAction;
import app.listeners.MenuActionListener;
import app.listeners.MovieOpenAction;
import app.listeners.MoviesHolder;
import moviehdhome.ListHost;
import moviehd.MovieClickListener;
import app.moviebox.callbacks.PageHolder;
import app.movie.ui.EpisodeAdapter;
import app.movieinfo.CastCrewFragment;
import app.movieinfo.CastCrewFragmentHolder;
import app.movieinfo.FilmographyFragment;
import app.movieinfo.FilmographyFragmentHolder;
import app.movieinfo.GalleryFragment;
import app.movieinfo.GalleryFragmentHolder;
import app.movieinfo.ImdbMovieFragment;
import app.movieinfo.MainPageFragmentHolder;
import app.movieinfo.MovieInfoFragment;
import app.movieinfo.TabFragmentHolder;
import app.movieinfo.TrailersFragment;
import app.movieinfo.TrailersFragmentHolder;
import app.movieinfo.VideoAction;
import app.movies.download.FragmentHolder;
import app.movies.download.MainPageFragment;
import app.movies.download.MovieActionRunnable;
import app.movies.download.PageCallback;
import app.movies.download.WatchMoviesFragment;
import ui.movies.SearchState;
import ui.movies.StreamState;
import text.StringUtils;
import m9.TitleHolder;
import adapter.content.ContentAdapter;
import adapter.content.MovieAdapter;
import ui.home.adapter.HomeAdapter;
import ui.home.adapter.CastAdapter;
import ui.home.adapter.HomeListener;
import ui.home.adapter.StateHolder;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevik.androidstreaming.movies.activity.LockPage;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.androidstreaming.movies.model.config.Info;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.imdb.model.GraphqlTitleText;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.imdb.model.ImdbSimpleData;
import com.lanlevik.services.imdb.model.Job;
import com.lanlevik.services.imdb.model.MovieInfoDetail;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.imdb.model.Video;
import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.HomeSection;
import com.lanlevik.services.loklok.model.LokContent;
import com.lanlevik.services.loklok.model.LokEpisode;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProEpisodeList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.lanlevik.services.movieboxpro.model.Feature;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.model.Film;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;
import com.lanlevik.services.onebox.model.Detail;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;

import java.util.List;

/**
 * Captures receiver and payload at construction and reads them back on each click; it holds no
 * other state and changes nothing in itself between clicks.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance. This number is unrelated to the int codes passed to the
     * ActionDispatcher, MenuActionListener and MovieCallback constructors below; for example,
     * branch 3 builds ActionDispatcher code 5 and branch 5 builds codes 17 and 24.
     */
    public final int actionId;
    /**
     * The object a branch starts from, usually an adapter, fragment or activity; in branch 5 it is
     * instead the clicked Job, and the adapter arrives as payload. Its type is only checked by the
     * cast in onClick, so a wrong pairing fails at tap time with ClassCastException rather than at
     * construction.
     */
    public final Object receiver;
    /**
     * The clicked item forwarded to the action. Every branch passes both payload and receiver to
     * checkNotNullParameter, so a null in either throws on click before anything is dispatched.
     */
    public final Object payload;

    /**
     * The int is stored as actionId unchecked; any value above 28 falls into the last branch,
     * which expects a GalvoVioViewMovies receiver and a List payload.
     */
    public ClickHandler(int i, Object receiver, Object payload) {
        this.actionId = i;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Runs on the thread that delivers View callbacks, normally the main thread; every branch
     * works synchronously and returns right after dispatch has been called.
     */
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object arg = this.payload;
        Object owner = this.receiver;
        // Every case ends in a return or a throw, the nested switches included, so no case falls
        // through into the next one.
        switch (actionId) {
            case 0:
                LockPage lockPage = (LockPage) owner;
                TitleHolder titleHolder = (TitleHolder) arg;
                int noneFlag = LockPage.NONE;
                // Both checks run outside the try, so a null receiver or holder throws instead of
                // being swallowed by the catch below.
                Intrinsics.checkNotNullParameter(lockPage, "this$0");
                Intrinsics.checkNotNullParameter(titleHolder, "$info");
                try {
                    // The cast of titleHolder.value to Info and the Uri.parse call both run inside
                    // the try, so a value of another type or a null URL ends the click here
                    // silently.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(((Info) titleHolder.value).getUrl()));
                    // If no installed activity can handle the URI, startActivity throws, the catch
                    // returns, and neither finish call runs, so the lock page stays open.
                    lockPage.startActivity(intent);
                    // finish closes this page; finishAffinity then also closes every activity
                    // below it in the task that shares its affinity, so none of the app's screens
                    // remain behind the opened URL.
                    lockPage.finish();
                    lockPage.finishAffinity();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                MainMovie mainMovie = (MainMovie) arg;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mainMovie, "$mainMovie");
                // Casts the adapter's listener to PageCallback; a ContentAdapter built with a
                // different listener type would throw ClassCastException at this line.
                PageCallback pageCallback = (PageCallback) contentAdapter.listener;
                // getClass() serves only as a null check: a null listener throws
                // NullPointerException here, before any fragment state is read. The same pattern
                // recurs in many later branches.
                pageCallback.getClass();
                MainPageFragment mainPageFragment = pageCallback.page;
                AppHolder appHolder = mainPageFragment.activityRef;
                // A null AppHolder means the fragment's init step has not run.
                // throwUninitializedPropertyAccessException always throws with the name init, and
                // the throw null after it is never reached but ends the branch for Java's flow
                // rules. Every later branch repeats this check and always names init, whatever the
                // field is really called.
                if (appHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder.app).getAdManager().dispatch((HostActivity) appHolder.host, false, new MovieActionRunnable(mainPageFragment, mainMovie, 1));
                return;
            case 2:
                ContentAdapter contentAdapter2 = (ContentAdapter) owner;
                MovieServices movieServices = (MovieServices) arg;
                Intrinsics.checkNotNullParameter(contentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(movieServices, "$movieServer");
                ActivityHolder activityHolder = (ActivityHolder) contentAdapter2.listener;
                activityHolder.getClass();
                PageServices pageServices = activityHolder.activity;
                AppHolder appHolder2 = pageServices.init;
                // PageServices is itself passed as the dispatch host, so appHolder2.host is never
                // consulted, unlike in the fragment branches that cast it.
                if (appHolder2 != null) {
                    ((App) appHolder2.app).getAdManager().dispatch(pageServices, false, new ActionDispatcher(2, pageServices, movieServices));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 3:
                MovieAdapter movieAdapter = (MovieAdapter) owner;
                Stream stream = (Stream) arg;
                Intrinsics.checkNotNullParameter(movieAdapter, "this$0");
                Intrinsics.checkNotNullParameter(stream, "$stream");
                // MovieAdapter keeps its holder in a field named callback rather than listener;
                // branch 7 relies on the same field but casts it to MainPageFragmentHolder.
                FragmentHolder fragmentHolder = (FragmentHolder) movieAdapter.callback;
                fragmentHolder.getClass();
                // Branches 3 and 4 both reach WatchMoviesFragment, but through different adapters.
                // Branch 3 passes the stream before the fragment to ActionDispatcher, while branch
                // 4 passes the fragment first, so argument order must follow each code when
                // editing.
                WatchMoviesFragment watchMoviesFragment = fragmentHolder.fragment;
                AppHolder appHolder3 = watchMoviesFragment.init;
                if (appHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder3.app).getAdManager().dispatch((HostActivity) appHolder3.host, false, new ActionDispatcher(5, stream, watchMoviesFragment));
                return;
            case 4:
                ContentAdapter contentAdapter3 = (ContentAdapter) owner;
                SubtitleURL subtitleURL = (SubtitleURL) arg;
                Intrinsics.checkNotNullParameter(contentAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(subtitleURL, "$subtitleURL");
                FragmentHolder fragmentHolder2 = (FragmentHolder) contentAdapter3.listener;
                fragmentHolder2.getClass();
                WatchMoviesFragment watchMoviesFragment2 = fragmentHolder2.fragment;
                AppHolder appHolder4 = watchMoviesFragment2.init;
                // Code 6 gets the fragment first and the subtitle second; the SubtitleURL is
                // forwarded as is, with no check of its contents.
                if (appHolder4 != null) {
                    ((App) appHolder4.app).getAdManager().dispatch((HostActivity) appHolder4.host, false, new ActionDispatcher(6, watchMoviesFragment2, subtitleURL));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 5:
                // Here the receiver is the clicked Job and the payload is the adapter, the reverse
                // of most branches; the names given to the null checks match that swap.
                Job job = (Job) owner;
                CastAdapter homeItem = (CastAdapter) arg;
                Intrinsics.checkNotNullParameter(job, "$job");
                Intrinsics.checkNotNullParameter(homeItem, "this$0");
                // A Job without an id produces neither a dispatch nor an error: the else at the
                // end of this branch returns quietly.
                String id = job.getId();
                if (id != null) {
                    // strip the "/name/" prefix and slashes to get the bare person id
                    String replace = StringUtils.replace(StringUtils.replace(id, "/name/", ""), "/", "");
                    MergedCallback dispatcher = (MergedCallback) homeItem.listener;
                    // The same person-click listener serves two screens; kind equal to 0 means the
                    // cast and crew screen, and any other value treats owner as a MovieInfoFragment.
                    switch (dispatcher.kind) {
                        case 0:
                            // Two hops: owner is a StateHolder whose source is the
                            // CastCrewFragmentHolder, followed by the usual getClass null check on
                            // that holder.
                            CastCrewFragmentHolder castCrewFragmentHolder = (CastCrewFragmentHolder) ((StateHolder) dispatcher.owner).source;
                            castCrewFragmentHolder.getClass();
                            CastCrewFragment castCrewFragment = castCrewFragmentHolder.fragment;
                            // Code 17 here and code 24 in the default below receive the same
                            // stripped id, so both screens see the id without its prefix.
                            AppHolder appHolder5 = castCrewFragment.host;
                            if (appHolder5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                            ((App) appHolder5.app).getAdManager().dispatch((HostActivity) appHolder5.host, false, new ActionDispatcher(17, castCrewFragment, replace));
                            return;
                        default:
                            // There is no getClass check on this path; a null owner passes the
                            // cast and then fails with NullPointerException at the contextHolder
                            // read.
                            MovieInfoFragment movieInfoFragment = (MovieInfoFragment) dispatcher.owner;
                            AppHolder appHolder6 = movieInfoFragment.contextHolder;
                            if (appHolder6 != null) {
                                ((App) appHolder6.app).getAdManager().dispatch((HostActivity) appHolder6.host, false, new ActionDispatcher(24, movieInfoFragment, replace));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                    }
                } else {
                    return;
                }
            case 6:
                ContentAdapter contentAdapter4 = (ContentAdapter) owner;
                ImageGallery imageGallery = (ImageGallery) arg;
                Intrinsics.checkNotNullParameter(contentAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(imageGallery, "$imageGallery");
                // Gallery clicks forward the whole ImageGallery item with code 19, fragment first;
                // the fragment's AppHolder lives in its host field.
                GalleryFragmentHolder galleryFragmentHolder = (GalleryFragmentHolder) contentAdapter4.listener;
                galleryFragmentHolder.getClass();
                GalleryFragment galleryFragment = galleryFragmentHolder.fragment;
                AppHolder appHolder7 = galleryFragment.host;
                if (appHolder7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder7.app).getAdManager().dispatch((HostActivity) appHolder7.host, false, new ActionDispatcher(19, galleryFragment, imageGallery));
                return;
            case 7:
                MovieAdapter movieAdapter2 = (MovieAdapter) owner;
                ImdbSimpleData imdbSimpleData = (ImdbSimpleData) arg;
                Intrinsics.checkNotNullParameter(movieAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(imdbSimpleData, "$imdbSimpleData");
                MainPageFragmentHolder mainPageFragmentHolder = (MainPageFragmentHolder) movieAdapter2.callback;
                // The id is fetched first, then the holder is null-checked, then the id itself, so
                // a null id throws under the name imdbId before any fragment field is touched.
                String id2 = imdbSimpleData.getId();
                mainPageFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(id2, "imdbId");
                // Written fully qualified because the imported MainPageFragment is the
                // app.movies.download class used in branch 1; these are two different types.
                app.movieinfo.MainPageFragment imdbMainPageFragment = mainPageFragmentHolder.fragment;
                AppHolder appHolder8 = imdbMainPageFragment.host;
                // Only the id string reaches code 20, not the ImdbSimpleData object.
                if (appHolder8 != null) {
                    ((App) appHolder8.app).getAdManager().dispatch((HostActivity) appHolder8.host, false, new ActionDispatcher(20, imdbMainPageFragment, id2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 8:
                ContentAdapter contentAdapter5 = (ContentAdapter) owner;
                MovieInfoDetail movieInfoDetail = (MovieInfoDetail) arg;
                Intrinsics.checkNotNullParameter(contentAdapter5, "this$0");
                Intrinsics.checkNotNullParameter(movieInfoDetail, "$movieInfoDetail");
                // TabFragmentHolder keeps the fragment as a plain Fragment plus an index, and the
                // index decides the concrete type it is cast to below. There is no getClass check,
                // so a null listener throws at the field read on the next line.
                TabFragmentHolder tabFragmentHolder = (TabFragmentHolder) contentAdapter5.listener;
                Fragment fragment = tabFragmentHolder.fragment;
                switch (tabFragmentHolder.index) {
                    // Index 0 means ImdbMovieFragment with code 15; any other index means
                    // MovieInfoFragment with code 25, whose AppHolder is in contextHolder.
                    case 0:
                        ImdbMovieFragment imdbMovieFragment = (ImdbMovieFragment) fragment;
                        AppHolder appHolder9 = imdbMovieFragment.host;
                        if (appHolder9 != null) {
                            ((App) appHolder9.app).getAdManager().dispatch((HostActivity) appHolder9.host, false, new ActionDispatcher(15, imdbMovieFragment, movieInfoDetail));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    default:
                        MovieInfoFragment movieInfoFragment2 = (MovieInfoFragment) fragment;
                        AppHolder appHolder10 = movieInfoFragment2.contextHolder;
                        if (appHolder10 != null) {
                            ((App) appHolder10.app).getAdManager().dispatch((HostActivity) appHolder10.host, false, new ActionDispatcher(25, movieInfoFragment2, movieInfoDetail));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                }
            case 9:
                HomeAdapter homeAdapter = (HomeAdapter) owner;
                Title title = (Title) arg;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                // Unlike most branches, a null listener is tolerated here: the else at the end
                // returns without doing anything.
                HomeListener homeListener = (HomeListener) homeAdapter.listener;
                if (homeListener != null) {
                    // The listener must really be a DispatchListener. Type 0 reaches the
                    // filmography screen through a StateHolder, and any other type treats target
                    // as an ImdbMovieFragment.
                    DispatchListener dispatchListener = (DispatchListener) homeListener;
                    int listenerType = dispatchListener.type;
                    Object listenerTarget = dispatchListener.target;
                    switch (listenerType) {
                        case 0:
                            FilmographyFragmentHolder filmographyFragmentHolder = (FilmographyFragmentHolder) ((StateHolder) listenerTarget).source;
                            filmographyFragmentHolder.getClass();
                            FilmographyFragment filmographyFragment = filmographyFragmentHolder.fragment;
                            AppHolder appHolder11 = filmographyFragment.host;
                            // Filmography uses code 18 and ImdbMovieFragment code 14; both receive
                            // the same Title object.
                            if (appHolder11 != null) {
                                ((App) appHolder11.app).getAdManager().dispatch((HostActivity) appHolder11.host, false, new ActionDispatcher(18, filmographyFragment, title));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                        default:
                            ImdbMovieFragment imdbMovieFragment2 = (ImdbMovieFragment) listenerTarget;
                            AppHolder appHolder12 = imdbMovieFragment2.host;
                            if (appHolder12 != null) {
                                ((App) appHolder12.app).getAdManager().dispatch((HostActivity) appHolder12.host, false, new ActionDispatcher(14, imdbMovieFragment2, title));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                    }
                } else {
                    return;
                }
            case 10:
                HomeAdapter homeAdapter2 = (HomeAdapter) owner;
                Video video = (Video) arg;
                Intrinsics.checkNotNullParameter(homeAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(video, "$video");
                // Trailer clicks arrive through HomeAdapter's listener, here a
                // TrailersFragmentHolder, and dispatch code 26 with the Video.
                TrailersFragmentHolder trailersFragmentHolder = (TrailersFragmentHolder) homeAdapter2.listener;
                trailersFragmentHolder.getClass();
                TrailersFragment trailersFragment = trailersFragmentHolder.fragment;
                AppHolder appHolder13 = trailersFragment.host;
                if (appHolder13 != null) {
                    ((App) appHolder13.app).getAdManager().dispatch((HostActivity) appHolder13.host, false, new ActionDispatcher(26, trailersFragment, video));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 11:
                // Branches 11 and 12 start from the fragment itself, so there is no listener to
                // unwrap. The list is forwarded as given: an empty list passes
                // checkNotNullParameter and is still dispatched with code 13.
                ImdbMovieFragment imdbMovieFragment3 = (ImdbMovieFragment) owner;
                List list = (List) arg;
                int imdbDefault = ImdbMovieFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imdbMovieFragment3, "this$0");
                Intrinsics.checkNotNullParameter(list, "$listMiniBio");
                AppHolder appHolder14 = imdbMovieFragment3.host;
                if (appHolder14 != null) {
                    ((App) appHolder14.app).getAdManager().dispatch((HostActivity) appHolder14.host, false, new ActionDispatcher(13, imdbMovieFragment3, list));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 12:
                // Same path as branch 11, carrying a Video and using code 16.
                ImdbMovieFragment imdbMovieFragment4 = (ImdbMovieFragment) owner;
                Video video2 = (Video) arg;
                int imdbDefault2 = ImdbMovieFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imdbMovieFragment4, "this$0");
                Intrinsics.checkNotNullParameter(video2, "$video");
                AppHolder appHolder15 = imdbMovieFragment4.host;
                if (appHolder15 != null) {
                    ((App) appHolder15.app).getAdManager().dispatch((HostActivity) appHolder15.host, false, new ActionDispatcher(16, imdbMovieFragment4, video2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 13:
                // Branches 13 to 15 start from MovieInfoFragment, whose AppHolder is in
                // contextHolder; this one forwards a GraphqlTitleText with code 22.
                MovieInfoFragment movieInfoFragment3 = (MovieInfoFragment) owner;
                GraphqlTitleText graphqlTitleText = (GraphqlTitleText) arg;
                int infoDefault = MovieInfoFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(movieInfoFragment3, "this$0");
                Intrinsics.checkNotNullParameter(graphqlTitleText, "$titleText");
                AppHolder appHolder16 = movieInfoFragment3.contextHolder;
                if (appHolder16 != null) {
                    ((App) appHolder16.app).getAdManager().dispatch((HostActivity) appHolder16.host, false, new ActionDispatcher(22, movieInfoFragment3, graphqlTitleText));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 14:
                MovieInfoFragment movieInfoFragment4 = (MovieInfoFragment) owner;
                // An empty plot list is still dispatched with code 23, because no size check is
                // made.
                List list2 = (List) arg;
                int infoDefault2 = MovieInfoFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(movieInfoFragment4, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$morePlot");
                AppHolder appHolder17 = movieInfoFragment4.contextHolder;
                if (appHolder17 != null) {
                    ((App) appHolder17.app).getAdManager().dispatch((HostActivity) appHolder17.host, false, new ActionDispatcher(23, movieInfoFragment4, list2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 15:
                MovieInfoFragment movieInfoFragment5 = (MovieInfoFragment) owner;
                Video video3 = (Video) arg;
                int infoDefault3 = MovieInfoFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(movieInfoFragment5, "this$0");
                Intrinsics.checkNotNullParameter(video3, "$video");
                AppHolder appHolder18 = movieInfoFragment5.contextHolder;
                // Branch 15 builds a VideoAction with trailing int 2 instead of an
                // ActionDispatcher, while branch 12 sends ImdbMovieFragment's videos through
                // ActionDispatcher code 16.
                if (appHolder18 != null) {
                    ((App) appHolder18.app).getAdManager().dispatch((HostActivity) appHolder18.host, false, new VideoAction(movieInfoFragment5, video3, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 16:
                ContentAdapter contentAdapter6 = (ContentAdapter) owner;
                LokEpisode lokEpisode = (LokEpisode) arg;
                Intrinsics.checkNotNullParameter(contentAdapter6, "this$0");
                Intrinsics.checkNotNullParameter(lokEpisode, "$lokEpisode");
                // MoviesHolder.movies is the LokViewMovies activity, which is passed straight to
                // dispatch as the host.
                MoviesHolder moviesHolder = (MoviesHolder) contentAdapter6.listener;
                moviesHolder.getClass();
                LokViewMovies lokViewMovies = moviesHolder.movies;
                AppHolder appHolder19 = lokViewMovies.init;
                // One of the few branches that passes true to dispatch; the EpisodeOpenAction
                // carries the activity, the episode and 0.
                if (appHolder19 != null) {
                    ((App) appHolder19.app).getAdManager().dispatch(lokViewMovies, true, new EpisodeOpenAction(lokViewMovies, lokEpisode, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 17:
                app.home.ContentAdapter homeSectionHolder = (app.home.ContentAdapter) owner;
                HomeSection homeSection = (HomeSection) arg;
                Intrinsics.checkNotNullParameter(homeSectionHolder, "this$0");
                Intrinsics.checkNotNullParameter(homeSection, "$homeSection");
                // refId is read before the listener type is checked, so getRefId runs even on
                // clicks that end up dispatching nothing.
                int refId = homeSection.getRefId();
                DispatchListener listener = (DispatchListener) homeSectionHolder.listener;
                // Type 0 listeners ignore section clicks, and control reaches the bare return
                // below. Other types treat target as a HostFragment and dispatch a StreamLoadTask
                // for the section's refId. A null listener throws NullPointerException at the type
                // read.
                if (listener.type != 0) {
                    HostFragment hostFragment = (HostFragment) listener.target;
                    AppHolder appHolder20 = hostFragment.init;
                    if (appHolder20 != null) {
                        ((App) appHolder20.app).getAdManager().dispatch((HostActivity) appHolder20.host, false, new StreamLoadTask(refId, hostFragment));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                }
                return;
            case 18:
                app.home.ContentAdapter homeSectionHolder2 = (app.home.ContentAdapter) owner;
                LokContent lokContent = (LokContent) arg;
                Intrinsics.checkNotNullParameter(homeSectionHolder2, "this$0");
                Intrinsics.checkNotNullParameter(lokContent, "$lokContent");
                DispatchListener listener2 = (DispatchListener) homeSectionHolder2.listener;
                int listenerType2 = listener2.type;
                Object listenerTarget2 = listener2.target;
                // Type 0 means the target is a LokViewMovies activity, yet its host still comes
                // from the AppHolder cast to HostActivity rather than from the activity itself,
                // unlike branch 19's default case.
                switch (listenerType2) {
                    case 0:
                        LokViewMovies lokViewMovies2 = (LokViewMovies) listenerTarget2;
                        AppHolder appHolder21 = lokViewMovies2.init;
                        if (appHolder21 != null) {
                            ((App) appHolder21.app).getAdManager().dispatch((HostActivity) appHolder21.host, false, new MovieOpenAction(lokContent, lokViewMovies2, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    // Any other type treats the target as a HostFragment and sends
                    // MenuActionListener code 5, with the fragment first and the content second.
                    default:
                        HostFragment hostFragment2 = (HostFragment) listenerTarget2;
                        AppHolder appHolder22 = hostFragment2.init;
                        if (appHolder22 != null) {
                            ((App) appHolder22.app).getAdManager().dispatch((HostActivity) appHolder22.host, false, new MenuActionListener(5, hostFragment2, lokContent));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                }
            case 19:
                ContentAdapter contentAdapter7 = (ContentAdapter) owner;
                LokContent lokContent2 = (LokContent) arg;
                Intrinsics.checkNotNullParameter(contentAdapter7, "this$0");
                Intrinsics.checkNotNullParameter(lokContent2, "$lokContent");
                // DispatchCallback exposes its target already typed as HostActivity, and kind
                // picks the concrete activity it is cast to. Each activity keeps its AppHolder
                // under a different field: appHolder, appInit, appInit and init.
                DispatchCallback callback = (DispatchCallback) contentAdapter7.listener;
                int callbackKind = callback.kind;
                HostActivity hostActivity = callback.target;
                // Kinds 0, 1 and 2 have their own case; every other kind, negative ones included,
                // is treated as LokViewMovies.
                switch (callbackKind) {
                    case 0:
                        LokMovieList lokMovieList = (LokMovieList) hostActivity;
                        AppHolder appHolder23 = lokMovieList.appHolder;
                        // Codes 27 and 29 both take the content first and the activity second, and
                        // the activity itself is the dispatch host.
                        if (appHolder23 != null) {
                            ((App) appHolder23.app).getAdManager().dispatch(lokMovieList, false, new ActionDispatcher(27, lokContent2, lokMovieList));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    case 1:
                        LokMovieMoreList lokMovieMoreList = (LokMovieMoreList) hostActivity;
                        AppHolder appHolder24 = lokMovieMoreList.appInit;
                        if (appHolder24 != null) {
                            ((App) appHolder24.app).getAdManager().dispatch(lokMovieMoreList, false, new ActionDispatcher(29, lokContent2, lokMovieMoreList));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    case 2:
                        LokSearchMovie lokSearchMovie = (LokSearchMovie) hostActivity;
                        AppHolder appHolder25 = lokSearchMovie.appInit;
                        // The search screen uses MenuActionListener code 1, also with the content
                        // first.
                        if (appHolder25 != null) {
                            ((App) appHolder25.app).getAdManager().dispatch(lokSearchMovie, false, new MenuActionListener(1, lokContent2, lokSearchMovie));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    default:
                        LokViewMovies lokViewMovies3 = (LokViewMovies) hostActivity;
                        AppHolder appHolder26 = lokViewMovies3.init;
                        // MovieOpenAction gets trailing 1 here but 0 in branch 18's type 0 case,
                        // although both targets are LokViewMovies.
                        if (appHolder26 != null) {
                            ((App) appHolder26.app).getAdManager().dispatch(lokViewMovies3, false, new MovieOpenAction(lokContent2, lokViewMovies3, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                }
            case 20:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                Episode episode = (Episode) arg;
                Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$episode");
                // Episode clicks reuse DispatchCallback: kind 0 is the episode list screen with
                // code 6, and any other kind is the view-movies screen with code 20. Both pass
                // true to dispatch and put the activity before the episode.
                DispatchCallback callback2 = (DispatchCallback) episodeAdapter.listener;
                int callbackKind2 = callback2.kind;
                HostActivity hostActivity2 = callback2.target;
                switch (callbackKind2) {
                    case 0:
                        MovieBoxProEpisodeList movieBoxProEpisodeList = (MovieBoxProEpisodeList) hostActivity2;
                        AppHolder appHolder27 = movieBoxProEpisodeList.initHelper;
                        if (appHolder27 != null) {
                            ((App) appHolder27.app).getAdManager().dispatch(movieBoxProEpisodeList, true, new MenuActionListener(6, movieBoxProEpisodeList, episode));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    default:
                        MovieBoxProViewMovies movieBoxProViewMovies = (MovieBoxProViewMovies) hostActivity2;
                        AppHolder appHolder28 = movieBoxProViewMovies.init;
                        if (appHolder28 != null) {
                            ((App) appHolder28.app).getAdManager().dispatch(movieBoxProViewMovies, true, new MenuActionListener(20, movieBoxProViewMovies, episode));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                }
            case 21:
                HomeAdapter homeAdapter3 = (HomeAdapter) owner;
                Feature feature = (Feature) arg;
                Intrinsics.checkNotNullParameter(homeAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(feature, "$feature");
                // Feature clicks on the main page use MenuActionListener code 9, with the page
                // first and the feature second.
                PageHolder pageHolder = (PageHolder) homeAdapter3.listener;
                pageHolder.getClass();
                MovieBoxProMainPage movieBoxProMainPage = pageHolder.page;
                AppHolder appHolder29 = movieBoxProMainPage.initHelper;
                if (appHolder29 != null) {
                    ((App) appHolder29.app).getAdManager().dispatch(movieBoxProMainPage, false, new MenuActionListener(9, movieBoxProMainPage, feature));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 22:
                MovieHDViewMovie movieHDViewMovie = (MovieHDViewMovie) owner;
                // The description string is forwarded as given; an empty string still dispatches
                // code 29.
                String str = (String) arg;
                int hdFlag = MovieHDViewMovie.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(movieHDViewMovie, "this$0");
                Intrinsics.checkNotNullParameter(str, "$desc");
                AppHolder appHolder30 = movieHDViewMovie.initializer;
                if (appHolder30 != null) {
                    ((App) appHolder30.app).getAdManager().dispatch(movieHDViewMovie, false, new MenuActionListener(29, movieHDViewMovie, str));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 23:
                HomeAdapter homeAdapter4 = (HomeAdapter) owner;
                MainMovie mainMovie2 = (MainMovie) arg;
                Intrinsics.checkNotNullParameter(homeAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(mainMovie2, "$mainMovie");
                // Branch 25 reaches the same ListHost through a StateHolder and sends
                // MovieCallback code 1 with a KeyValue, while this branch sends code 2 with the
                // movie.
                MovieClickListener mainMovieHolder = (MovieClickListener) homeAdapter4.listener;
                mainMovieHolder.getClass();
                ListHost mainMovieFragment = mainMovieHolder.fragment;
                AppHolder appHolder31 = mainMovieFragment.appHolder;
                if (appHolder31 != null) {
                    ((App) appHolder31.app).getAdManager().dispatch((HostActivity) appHolder31.host, false, new MovieCallback(2, mainMovieFragment, mainMovie2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 24:
                ContentAdapter contentAdapter8 = (ContentAdapter) owner;
                Film film = (Film) arg;
                Intrinsics.checkNotNullParameter(contentAdapter8, "this$0");
                Intrinsics.checkNotNullParameter(film, "$film");
                // TargetHolder kind 0 is the list screen with code 23, and any other kind is the
                // search screen with code 25; both put the activity first and the film second.
                TargetHolder targetHolder = (TargetHolder) contentAdapter8.listener;
                int targetKind = targetHolder.kind;
                HostActivity hostActivity3 = targetHolder.target;
                switch (targetKind) {
                    case 0:
                        MovieHDMovieList movieHDMovieList = (MovieHDMovieList) hostActivity3;
                        AppHolder appHolder32 = movieHDMovieList.init;
                        if (appHolder32 != null) {
                            ((App) appHolder32.app).getAdManager().dispatch(movieHDMovieList, false, new MenuActionListener(23, movieHDMovieList, film));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    default:
                        MovieHDSearchMovie movieHDSearchMovie = (MovieHDSearchMovie) hostActivity3;
                        AppHolder appHolder33 = movieHDSearchMovie.init;
                        if (appHolder33 != null) {
                            ((App) appHolder33.app).getAdManager().dispatch(movieHDSearchMovie, false, new MenuActionListener(25, movieHDSearchMovie, film));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                }
            case 25:
                StateHolder stateHolder = (StateHolder) owner;
                KeyValue keyValue = (KeyValue) arg;
                Intrinsics.checkNotNullParameter(stateHolder, "this$0");
                Intrinsics.checkNotNullParameter(keyValue, "$keyValue");
                // StateHolder.source must hold a MovieClickListener here, while branch 28 expects
                // a SearchState in the same field, so the holder's contents must match the
                // actionId.
                MovieClickListener mainMovieHolder2 = (MovieClickListener) stateHolder.source;
                mainMovieHolder2.getClass();
                ListHost mainMovieFragment2 = mainMovieHolder2.fragment;
                AppHolder appHolder34 = mainMovieFragment2.appHolder;
                if (appHolder34 != null) {
                    ((App) appHolder34.app).getAdManager().dispatch((HostActivity) appHolder34.host, false, new MovieCallback(1, mainMovieFragment2, keyValue));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 26:
                OneBoxViewMovie oneBoxViewMovie = (OneBoxViewMovie) owner;
                Detail detail = (Detail) arg;
                int oneBoxVersion = OneBoxViewMovie.VERSION_CODE;
                Intrinsics.checkNotNullParameter(oneBoxViewMovie, "this$0");
                Intrinsics.checkNotNullParameter(detail, "$detail");
                AppHolder appHolder35 = oneBoxViewMovie.init;
                if (appHolder35 != null) {
                    ((App) appHolder35.app).getAdManager().dispatch(oneBoxViewMovie, true, new MovieCallback(11, detail, oneBoxViewMovie));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 27:
                OneBoxViewMovie oneBoxViewMovie2 = (OneBoxViewMovie) owner;
                String str2 = (String) arg;
                int oneBoxVersion2 = OneBoxViewMovie.VERSION_CODE;
                Intrinsics.checkNotNullParameter(oneBoxViewMovie2, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$desc");
                AppHolder appHolder36 = oneBoxViewMovie2.init;
                // Code 10 gets the activity first and the description second; the string is not
                // checked for emptiness.
                if (appHolder36 != null) {
                    ((App) appHolder36.app).getAdManager().dispatch(oneBoxViewMovie2, false, new MovieCallback(10, oneBoxViewMovie2, str2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 28:
                StateHolder stateHolder2 = (StateHolder) owner;
                KeyValue keyValue2 = (KeyValue) arg;
                Intrinsics.checkNotNullParameter(stateHolder2, "this$0");
                Intrinsics.checkNotNullParameter(keyValue2, "$keyValue");
                // SearchState.fragment is a StreamState whose AppHolder is in initHolder; code 13
                // takes the state, then the KeyValue.
                SearchState searchState = (SearchState) stateHolder2.source;
                searchState.getClass();
                StreamState streamState = searchState.fragment;
                AppHolder appHolder37 = streamState.initHolder;
                if (appHolder37 != null) {
                    ((App) appHolder37.app).getAdManager().dispatch((HostActivity) appHolder37.host, false, new MovieCallback(13, streamState, keyValue2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            // Reached for every actionId outside 0 to 28, negative values as well. An unknown id
            // is therefore cast to these types and fails with ClassCastException unless they
            // really were passed.
            default:
                GalvoVioViewMovies galvoVioViewMovies = (GalvoVioViewMovies) owner;
                List list3 = (List) arg;
                Intrinsics.checkNotNullParameter(galvoVioViewMovies, "this$0");
                Intrinsics.checkNotNullParameter(list3, "$listSes");
                AppHolder appHolder38 = galvoVioViewMovies.init;
                if (appHolder38 != null) {
                    ((App) appHolder38.app).getAdManager().dispatch(galvoVioViewMovies, false, new MovieCallback(24, galvoVioViewMovies, list3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
        }
    }
}
