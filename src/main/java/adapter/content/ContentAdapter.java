/*
 * Backs a RecyclerView whose row type, layout and click target are fixed once by the constructor
 * used: each constructor sets kind to a number from 0 to 9 and stores its listener, and every
 * other method switches on kind. Kinds 0, 1, 2, 6, 8 and 9 start with an empty list of their own,
 * which appendItems, setItems, clearItems and removeItem fill and empty. Kinds 3, 4, 5 and 7 keep
 * the caller's list object itself. onCreateViewHolder builds the holder class that
 * onBindViewHolder later casts to for the same kind, so the two switches must stay paired. Image
 * rows load through Glide, with the item's color as both placeholder and error drawable.
 */
package adapter.content;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SharedHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SharedCallbacks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.services.imdb.model.Image;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.imdb.model.MovieInfoDetail;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokContent;
import com.lanlevik.services.loklok.model.LokEpisode;
import com.lanlevik.services.moviehd.model.Film;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.action.ActivityHolder;
import app.action.ClickHandler;
import app.action.HistoryMenu;
import databinding.DetailedItemBinding;
import databinding.ItemMovieBinding;
import databinding.TitleItemBinding;
import app.callbacks.DispatchCallback;
import app.callbacks.DispatchListener;
import base.HostActivity;
import core.ViewBundle;
import app.movies.download.FragmentHolder;
import app.movies.download.PageCallback;
import app.handlers.TargetHolder;
import views.AppHolder;
import app.image.ImageUrlBuilder;
import imdb.GalleryViewHolder;
import ui.home.adapter.TitleMoreListViewHolder;
import ui.home.adapter.MovieViewHolder;
import ui.home.adapter.NoOpClickListener;
import ui.home.adapter.MovieInfoDetailAdapter;
import collections.ListUtils;
import app.listeners.MoviesHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lok.EpisodeViewHolder;
import app.movieinfo.GalleryFragmentHolder;
import app.movieinfo.TabFragmentHolder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row types by kind: 0 MainMovie, 1 History, 2 MovieServices, 3 SubtitleURL, 4 ImageGallery, 5
 * MovieInfoDetail, 6 Title, 7 LokEpisode, 8 LokContent, and 9 (or any value without its own case)
 * Film.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context for inflating rows, for Glide requests and for string lookups; the kind 7
     * constructor stores a LokViewMovies here without a null check.
     */
    public final HostActivity activity;
    /**
     * Raw list whose element type depends on kind. For the constructors that take a list, this is
     * the caller's object, so a change made on either side is seen by the other once the adapter
     * is notified.
     */
    public final List items;
    /**
     * Held as Object so one field can take any of the ten listener types; this class only stores
     * it, so its real type is known only from the constructor that set it.
     */
    public final Object listener;
    // Selects which item type this adapter binds
    public final int kind;

    /**
     * Kind 0: MainMovie rows, starting empty until appendItems or setItems adds entries.
     */
    public ContentAdapter(HostActivity activity, PageCallback listener) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Kind 1: History rows, which removeItem can drop one by one.
     */
    public ContentAdapter(HostActivity activity, HistoryMenu listener) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Kind 2: MovieServices rows showing name and description.
     */
    public ContentAdapter(HostActivity activity, ActivityHolder listener) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Kind 3: subtitle rows; the given list is used as the backing list, not copied.
     */
    public ContentAdapter(HostActivity activity, List list, FragmentHolder listener) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Kind 4: gallery thumbnails. Unlike kinds 3 and 5, list is not checked for null here, so a
     * null list only fails when the adapter first calls size() on it.
     */
    public ContentAdapter(HostActivity activity, ArrayList list, GalleryFragmentHolder listener) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Kind 5: sections that each hold a nested list of MovieInfoDetail entries.
     */
    public ContentAdapter(HostActivity activity, ArrayList list, TabFragmentHolder listener) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Kind 6: Title rows, filled later through appendItems or setItems.
     */
    public ContentAdapter(HostActivity activity, DispatchListener listener) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Kind 7: episode rows over the caller's list; activity must be a HostActivity for the
     * assignment to compile, and it is stored even when null.
     */
    public ContentAdapter(LokViewMovies activity, List list, MoviesHolder listener) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Kind 8: LokContent rows, filled later.
     */
    public ContentAdapter(HostActivity activity, DispatchCallback listener) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Kind 9: Film rows, which every switch reaches through its default branch.
     */
    public ContentAdapter(HostActivity activity, TargetHolder listener) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Adds entries at the end and sends one insertion event per entry, so a list of n entries
     * gives n separate notifications. Example: with 4 rows held, appending 2 films notifies
     * positions 4 and then 5. Kinds 3, 4, 5, 7 and 9 have no case of their own and go through the
     * Film branch. An empty list changes nothing.
     */
    public final void appendItems(List list) {
        switch (kind) {
            case 0:
            Intrinsics.checkNotNullParameter(list, "mainMovies");
            // The cast is unchecked; each element is cast to MainMovie only as the loop reads it,
            // so the list must hold only MainMovie entries.
            for (MainMovie entry4 : (List<MainMovie>) list) {
                // Read before add, so this is the index the new entry takes, which is the position
                // the insertion event must report.
                int index = items.size();
                items.add(entry4);
                notifyItemInserted(index);
            }
            return;
            case 1:
            Intrinsics.checkNotNullParameter(list, "histories");
            for (History entry3 : (List<History>) list) {
                int index = items.size();
                items.add(entry3);
                notifyItemInserted(index);
            }
            return;
            case 2:
            Intrinsics.checkNotNullParameter(list, "listServices");
            for (MovieServices entry6 : (List<MovieServices>) list) {
                int index = items.size();
                items.add(entry6);
                notifyItemInserted(index);
            }
            return;
            case 6:
            Intrinsics.checkNotNullParameter(list, "titles");
            for (Title entry5 : (List<Title>) list) {
                int index = items.size();
                items.add(entry5);
                notifyItemInserted(index);
            }
            return;
            case 8:
            Intrinsics.checkNotNullParameter(list, "listContent");
            for (LokContent entry2 : (List<LokContent>) list) {
                int index = items.size();
                items.add(entry2);
                notifyItemInserted(index);
            }
            return;
            default:
            Intrinsics.checkNotNullParameter(list, "listFilm");
            for (Film entry1 : (List<Film>) list) {
                int index = items.size();
                items.add(entry1);
                notifyItemInserted(index);
            }
            return;
        }
    }

    /**
     * Shows list as the whole content: its entries replace the current ones (nothing to copy when
     * list is the adapter's own list), then everything is rebound.
     */
    public final void setItems(List list) {
        // Clearing first and then copying from the same object would leave the list empty, which
        // is why the copy runs only for a different list.
        if (list != this.items) {
            this.items.clear();
            this.items.addAll(list);
        }
        // Runs even when list is the adapter's own list, so in-place edits the caller made to it
        // become visible.
        notifyDataSetChanged();
    }

    /**
     * Every branch does the same thing: empty the list and rebind everything. For kinds 3, 4, 5
     * and 7 this also empties the list the caller passed in.
     */
    public final void clearItems() {
        switch (kind) {
            case 0:
            this.items.clear();
            notifyDataSetChanged();
            return;
            case 1:
            this.items.clear();
            notifyDataSetChanged();
            return;
            case 2:
            this.items.clear();
            notifyDataSetChanged();
            return;
            case 6:
            this.items.clear();
            notifyDataSetChanged();
            return;
            case 8:
            this.items.clear();
            notifyDataSetChanged();
            return;
            default:
            this.items.clear();
            notifyDataSetChanged();
            return;
        }
    }

    /**
     * When one item or fewer remains, the whole list is cleared whatever position is given. An
     * out-of-range position is swallowed. Every row is then bound again, so the rows after the
     * removed one take their new positions.
     */
    public final void removeItem(int position) {
        // Both branches are identical. Example: with rows [A, B, C], removeItem(1) leaves [A, C],
        // and the full rebind moves C to position 1. With only [A], removeItem(7) still clears it,
        // because the size test comes before any index is used.
        switch (kind) {
            case 1:
            try {
                // An empty list also takes this path, since clearing an empty list raises nothing.
                if (items.size() <= 1) items.clear();
                else items.remove(position);
            } catch (Exception error) {
                // Ignore
            }
            notifyDataSetChanged();
            return;
            default:
            try {
                if (items.size() <= 1) items.clear();
                else items.remove(position);
            } catch (Exception error) {
                // Ignore
            }
            notifyDataSetChanged();
            return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the size of the backing list, so the row count is always the item
        // count.
        switch (kind) {
            case 0:
            return this.items.size();
            case 1:
            return this.items.size();
            case 2:
            return this.items.size();
            case 3:
            return this.items.size();
            case 4:
            return this.items.size();
            case 5:
            return this.items.size();
            case 6:
            return this.items.size();
            case 7:
            return this.items.size();
            case 8:
            return this.items.size();
            default:
            return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast in each case must match the class that onCreateViewHolder returns for
        // the same kind, or binding throws ClassCastException.
        switch (kind) {
            case 0:
            MovieViewHolder entry5 = (MovieViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry5, "holder");
            View root = entry5.root;
            // Only kind 0 wraps its binding in a catch. A failure here leaves the recycled row
            // showing what its previous binding set, and no error is raised.
            try {
                // Get main movie
                MainMovie mainMovie = (MainMovie) this.items.get(position);
                // Check movie year
                String title = mainMovie.getTitle();
                // Example: title "Dune" with year 2021 shows "Dune (2021)"; a year of 0 or less
                // leaves the title as it is.
                if (mainMovie.getYear() > 0) title += " (" + mainMovie.getYear() + ")";
                // Set data
                entry5.title.setText(title);
                // One drawable serves as both placeholder and error image, so a missing or failed
                // poster still shows the item's color.
                ColorDrawable placeholder = new ColorDrawable(mainMovie.getColor());
                com.bumptech.glide.Glide.with(activity)
                        .load(mainMovie.getPoster())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(entry5.poster);
                // Set listener
                root.setOnClickListener(new ClickHandler(1, this, mainMovie));
                root.setOnLongClickListener(new MovieLongClickListener(this, mainMovie));
            } catch (Exception error) {
                // Ignore
            }
            return;
            case 1:
            DetailedItemViewHolder entry1 = (DetailedItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry1, "holder");
            // No catch here: a position outside the list throws out of the bind.
            History history = (History) this.items.get(position);
            entry1.title.setText(history.getTitle());
            ColorDrawable placeholder = new ColorDrawable(history.getColor());
            com.bumptech.glide.Glide.with(activity)
                    .load(history.getPoster())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(entry1.poster);
            String serviceName = "";
            // A switch on a String throws NullPointerException when the uid is null; an unknown
            // uid leaves the services label empty.
            switch (history.getUid()) {
                case "loklok":
                    serviceName = activity.getString(R.string.loklok);
                    break;
                case "onebox":
                    serviceName = activity.getString(R.string.onebox);
                    break;
                case "movieboxpro":
                    serviceName = activity.getString(R.string.movieboxpro);
                    break;
                case "movieshd":
                    serviceName = activity.getString(R.string.moviehd);
                    break;
                default:
                    break;
            }
            entry1.services.setText(serviceName);
            // The position captured here is renewed when removeItem has the rows bound again.
            entry1.root.setOnClickListener(new ActionClickListener(this, history, position, 0));
            return;
            case 2:
            DescriptionViewHolder entry = (DescriptionViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry, "holder");
            MovieServices movieServices = (MovieServices) this.items.get(position);
            entry.title.setText(movieServices.getName());
            entry.description.setText(movieServices.getDescription());
            entry.root.setOnClickListener(new ClickHandler(2, this, movieServices));
            return;
            case 3:
            TitleViewHolder holder1 = (TitleViewHolder) holder;
            Intrinsics.checkNotNullParameter(holder1, "holder");
            SubtitleURL subtitleURL = (SubtitleURL) items.get(position);
            holder1.title.setText(subtitleURL.getLanguage());
            // Cleared first so a recycled row never keeps the previous file name before the new
            // one is worked out.
            holder1.titleSub.setText("");
            // Only the last path segment is shown. For example, a URL whose path ends in
            // "/subs/en.srt" shows "en.srt", and a URL with no path shows an empty label.
            Uri uri = Uri.parse(subtitleURL.getUrl());
            if (uri != null) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
            holder1.titleSub.setText(lastPathSegment);
            } else {
            holder1.titleSub.setText("");
            }
            } else {
            holder1.titleSub.setText("");
            }
            holder1.root.setOnClickListener(new ClickHandler(4, this, subtitleURL));
            return;
            case 4:
            GalleryViewHolder entry4 = (GalleryViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry4, "holder");
            ImageGallery imageGallery = (ImageGallery) this.items.get(position);
            ColorDrawable placeholder2 = new ColorDrawable(imageGallery.getColor());
            String url = imageGallery.getUrl();
            ShapeableImageView poster = entry4.poster;
            // Without a URL no request is made, and the thumbnail shows only the item's color.
            if (url != null) {
            int width = imageGallery.getWidth();
            int height = imageGallery.getHeight();
            // The builder is given only the target size. The source URL and its dimensions are
            // left in static fields of SharedCallbacks just before the builder is created, so
            // these writes stay ahead of build().
            SharedCallbacks.sourceImageUrl = url;
            SharedCallbacks.sourceImageWidth = width;
            SharedCallbacks.sourceImageHeight = height;
            ImageUrlBuilder urlBuilder = new ImageUrlBuilder();
            // Every gallery cell asks for a 100 by 100 image, whatever the source size.
            urlBuilder.setSize(100, 100);
            com.bumptech.glide.Glide.with(this.activity).load(urlBuilder.build()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder2).error(placeholder2).into(poster);
            } else {
            poster.setImageDrawable(placeholder2);
            }
            poster.setOnClickListener(new ClickHandler(6, this, imageGallery));
            return;
            case 5:
            TitleMoreListViewHolder holder2 = (TitleMoreListViewHolder) holder;
            Intrinsics.checkNotNullParameter(holder2, "holder");
            MovieInfoDetail item = (MovieInfoDetail) items.get(position);
            // GONE rather than INVISIBLE, so an untitled section takes up no space.
            boolean hasTitle = item.getTitle().length() > 0;
            MaterialTextView titleView = holder2.titleView;
            if (hasTitle) {
                titleView.setText(item.getTitle());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            boolean noList = item.getList().isEmpty();
            RecyclerView movview = holder2.recyclerView;
            if (noList) {
                movview.setVisibility(View.GONE);
            } else {
                List arrayList2 = item.getList();
                // Example: a section with 12 entries and maxList 5 binds only the first 5; maxList
                // 0 or less binds all 12.
                if (item.getMaxList() > 0) arrayList2 = ListUtils.toList(ListUtils.take(item.getList(), item.getMaxList()));
                // An orientation of 1 is vertical. A new layout manager and nested adapter are
                // made on every bind, so a recycled row never keeps another section's entries.
                movview.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                movview.setAdapter(new MovieInfoDetailAdapter(this.activity, arrayList2, item.getShowDesc(), false));
                movview.setVisibility(View.VISIBLE);
            }
            // True when nothing was cut off: either no limit is set, or the list fits within it.
            // With 12 entries and maxList 5 it is false.
            boolean noClpas = item.getMaxList() <= 0 || item.getList().size() <= item.getMaxList();
            // The more button is hidden only when nothing was cut off, descriptions are shown and
            // no collapsing is asked for; otherwise it stays visible and clickable.
            if (noClpas && item.getShowDesc() && !item.getNeedCollaps()) {
                // Replaces any handler a recycled row kept from an earlier section, even though
                // the view is hidden.
                holder2.moreView.setOnClickListener(new NoOpClickListener(0));
                holder2.moreView.setVisibility(View.GONE);
            } else {
                holder2.moreView.setOnClickListener(new ClickHandler(8, this, item));
                holder2.moreView.setVisibility(View.VISIBLE);
            }
            return;
            case 6:
            MovieViewHolder entry3 = (MovieViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry3, "holder");
            Title title2 = (Title) this.items.get(position);
            String year = "";
            // Any non-zero year is appended here, negative ones included, unlike kind 0, which
            // needs a year above 0.
            if (title2.getYear() != 0) year = " (" + title2.getYear() + ")";
            String title = title2.getTitle() + year;
            entry3.title.setText(title);
            ColorDrawable placeholder3 = new ColorDrawable(title2.getColor());
            ShapeableImageView poster3 = entry3.poster;
            // Stays null when the title has no image or the image has no URL, which is the signal
            // to fall back to the color placeholder.
            Object target = null;
            if (title2.getImage() != null) {
                Image image4 = title2.getImage();
                String url2 = image4.getUrl();
                if (url2 != null) {
                    RequestManager manager3 = com.bumptech.glide.Glide.with(this.activity);
                    Image image = title2.getImage();
                    Intrinsics.checkNotNull(image);
                    int width = image.getWidth();
                    Image image2 = title2.getImage();
                    Intrinsics.checkNotNull(image2);
                    int height = image2.getHeight();
                    SharedCallbacks.sourceImageUrl = url2;
                    SharedCallbacks.sourceImageWidth = width;
                    SharedCallbacks.sourceImageHeight = height;
                    ImageUrlBuilder builder3 = new ImageUrlBuilder();
                    // Requests a 240 by 355 poster built from the source URL and size stored just
                    // above.
                    builder3.setSize(240, 355);
                    target = manager3.load(builder3.build())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(placeholder3)
                            .error(placeholder3)
                            .into(poster3);
                }
            }
            // Glide's into() returns its target, so this runs only when no load was started.
            if (target == null) poster3.setImageDrawable(placeholder3);
            entry3.root.setOnClickListener(new ActionClickListener(this, title2, position, 1));
            return;
            case 7:
            EpisodeViewHolder entry7 = (EpisodeViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry7, "holder");
            LokEpisode lokEpisode = (LokEpisode) items.get(position);
            String name = lokEpisode.getName();
            // An unnamed episode falls back to its number, so episode 3 with an empty name shows
            // "Episode 3".
            if (name.length() == 0) name = "Episode " + lokEpisode.getEpNo();
            MaterialTextView title6 = entry7.title;
            title6.setText(name);
            // For kind 7 the title view is the row's root view itself, so the whole row takes the
            // click.
            title6.setOnClickListener(new ClickHandler(16, this, lokEpisode));
            return;
            case 8:
            MovieViewHolder entry6 = (MovieViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry6, "holder");
            LokContent lokContent = (LokContent) this.items.get(position);
            String lokTitle = lokContent.getTitle();
            // The name is used only when the title is empty; after that the year is preferred, and
            // releaseTime is appended as it is only when the year is 0 or less.
            if (lokTitle.length() == 0) lokTitle = lokContent.getName();
            if (lokContent.getYear() > 0) lokTitle = SharedHelpers.stringBuilder(lokTitle, " (").append(lokContent.getYear()).append(')').toString();
            else if (lokContent.getReleaseTime() > 0) lokTitle = SharedHelpers.stringBuilder(lokTitle, " (").append(lokContent.getReleaseTime()).append(')').toString();
            entry6.title.setText(lokTitle);
            ColorDrawable placeholder5 = new ColorDrawable(lokContent.getColor());
            String poster5 = lokContent.getPoster();
            // An empty poster falls back to the vertical cover URL; if both are empty, only the
            // color is shown.
            if (poster5.length() == 0) poster5 = lokContent.getCoverVerticalUrl();
            boolean hasPoster = poster5.length() > 0;
            ShapeableImageView poster4 = entry6.poster;
            // Decoded at 300 by 420 whatever the source size.
            if (hasPoster) com.bumptech.glide.Glide.with(activity).load(poster5).override(300, 420).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder5).error(placeholder5).into(poster4);
            else poster4.setImageDrawable(placeholder5);
            entry6.root.setOnClickListener(new ClickHandler(19, this, lokContent));
            return;
            default:
            // All of kinds 0 to 8 have cases, so this branch binds kind 9 and any other value.
            MovieViewHolder entry2 = (MovieViewHolder) holder;
            Intrinsics.checkNotNullParameter(entry2, "holder");
            Film film = (Film) items.get(position);
            entry2.title.setText(film.getTitle());
            ColorDrawable color = new ColorDrawable(film.getColor());
            String filePath = film.getPoster();
            ShapeableImageView shapeableImageView = entry2.poster;
            // An empty poster path skips Glide and shows the color drawable directly.
            int length = filePath.length();
            if (length > 0) com.bumptech.glide.Glide.with(this.activity).load(film.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(color).error(color).into(shapeableImageView);
            else shapeableImageView.setImageDrawable(color);
            entry2.root.setOnClickListener(new ClickHandler(24, this, film));
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is never read: every row of one adapter gets the same layout, chosen by kind.
        switch (kind) {
            case 0:
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Kinds 0, 6, 8 and 9 share this movie card layout and MovieViewHolder.
            ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
            return new MovieViewHolder(binding);
            case 1:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View rootView = LayoutInflater.from(activity).inflate(R.layout.adapter_movies_history, parent, false);
            // i always holds the id being looked up, so the exception names the first missing
            // child. For example, if poster is found but services is not, the message names the
            // services id.
            int i = R.id.poster;
            ShapeableImageView poster = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, rootView);
            if (poster != null) {
            i = R.id.services;
            MaterialTextView services = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.services, rootView);
            if (services != null) {
            i = R.id.title;
            MaterialTextView title = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, rootView);
            if (title != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) rootView;
            DetailedItemBinding binding2 = new DetailedItemBinding(root, poster, services, title, 0);
            return new DetailedItemViewHolder(binding2);
            }
            }
            }
            // Reached only when one of the three lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            case 2:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View rootView2 = LayoutInflater.from(activity).inflate(R.layout.adapter_page_services, parent, false);
            int i2 = R.id.desc;
            MaterialTextView desc = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.desc, rootView2);
            if (desc != null) {
            i2 = R.id.title;
            MaterialTextView title2 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, rootView2);
            if (title2 != null) {
            ConstraintLayout root2 = (ConstraintLayout) rootView2;
            TitleItemBinding binding3 = new TitleItemBinding(root2, desc, title2, 0);
            return new DescriptionViewHolder(binding3);
            }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i2)));
            case 3:
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Subtitle rows need a title view and a second line for the file name, both required.
            View rootView3 = LayoutInflater.from(activity).inflate(R.layout.adapter_watch_movies_subtitles, parent, false);
            int i3 = R.id.title;
            MaterialTextView title3 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, rootView3);
            if (title3 != null) {
            i3 = R.id.titlesub;
            MaterialTextView titlesub = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.titlesub, rootView3);
            if (titlesub != null) {
            ConstraintLayout root3 = (ConstraintLayout) rootView3;
            TitleItemBinding binding4 = new TitleItemBinding(root3, title3, titlesub, 1);
            return new TitleViewHolder(binding4);
            }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(i3)));
            case 4:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View rootView4 = LayoutInflater.from(activity).inflate(R.layout.imdb_adapter_gallery, parent, false);
            int i4 = R.id.poster;
            ShapeableImageView poster2 = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, rootView4);
            // Gallery cells need only the poster view.
            if (poster2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(i4)));
            }
            ConstraintLayout root4 = (ConstraintLayout) rootView4;
            return new GalleryViewHolder(new ViewBundle(26, root4, poster2));
            case 5:
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Section rows need the more button, the nested RecyclerView and the title, checked in
            // that order.
            View rootView5 = LayoutInflater.from(activity).inflate(R.layout.imdb_adapter_movie_info_detail, parent, false);
            int i5 = R.id.more;
            MaterialTextView more = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.more, rootView5);
            if (more != null) {
            i5 = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.recyclerView, rootView5);
            if (recyclerView != null) {
            i5 = R.id.title;
            MaterialTextView title4 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.title, rootView5);
            if (title4 != null) {
            ConstraintLayout root5 = (ConstraintLayout) rootView5;
            AppHolder binding5 = new AppHolder(root5, more, recyclerView, title4, 8);
            return new TitleMoreListViewHolder(binding5);
            }
            }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(i5)));
            case 6:
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemMovieBinding binding6 = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
            return new MovieViewHolder(binding6);
            case 7:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View rootView6 = LayoutInflater.from(activity).inflate(R.layout.lok_adapter_episode, parent, false);
            // The episode layout's root is itself the MaterialTextView, so the same view fills
            // both slots of the bundle and binding sets text and clicks on the root.
            if (rootView6 != null) {
            MaterialTextView rootView6x = (MaterialTextView) rootView6;
            return new EpisodeViewHolder(new ViewBundle(28, rootView6x, rootView6x));
            }
            throw new NullPointerException("rootView");
            case 8:
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemMovieBinding binding7 = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
            return new MovieViewHolder(binding7);
            default:
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemMovieBinding binding9 = ItemMovieBinding.inflate(LayoutInflater.from(activity), parent);
            return new MovieViewHolder(binding9);
        }
    }
}
