/*
 * Receives the JSON text of one movie-detail request, parses it with the screen's Gson instance,
 * stores the result on the screen's view model and then calls the matching completion hook on
 * ImdbViewMovies. The action chosen at construction picks the branch: 0 cast and crew, 1 image
 * gallery, 2 main title info, 3 related titles, 4 promoted hero, and any other value trailers. The
 * action 2 branch fills the screen's selectedIds list, which the action 3 branch reads to pick
 * titles in order. b handles a delivered body and a handles a failure event.
 */
package app.imdb.support;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.CastCrew;
import com.lanlevik.services.imdb.model.FullGallery;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.imdb.model.ImdbSimpleTitle;
import com.lanlevik.services.imdb.model.Job;
import com.lanlevik.services.imdb.model.MoviesInfo;
import com.lanlevik.services.imdb.model.PromoteHero;
import com.lanlevik.services.imdb.model.ResourceGallery;
import com.lanlevik.services.imdb.model.ResourceTrailer;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.imdb.model.Trailers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import progress.LoadingDialog;
import app.image.MovieDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MovieResponseHandler implements o1.e_2 {
    /**
     * Selects the branch in both b and a; values outside 0 to 4 fall to the trailer branch.
     */
    public final int action;
    public final ImdbViewMovies this$0;

    public MovieResponseHandler(ImdbViewMovies imdbViewMovies, int i) {
        this.action = i;
        this.this$0 = imdbViewMovies;
    }

    @Override // o1.e_2
    public void b(String str) {
        // Set only by the action 2 branch to mark that the title info could not be used and the
        // screen must close.
        boolean z = false;
        switch (this.action) {
            default:
                if (str != null) {
                    try {
                        Trailers trailers = (Trailers) ((Gson) this.this$0.initHelper.gson).fromJson(str, Trailers.class);
                        if (trailers != null) {
                            ResourceTrailer trail = trailers.getResourceTrailer();
                            // A trailer is kept only when its size is positive and both its video
                            // counts and videos are non-empty; otherwise viewModel.trailer keeps
                            // its earlier value.
                            if (trail != null && trail.getSize() > 0) {
                                if (!trail.getVideoCounts().isEmpty()) {
                                    if (!trail.getVideos().isEmpty()) {
                                        MovieDetailViewModel viewModel = this.this$0.getViewModel();
                                        viewModel.trailer = trail;
                                    }
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                // Runs whether parsing worked, failed or the body was null, so the screen always
                // moves past the trailer step.
                ImdbViewMovies.onTrailersLoaded(this.this$0);
                return;
            case 1:
                if (str != null) {
                    try {
                        FullGallery fullGallery = (FullGallery) ((Gson) this.this$0.initHelper.gson).fromJson(str, FullGallery.class);
                        if (fullGallery != null) {
                            ResourceGallery resourceGallery = fullGallery.getResourceGallery();
                            if (resourceGallery != null) {
                                List<ImageGallery> images = resourceGallery.getImages();
                                // images.isEmpty() ^ true is simply "not empty", so an empty
                                // gallery leaves viewModel.images untouched.
                                if (images != null && (images.isEmpty() ^ true)) {
                                    MovieDetailViewModel viewModel2 = this.this$0.getViewModel();
                                    viewModel2.images = images;
                                }
                            }
                        }
                    } catch (Exception unused2) {
                    }
                }
                // Parse errors are swallowed above so this hook still runs on every path.
                this.this$0.onGalleryLoaded(0);
                return;
            case 2:
                if (str != null) {
                    try {
                        // Normalizes malformed fields before parsing
                        String b = StringsKt.replace(StringsKt.replace(str, "\"certificates\":{\"\"", "\"certificates\":{\"certificate\"", false), "{\"titleBoxOffice\":[]}", "{\"titleBoxOffice\":{}}", false);
                        MoviesInfo info = (MoviesInfo) ((Gson) this.this$0.initHelper.gson).fromJson(b, MoviesInfo.class);
                        if (info != null) {
                            Title title = info.getTitle();
                            // A title without an id counts as a failure, the same as a parse
                            // error.
                            if (title != null && title.getId() != null) {
                                MovieDetailViewModel viewModel3 = this.this$0.getViewModel();
                                viewModel3.moviesInfo = info;
                                try {
                                    List<String> movieRelates = info.getMovieRelates();
                                    // selectedIds is appended to, not cleared, so ids already in
                                    // the list stay and are followed by the new ones.
                                    ArrayList<String> arrayList = this.this$0.selectedIds;
                                    if (movieRelates != null) {
                                        for (String str2 : movieRelates) {
                                            // Strips "/title/" and then every remaining slash, so
                                            // "/title/abc123/" becomes "abc123".
                                            arrayList.add(StringsKt.replace(StringsKt.replace(str2, "/title/", "", false), "/", "", false));
                                        }
                                    }
                                    // With related ids the screen fetches them next; with none it
                                    // skips straight to the related-titles hook.
                                    if (!arrayList.isEmpty()) {
                                        ImdbViewMovies.loadRelatedTitles(this.this$0);
                                        return;
                                    }
                                    ImdbViewMovies.onRelatedTitlesLoaded(this.this$0);
                                    return;
                                } catch (Exception unused3) {
                                    // An exception from either hook call above still routes to the
                                    // failure path, even though moviesInfo has already been
                                    // stored.
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } catch (Exception unused4) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // Every failing step in the action 2 branch ends here: the dialog is dismissed, a
                // long toast reports the failure and the activity finishes.
                if (z) {
                    LoadingDialog loadingDialog = this.this$0.loading;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        String string = this.this$0.getString(R.string.get_movies_info_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_movies_info_failed)");
                        Toast.makeText(this.this$0, string, Toast.LENGTH_LONG).show();
                        this.this$0.finish();
                        return;
                    }
                    // Reached only when loading is null; this call always throws, so the throw
                    // null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                return;
            case 3:
                if (str != null) {
                    try {
                        // The type token keeps the map's value type, so Gson builds
                        // ImdbSimpleTitle values rather than generic maps.
                        Type type = new ImdbSimpleTitleMapToken().getType();
                        Map<String, ImdbSimpleTitle> titles = (Map) ((Gson) this.this$0.initHelper.gson).fromJson(str, type);
                        if (titles != null && (titles.isEmpty() ^ true)) {
                            ArrayList<String> idMovies = this.this$0.selectedIds;
                            // Walks selectedIds rather than the map, so similarTitles follows the
                            // related-ids order; ids missing from the map or lacking a title are
                            // skipped.
                            for (String id : idMovies) {
                                ImdbSimpleTitle imdbSimpleTitle = titles.get(id);
                                if (imdbSimpleTitle != null) {
                                    Title title2 = imdbSimpleTitle.getTitle();
                                    if (title2 != null) {
                                        this.this$0.getViewModel().similarTitles.add(title2);
                                    }
                                }
                            }
                        }
                    } catch (Exception unused5) {
                    }
                }
                // Called on every path, including a null body or a parse error.
                ImdbViewMovies.onRelatedTitlesLoaded(this.this$0);
                return;
            case 4:
                if (str != null) {
                    try {
                        PromoteHero promoteHero = (PromoteHero) ((Gson) this.this$0.initHelper.gson).fromJson(str, PromoteHero.class);
                        if (promoteHero != null) {
                            MovieDetailViewModel viewModel4 = this.this$0.getViewModel();
                            viewModel4.promoteHero = promoteHero;
                        }
                    } catch (Exception unused6) {
                    }
                }
                ImdbViewMovies.onPromoteHeroLoaded(this.this$0);
                return;
            case 0:
                if (str != null) {
                    try {
                        CastCrew castCrew = (CastCrew) ((Gson) this.this$0.initHelper.gson).fromJson(str, CastCrew.class);
                        if (castCrew != null) {
                            Map<String, List<Job>> list = castCrew.list();
                            // An empty cast map leaves viewModel.castCrew as it was.
                            if (!list.isEmpty()) {
                                MovieDetailViewModel viewModel5 = this.this$0.getViewModel();
                                viewModel5.castCrew = list;
                            }
                        }
                    } catch (Exception unused7) {
                    }
                }
                ImdbViewMovies.onCastCrewLoaded(this.this$0);
                return;
        }
    }

    @Override // o1.e_2
    public void a(n1.a_2 loadEvent) {
        // Every action except 2 treats a failed request like an empty response and only runs its
        // completion hook, so the screen continues without that section.
        switch (this.action) {
            default:
                ImdbViewMovies.onTrailersLoaded(this.this$0);
                return;
            case 1:
                this.this$0.onGalleryLoaded(0);
                return;
            // The main title info is required; its failure closes the screen in the same way as a
            // parse failure in b.
            case 2:
                LoadingDialog loadingDialog = this.this$0.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    String string = this.this$0.getString(R.string.get_movies_info_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_movies_info_failed)");
                    Toast.makeText(this.this$0, string, Toast.LENGTH_LONG).show();
                    this.this$0.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            case 3:
                ImdbViewMovies.onRelatedTitlesLoaded(this.this$0);
                return;
            case 4:
                ImdbViewMovies.onPromoteHeroLoaded(this.this$0);
                return;
            case 0:
                ImdbViewMovies.onCastCrewLoaded(this.this$0);
                return;
        }
    }
}
