/*
 * Drives endless scrolling for several movie lists and search screens that share one
 * OnScrollListener class. The type code given to the constructor picks the screen class that the
 * untyped target is cast to. On each scroll state change, the code adds the first visible
 * position, the visible child count and two, and compares the sum with the item count. When the
 * sum reaches that count, the branch checks two of the screen's own flags and calls its load
 * method. Every branch except type 3 casts the layout manager to GridLayoutManager, and each cast
 * of target must match its type code, or a ClassCastException is thrown.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;

import app.ui.filter.MovieBoxProHost;

import mbp.MovieListData;

import m3.HostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Picks the branch and so the class that target is cast to: 0 LokMovieList, 1
     * LokMovieMoreList, 2 LokSearchMovie, 3 HostFragment, 4 and 5 the MovieBoxPro list and search,
     * 6 MovieBoxProHost, 7 and 8 MovieHD, 9 and 10 OneBox, 11 and 12 GalvoVio, and anything else
     * GalvoVioSearchMovies.
     */
    public final int type;
    /**
     * Queried on every state change for the child count, item count and first visible position.
     * This must be the manager attached to the RecyclerView being scrolled, or the end test
     * measures the wrong list.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Declared as Object so that one listener class can serve unrelated screens. Its runtime class
     * must be the one the type code casts it to.
     */
    public final Object target;

    public RecyclerScrollListener(LinearLayoutManager linearLayoutManager, Object obj, int type) {
        this.type = type;
        this.layoutManager = linearLayoutManager;
        this.target = obj;
    }

    // Requests the next page once the list is within two items of its end
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState is never read, so every transition (dragging, settling or going idle) repeats
        // the same end test. A request can therefore fire as soon as scrolling starts near the
        // end, not only when it stops.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                // These GridLayoutManager casts throw ClassCastException if the screen passed a
                // plain LinearLayoutManager, even though the field's declared type allows one.
                int childCount = ((GridLayoutManager) linearLayoutManager).getChildCount();
                int itemCount = ((GridLayoutManager) linearLayoutManager).getItemCount();
                int findFirstVisibleItemPosition = ((GridLayoutManager) linearLayoutManager).findFirstVisibleItemPosition();
                LokMovieList lokMovieList = (LokMovieList) this.target;
                // Example: with the first visible item at 14, 6 children on screen and 22 items,
                // 14 + 6 + 2 = 22 reaches the count, so fetchPage may run. With 23 items it waits
                // until one more row scrolls in.
                if (findFirstVisibleItemPosition + childCount + 2 >= itemCount && lokMovieList.get_page_loaded() && !lokMovieList.get_loading_more()) {
                    lokMovieList.fetchPage();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                int childCount2 = ((GridLayoutManager) linearLayoutManager2).getChildCount();
                int itemCount2 = ((GridLayoutManager) linearLayoutManager2).getItemCount();
                int findFirstVisibleItemPosition2 = ((GridLayoutManager) linearLayoutManager2).findFirstVisibleItemPosition();
                LokMovieMoreList lokMovieMoreList = (LokMovieMoreList) this.target;
                // The position test also passes on an empty list. With no children,
                // findFirstVisibleItemPosition returns -1, so -1 + 0 + 2 = 1 >= 0, and only failed
                // and requested decide whether loadMovies runs.
                if (findFirstVisibleItemPosition2 + childCount2 + 2 >= itemCount2 && lokMovieMoreList.failed && !lokMovieMoreList.requested) {
                    lokMovieMoreList.loadMovies();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                int childCount3 = ((GridLayoutManager) linearLayoutManager3).getChildCount();
                int itemCount3 = ((GridLayoutManager) linearLayoutManager3).getItemCount();
                int findFirstVisibleItemPosition3 = ((GridLayoutManager) linearLayoutManager3).findFirstVisibleItemPosition();
                LokSearchMovie lokSearchMovie = (LokSearchMovie) this.target;
                // Same test as type 1, with LokSearchMovie's failed and requested flags gating
                // searchMovies. SearchViewResetCoroutine also checks requested before it starts a
                // search, so both paths skip the call while requested is set.
                if (findFirstVisibleItemPosition3 + childCount3 + 2 >= itemCount3 && lokSearchMovie.failed && !lokSearchMovie.requested) {
                    lokSearchMovie.searchMovies();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager4 = this.layoutManager;
                // Type 3 is the only branch that uses the manager through its declared
                // LinearLayoutManager type without a cast. Because GridLayoutManager extends
                // LinearLayoutManager, the host fragment can use either layout.
                int childCount4 = linearLayoutManager4.getChildCount();
                int itemCount4 = linearLayoutManager4.getItemCount();
                int findFirstVisibleItemPosition4 = linearLayoutManager4.findFirstVisibleItemPosition();
                HostFragment hostFragment = (HostFragment) this.target;
                int listType = hostFragment.sourceType;
                // The movies (1), anime (3) and kdrama (4) lists page; any other type never pages. An empty
                // answer leaves loaded set (MergedCallback), which ends the paging; loaded is also the request in flight.
                boolean hasNext = listType == 1 || listType == 3 || listType == 4;
                if (findFirstVisibleItemPosition4 + childCount4 + 2 >= itemCount4 && hasNext && !hostFragment.loaded) {
                    hostFragment.loadContent();
                    return;
                }
                return;
            // From here to type 12, each branch repeats the type 0 test with its own target class,
            // flag pair and load method. Only type 6 differs in shape.
            case 4:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager5 = this.layoutManager;
                int childCount5 = ((GridLayoutManager) linearLayoutManager5).getChildCount();
                int itemCount5 = ((GridLayoutManager) linearLayoutManager5).getItemCount();
                int findFirstVisibleItemPosition5 = ((GridLayoutManager) linearLayoutManager5).findFirstVisibleItemPosition();
                MovieBoxProMoreMovieList movieBoxProMoreMovieList = (MovieBoxProMoreMovieList) this.target;
                if (findFirstVisibleItemPosition5 + childCount5 + 2 >= itemCount5 && movieBoxProMoreMovieList.ready && !movieBoxProMoreMovieList.loadRequested) {
                    movieBoxProMoreMovieList.loadMovies();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager6 = this.layoutManager;
                int childCount6 = ((GridLayoutManager) linearLayoutManager6).getChildCount();
                int itemCount6 = ((GridLayoutManager) linearLayoutManager6).getItemCount();
                int findFirstVisibleItemPosition6 = ((GridLayoutManager) linearLayoutManager6).findFirstVisibleItemPosition();
                MovieBoxProSearchMovies movieBoxProSearchMovies = (MovieBoxProSearchMovies) this.target;
                if (findFirstVisibleItemPosition6 + childCount6 + 2 >= itemCount6 && movieBoxProSearchMovies.hasStarted && !movieBoxProSearchMovies.requestInFlight) {
                    movieBoxProSearchMovies.loadSearchResults();
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager7 = this.layoutManager;
                int childCount7 = ((GridLayoutManager) linearLayoutManager7).getChildCount();
                int itemCount7 = ((GridLayoutManager) linearLayoutManager7).getItemCount();
                // Type 6 runs the position test first and casts target only after it passes. So a
                // wrong target class throws only once the list nears its end, not on the first
                // scroll.
                if (((GridLayoutManager) linearLayoutManager7).findFirstVisibleItemPosition() + childCount7 + 2 >= itemCount7) {
                    MovieBoxProHost movieBoxProHost = (MovieBoxProHost) this.target;
                    int code = MovieBoxProHost.REQUEST_CODE;
                    MovieListData movieListData = movieBoxProHost.getMovieListData();
                    // listType decides which has-more flag applies: 1 reads primaryHasMore, and
                    // every other value reads secondaryHasMore. For example, listType 2 with
                    // secondaryHasMore false stops paging even when primaryHasMore is true.
                    if ((movieBoxProHost.listType == 1 ? movieListData.primaryHasMore : movieListData.secondaryHasMore) && !movieBoxProHost.requesting) {
                        movieBoxProHost.loadMore();
                    }
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager8 = this.layoutManager;
                int childCount8 = ((GridLayoutManager) linearLayoutManager8).getChildCount();
                int itemCount8 = ((GridLayoutManager) linearLayoutManager8).getItemCount();
                int findFirstVisibleItemPosition8 = ((GridLayoutManager) linearLayoutManager8).findFirstVisibleItemPosition();
                MovieHDMovieList movieHDMovieList = (MovieHDMovieList) this.target;
                // Types 7 and 8 gate on the same two flag names, endReached and requesting, each
                // read from its own MovieHD class.
                if (findFirstVisibleItemPosition8 + childCount8 + 2 >= itemCount8 && movieHDMovieList.endReached && !movieHDMovieList.requesting) {
                    movieHDMovieList.loadMovies();
                    return;
                }
                return;
            case 8:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager9 = this.layoutManager;
                int childCount9 = ((GridLayoutManager) linearLayoutManager9).getChildCount();
                int itemCount9 = ((GridLayoutManager) linearLayoutManager9).getItemCount();
                int findFirstVisibleItemPosition9 = ((GridLayoutManager) linearLayoutManager9).findFirstVisibleItemPosition();
                MovieHDSearchMovie movieHDSearchMovie = (MovieHDSearchMovie) this.target;
                if (findFirstVisibleItemPosition9 + childCount9 + 2 >= itemCount9 && movieHDSearchMovie.endReached && !movieHDSearchMovie.requesting) {
                    movieHDSearchMovie.loadResults();
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager10 = this.layoutManager;
                int childCount10 = ((GridLayoutManager) linearLayoutManager10).getChildCount();
                int itemCount10 = ((GridLayoutManager) linearLayoutManager10).getItemCount();
                int findFirstVisibleItemPosition10 = ((GridLayoutManager) linearLayoutManager10).findFirstVisibleItemPosition();
                OneBoxMovieList oneBoxMovieList = (OneBoxMovieList) this.target;
                // Types 9 and 10 gate the OneBox list on canLoadMore and isLoading, and the OneBox
                // search on hasMorePages and searchInProgress.
                if (findFirstVisibleItemPosition10 + childCount10 + 2 >= itemCount10 && oneBoxMovieList.canLoadMore && !oneBoxMovieList.isLoading) {
                    oneBoxMovieList.loadItems();
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager11 = this.layoutManager;
                int childCount11 = ((GridLayoutManager) linearLayoutManager11).getChildCount();
                int itemCount11 = ((GridLayoutManager) linearLayoutManager11).getItemCount();
                int findFirstVisibleItemPosition11 = ((GridLayoutManager) linearLayoutManager11).findFirstVisibleItemPosition();
                OneBoxSearchMovie oneBoxSearchMovie = (OneBoxSearchMovie) this.target;
                if (findFirstVisibleItemPosition11 + childCount11 + 2 >= itemCount11 && oneBoxSearchMovie.hasMorePages && !oneBoxSearchMovie.searchInProgress) {
                    oneBoxSearchMovie.loadSearchResults();
                    return;
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager12 = this.layoutManager;
                int childCount12 = ((GridLayoutManager) linearLayoutManager12).getChildCount();
                int itemCount12 = ((GridLayoutManager) linearLayoutManager12).getItemCount();
                int findFirstVisibleItemPosition12 = ((GridLayoutManager) linearLayoutManager12).findFirstVisibleItemPosition();
                GalvoVioMoreMovieList galvoVioMoreMovieList = (GalvoVioMoreMovieList) this.target;
                if (findFirstVisibleItemPosition12 + childCount12 + 2 >= itemCount12 && galvoVioMoreMovieList.hasMore && !galvoVioMoreMovieList.loadingInProgress) {
                    galvoVioMoreMovieList.loadFeed();
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager13 = this.layoutManager;
                int childCount13 = ((GridLayoutManager) linearLayoutManager13).getChildCount();
                int itemCount13 = ((GridLayoutManager) linearLayoutManager13).getItemCount();
                int findFirstVisibleItemPosition13 = ((GridLayoutManager) linearLayoutManager13).findFirstVisibleItemPosition();
                GalvoVioPages galvoVioPages = (GalvoVioPages) this.target;
                // Type 12 and the default both gate on fields named hasMoreResults and isLoading,
                // on GalvoVioPages and GalvoVioSearchMovies respectively.
                if (findFirstVisibleItemPosition13 + childCount13 + 2 >= itemCount13 && galvoVioPages.hasMoreResults && !galvoVioPages.isLoading) {
                    galvoVioPages.requestPage();
                    return;
                }
                return;
            // Any type above 12 is treated as a GalvoVioSearchMovies target.
            default:
                // Negative codes also land here, because the default catches every value without a
                // case. Any such listener must be built with a GalvoVioSearchMovies target.
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager14 = this.layoutManager;
                int childCount14 = ((GridLayoutManager) linearLayoutManager14).getChildCount();
                int itemCount14 = ((GridLayoutManager) linearLayoutManager14).getItemCount();
                int findFirstVisibleItemPosition14 = ((GridLayoutManager) linearLayoutManager14).findFirstVisibleItemPosition();
                GalvoVioSearchMovies galvoVioSearchMovies = (GalvoVioSearchMovies) this.target;
                if (findFirstVisibleItemPosition14 + childCount14 + 2 >= itemCount14 && galvoVioSearchMovies.hasMoreResults && !galvoVioSearchMovies.isLoading) {
                    galvoVioSearchMovies.requestSearchPage();
                    return;
                }
                return;
        }
    }
}
