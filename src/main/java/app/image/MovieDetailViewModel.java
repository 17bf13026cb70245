package app.image;

import androidx.lifecycle.ViewModel;

import com.lanlevik.androidstreaming.movies.modal.imdb.Artist;
import com.lanlevik.services.imdb.model.GraphqlTitle;
import com.lanlevik.services.imdb.model.MoviesInfo;
import com.lanlevik.services.imdb.model.PromoteHero;
import com.lanlevik.services.imdb.model.ResourceTrailer;

import d6.TabRowFactory;

import d7.AppHolder;

import app.database2.FavoriteDatabase;

import kotlin.jvm.internal.Intrinsics;

import g0.ScreenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists are final and created empty, so they are filled in place; model fields start as new
 * instances, not null.
 */
public final class MovieDetailViewModel extends ViewModel {
    /**
     * Measured screen size, set by the host screen after its first layout pass.
     */
    public ScreenHelper screen;
    // IMDb home tabs: most popular, in theaters and coming soon rows, then the box office rows.
    public final ArrayList firstRow = new ArrayList<>();
    public final ArrayList secondRow = new ArrayList<>();
    public final ArrayList thirdRow = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();
    public MoviesInfo moviesInfo = new MoviesInfo();
    
    public final ArrayList similarTitles = new ArrayList<>();
    public PromoteHero promoteHero = new PromoteHero();
    // One GraphQL answer per title detail step: overview, cast and crew, box office, parents guide,
    // plots.
    public GraphqlTitle titleInfo = new GraphqlTitle();
    public GraphqlTitle principal = new GraphqlTitle();
    public GraphqlTitle boxOffice = new GraphqlTitle();
    public GraphqlTitle parentsGuide = new GraphqlTitle();
    public GraphqlTitle plotsHolder = new GraphqlTitle();

    // Gallery images, replaced as a whole by the gallery answer.
    public List images = new ArrayList<>();
    // Detail groups (MovieInfoDetail) shown in the info tab of a title or an artist.
    public final ArrayList details = new ArrayList<>();
    // Cast and crew jobs by category.
    public Map castCrew = new LinkedHashMap<>();
    public ResourceTrailer trailer = new ResourceTrailer();
    public List cast = new ArrayList<>();
    public Artist artist = new Artist();
    /**
     * tabRow, favoriteDB and host start null and must be assigned before use.
     */
    public TabRowFactory tabRow;
    public FavoriteDatabase favoriteDB;
    public AppHolder host;

    public final GraphqlTitle mainTitle() {
        return this.boxOffice;
    }
    public final GraphqlTitle parentsGuideTitle() {
        return this.parentsGuide;
    }
    public final AppHolder getHost() {
        return this.host;
    }

    public final MoviesInfo titleDetails() {
        return this.moviesInfo;
    }

    /**
     * Fails instead of returning null when host was never assigned.
     */
    public final AppHolder repositoryOrThrow() {
        AppHolder repo = this.host;
        if (repo != null)
            return repo;
        Intrinsics.throwUninitializedPropertyAccessException("init");
        throw null;
    }

}
