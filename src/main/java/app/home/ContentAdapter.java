/*
 * Shows home content in a RecyclerView in one of two modes. Mode 0, set by the three-argument
 * constructor, shows HomeSection rows that are filled through addSections. Mode 1, set by the
 * four-argument constructor, shows poster cards for LokContent items taken from a list the caller
 * gives. When a section row is bound, it creates a new mode-1 adapter over that section's content
 * list and passes on the same activity, itemWidth and listener. onCreateViewHolder,
 * onBindViewHolder and getItemCount each switch on mode, so the objects in items must match the
 * mode.
 */
package app.home;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SharedHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.loklok.model.HomeSection;
import com.lanlevik.services.loklok.model.LokContent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import base.HostActivity;

import app.callbacks.DispatchListener;

import runtime.Intrinsics;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.action.ClickHandler;

import app.ads.WidthLayoutChangeListener;

import databinding.ItemMovieBinding;
import databinding.MainPageBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ContentAdapter extends RecyclerView.Adapter
{
    /**
     * Supplies the layout inflater for section rows and the Glide request scope for posters, and
     * is passed to every nested adapter.
     */
    public final HostActivity activity;
    /**
     * The binding code here does not read it; it is only passed on unchanged to each nested poster
     * adapter.
     */
    public final ContentListener listener;
    /**
     * In mode 0 it holds HomeSection objects appended by addSections; in mode 1 it holds
     * LokContent objects, and the caller's list reference is stored directly.
     */
    public final List items;
    /**
     * Card width in pixels given to poster layout params; zero or a negative value leaves the
     * layout's own width.
     */
    public final int itemWidth;

    // 0 lists home sections, any other value lists the content of one section.
    public final int mode;

    /**
     * Section-mode constructor: the list starts empty and is filled only through addSections.
     */
    public ContentAdapter(HostActivity activity, int itemWidth, DispatchListener listener)
    {
        super();

        mode = 0;
        Intrinsics.e(activity, "activity");

        this.activity = activity;
        this.itemWidth = itemWidth;
        this.listener = listener;
        items = new ArrayList();
    }

    /**
     * Called when RecyclerView needs a new ViewHolder: a section row or a poster card,
     * depending on the adapter's mode.
     */
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (mode)
        {
            case 0:
            {
                Intrinsics.e(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                View view = activity.getLayoutInflater().inflate(R.layout.lok_adapter_main_page, parent, false);
                int i = R.id.layoutTop;
                // Each lookup runs only if the one before it found its view, and i always holds
                // the last id tried, so the exception names the first missing view: if more is
                // absent, i is R.id.more when the message is built.
                ConstraintLayout layoutTop = (ConstraintLayout)com.bumptech.glide.ScreenHelpers.findChildViewById(i, view);
                if (layoutTop != null)
                {
                    i = R.id.more;
                    MaterialTextView more = (MaterialTextView)com.bumptech.glide.ScreenHelpers.findChildViewById(i, view);
                    if (more != null)
                    {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView)com.bumptech.glide.ScreenHelpers.findChildViewById(i, view);
                        if (recyclerView != null)
                        {
                            i = com.unity3d.ads.R.id.title;
                            MaterialTextView title = (MaterialTextView)com.bumptech.glide.ScreenHelpers.findChildViewById(i, view);
                            if (title != null)
                            {
                                // All four required views exist, so the inflated root is wrapped
                                // together with them into a binding.
                                ConstraintLayout root = (ConstraintLayout)view;
                                MainPageBinding binding = new MainPageBinding(root, layoutTop, more, recyclerView, title, 0);
                                return new SectionViewHolder(binding);
                            }
                        }
                    }
                }
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
                throw new NullPointerException(missingId);
            }
            default:
            {
                Intrinsics.e(parent, "parent");
                ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
                return new PosterViewHolder(binding);
            }
        }
    }

    /**
     * Poster-mode constructor used for each section's nested list; getItemCount and
     * onBindViewHolder read the list given here.
     */
    public ContentAdapter(HostActivity activity, int itemWidth, List items, ContentListener listener)
    {
        super();

        mode = 1;
        Intrinsics.e(activity, "activity");
        Intrinsics.e(items, "list");
        Intrinsics.e(listener, "listener");

        this.activity = activity;
        this.itemWidth = itemWidth;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Appends sections at the end and notifies one insertion for each, at the index it took: with
     * 3 items present, adding 2 notifies positions 3 and then 4. An empty list changes nothing.
     */
    public final void addSections(@NonNull List list)
    {
        Intrinsics.e(list, "list");

        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
            HomeSection section = (HomeSection)iter.next();
            List li = items;
            int position = li.size();
            li.add(section);

            notifyItemInserted(position);
        }
    }


    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        switch (mode)
        {
            case 0:
            {
                SectionViewHolder holder1 = (SectionViewHolder)holder;
                Intrinsics.e(holder1, "holder");
                // In mode 0 every item must be a HomeSection, or this cast throws.
                HomeSection section = (HomeSection)items.get(position);
                String name = section.getHomeSectionName();
                holder1.title.setText(name);

                // Orientation 0 is horizontal and the layout is not reversed, so each section
                // scrolls sideways; a new manager is set on every bind, including recycled rows.
                RecyclerView.LayoutManager lm = new LinearLayoutManager(activity, 0, false);
                RecyclerView recyclerView = holder1.recyclerView;
                recyclerView.setLayoutManager(lm);

                HostActivity activity = this.activity;
                int itemWidth = this.itemWidth;
                ContentListener listener = this.listener;
                List list = section.getRecommendContentVOList();
                // The nested adapter reuses this adapter's activity, width and listener, so every
                // card in every row is sized and handled the same way.
                ContentAdapter adapter = new ContentAdapter(activity, itemWidth, list, listener);
                recyclerView.setAdapter(adapter);

                // The header gets a handler built from this adapter and the bound section, which
                // replaces any handler left on a recycled row.
                ClickHandler handler = new ClickHandler(17, this, section);
                holder1.layoutTop.setOnClickListener(handler);
                break;
            }

            default:
            {
                PosterViewHolder holder2 = (PosterViewHolder)holder;
                Intrinsics.e(holder2, "holder");
                LokContent content = (LokContent)items.get(position);
                View itemView = holder2.root;

                int width = itemWidth;
                if (width > 0)
                {

                    // The width can be set directly only when the view has been laid out and has
                    // no layout pending; otherwise a layout-change listener holding the holder and
                    // this adapter is added instead.
                    if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested())
                    {
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        // Without layout params the width stays as it is.
                        if (layoutParams != null)
                        {
                            layoutParams.width = width;
                            itemView.setLayoutParams(layoutParams);
                        }
                    }
                    else {
                        WidthLayoutChangeListener listener = new WidthLayoutChangeListener(4, holder2, this);
                        itemView.addOnLayoutChangeListener(listener);
                    }
                }

                // An empty title falls back to the name.
                String name1 = content.getTitle();
                if (name1.length() == 0) { name1 = content.getName(); }

                // A positive year comes before the release time: title T with year Y shows as "T
                // (Y)". A positive release time is appended, as its raw long value, only when the
                // year is zero or less.
                int year = content.getYear();
                if (year > 0)
                {
                    StringBuilder sb = SharedHelpers.stringBuilder(name1, " (");
                    sb.append(year);
                    sb.append(')');
                    name1 = sb.toString();
                }
                else {
                    long release = content.getReleaseTime();
                    if (release > 0)
                    {
                        StringBuilder sb = SharedHelpers.stringBuilder(name1, " (");
                        sb.append(release);
                        sb.append(')');
                        name1 = sb.toString();
                    }
                }
                TextView textView = holder2.title;
                textView.setText(name1);

                // The content's color fills the card while it loads and on error, and it is shown
                // on its own when there is no URL.
                ColorDrawable placeholder = new ColorDrawable(content.getColor());
                // An empty poster URL falls back to the vertical cover URL; if both are empty, the
                // placeholder is set directly.
                String cover = content.getPoster();
                if (cover.length() == 0) {
                    cover = content.getCoverVerticalUrl();
                }

                boolean hasPoster = cover.length() > 0;
                ShapeableImageView poster = holder2.poster;
                if (hasPoster)
                {
                    // Loads through Glide scoped to the activity and caches on disk with strategy
                    // ALL.
                    com.bumptech.glide.Glide.with(activity).load(cover).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(placeholder).into(poster);
                }
                else { poster.setImageDrawable(placeholder); }

                // The card's click handler carries the bound content item.
                ClickHandler clickHandler = new ClickHandler(18, this, content);
                itemView.setOnClickListener(clickHandler);
                break;
            }
        }
    }


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int getItemCount()
    {
        // Both modes count the items list, so a mode-1 adapter reports the size of the list it was
        // built with, as that list stands at the time of the call.
        int size;
        switch (mode)
        {
            case 0:
                size = items.size();
                break;
            default:
                size = items.size();
        }

        return size;
    }
}
