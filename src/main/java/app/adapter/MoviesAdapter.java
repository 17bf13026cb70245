/*
 * Shows a list of movies as poster cards, with one of two card layouts chosen for the whole
 * adapter by the viewType passed at construction. addMovies appends only movies whose id has not
 * been seen before, tracking ids in a separate list. onBindViewHolder fills the title, loads the
 * poster with Glide using the movie colour as placeholder, and sets a MovieClickListener that
 * reports clicks to the DispatchListener. For layout 1 the card width can be forced to the width
 * given at construction.
 */
package app.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchListener;
import app.galvovio.GalvoVioClient;

import com.lanlevik.services.galvovio.model.TBMovies;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemMovieBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.ads.WidthLayoutChangeListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import base.HostActivity;

import androidx.core.view.ViewCompat;

public final class MoviesAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HostActivity activity;
    public final DispatchListener clickListener;
    /**
     * Ids of every movie added so far, kept in step with items and used only to skip duplicates.
     */
    public final ArrayList ids;
    public final ArrayList<TBMovies> items;
    public final GalvoVioClient tbUtils;
    public final int viewType;
    /**
     * Fixed card width applied in the type 1 layout; zero or less leaves the inflated width
     * unchanged.
     */
    public final int width;

    public MoviesAdapter(HostActivity activity, GalvoVioClient tbUtils, int n, int n2, DispatchListener dispatchListener) {
        this.activity = activity;
        this.tbUtils = tbUtils;
        this.viewType = n;
        this.width = n2;
        this.clickListener = dispatchListener;
        this.items = new ArrayList<>();
        this.ids = new ArrayList();
    }

    /**
     * Duplicates are dropped against earlier calls and within the same list, because each accepted
     * id is recorded before the next movie is checked. contains is a linear scan, so the cost
     * grows with the number of movies held.
     */
    public final void addMovies(List<TBMovies> mList) {
        for (TBMovies tBMovies : mList) {
            if (this.ids.contains(tBMovies.getId())) continue;
            this.ids.add(tBMovies.getId());
            int n = this.items.size();
            this.items.add(tBMovies);
            this.notifyItemInserted(n);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        TBMovies tBMovies = this.items.get(n);
        // The movie colour serves as placeholder, as error image and as the image itself when
        // there is no poster address.
        ColorDrawable colorDrawable = new ColorDrawable(tBMovies.getColor());
        String string = tBMovies.getCovers().poster(this.tbUtils);
        String title = tBMovies.getTitle();
        // Example: title "Heat" with year 1995 shows "Heat (1995)"; a year of 0 or less shows the
        // title alone.
        if (tBMovies.getYear() > 0) {
            title = title + " (" + tBMovies.getYear() + ')';
        }
        DiskCacheStrategy loadCallback = DiskCacheStrategy.ALL;
        HostActivity activity = this.activity;
        // viewType values other than 1 and 2 return without binding anything.
        if (this.viewType != 1) {
            if (this.viewType == 2) {
                PosterViewHolder2 posterViewHolder2 = (PosterViewHolder2) holder;
                posterViewHolder2.title.setText(title);
                ShapeableImageView poster = posterViewHolder2.poster;
                if (string.length() > 0) {
                    com.bumptech.glide.Glide.with(activity).load(string).diskCacheStrategy(loadCallback).placeholder(colorDrawable).error(colorDrawable).into(poster);
                } else {
                    poster.setImageDrawable(colorDrawable);
                }
                posterViewHolder2.root.setOnClickListener(new MovieClickListener(this, tBMovies, 1));
            }
            return;
        }
        PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
        int width = this.width;
        if (width > 0) {
            View view = posterViewHolder.root;
            // resize now if already laid out, otherwise once layout happens
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                View itemView = posterViewHolder.root;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    itemView.setLayoutParams(layoutParams);
                }
            } else {
                view.addOnLayoutChangeListener(new WidthLayoutChangeListener(8, posterViewHolder, this));
            }
        }
        posterViewHolder.title.setText(title);
        ShapeableImageView poster = posterViewHolder.poster;
        if (string.length() > 0) {
            com.bumptech.glide.Glide.with(activity).load(string).diskCacheStrategy(loadCallback).placeholder(colorDrawable).error(colorDrawable).into(poster);
        } else {
            poster.setImageDrawable(colorDrawable);
        }
        // Mode 0 marks this as a type 1 card for the click listener.
        posterViewHolder.root.setOnClickListener(new MovieClickListener(this, tBMovies, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The view type argument goes unused, since getItemViewType is not overridden and the
        // adapter-wide viewType decides the holder; any value other than 1 gives
        // PosterViewHolder2.
        if (this.viewType == 1) {
            return new PosterViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(this.activity), viewGroup));
        }
        return new PosterViewHolder2(ItemMovieBinding.inflate2(LayoutInflater.from(this.activity), viewGroup));
    }
}
