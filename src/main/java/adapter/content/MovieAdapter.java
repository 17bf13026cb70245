/*
 * Backs a RecyclerView with one of two row types, chosen by which constructor ran: the
 * FragmentHolder constructor sets kind 0 for Stream items, and the MainPageFragmentHolder one sets
 * kind 1 for ImdbSimpleData items. onCreateViewHolder inflates the layout for that kind and checks
 * its child views. onBindViewHolder fills them and attaches a ClickHandler that carries the
 * adapter and the item. Description pairs become table rows through the shared TabRowFactory, and
 * IMDb posters are loaded with Glide.
 */
package adapter.content;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.imdb.model.ImdbSimpleData;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.unity3d.ads.R;

import d.GenreDialog;

import base.HostActivity;

import d6.TabRowFactory;

import views.AppHolder;

import ui.home.adapter.ImdbViewHolder;

import app.movieinfo.MainPageFragmentHolder;

import app.action.ClickHandler;

import app.movies.download.FragmentHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MovieAdapter extends RecyclerView.Adapter {
    public final HostActivity activity;
    /**
     * This class only stores the listener given to the constructor; each ClickHandler receives the
     * adapter itself.
     */
    public final Object callback;
    /**
     * The caller's list is stored as given, not copied, so changes to it show up here, and
     * RecyclerView must be notified after they happen.
     */
    public final List items;
    /**
     * Fixed by the constructor at 0 or 1; every switch treats any nonzero value as the IMDb case.
     */
    public final int kind;
    public final TabRowFactory renderer;

    public MovieAdapter(HostActivity activity, TabRowFactory renderer, ArrayList items, MainPageFragmentHolder listener) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "list");
        this.activity = activity;
        this.renderer = renderer;
        this.items = items;
        this.callback = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                StreamViewHolder streamHolder = (StreamViewHolder) holder;
                Intrinsics.checkNotNullParameter(streamHolder, "holder");
                Stream stream = (Stream) this.items.get(i);
                streamHolder.title.setText(stream.getTitle());
                TableLayout tableLayout = streamHolder.tabLayout;
                // Holders are recycled, so the rows left from the previously bound item must be
                // removed first, or the table would keep old entries and grow.
                tableLayout.removeAllViews();
                if (!stream.getDesc().isEmpty()) {
                    for (KeyValue keyValue : stream.getDesc()) {
                        tableLayout.addView(this.renderer.createRow(keyValue.getKey(), keyValue.getValue(), true, true));
                    }
                    // The table is visible only when there is at least one pair; an empty list
                    // sets it to GONE so it takes no space.
                    tableLayout.setVisibility(View.VISIBLE);
                } else {
                    tableLayout.setVisibility(View.GONE);
                }
                // Click kinds 3 and 7 tell ClickHandler whether it holds a Stream or an
                // ImdbSimpleData.
                streamHolder.root.setOnClickListener(new ClickHandler(3, this, stream));
                return;
            default:
                ImdbViewHolder imdbHolder = (ImdbViewHolder) holder;
                Intrinsics.checkNotNullParameter(imdbHolder, "holder");
                ImdbSimpleData item = (ImdbSimpleData) this.items.get(i);
                imdbHolder.title.setText(item.getTitle());
                ColorDrawable colorDrawable = new ColorDrawable(item.getColor());
                // An empty image string skips Glide and shows the item's plain color. Otherwise
                // that color is the placeholder while loading and the fallback if loading fails,
                // with source and resized images both cached on disk.
                if (item.getImage().length() > 0) {
                    com.bumptech.glide.Glide.with(this.activity).load(item.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(colorDrawable).error(colorDrawable).into(imdbHolder.poster);
                } else {
                    imdbHolder.poster.setImageDrawable(colorDrawable);
                }
                TableLayout tableLayout2 = imdbHolder.tabLayout;
                tableLayout2.removeAllViews();
                // Unlike stream rows, an empty description here leaves the table empty, and its
                // visibility is not changed.
                if (!item.getDesc().isEmpty()) {
                    for (KeyValue keyValue2 : item.getDesc()) {
                        tableLayout2.addView(TabRowFactory.createSimpleRow(this.renderer, keyValue2.getKey(), keyValue2.getValue()));
                    }
                }
                imdbHolder.root.setOnClickListener(new ClickHandler(7, this, item));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // id reported when a required child view is missing
        int missingId = R.id.title;
        HostActivity hostActivity = this.activity;
        // The view type i is ignored; only the adapter's kind picks the layout.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(hostActivity).inflate(com.lanlevik.androidstreaming.movies.R.layout.adapter_watch_movies, parent, false);
                // findChildViewById returns null when the id is absent. Views are checked in
                // order, tabLayout then title, and missingId records the first one missing.
                TableLayout tableLayout = (TableLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(com.lanlevik.androidstreaming.movies.R.id.tabLayout, itemView);
                if (tableLayout != null) {
                    MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, itemView);
                    if (materialTextView != null) {
                        return new StreamViewHolder(new GenreDialog((ConstraintLayout) itemView, tableLayout, materialTextView, 16, 0));
                    }
                } else {
                    missingId = com.lanlevik.androidstreaming.movies.R.id.tabLayout;
                }
                // This line is reached only when a lookup fails. For example, if tabLayout is
                // found but title is missing, missingId keeps the title id, so the message names
                // title.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View imdbItemView = LayoutInflater.from(hostActivity).inflate(com.lanlevik.androidstreaming.movies.R.layout.imdb_adapter_main_page, parent, false);
                ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(com.lanlevik.androidstreaming.movies.R.id.poster, imdbItemView);
                if (shapeableImageView != null) {
                    // IMDb rows are checked in the order poster, tabLayout, title. For example, a
                    // missing poster sets missingId to the poster id, and the other lookups are
                    // skipped.
                    TableLayout tableLayout2 = (TableLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(com.lanlevik.androidstreaming.movies.R.id.tabLayout, imdbItemView);
                    if (tableLayout2 != null) {
                        MaterialTextView materialTextView2 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, imdbItemView);
                        if (materialTextView2 != null) {
                            return new ImdbViewHolder(new AppHolder((ConstraintLayout) imdbItemView, shapeableImageView, tableLayout2, materialTextView2, 7));
                        }
                    } else {
                        missingId = com.lanlevik.androidstreaming.movies.R.id.tabLayout;
                    }
                } else {
                    missingId = com.lanlevik.androidstreaming.movies.R.id.poster;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(imdbItemView.getResources().getResourceName(missingId)));
        }
    }

    /**
     * In the null-check messages, "list" is the name reported if items is null.
     */
    public MovieAdapter(HostActivity activity, TabRowFactory renderer, List items, FragmentHolder callback) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "list");
        this.activity = activity;
        this.renderer = renderer;
        this.items = items;
        this.callback = callback;
    }
}
