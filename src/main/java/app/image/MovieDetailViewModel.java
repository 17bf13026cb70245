package app.image;

import androidx.lifecycle.t0_2;

import com.lanlevik.services.imdb.model.Artist;
import com.lanlevik.services.imdb.model.GraphqlTitle;
import com.lanlevik.services.imdb.model.MoviesInfo;
import com.lanlevik.services.imdb.model.PromoteHero;
import com.lanlevik.services.imdb.model.ResourceTrailer;

import app.tabs.TabRowFactory;

import app.holder.AppHolder;

import app.database2.FavoriteDatabase;

import app.lang.Intrinsics;

import app.state.StateHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists are final and created empty, so they are filled in place; model fields start as new
 * instances, not null.
 */
public final class MovieDetailViewModel extends t0_2 {
    public StateHolder state = new StateHolder();
    public final ArrayList featuredList = new ArrayList<>();
    public final ArrayList seriesList = new ArrayList<>();
    public final ArrayList genreList = new ArrayList<>();
    public final ArrayList castList = new ArrayList<>();
    public MoviesInfo movieInfo = new MoviesInfo();
    
    public final ArrayList similarList = new ArrayList<>();
    public PromoteHero promoted = new PromoteHero();
    public GraphqlTitle titleOverview = new GraphqlTitle();
    public GraphqlTitle titleDetails = new GraphqlTitle();
    public GraphqlTitle popularTitle = new GraphqlTitle();
    public GraphqlTitle topRatedTitle = new GraphqlTitle();
    public GraphqlTitle titleExtra = new GraphqlTitle();

    public final ArrayList episodes = new ArrayList<>();
    public final ArrayList recommendations = new ArrayList<>();
    public Map extras = new LinkedHashMap<>();
    public ResourceTrailer trailer = new ResourceTrailer();
    public List cast = new ArrayList<>();
    public Artist artist = new Artist();
    /**
     * apiService, dataSource and repository start null and must be assigned before use.
     */
    public TabRowFactory apiService;
    public FavoriteDatabase dataSource;
    public AppHolder repository;

    public final GraphqlTitle getPopularTitle() {
        return this.popularTitle;
    }
    public final GraphqlTitle getTopRatedTitle() {
        return this.topRatedTitle;
    }
    public final ArrayList getRecommendations() {
        return this.recommendations;
    }

    public final MoviesInfo getMovieInfo() {
        return this.movieInfo;
    }

    /**
     * Fails instead of returning null when repository was never assigned.
     */
    public final AppHolder getRepositoryOrThrow() {
        AppHolder repo = this.repository;
        if (repo != null)
            return repo;
        Intrinsics.throwUninitialized("init");
        throw null;
    }

}
