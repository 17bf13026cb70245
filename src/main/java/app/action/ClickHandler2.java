/*
 * Routes a view click to one of many small actions, chosen by the integer passed with the target
 * object at construction. Each branch casts target to the type it expects, so the pair must match
 * or the click throws ClassCastException. Most branches bring a screen's list or scroll view back
 * to its top through that screen's binding. A few send work through the app's ad manager, and the
 * last ones clear a search box, forward an icon click or toggle password masking. Any action value
 * outside 0 to 21 falls to the password toggle.
 */
package app.action;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;
import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProEpisodeList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;

import b1.Intrinsics;
import databinding.EpisodeListBinding;
import databinding.MovieViewBinding;
import databinding.ListBinding;
import d7.AppHolder;
import app.movies.download.MainPageFragment;
import base.HostActivity;
import app.callbacks.DispatchListener;
import app.callbacks.DispatchCallback;
import app.callbacks.GalvoVioViewCallbacks;
import app.movieinfo.MovieInfoFragment;
import app.listeners.MenuActionListener;
import t5.SearchInputHandler;
import t5.SearchView2;
import t5.PasswordToggleHandler;

import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Branch selector: 0 to 21 have their own cases, and every other value, negative ones
     * included, runs the password toggle.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Editable text;
        switch (this.action) {
            // Scroll-to-top pattern used by most list screens below: jump the binding's list to
            // position 0. If the screen never assigned binding, the branch ends in a throw instead
            // of a return, so this handler must only fire after the binding is set.
            case 0:
                PageServices pageServices = (PageServices) this.target;
                int i10 = PageServices.ZERO;
                Intrinsics.e(pageServices, "this$0");
                EpisodeListBinding episodeListBinding = pageServices.binding;
                if (episodeListBinding != null) {
                    episodeListBinding.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            // Sends the click through the ad manager with the host activity, and the follow-up
            // runs in the DispatchListener built with tag 2. A null activityRef means the fragment
            // was not initialised, and the click throws.
            case 1:
                MainPageFragment mainPageFragment = (MainPageFragment) this.target;
                int i11 = MainPageFragment.INITIAL_TAB;
                Intrinsics.e(mainPageFragment, "this$0");
                AppHolder appHolder = mainPageFragment.activityRef;
                if (appHolder != null) {
                    ((App) appHolder.app).getAdManager().dispatch((HostActivity) appHolder.activity, false, new DispatchListener(mainPageFragment, 2));
                    return;
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            // Same scroll-to-top as case 0, here for the search screen; the list screens in the
            // next several cases repeat it, changing only the target type.
            case 2:
                ImdbSearchMovie imdbSearchMovie = (ImdbSearchMovie) this.target;
                int i12 = ImdbSearchMovie.NO_FLAGS;
                Intrinsics.e(imdbSearchMovie, "this$0");
                EpisodeListBinding episodeListBinding2 = imdbSearchMovie.binding;
                if (episodeListBinding2 != null) {
                    episodeListBinding2.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            // Only refreshes the gallery's system UI; no binding is read, so this branch cannot
            // reach the null-binding throw.
            case 3:
                ImdbViewImageGallery imdbViewImageGallery = (ImdbViewImageGallery) this.target;
                int i13 = ImdbViewImageGallery.DEFAULT_STATE;
                Intrinsics.e(imdbViewImageGallery, "this$0");
                imdbViewImageGallery.updateSystemUi();
                return;
            // Same ad-manager route as case 1, but for the info fragment: its holder comes from
            // contextHolder and its listener is tagged 9.
            case 4:
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.target;
                int i14 = MovieInfoFragment.DEFAULT_INT;
                Intrinsics.e(movieInfoFragment, "this$0");
                AppHolder appHolder2 = movieInfoFragment.contextHolder;
                if (appHolder2 != null) {
                    ((App) appHolder2.app).getAdManager().dispatch((HostActivity) appHolder2.activity, false, new DispatchListener(movieInfoFragment, 9));
                    return;
                } else {
                    Intrinsics.m("init");
                    throw null;
                }
            case 5:
                LokMovieList lokMovieList = (LokMovieList) this.target;
                int i15 = LokMovieList.NONE;
                Intrinsics.e(lokMovieList, "this$0");
                EpisodeListBinding episodeListBinding3 = lokMovieList.binding;
                if (episodeListBinding3 != null) {
                    episodeListBinding3.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 6:
                LokMovieMoreList lokMovieMoreList = (LokMovieMoreList) this.target;
                int i16 = LokMovieMoreList.NO_VALUE;
                Intrinsics.e(lokMovieMoreList, "this$0");
                EpisodeListBinding episodeListBinding4 = lokMovieMoreList.binding;
                if (episodeListBinding4 != null) {
                    episodeListBinding4.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 7:
                LokSearchMovie lokSearchMovie = (LokSearchMovie) this.target;
                int i17 = LokSearchMovie.NO_VALUE;
                Intrinsics.e(lokSearchMovie, "this$0");
                EpisodeListBinding episodeListBinding5 = lokSearchMovie.binding;
                if (episodeListBinding5 != null) {
                    episodeListBinding5.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 8:
                MovieBoxProEpisodeList movieBoxProEpisodeList = (MovieBoxProEpisodeList) this.target;
                Intrinsics.e(movieBoxProEpisodeList, "this$0");
                EpisodeListBinding episodeListBinding6 = movieBoxProEpisodeList.binding;
                if (episodeListBinding6 != null) {
                    episodeListBinding6.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 9:
                MovieBoxProMoreMovieList movieBoxProMoreMovieList = (MovieBoxProMoreMovieList) this.target;
                Intrinsics.e(movieBoxProMoreMovieList, "this$0");
                EpisodeListBinding episodeListBinding7 = movieBoxProMoreMovieList.binding;
                if (episodeListBinding7 != null) {
                    episodeListBinding7.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 10:
                MovieBoxProSearchMovies movieBoxProSearchMovies = (MovieBoxProSearchMovies) this.target;
                int i20 = MovieBoxProSearchMovies.INITIAL_VALUE;
                Intrinsics.e(movieBoxProSearchMovies, "this$0");
                EpisodeListBinding episodeListBinding8 = movieBoxProSearchMovies.binding;
                if (episodeListBinding8 != null) {
                    episodeListBinding8.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            // The adapter's listener is cast to DispatchCallback, whose kind decides the route:
            // kind 0 does nothing here, and any other kind treats its target as the movie view
            // screen.
            case 11:
                app.movie.ui.EpisodeAdapter episodeAdapter = (app.movie.ui.EpisodeAdapter) this.target;
                Intrinsics.e(episodeAdapter, "this$0");
                DispatchCallback dispatchCallback = (DispatchCallback) episodeAdapter.listener;
                switch (dispatchCallback.kind) {
                    case 0:
                        break;
                    default:
                        MovieBoxProViewMovies movieBoxProViewMovies = (MovieBoxProViewMovies) dispatchCallback.target;
                        // Looks up the episode list for the currently selected season; when that
                        // season has no entry, the click is ignored and the ad manager is never
                        // called.
                        List list = (List) movieBoxProViewMovies.episodesBySeason.get(movieBoxProViewMovies.season);
                        if (list != null) {
                            // The holder is checked only after a list was found, so a missing
                            // holder throws only when there is something to dispatch.
                            AppHolder appHolder3 = movieBoxProViewMovies.init;
                            if (appHolder3 == null) {
                                Intrinsics.m("init");
                                throw null;
                            }
                            ((App) appHolder3.app).getAdManager().dispatch(movieBoxProViewMovies, false, new MenuActionListener(19, movieBoxProViewMovies, list));
                        }
                        break;
                }
                return;
            case 12:
                MovieHDMovieList movieHDMovieList = (MovieHDMovieList) this.target;
                int i22 = MovieHDMovieList.DEFAULT_FLAG;
                Intrinsics.e(movieHDMovieList, "this$0");
                EpisodeListBinding episodeListBinding9 = movieHDMovieList.binding;
                if (episodeListBinding9 != null) {
                    episodeListBinding9.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 13:
                MovieHDSearchMovie movieHDSearchMovie = (MovieHDSearchMovie) this.target;
                int i23 = MovieHDSearchMovie.DEFAULT_FLAG;
                Intrinsics.e(movieHDSearchMovie, "this$0");
                EpisodeListBinding episodeListBinding10 = movieHDSearchMovie.binding;
                if (episodeListBinding10 != null) {
                    episodeListBinding10.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            // Scrolls the detail page's scroll view to its top-left corner instead of moving a
            // list.
            case 14:
                MovieHDViewMovie movieHDViewMovie = (MovieHDViewMovie) this.target;
                int i24 = MovieHDViewMovie.DEFAULT_FLAG;
                Intrinsics.e(movieHDViewMovie, "this$0");
                MovieViewBinding movieViewBinding = movieHDViewMovie.binding;
                if (movieViewBinding != null) {
                    movieViewBinding.scrollView.scrollTo(0, 0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            // For screens built on a list view, the top is reached by selecting the first row
            // after any header views.
            case 15:
                MovieHDWatch movieHDWatch = (MovieHDWatch) this.target;
                Intrinsics.e(movieHDWatch, "this$0");
                ListBinding listBinding = movieHDWatch.binding;
                if (listBinding != null) {
                    listBinding.listView.setSelectionAfterHeaderView();
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 16:
                OneBoxMovieList oneBoxMovieList = (OneBoxMovieList) this.target;
                int i26 = OneBoxMovieList.defaultIndex;
                Intrinsics.e(oneBoxMovieList, "this$0");
                EpisodeListBinding episodeListBinding11 = oneBoxMovieList.binding;
                if (episodeListBinding11 != null) {
                    episodeListBinding11.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 17:
                OneBoxSearchMovie oneBoxSearchMovie = (OneBoxSearchMovie) this.target;
                int i27 = OneBoxSearchMovie.DEFAULT_FLAG;
                Intrinsics.e(oneBoxSearchMovie, "this$0");
                EpisodeListBinding episodeListBinding12 = oneBoxSearchMovie.binding;
                if (episodeListBinding12 != null) {
                    episodeListBinding12.list.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 18:
                OneBoxWatchMovie oneBoxWatchMovie = (OneBoxWatchMovie) this.target;
                int i28 = OneBoxWatchMovie.DEFAULT_INDEX;
                Intrinsics.e(oneBoxWatchMovie, "this$0");
                ListBinding listBinding2 = oneBoxWatchMovie.binding;
                if (listBinding2 != null) {
                    listBinding2.listView.setSelectionAfterHeaderView();
                    return;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            case 19:
                app.adapter.EpisodeAdapter episodeAdapter2 = (app.adapter.EpisodeAdapter) this.target;
                Intrinsics.e(episodeAdapter2, "this$0");
                DispatchCallback dispatchCallback2 = (DispatchCallback) episodeAdapter2.listener;
                // Same kind-0 no-op as case 11. Other kinds dispatch through the ad manager with
                // GalvoVioViewCallbacks tagged 2.
                switch (dispatchCallback2.kind) {
                    case 0:
                        break;
                    default:
                        GalvoVioViewMovies galvoVioViewMovies = (GalvoVioViewMovies) dispatchCallback2.target;
                        // Unlike case 11 there is no season lookup, so every non-zero kind reaches
                        // the holder check and the dispatch.
                        AppHolder appHolder4 = galvoVioViewMovies.init;
                        if (appHolder4 == null) {
                            Intrinsics.m("init");
                            throw null;
                        }
                        ((App) appHolder4.app).getAdManager().dispatch(galvoVioViewMovies, false, new GalvoVioViewCallbacks(galvoVioViewMovies, 2));
                        break;
                }
                return;
            // Does nothing when the handler has no input field. Otherwise it empties the text in
            // place, skipping the clear if getText returned null, and then refreshes the handler
            // so its state matches the empty field.
            case 20:
                SearchInputHandler searchInputHandler = (SearchInputHandler) this.target;
                EditText editText = searchInputHandler.input;
                if (editText != null) {
                    text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInputHandler.refreshState();
                    return;
                }
                return;
            // Hands the click entirely to the search view's own icon handling.
            case 21:
                SearchView2 searchView2 = (SearchView2) this.target;
                boolean z10 = SearchView2.ENABLED;
                searchView2.onIconClick();
                return;
            // Password visibility toggle, reached by action 22 and by every value no earlier case
            // names. A null field makes the click a no-op.
            default:
                PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                TextView textView = passwordToggleHandler.passwordField;
                if (textView != null) {
                    // The caret end is read before the transformation changes and written back
                    // afterwards, so the cursor stays where the user left it; -1, meaning no
                    // selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHandler.passwordField;
                    // If the field is masked now, it switches to plain text; anything else,
                    // including no transformation at all, switches to masked. For example, a field
                    // showing dots becomes readable, and a second click masks it again.
                    boolean z11 = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (z11) {
                        passwordToggleHandler.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggleHandler.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the swap so the handler's refresh sees the new masked or plain
                    // state.
                    passwordToggleHandler.refreshState();
                    return;
                }
                return;
        }
    }

    /**
     * Pairs a target with the action that will cast it. Nothing is checked here, so a wrong
     * pairing shows up only on the first click.
     */
    public ClickHandler2(Object obj, int i10) {
        this.action = i10;
        this.target = obj;
    }
}
