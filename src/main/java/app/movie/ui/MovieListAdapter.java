/*
 * RecyclerView adapter for movie cards built from one of two model types: MovieSimple when
 * constructed with a MergedCallback (mode 0), or OBMovie when constructed with a
 * MovieSelectHandler (mode 1). Callers fill it through addItems, which can skip repeated ids, and
 * reset it with clearItems. onCreateViewHolder inflates a row layout when spanCount is 1 and a
 * grid layout otherwise, and onBindViewHolder casts the holder by that same test. Each bound card
 * gets a title, a Glide-loaded poster over a solid colour placeholder, and a click listener that
 * receives the movie plus 0 for row cards or 1 for grid cards.
 */
package app.movie.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemMovieBinding;

import com.lanlevik.services.movieboxpro.model.MovieSimple;
import com.lanlevik.services.onebox.model.OBMovie;
import com.google.android.material.imageview.ShapeableImageView;

import base.HostActivity;

import java.util.ArrayList;
import java.util.List;

public final class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HostActivity activity;
    public final Object callback;
    /**
     * Bound items in display order, all of the type that mode selects; addItems casts every
     * element, so a list of the other type throws ClassCastException there.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Ids recorded only by unique addItems calls and used only to skip repeats; contains is a
     * linear scan, so each unique add costs time proportional to the ids seen so far.
     */
    public final ArrayList<Integer> seenIds = new ArrayList<>();
    /**
     * A value of 1 selects row cards; any other value, including 0, selects grid cards.
     */
    public final int spanCount;
    public final int mode; // 0 movies,  1 onebox

    /**
     * Selects mode 0, so addItems and onBindViewHolder treat every item as MovieSimple.
     */
    public MovieListAdapter(HostActivity activity, int spanCount, int itemWidth, androidx.recyclerview.widget.MergedCallback callback) {
        this.mode = 0;
        this.activity = activity;
        this.callback = callback;
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
    }

    /**
     * Selects mode 1, so addItems and onBindViewHolder treat every item as OBMovie.
     */
    public MovieListAdapter(HostActivity activity, int spanCount, int itemWidth, app.onebox.listeners.MovieSelectHandler callback) {
        this.mode = 1;
        this.activity = activity;
        this.callback = callback;
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
    }

    /**
     * Width in pixels written into row cards' layout params; only the spanCount 1 path reads it,
     * and a value of zero or less, such as MATCH_PARENT, leaves the width as inflated.
     */
    public final int itemWidth;

    /**
     * Appends each movie in list order and sends one insert notification per added item rather
     * than a single range notification; when unique is false, every item is added and seenIds is
     * left untouched.
     */
    public final void addItems(List<?> mList, boolean unique) {
        if(mode == 0) {
            for (MovieSimple movie : (List<MovieSimple>) mList) {
                if (unique) {
                    // The key is getId when positive, otherwise getMid: id 0 with mid 42 gives key
                    // 42, so a later movie whose id is 42 is skipped as a repeat, because both
                    // kinds of key share one list.
                    int mId = movie.getId() > 0 ? movie.getId() : movie.getMid();
                    if (!seenIds.contains(mId)) {
                        seenIds.add(mId);
                        items.add(movie);
                        // Right after add, size minus one is the index of the new item.
                        notifyItemInserted(items.size() - 1);
                    }
                } else {
                    items.add(movie);
                    notifyItemInserted(items.size() - 1);
                }
            }
        } else {
            // Mode 1 keys repeats on getId alone, with no fallback.
            for (OBMovie movie : (List<OBMovie>) mList) {
                if (unique) {
                    if (!seenIds.contains(movie.getId())) {
                        seenIds.add(movie.getId());
                        items.add(movie);
                        notifyItemInserted(items.size() - 1);
                    }
                } else {
                    // Items added here are not recorded, so a later unique call can add the same
                    // id again.
                    items.add(movie);
                    notifyItemInserted(items.size() - 1);
                }
            }
        }
    }

    /**
     * Clears seenIds along with items so that earlier ids can be added again; notifyDataSetChanged
     * is used because every position is removed at once.
     */
    public final void clearItems() {
        if(mode == 0) {
            items.clear();
            seenIds.clear();
            notifyDataSetChanged();
        } else {
            items.clear();
            seenIds.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every poster load below caches both the source and the decoded image on disk.
        com.bumptech.glide.load.engine.DiskCacheStrategy loader = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        if(mode == 0) {
            MovieSimple movie = (MovieSimple) items.get(position);
            // The movie's colour serves as the image while loading, on load error and when there
            // is no poster.
            ColorDrawable placeholder = new ColorDrawable(movie.getColor());

            // The layout is chosen in onCreateViewHolder by spanCount; any value other than 1
            // inflates a grid holder, and each such value is bound as a grid here.
            switch (spanCount) {
                case 1:
                    final MovieViewHolder vh = (MovieViewHolder) holder;
                    // Apply the fixed item width once the card is laid out
                    if (itemWidth > 0) {
                        // A recycled card that is already laid out with no pending layout request
                        // gets its width at once; a new or invalidated card waits for its next
                        // layout pass.
                        if (ViewCompat.isLaidOut(vh.root) && !vh.root.isLayoutRequested()) {
                            ViewGroup.LayoutParams lp = vh.root.getLayoutParams();
                            if (lp != null) {
                                lp.width = itemWidth;
                                vh.root.setLayoutParams(lp);
                            }
                        } else {
                            vh.root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    // Removing the listener first makes it run once, so the layout
                                    // that setLayoutParams requests does not call it again.
                                    v.removeOnLayoutChangeListener(this);
                                    ViewGroup.LayoutParams lp = vh.root.getLayoutParams();
                                    if (lp != null) {
                                        lp.width = itemWidth;
                                        vh.root.setLayoutParams(lp);
                                    }
                                }
                            });
                        }
                    }
                    // The year is appended only when positive: title T with year 1999 shows "T
                    // (1999)", and year 0 shows "T".
                    String title = movie.getYear() > 0 ? movie.getTitle() + " (" + movie.getYear() + ')' : movie.getTitle();
                    vh.title.setText(title);

                    // Priority is getPosterMin, then getPoster2, then getPoster, with an empty
                    // string meaning absent: poster "a", poster2 "" and posterMin "m" give "m".
                    // None of these may return null, because length() is called on each.
                    String poster = movie.getPoster();
                    poster = movie.getPoster2().length() > 0 ? movie.getPoster2() : poster;
                    poster = movie.getPosterMin().length() > 0 ? movie.getPosterMin() : poster;
                    boolean hasPoster = poster.length() > 0;

                    final ShapeableImageView poster_imgv = vh.poster;
                    if (hasPoster) {
                        com.bumptech.glide.Glide.with(activity)
                                .load(poster)
                                .diskCacheStrategy(loader)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into(poster_imgv);
                    } else {
                        // With no poster URL, no Glide request is made and the placeholder is
                        // shown directly.
                        poster_imgv.setImageDrawable(placeholder);
                    }
                    vh.root.setOnClickListener(new MovieClickListener(this, movie, 0));
                    break;
                default:
                    // This cast matches onCreateViewHolder because both branch on the same final
                    // spanCount.
                    final MovieItemViewHolder vh2 = (MovieItemViewHolder) holder;
                    title = movie.getYear() > 0 ? movie.getTitle() + " (" + movie.getYear() + ')' : movie.getTitle();
                    vh2.title.setText(title);

                    poster = movie.getPoster();
                    poster = movie.getPoster2().length() > 0 ? movie.getPoster2() : poster;
                    poster = movie.getPosterMin().length() > 0 ? movie.getPosterMin() : poster;
                    hasPoster = poster.length() > 0;

                    final ShapeableImageView poster_imgv2 = vh2.poster;
                    if (hasPoster) {
                        com.bumptech.glide.Glide.with(activity)
                                .load(poster)
                                .diskCacheStrategy(loader)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into(poster_imgv2);
                    } else {
                        poster_imgv2.setImageDrawable(placeholder);
                    }

                    vh2.root.setOnClickListener(new MovieClickListener(this, movie, 1));
                    break;
            }
        } else {
            // OnBox items show the bare title and load only getPoster, with no fallback URLs.
            OBMovie movie = (OBMovie) items.get(position);

            switch (spanCount) {
                case 1:
                    final MovieViewHolder vh = (MovieViewHolder) holder;
                    // Apply the fixed item width once the card is laid out
                    if (itemWidth > 0) {
                        if (ViewCompat.isLaidOut(vh.root) && !vh.root.isLayoutRequested()) {
                            ViewGroup.LayoutParams lp = vh.root.getLayoutParams();
                            if (lp != null) {
                                lp.width = itemWidth;
                                vh.root.setLayoutParams(lp);
                            }
                        } else {
                            vh.root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    v.removeOnLayoutChangeListener(this);
                                    ViewGroup.LayoutParams lp = vh.root.getLayoutParams();
                                    if (lp != null) {
                                        lp.width = itemWidth;
                                        vh.root.setLayoutParams(lp);
                                    }
                                }
                            });
                        }
                    }
                    String title = movie.getTitle();
                    vh.title.setText(title);
                    ColorDrawable placeholder = new ColorDrawable(movie.getColor());
                    boolean hasPoster = movie.getPoster().length() > 0;
                    final ShapeableImageView poster_imgv = vh.poster;
                    if(hasPoster) {
                        com.bumptech.glide.Glide.with(activity)
                                .load(movie.getPoster())
                                .diskCacheStrategy(loader)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into(poster_imgv);
                    } else {
                        poster_imgv.setImageDrawable(placeholder);
                    }
                    // OnBox cards use onebox.MovieClickListener, with the same 0 flag for rows
                    // that mode 0 uses.
                    vh.root.setOnClickListener(new onebox.MovieClickListener(this, movie, 0));
                    break;
                default:
                    final MovieItemViewHolder vh2 = (MovieItemViewHolder) holder;
                    title = movie.getTitle();
                    vh2.title.setText(title);
                    placeholder = new ColorDrawable(movie.getColor());
                    hasPoster = movie.getPoster().length() > 0;
                    final ShapeableImageView poster_imgv2 = vh2.poster;
                    if(hasPoster) {
                        com.bumptech.glide.Glide.with(activity)
                                .load(movie.getPoster())
                                .diskCacheStrategy(loader)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into(poster_imgv2);
                    } else {
                        poster_imgv2.setImageDrawable(placeholder);
                    }
                    // The grid flag 1 matches the one used for mode 0 grid cards.
                    vh2.root.setOnClickListener(new onebox.MovieClickListener(this, movie, 1));
                    break;
            }
        }
    }

    /**
     * viewType is ignored: the layout depends only on spanCount, and both modes share the same row
     * and grid layouts.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            if (spanCount == 1) {
                return new MovieViewHolder(ItemMovieBinding.inflateRow(LayoutInflater.from(activity), parent));
            }
            return new MovieItemViewHolder(ItemMovieBinding.inflateGrid(LayoutInflater.from(activity), parent));
        } else {
            if (spanCount == 1) {
                return new MovieViewHolder(ItemMovieBinding.inflateRow(LayoutInflater.from(activity), parent));
            }
            return new MovieItemViewHolder(ItemMovieBinding.inflateGrid(LayoutInflater.from(activity), parent));
        }
    }
}
