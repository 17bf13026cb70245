/*
 * Builds the detail screen for one title. onCreateView inflates the layout and wraps its child
 * views in a MovieInfoBinding. onViewCreated then fills that binding from the shared
 * MovieDetailViewModel. It copies the view model's host holder, row factory, title and a derived
 * id into this fragment's fields, then appends one labelled row per available fact to the table.
 * It also loads the poster and trailer thumbnails with Glide, fills the plot text and sets up the
 * cast and detail lists. ImageUrlBuilder reads its source URL and size from static fields of
 * SharedCallbacks, so those fields are written just before each builder is created. Every view is
 * reached through the binding, so onCreateView must have completed before onViewCreated or
 * showFavorited touch a view.
 */
package app.movieinfo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableLayout;

import androidx.appcompat.widget.OnNextLayoutListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityViewModelProducer;
import androidx.lifecycle.SharedCallbacks;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.model.GraphqlCertificate;
import com.lanlevik.services.imdb.model.GraphqlCurrentProductionStage;
import com.lanlevik.services.imdb.model.GraphqlEdgePlot;
import com.lanlevik.services.imdb.model.GraphqlGenres;
import com.lanlevik.services.imdb.model.GraphqlPlot;
import com.lanlevik.services.imdb.model.GraphqlPlotText;
import com.lanlevik.services.imdb.model.GraphqlPlots;
import com.lanlevik.services.imdb.model.GraphqlProductionStatus;
import com.lanlevik.services.imdb.model.GraphqlRatingsSummary;
import com.lanlevik.services.imdb.model.GraphqlReleaseDate;
import com.lanlevik.services.imdb.model.GraphqlRuntime;
import com.lanlevik.services.imdb.model.GraphqlTitleText;
import com.lanlevik.services.imdb.model.Image;
import com.lanlevik.services.imdb.model.MovieInfoDetailSub;
import com.lanlevik.services.imdb.model.ParentTitle;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.imdb.model.Video;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import base.HostActivity;
import d6.TabRowFactory;
import d7.AppHolder;
import progress.LoadingDialog;
import androidx.core.view.ViewCompat;
import app.database2.FavoriteDatabase;
import databinding.MovieInfoBinding;
import app.image.ImageUrlBuilder;
import app.image.MovieDetailViewModel;
import app.action.ClickHandler;
import app.action.ClickHandler2;
import app.movies.download.ExtrasFactory;
import adapter.content.ContentAdapter;
import ui.home.adapter.CastAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MovieInfoFragment extends Fragment {

    public static final int DEFAULT_INT = 0;

    /**
     * The lazy holder creates the MovieDetailViewModel on the first getViewModel call and returns
     * that same instance afterwards, so all the reads in onViewCreated see one view model's state.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.FragmentHelpers.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ActivityViewModelProducer(this, 17), new ExtrasFactory(this, 8), new ActivityViewModelProducer(this, 18));
    /**
     * Copied from the view model at the start of onViewCreated; until then it is null, and each
     * use below is guarded by a check that throws UninitializedPropertyAccessException.
     */
    public TabRowFactory tabRow;
    /**
     * title and imdbId are set only when the view model holds a title; if it holds none, both stay
     * null for the fragment's whole life.
     */
    public Title title;
    public AppHolder contextHolder;
    public String imdbId;
    /**
     * Starts empty and becomes the title text, with the year appended when it is positive; for
     * example "Heat" with 1995 gives "Heat (1995)". If the title text block is skipped, only "
     * (1995)" is appended to the empty string.
     */
    public String displayTitle = "";

    /**
     * Assigned in onCreateView once every required child view has been found; any method that
     * reads it earlier throws UninitializedPropertyAccessException.
     */
    public MovieInfoBinding binding;

    /**
     * Switches the favorite button to the favorited string and the ic_baseline_favorite_24 icon.
     * It changes only the button's look and writes nothing to the favorite database; onViewCreated
     * calls it when the lookup for the current id returns true.
     */
    public final void showFavorited() {
        MovieInfoBinding movieInfoBinding = this.binding;
        if (movieInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        movieInfoBinding.btnFavorite.setText(getString(R.string.favorited));
        MovieInfoBinding movieInfoBinding2 = this.binding;
        if (movieInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        movieInfoBinding2.btnFavorite.setIconResource(R.drawable.ic_baseline_favorite_24);
    }

    /**
     * Inflates the layout without attaching it to the container, since attachToRoot is false and
     * the fragment manager adds the returned view itself. It then requires each child view the
     * binding needs, one nesting level per view. The binding is built and the root returned only
     * if every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.imdb_fragment_movie_info, viewGroup, false);
        // Holds the id of the view being looked up and is overwritten before each lookup, so the
        // exception at the end can name the one that was missing.
        int i10 = R.id.btnFavorite;
        MaterialButton materialButton = (MaterialButton) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.btnFavorite, inflate);
        if (materialButton != null) {
            i10 = R.id.btnWatchMovies;
            MaterialButton materialButton2 = (MaterialButton) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.btnWatchMovies, inflate);
            if (materialButton2 != null) {
                i10 = R.id.constraintLayoutBtn;
                // Both constraint layouts must exist in the layout even though the binding
                // constructor below does not receive them.
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.constraintLayoutBtn, inflate);
                if (constraintLayout != null) {
                    i10 = R.id.constraintLayoutTop;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.constraintLayoutTop, inflate);
                    if (constraintLayout2 != null) {
                        i10 = R.id.plotoutline;
                        MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.plotoutline, inflate);
                        if (materialTextView != null) {
                            i10 = R.id.poster;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, inflate);
                            if (shapeableImageView != null) {
                                i10 = R.id.pvtBanner;
                                WebView webView = (WebView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.pvtBanner, inflate);
                                if (webView != null) {
                                    i10 = R.id.recyclerViewCast;
                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerViewCast, inflate);
                                    if (recyclerView != null) {
                                        i10 = R.id.recyclerViewDetail;
                                        RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerViewDetail, inflate);
                                        if (recyclerView2 != null) {
                                            i10 = R.id.tabLayout;
                                            TableLayout tableLayout = (TableLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.tabLayout, inflate);
                                            if (tableLayout != null) {
                                                i10 = R.id.title;
                                                MaterialTextView materialTextView2 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, inflate);
                                                if (materialTextView2 != null) {
                                                    i10 = R.id.videoTrailer;
                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.videoTrailer, inflate);
                                                    if (shapeableImageView2 != null) {
                                                        i10 = R.id.videoTrailerGradien;
                                                        View o10 = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.videoTrailerGradien, inflate);
                                                        if (o10 != null) {
                                                            i10 = R.id.videoTrailerType;
                                                            MaterialTextView materialTextView3 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.videoTrailerType, inflate);
                                                            if (materialTextView3 != null) {
                                                                // The root is cast to NestedScrollView, so the
                                                                // layout's top-level view must be one; the views are
                                                                // passed in the order the binding constructor takes
                                                                // them.
                                                                this.binding = new MovieInfoBinding((NestedScrollView) inflate, materialButton, materialButton2, materialTextView, shapeableImageView, webView, recyclerView, recyclerView2, tableLayout, materialTextView2, shapeableImageView2, o10, materialTextView3);
                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                                                                return nestedScrollView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of the last stored id, for example the name of R.id.poster when the poster view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Runs after onCreateView, so the binding is already set. Apart from caching the host and the
     * row factory, the body runs only when moviesInfo returns a title; otherwise texts, rows and
     * click listeners keep their layout defaults. Rows are appended in a fixed order: Title Ori,
     * Year or Status, Episode from the parent title, Genre, Release, Rating, Cert, Type, Duration,
     * Num Ep, Season and Episode. Each appears only when its source is present, and the numeric
     * ones only when positive. Duration is the exception: it appears whenever a runtime object
     * exists and shows "0" for non-positive seconds.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.contextHolder = getViewModel().getHost();
        // The view model's row factory must already be set, otherwise this throws before anything
        // is drawn.
        TabRowFactory tabRowFactory = getViewModel().tabRow;
        if (tabRowFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabRow");
            throw null;
        }
        this.tabRow = tabRowFactory;
        // Only the title from moviesInfo gates the rest of the method; titleInfo, plotsHolder,
        // promoteHero, cast and details are read later, each under its own checks.
        Title title2 = getViewModel().moviesInfo.getTitle();
        if (title2 != null) {
            this.title = title2;
            String id = title2.getId();
            // A null id throws NullPointerException here, before any view is changed.
            Intrinsics.checkNotNull(id);
            // The id is reduced to its bare form by removing the "/title/" prefix and then every
            // remaining slash; for example "/title/tt1234567/" becomes "tt1234567".
            this.imdbId = StringsKt.replace(StringsKt.replace(id, "/title/", "", false), "/", "", false);
            FavoriteDatabase favoriteDatabase = getViewModel().favoriteDB;
            if (favoriteDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteDB");
                throw null;
            }
            String str2 = this.imdbId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imdbId");
                throw null;
            }
            // Favorite state is read once, when the view is created; if the lookup is false, the
            // button keeps the text and icon from the layout.
            if (favoriteDatabase.isFavorite(str2)) {
                showFavorited();
            }
            // Without title text, the heading is not set, displayTitle gets no title part and the
            // watch button gets no click listener.
            GraphqlTitleText graphqlTitleText = getViewModel().titleInfo.getTitleText();
            if (graphqlTitleText != null) {
                MovieInfoBinding movieInfoBinding2 = this.binding;
                if (movieInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                movieInfoBinding2.title.setText(graphqlTitleText.getText());
                String titleTextValue = graphqlTitleText.getText();
                Intrinsics.checkNotNull(titleTextValue);
                displayTitle = titleTextValue;
                // An original-title row is added only when the shown title is flagged as not
                // original and an original text is actually present.
                if (!graphqlTitleText.isOriginalTitle()) {
                    GraphqlTitleText originalTitleText = getViewModel().titleInfo.getOriginalTitleText();
                    if (originalTitleText != null) {
                        String text = originalTitleText.getText();
                        if (text != null) {
                            MovieInfoBinding movieInfoBinding3 = this.binding;
                            if (movieInfoBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TabRowFactory tabRowFactory2 = this.tabRow;
                            if (tabRowFactory2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                                throw null;
                            }
                            movieInfoBinding3.tabLayout.addView(tabRowFactory2.createRow("Title Ori", text, true, false));
                        }
                    }
                }
                MovieInfoBinding movieInfoBinding4 = this.binding;
                if (movieInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is built from this fragment and the title text object, so it is
                // attached only when that object exists.
                movieInfoBinding4.btnWatchMovies.setOnClickListener(new ClickHandler(13, this, graphqlTitleText));
            }
            Title title3 = this.title;
            if (title3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            // A positive year adds a Year row. A year of zero or below falls back to a Status row,
            // so at most one of the two rows appears.
            if (title3.getYear() > 0) {
                displayTitle += " (" + title3.getYear() + ")";
                MovieInfoBinding movieInfoBinding5 = this.binding;
                if (movieInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory3 = this.tabRow;
                if (tabRowFactory3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                Title title4 = this.title;
                if (title4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                movieInfoBinding5.tabLayout.addView(tabRowFactory3.createRow("Year", String.valueOf(title4.getYear()), true, false));
            } else {
                // The status text comes from the chain production status, then current stage, then
                // text; a null at any link adds no row.
                GraphqlProductionStatus productionStatus = getViewModel().titleInfo.getProductionStatus();
                if (productionStatus != null) {
                    GraphqlCurrentProductionStage graphqlCurrentProductionStage = productionStatus.getCurrentProductionStatus();
                    if (graphqlCurrentProductionStage != null) {
                        String text2 = graphqlCurrentProductionStage.getText();
                        if (text2 != null) {
                            MovieInfoBinding movieInfoBinding6 = this.binding;
                            if (movieInfoBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TabRowFactory tabRowFactory4 = this.tabRow;
                            if (tabRowFactory4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                                throw null;
                            }
                            movieInfoBinding6.tabLayout.addView(tabRowFactory4.createRow("Status", text2, true, false));
                        }
                    }
                }
            }
            Title title5 = this.title;
            if (title5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            // The title's color becomes a solid drawable. Glide uses it as placeholder and error
            // image, and the poster shows it directly when there is no usable image URL.
            int color = title5.getColor();
            ColorDrawable colorDrawable = new ColorDrawable(color);
            Title title6 = this.title;
            if (title6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            Image image = title6.getImage();
            // Glide's ALL strategy caches both the downloaded original and the resized result; the
            // trailer request further down reuses this value.
            DiskCacheStrategy oVar = DiskCacheStrategy.ALL;
            if (image != null) {
                String url = image.getUrl();
                ViewTarget d_2;
                if (url != null) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    // Scale the poster height so the thumbnail keeps its ratio at 320px width.
                    double widthRatio = width / 320.0;
                    double heightValue = height;
                    // For example, a 1000 x 1500 source gives a ratio of 3.125 and a height of
                    // 1500 / 3.125 = 480, so the poster is requested at 320 x 480. Math.rint
                    // rounds an exact half to the even neighbour before the int cast.
                    int scaledHeight = (int) Math.rint(heightValue / widthRatio);
                    // The source URL and its size are written into static fields of SharedCallbacks before
                    // ImageUrlBuilder is created; build() depends on this order, and the trailer
                    // block below reuses and overwrites the same fields.
                    SharedCallbacks.sourceImageUrl = url;
                    SharedCallbacks.sourceImageWidth = width;
                    SharedCallbacks.sourceImageHeight = height;
                    ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder();
                    // The width is fixed at 320 and the height is the scaled value; build() turns
                    // this size and the static source fields into the URL handed to Glide.
                    imageUrlBuilder.setSize(320, scaledHeight);
                    String posterUrl = imageUrlBuilder.build();
                    AppHolder appHolder = this.contextHolder;
                    if (appHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The holder's context is cast to HostActivity, so a context of any other type
                    // throws ClassCastException here.
                    RequestBuilder gVar = Glide.with((HostActivity) appHolder.context).load(posterUrl).diskCacheStrategy(oVar).placeholder(colorDrawable).error(colorDrawable);
                    MovieInfoBinding movieInfoBinding7 = this.binding;
                    if (movieInfoBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    d_2 = gVar.into(movieInfoBinding7.poster);
                } else {
                    d_2 = null;
                }
                // A null target means no request was made because the image had no URL; Glide's
                // into returns a target otherwise, so this fallback covers only the missing-URL
                // case.
                if (d_2 == null) {
                    MovieInfoBinding movieInfoBinding8 = this.binding;
                    if (movieInfoBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    movieInfoBinding8.poster.setImageDrawable(colorDrawable);
                }
            } else {
                MovieInfoBinding movieInfoBinding9 = this.binding;
                if (movieInfoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                movieInfoBinding9.poster.setImageDrawable(colorDrawable);
            }
            Title title7 = this.title;
            if (title7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            // When a parent title with a name exists, that name goes into an Episode row; a second
            // Episode row carrying the episode number may follow near the end.
            ParentTitle parentTitle = title7.getParentTitle();
            if (parentTitle != null) {
                String title8 = parentTitle.getTitle();
                if (title8 != null) {
                    MovieInfoBinding movieInfoBinding10 = this.binding;
                    if (movieInfoBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabRowFactory tabRowFactory5 = this.tabRow;
                    if (tabRowFactory5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                        throw null;
                    }
                    movieInfoBinding10.tabLayout.addView(tabRowFactory5.createRow("Episode", title8, true, false));
                }
            }
            GraphqlGenres titleGenres = getViewModel().titleInfo.getTitleGenres();
            if (!(titleGenres == null || titleGenres.listGenres().isEmpty())) {
                MovieInfoBinding movieInfoBinding11 = this.binding;
                if (movieInfoBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory6 = this.tabRow;
                if (tabRowFactory6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                // Genres are joined with ", " and no prefix, suffix or limit, so Drama and Crime
                // give "Drama, Crime". A null or empty genre list adds no row.
                movieInfoBinding11.tabLayout.addView(tabRowFactory6.createRow("Genre", CollectionsKt.joinToString(titleGenres.listGenres(), ", ", "", "", -1, "...", null), true, false));
            }
            // The release row shows the string from date() exactly as returned; a missing date
            // object or a null string adds no row.
            GraphqlReleaseDate releaseDate = getViewModel().titleInfo.getReleaseDate();
            if (releaseDate != null) {
                String date = releaseDate.date();
                if (date != null) {
                    MovieInfoBinding movieInfoBinding12 = this.binding;
                    if (movieInfoBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabRowFactory tabRowFactory7 = this.tabRow;
                    if (tabRowFactory7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                        throw null;
                    }
                    movieInfoBinding12.tabLayout.addView(tabRowFactory7.createRow("Release", date, true, false));
                }
            }
            GraphqlRatingsSummary ratingsSummary = getViewModel().titleInfo.getRatingsSummary();
            if (ratingsSummary != null) {
                float aggregateRating = ratingsSummary.getAggregateRating();
                // A rating of zero or below is treated as absent. Otherwise the float is printed
                // with String.valueOf, so 8.3f shows as "8.3".
                if (aggregateRating > 0.0F) {
                    MovieInfoBinding movieInfoBinding13 = this.binding;
                    if (movieInfoBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabRowFactory tabRowFactory8 = this.tabRow;
                    if (tabRowFactory8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                        throw null;
                    }
                    movieInfoBinding13.tabLayout.addView(tabRowFactory8.createRow("Rating", String.valueOf(aggregateRating), true, false));
                }
            }
            GraphqlCertificate certificate = getViewModel().titleInfo.getCertificate();
            if (certificate != null) {
                // The certificate row shows the rating string unchanged and is skipped when either
                // the certificate or its rating is null.
                String rating = certificate.getRating();
                if (rating != null) {
                    MovieInfoBinding movieInfoBinding14 = this.binding;
                    if (movieInfoBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabRowFactory tabRowFactory9 = this.tabRow;
                    if (tabRowFactory9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                        throw null;
                    }
                    movieInfoBinding14.tabLayout.addView(tabRowFactory9.createRow("Cert", rating, true, false));
                }
            }
            Title title9 = this.title;
            if (title9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            String titleType = title9.getTitleType();
            if (titleType != null) {
                MovieInfoBinding movieInfoBinding15 = this.binding;
                if (movieInfoBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory10 = this.tabRow;
                if (tabRowFactory10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                // Capitalize the first letter of the title type.
                if (titleType.length() > 0) {
                    // Only the first character changes, and only when it is lower case, using US
                    // title-case rules; for example "tvSeries" becomes "TvSeries" while "Movie"
                    // stays as it is.
                    StringBuilder sb2 = new StringBuilder();
                    char charAt = titleType.charAt(0);
                    String r52;
                    if (Character.isLowerCase(charAt)) {
                        Locale locale = Locale.US;
                        Intrinsics.checkNotNullExpressionValue(locale, "US");
                        r52 = kotlin.text.CharsKt.titlecase(charAt, locale);
                    } else {
                        r52 = String.valueOf(charAt);
                    }
                    sb2.append((Object) r52);
                    String substring = titleType.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    sb2.append(substring);
                    titleType = sb2.toString();
                }
                // An empty type skips the rewrite above and is still added as a Type row with an
                // empty value.
                movieInfoBinding15.tabLayout.addView(tabRowFactory10.createRow("Type", titleType, true, false));
            }
            GraphqlRuntime runtime = getViewModel().titleInfo.getRuntime();
            if (runtime != null) {
                int seconds = runtime.getSeconds();
                MovieInfoBinding movieInfoBinding16 = this.binding;
                if (movieInfoBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory11 = this.tabRow;
                if (tabRowFactory11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                long j10 = (long) seconds;
                String str3 = "0";
                // Seconds are widened to long for DateUtils, and non-positive values or any
                // exception leave "0". formatElapsedTime gives MM:SS under an hour and H:MM:SS
                // above, so 125 becomes "02:05" and 5400 becomes "1:30:00".
                if (j10 > 0) {
                    try {
                        str3 = DateUtils.formatElapsedTime(j10);
                        Intrinsics.checkNotNullExpressionValue(str3, "{\n            DateUtils.…edTime(durLong)\n        }");
                    } catch (Exception unused) {
                        str3 = "0";
                    }
                }
                movieInfoBinding16.tabLayout.addView(tabRowFactory11.createRow("Duration", str3, true, false));
            }
            Title title10 = this.title;
            if (title10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            // The Num Ep, Season and Episode rows each need a positive value, so a zero from the
            // model hides the row. They are checked independently, so any combination of them can
            // appear.
            if (title10.getNumberOfEpisodes() > 0) {
                MovieInfoBinding movieInfoBinding17 = this.binding;
                if (movieInfoBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory12 = this.tabRow;
                if (tabRowFactory12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                Title title11 = this.title;
                if (title11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                movieInfoBinding17.tabLayout.addView(tabRowFactory12.createRow("Num Ep", String.valueOf(title11.getNumberOfEpisodes()), true, false));
            }
            Title title12 = this.title;
            if (title12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            if (title12.getSeason() > 0) {
                MovieInfoBinding movieInfoBinding18 = this.binding;
                if (movieInfoBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory13 = this.tabRow;
                if (tabRowFactory13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                Title title13 = this.title;
                if (title13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                movieInfoBinding18.tabLayout.addView(tabRowFactory13.createRow("Season", String.valueOf(title13.getSeason()), true, false));
            }
            Title title14 = this.title;
            if (title14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            if (title14.getEpisode() > 0) {
                MovieInfoBinding movieInfoBinding19 = this.binding;
                if (movieInfoBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabRowFactory tabRowFactory14 = this.tabRow;
                if (tabRowFactory14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabRow");
                    throw null;
                }
                Title title15 = this.title;
                if (title15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                movieInfoBinding19.tabLayout.addView(tabRowFactory14.createRow("Episode", String.valueOf(title15.getEpisode()), true, false));
            }
            // The plot area is filled only when the main plot has plain text. Further plots from
            // plotsHolder are gathered as MovieInfoDetailSub items marked for collapsing, and any
            // edge whose plot or text is missing is skipped.
            GraphqlPlot plot = getViewModel().titleInfo.getPlot();
            if (plot != null) {
                GraphqlPlotText plotText = plot.getPlotText();
                if (plotText != null) {
                    String plainText = plotText.getPlainText();
                    if (plainText != null) {
                        String str4 = plainText;
                        ArrayList arrayList = new ArrayList();
                        GraphqlPlots plots = getViewModel().plotsHolder.getPlots();
                        if (plots != null) {
                            List<GraphqlEdgePlot> edges = plots.getEdges();
                            if (!(edges == null || edges.isEmpty())) {
                                for (GraphqlEdgePlot plot2 : edges) {
                                    GraphqlPlot plot3 = plot2.getPlot();
                                    if (plot3 != null) {
                                        GraphqlPlotText plotText2 = plot3.getPlotText();
                                        if (plotText2 != null) {
                                            String plainText2 = plotText2.getPlainText();
                                            if (plainText2 != null) {
                                                MovieInfoDetailSub movieInfoDetailSub = new MovieInfoDetailSub();
                                                movieInfoDetailSub.setDesc(plainText2);
                                                movieInfoDetailSub.setNeedCollaps(true);
                                                arrayList.add(movieInfoDetailSub);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // When at least one extra plot was collected, "....More" is appended to
                        // the visible text and the outline's listener receives the collected list.
                        // With none, this code sets no listener on the outline.
                        if (!arrayList.isEmpty()) {
                            str4 = str4.concat("....More");
                            MovieInfoBinding movieInfoBinding20 = this.binding;
                            if (movieInfoBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            movieInfoBinding20.plotOutline.setOnClickListener(new ClickHandler(14, this, arrayList));
                        }
                        MovieInfoBinding movieInfoBinding21 = this.binding;
                        if (movieInfoBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        movieInfoBinding21.plotOutline.setText(str4);
                        MovieInfoBinding movieInfoBinding22 = this.binding;
                        if (movieInfoBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The outline is made visible only here, so a title without main plot text
                        // keeps the visibility set by the layout.
                        movieInfoBinding22.plotOutline.setVisibility(View.VISIBLE);
                    }
                }
            }
            AppHolder appHolder = this.contextHolder;
            if (appHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            // The LoadingDialog is built from the host holder and given the banner WebView; this
            // happens for every title, whatever the trailer and list sections below find.
            LoadingDialog loadingDialog = new LoadingDialog(appHolder);
            MovieInfoBinding movieInfoBinding23 = this.binding;
            if (movieInfoBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WebView webView = movieInfoBinding23.pvtBanner;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.pvtBanner");
            loadingDialog.loadBanner(webView);
            Video trailer = getViewModel().promoteHero.trailer();
            // The trailer section requires a trailer with at least one encoding and a non-empty
            // image URL. Otherwise the three trailer views keep their layout visibility and the
            // thumbnail gets no listener.
            if (trailer != null && !trailer.getEncodings().isEmpty()) {
                Image image2 = trailer.getImage();
                String url2 = image2 == null ? null : image2.getUrl();
                if (url2 != null && url2.length() != 0) {
                    MovieInfoBinding movieInfoBinding24 = this.binding;
                    if (movieInfoBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    movieInfoBinding24.videoTrailer.setVisibility(View.VISIBLE);
                    MovieInfoBinding movieInfoBinding25 = this.binding;
                    if (movieInfoBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    movieInfoBinding25.videoTrailerGradient.setVisibility(View.VISIBLE);
                    MovieInfoBinding movieInfoBinding26 = this.binding;
                    if (movieInfoBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    movieInfoBinding26.videoTrailerType.setVisibility(View.VISIBLE);
                    int color2 = trailer.getColor();
                    ColorDrawable colorDrawable2 = new ColorDrawable(color2);
                    // The image is non-null here because its URL was read from it above.
                    int width2 = trailer.getImage().getWidth();
                    int height2 = trailer.getImage().getHeight();
                    Intrinsics.checkNotNullParameter(url2, "url");
                    // The same static fields the poster used are overwritten with the trailer
                    // image, which is why the poster URL is already built by this point. A fixed
                    // 427 x 240 size is requested whatever the source ratio is.
                    SharedCallbacks.sourceImageUrl = url2;
                    SharedCallbacks.sourceImageWidth = width2;
                    SharedCallbacks.sourceImageHeight = height2;
                    ImageUrlBuilder imageUrlBuilder2 = new ImageUrlBuilder();
                    imageUrlBuilder2.setSize(427, 240);
                    String trailerImageUrl = imageUrlBuilder2.build();
                    AppHolder appHolder1 = this.contextHolder;
                    if (appHolder1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    RequestBuilder o11 = Glide.with((HostActivity) appHolder1.context).load(trailerImageUrl).diskCacheStrategy(oVar).placeholder(colorDrawable2).error(colorDrawable2);
                    MovieInfoBinding movieInfoBinding27 = this.binding;
                    if (movieInfoBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    o11.into(movieInfoBinding27.videoTrailer);
                    MovieInfoBinding movieInfoBinding28 = this.binding;
                    if (movieInfoBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View materialTextView = movieInfoBinding28.videoTrailerType;
                    Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.videoTrailerType");
                    // Stretch the gradient below the trailer label once its height is known.
                    if (!ViewCompat.isLaidOut(materialTextView) || materialTextView.isLayoutRequested()) {
                        // If the label has not been laid out yet, or a layout is pending, its
                        // height is not yet usable, so a layout-change listener built with this
                        // fragment is added instead.
                        materialTextView.addOnLayoutChangeListener(new OnNextLayoutListener(this, 7));
                    } else {
                        MovieInfoBinding movieInfoBinding29 = this.binding;
                        if (movieInfoBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams = movieInfoBinding29.videoTrailerGradient.getLayoutParams();
                        // The gradient is 50 px taller than the label, since layout params use
                        // pixels; for example a 60 px label gives a 110 px gradient.
                        layoutParams.height = materialTextView.getHeight() + 50;
                        MovieInfoBinding movieInfoBinding30 = this.binding;
                        if (movieInfoBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        movieInfoBinding30.videoTrailerGradient.setLayoutParams(layoutParams);
                    }
                    // A missing content type reads as "Videos", and a positive duration is
                    // appended in elapsed-time form; for example "Trailer" with 125 seconds
                    // becomes "Trailer 02:05".
                    String contentType = trailer.getContentType();
                    if (contentType == null) {
                        contentType = "Videos";
                    }
                    if (trailer.getDurationSeconds() > 0L) {
                        contentType = contentType + " " + DateUtils.formatElapsedTime(trailer.getDurationSeconds());
                    }
                    MovieInfoBinding movieInfoBinding31 = this.binding;
                    if (movieInfoBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    movieInfoBinding31.videoTrailerType.setText(contentType);
                    MovieInfoBinding movieInfoBinding32 = this.binding;
                    if (movieInfoBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The thumbnail's listener is built from this fragment and the trailer object.
                    movieInfoBinding32.videoTrailer.setOnClickListener(new ClickHandler(15, this, trailer));
                }
            }
            // The cast list is horizontal (orientation 0), and each item gets a quarter of the
            // view model's screen width, so 1080 px gives 270 px per item. The list is made
            // visible only when the cast is non-empty.
            if (!getViewModel().cast.isEmpty()) {
                MovieInfoBinding movieInfoBinding33 = this.binding;
                if (movieInfoBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (this.contextHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                LinearLayoutManager castLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
                RecyclerView castRecyclerView = movieInfoBinding33.recyclerViewCast;
                castRecyclerView.setLayoutManager(castLayoutManager);
                AppHolder appHolder2 = this.contextHolder;
                if (appHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The adapter receives the view model's cast list itself, the tag "cast" and a
                // callback built with this fragment.
                castRecyclerView.setAdapter(new CastAdapter((HostActivity) appHolder2.context, getViewModel().screen.width / 4, getViewModel().cast, "cast", new MergedCallback(this, 1)));
                MovieInfoBinding movieInfoBinding34 = this.binding;
                if (movieInfoBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                movieInfoBinding34.recyclerViewCast.setVisibility(View.VISIBLE);
            }
            // The details list is vertical (orientation 1), with a vertical divider decoration
            // between items, and is made visible only when the details list is non-empty.
            if (!getViewModel().details.isEmpty()) {
                MovieInfoBinding movieInfoBinding35 = this.binding;
                if (movieInfoBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (this.contextHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                LinearLayoutManager detailLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
                RecyclerView recyclerView = movieInfoBinding35.recyclerViewDetail;
                recyclerView.setLayoutManager(detailLayoutManager);
                AppHolder appHolder4 = this.contextHolder;
                if (appHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                recyclerView.addItemDecoration(new DividerItemDecoration((HostActivity) appHolder4.context, DividerItemDecoration.VERTICAL));
                AppHolder appHolder5 = this.contextHolder;
                if (appHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The adapter receives the view model's details list and a TabFragmentHolder built
                // with this fragment.
                recyclerView.setAdapter(new ContentAdapter((HostActivity) appHolder5.context, getViewModel().details, new TabFragmentHolder(this, 1)));
                MovieInfoBinding movieInfoBinding37 = this.binding;
                if (movieInfoBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                movieInfoBinding37.recyclerViewDetail.setVisibility(View.VISIBLE);
            }
            MovieInfoBinding movieInfoBinding38 = this.binding;
            if (movieInfoBinding38 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The favorite button's listener is set last and only when a title exists, so without
            // a title this fragment attaches no listener to it.
            movieInfoBinding38.btnFavorite.setOnClickListener(new ClickHandler2(this, 4));
        }
    }

    /**
     * Each call goes through the lazy holder, so the view model is created on the first call and
     * the same instance is returned on every later one.
     */
    public final MovieDetailViewModel getViewModel() {
        return (MovieDetailViewModel) this.viewModel.getValue();
    }
}
