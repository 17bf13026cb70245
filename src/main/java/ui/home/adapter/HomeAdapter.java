/*
 * Feeds a RecyclerView from one of four item lists: titles, trailer videos, feature sections or
 * main movies. The constructor used decides which list and sets mode. Both onCreateViewHolder and
 * onBindViewHolder switch on mode, so the list element type, the holder created and the casts made
 * at bind time must all match. Title, trailer and movie rows work the same way: they apply a fixed
 * item width, set their text, load an image with Glide over a color placeholder and attach a
 * ClickHandler that carries this adapter and the bound item. Feature rows instead hold a nested
 * horizontal list of movies.
 */
package ui.home.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.OnNextLayoutListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SharedCallbacks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedCallback;

import app.action.ClickHandler;
import app.moviebox.callbacks.PageHolder;
import moviehd.MovieClickListener;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.services.imdb.model.Image;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.imdb.model.Video;
import com.lanlevik.services.movieboxpro.model.Feature;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import common.AppHolder;

import databinding.ItemMovieBinding;
import databinding.MainPageBinding;

import androidx.core.view.ViewCompat;

import base.HostActivity;

import app.image.ImageUrlBuilder;

import app.callbacks.DispatchListener;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.movie.ui.MovieListAdapter;

import app.ads.WidthLayoutChangeListener;

import app.movieinfo.TrailersFragmentHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no per-row state of its own; each row's content is rebuilt from items on every bind.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: IMDb titles, 1: IMDb videos, 2: MovieBoxPro features, 3: main movies
    public final int mode;
    public final HostActivity activity;
    public final int itemWidth;
    /**
     * The element type follows mode and is recovered by a cast in onBindViewHolder.
     */
    public final List<?> items;
    /**
     * Stored as Object because its type differs per constructor; the click handlers set up in
     * onBindViewHolder are given the adapter itself.
     */
    public final Object listener;

    /**
     * Mode 0, titles. Only activity is null-checked, so a null items list goes unnoticed here and
     * fails later in getItemCount.
     */
    public HomeAdapter(HostActivity activity, int itemWidth, List<Title> items, DispatchListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.mode = 0;
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Mode 1, trailer videos; activity and listener must be non-null.
     */
    public HomeAdapter(HostActivity activity, int itemWidth, List<Video> items, TrailersFragmentHolder listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mode = 1;
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Mode 3, main movies, served by the default branches of both switches.
     */
    public HomeAdapter(HostActivity activity, int itemWidth, List<MainMovie> items, MovieClickListener listener) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mode = 3;
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Mode 2, feature sections; no argument is null-checked.
     */
    public HomeAdapter(HostActivity activity, int itemWidth, ArrayList<Feature> items, PageHolder listener) {
        this.mode = 2;
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Mode 3, and any value other than 0 to 2, falls to default, which inflates the movie item
        // through its generated binding.
        switch (mode) {
            case 0: {
                View view = LayoutInflater.from(activity).inflate(R.layout.imdb_adapter_movies_horizontal, parent, false);
                // i tracks the ID being looked up, so the exception below names the first missing
                // view. For example, if poster is found but title is not, i is R.id.title when the
                // throw runs.
                int i = R.id.poster;
                ShapeableImageView imageView = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, view);
                if (imageView != null) {
                    i = R.id.title;
                    MaterialTextView titleView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, view);
                    if (titleView != null) {
                        // The cast assumes the layout's top view is a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemMovieBinding binding = new ItemMovieBinding(root, imageView, titleView, 2);
                        return new TitleViewHolder(binding);
                    }
                }
                // Reached only when a lookup returned null, so creation fails at once instead of
                // returning a holder with null views.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(i)));
            }
            case 1: {
                View view = LayoutInflater.from(activity).inflate(R.layout.imdb_adapter_trailers_video, parent, false);
                // Same lookup pattern with three checks: gradien first, then poster, then title.
                int i = R.id.gradien;
                View gradien = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.gradien, view);
                if (gradien != null) {
                    i = R.id.poster;
                    ShapeableImageView imageView = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, view);
                    if (imageView != null) {
                        i = R.id.title;
                        MaterialTextView titleView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, view);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            AppHolder appHolder = new AppHolder(root, gradien, imageView, titleView, 9);
                            return new TrailerViewHolder(appHolder);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(i)));
            }
            case 2: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.movieboxpro_adapter_main_page, parent, false);
                // Four required children are checked in order; the first missing one stops
                // creation and is named in the exception.
                int i = R.id.layoutTop;
                ConstraintLayout layoutTop = (ConstraintLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.layoutTop, view);
                if (layoutTop != null) {
                    i = R.id.more;
                    MaterialTextView more = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.more, view);
                    if (more != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            i = R.id.title;
                            MaterialTextView title = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, view);
                            if (title != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                MainPageBinding binding = new MainPageBinding(root, layoutTop, more, recyclerView, title, 1);
                                // The section holder from app.movie.ui matches the cast made in
                                // case 2 of onBindViewHolder.
                                return new app.movie.ui.SectionViewHolder(binding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(i)));
            }
            default: {
                ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
                return new TitleViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder and the list element to the types created for the same mode; mode
        // is final, so they cannot drift apart.
        switch (mode) {
            case 0: {
                final TitleViewHolder holder1 = (TitleViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                final Title title = (Title) items.get(position);

                // A width of zero or less leaves the layout's own width in place.
                if (itemWidth > 0) {
                    View itemView = holder1.root;
                    // Params are changed directly only when the view is laid out with no layout
                    // pending; otherwise a layout-change listener takes the width instead.
                    if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested()) {
                        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = itemWidth;
                            itemView.setLayoutParams(layoutParams);
                        }
                    } else {
                        itemView.addOnLayoutChangeListener(new WidthLayoutChangeListener(2, holder1, this));
                    }
                }

                // The year is appended only when positive: title "Heat" with year 1995 gives "Heat
                // (1995)", while year 0 leaves "Heat".
                String titleText = title.getTitle();
                if (title.getYear() > 0) {
                    titleText = new StringBuilder(titleText).append(" (")
                            .append(title.getYear()).append(')').toString();
                }
                holder1.title.setText(titleText);
                // One drawable in the item's color serves as the placeholder, the error image and
                // the fallback when there is no URL.
                final ColorDrawable placeholder = new ColorDrawable(title.getColor());

                com.bumptech.glide.request.target.ViewTarget<?, ?> target = null;
                // Both the image and its URL must be non-null; otherwise target stays null and the
                // color is shown directly.
                if (title.getImage() != null && title.getImage().getUrl() != null) {
                    final RequestManager glide = com.bumptech.glide.Glide.with(activity);
                    final Image image = title.getImage();
                    // Source image for the resized URL built below.
                    SharedCallbacks.sourceImageUrl = image.getUrl();
                    // These are static fields shared by every bind, so each bind overwrites the
                    // previous row's values just before building its URL.
                    SharedCallbacks.sourceImageWidth = image.getWidth();
                    SharedCallbacks.sourceImageHeight = image.getHeight();
                    ImageUrlBuilder urlBuilder = new ImageUrlBuilder();
                    // Portrait poster size of 240 by 355; trailers below use a landscape 427 by
                    // 240.
                    urlBuilder.setSize(240, 355);
                    // DiskCacheStrategy.ALL keeps both the downloaded source and the resized
                    // result in Glide's disk cache.
                    target = glide.load(urlBuilder.build()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(placeholder).into(holder1.poster);
                }
                // Replaces any poster a recycled row still shows when there is nothing to load.
                if (target == null) {
                    holder1.poster.setImageDrawable(placeholder);
                }
                // The listener is set on every bind, replacing the one left from the row's
                // previous item.
                holder1.root.setOnClickListener(new ClickHandler(9, this, title));
                return;
            }
            case 1: {
                final TrailerViewHolder holder1 = (TrailerViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                Video video = (Video) items.get(position);
                // Same width handling as titles, with its own listener variant.
                if (itemWidth > 0) {
                    View itemView = holder1.root;
                    if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested()) {
                        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = itemWidth;
                            itemView.setLayoutParams(layoutParams);
                        }
                    } else {
                        itemView.addOnLayoutChangeListener(new WidthLayoutChangeListener(3, holder1, this));
                    }
                }

                final ColorDrawable placeholder = new ColorDrawable(video.getColor());

                com.bumptech.glide.request.target.ViewTarget<?, ?> target = null;
                if (video.getImage() != null && video.getImage().getUrl() != null) {
                    // Source image for the resized URL built below.
                    SharedCallbacks.sourceImageUrl = video.getImage().getUrl();
                    SharedCallbacks.sourceImageWidth = video.getImage().getWidth();
                    SharedCallbacks.sourceImageHeight = video.getImage().getHeight();
                    ImageUrlBuilder urlBuilder = new ImageUrlBuilder();
                    // Landscape target of 427 by 240 for trailer thumbnails.
                    urlBuilder.setSize(427, 240);
                    String url = urlBuilder.build();
                    target = com.bumptech.glide.Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(placeholder).into(holder1.poster);
                }
                if (target == null) {
                    holder1.poster.setImageDrawable(placeholder);
                }

                // The label is the duration, then a space and the video title, or the content type
                // when the title is empty. 125 seconds and "Teaser" give "2:05 Teaser", no
                // duration gives " Teaser" with a leading space, and neither text gives just
                // "2:05".
                String s = "";
                // formatElapsedTime writes MM:SS, or H:MM:SS from one hour up: 3725 seconds
                // becomes "1:02:05".
                if (video.getDurationSeconds() > 0) s += DateUtils.formatElapsedTime(video.getDurationSeconds());
                String videoTitle = video.getVideoTitle();
                if (videoTitle == null || videoTitle.length() == 0) {
                    String contentType = video.getContentType();
                    if (contentType != null && contentType.length() != 0) {
                        s += " " + video.getContentType();
                    }
                } else {
                    s += " " + video.getVideoTitle();
                }

                holder1.title.setText(s);
                // The gradient is 50 pixels taller than the title, so a 60-pixel title gives 110.
                // The title's height is known only after layout, so before then the work is left
                // to a listener on its next layout.
                if (ViewCompat.isLaidOut(holder1.title) && !holder1.title.isLayoutRequested()) {
                    final ViewGroup.LayoutParams layoutParams = holder1.gradient.getLayoutParams();
                    int height = holder1.title.getHeight() + 50;
                    layoutParams.height = height;
                    holder1.gradient.setLayoutParams(layoutParams);
                } else {
                    holder1.title.addOnLayoutChangeListener(new OnNextLayoutListener(holder1, 5));
                }

                holder1.root.setOnClickListener(new ClickHandler(10, this, video));
                return;
            }
            case 2: {

                app.movie.ui.SectionViewHolder holder1 = (app.movie.ui.SectionViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                Feature feature = (Feature) items.get(position);

                String title = feature.getName();
                holder1.title.setText(title);
                // Only Ismore equal to 1 shows the more label and makes the header clickable. Any
                // other value hides the label and replaces the header's click listener, so a
                // recycled row does not keep the previous section's handler.
                if (feature.getIsmore() == 1) {
                    holder1.moreLabel.setVisibility(View.VISIBLE);
                    holder1.layoutTop.setOnClickListener(new ClickHandler(21, this, feature));
                } else {
                    holder1.moreLabel.setVisibility(View.GONE);
                    holder1.layoutTop.setOnClickListener(new NoOpClickListener(2));
                }


                // Orientation 0 is horizontal, not reversed. A new manager and adapter are built
                // on every bind, so a rebound row starts its nested list scrolled to the start.
                holder1.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));

                // The nested adapter gets this adapter's itemWidth, so section items are sized
                // like the other lists.
                final MovieListAdapter adapter = new MovieListAdapter(activity, 1, itemWidth, new MergedCallback(this, 3));
                adapter.addItems(feature.getList(), false);


                holder1.recyclerView.setAdapter(adapter);
                return;
            }
            default: {

                // Main movies are bound like titles, but the poster string is loaded as it is,
                // with no resized URL.
                TitleViewHolder holder1 = (TitleViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");

                MainMovie movie = (MainMovie) items.get(position);
                // Same width handling as titles, with its own listener variant.
                if (itemWidth > 0) {
                    View itemView = holder1.root;
                    if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested()) {
                        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = itemWidth;
                            itemView.setLayoutParams(layoutParams);
                        }
                    } else {
                        itemView.addOnLayoutChangeListener(new WidthLayoutChangeListener(6, holder1, this));
                    }
                }

                String titleText = movie.getTitle();
                if (movie.getYear() > 0) {
                    titleText = new StringBuilder(titleText).append(" (")
                            .append(movie.getYear()).append(')').toString();
                }

                holder1.title.setText(titleText);

                final ColorDrawable colorDrawable = new ColorDrawable(movie.getColor());

                // An empty poster string skips Glide and shows the color drawable instead.
                if (movie.getPoster().length() > 0) {
                    com.bumptech.glide.Glide.with(activity)
                            .load(movie.getPoster())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(colorDrawable)
                            .error(colorDrawable)
                            .into(holder1.poster);
                } else {
                    holder1.poster.setImageDrawable(colorDrawable);
                }

                // Set on every bind so a recycled row cannot keep the previous movie's handler.
                holder1.root.setOnClickListener(new ClickHandler(23, this, movie));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read live from items: an empty list shows no rows, and changes to the
        // list appear only after the adapter is notified.
        return items.size();
    }
}
