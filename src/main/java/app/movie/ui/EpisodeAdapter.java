/*
 * Feeds a RecyclerView from one growing list of episodes, where each item's layout type doubles as
 * its view type. Type 0 draws an episode row with a thumbnail, a title and a multi-line
 * description, and type 1 draws a single "more" button. addEpisodes appends items one at a time
 * with an insertion notice for each, then can append a placeholder Episode marked as type 1.
 * getItemViewType passes that type to onCreateViewHolder, which inflates and checks the matching
 * layout, and onBindViewHolder casts the holder back by the same type.
 */
package app.movie.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import base.HostActivity;

import app.action.ClickHandler;
import app.action.ClickHandler2;
import app.callbacks.DispatchCallback;

import b1.Intrinsics;

import databinding.MoreButtonBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final HostActivity activity;
    public final EpisodeListener listener;
    /**
     * Backing list for every position; it holds real episodes and "more" placeholders alike, and
     * no code in this class removes items from it.
     */
    public final ArrayList<Episode> episodes;

    public EpisodeAdapter(HostActivity activity, DispatchCallback episodeListener) {
        Intrinsics.e(activity, "activity");
        this.activity = activity;
        this.listener = episodeListener;
        this.episodes = new ArrayList<>();
    }

    /**
     * Items are added at the end, so each insertion position is the list size before the add.
     * Example: with 5 items and 2 new episodes, positions 5 and 6 are notified, and a placeholder,
     * if requested, goes to position 7.
     */
    public final void addEpisodes(List list, boolean hasMore) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Episode episode = (Episode) iterator.next();
            int size = this.episodes.size();
            this.episodes.add(episode);
            notifyItemInserted(size);
        }
        if (hasMore) {
            // Thêm một mục giả cho nút "xem thêm"
            int size2 = this.episodes.size();
            // The placeholder carries only layout type 1, and onBindViewHolder reads nothing else
            // from it.
            Episode episode2 = new Episode();
            episode2.setLayoutType(1);
            this.episodes.add(episode2);
            notifyItemInserted(size2);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.e(holder, "holder");
        Episode episode = (Episode) this.episodes.get(i);
        int layoutType = episode.getLayoutType();

        // Type 0 expects an EpisodeViewHolder; the cast holds because onCreateViewHolder built the
        // holder for the same type.
        if (layoutType == 0) {
            EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
            // The small thumbnail is used when it is non-empty; otherwise the full thumbnail is
            // used.
            String thumbs = episode.getThumbs();
            if (episode.getThumbsMin().length() > 0) {
                thumbs = episode.getThumbsMin();
            }

            // The episode's color is used as the loading placeholder, as the error image, and as
            // the whole image when there is no thumbnail URL.
            ColorDrawable colorDrawable = new ColorDrawable(episode.getColor());
            if (thumbs.length() > 0) {
                com.bumptech.glide.Glide.with(this.activity).load(thumbs).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(colorDrawable).error(colorDrawable).into(episodeViewHolder.poster);
            } else {
                episodeViewHolder.poster.setImageDrawable(colorDrawable);
            }

            episodeViewHolder.title.setText(episode.getTitle());
            // Example: episode 3 with empty release text and runtime 45 gives "Episode 3" and then
            // "45 minutes" on the next line. Empty release text and a runtime of zero each leave
            // out their line.
            String description = "Episode " + episode.getEpisode();
            if (episode.getReleased().length() > 0) {
                description = description + "\n" + episode.getReleased();
            }
            if (episode.getRuntime() > 0) {
                description = description + "\n" + episode.getRuntime() + " minutes";
            }

            episodeViewHolder.description.setText(description);
            episodeViewHolder.root.setOnClickListener(new ClickHandler(20, this, episode));

        } else if (layoutType == 1) {
            // The 'more' button's click is handled with this adapter alone, with no episode
            // attached; any layout type other than 0 or 1 binds nothing.
            MoreEpisodesViewHolder moreEpisodesViewHolder = (MoreEpisodesViewHolder) holder;
            ClickHandler2 moreListener = new ClickHandler2(this, 11);
            moreEpisodesViewHolder.moreButton.setOnClickListener(moreListener);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.e(parent, "parent");
        HostActivity hostActivity = this.activity;

        // View type 0 inflates the episode row; every other type falls through to the "more"
        // layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(hostActivity).inflate(R.layout.movieboxpro_adapter_episode, parent, false);
            // i2 tracks the id being checked, so the exception names the first required view that
            // is missing.
            int i2 = R.id.desc;
            MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.desc, inflate);
            if (materialTextView != null) {
                i2 = R.id.layoutInfo;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.layoutInfo, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.poster;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.poster, inflate);
                    if (shapeableImageView != null) {
                        i2 = com.unity3d.ads.R.id.title;
                        MaterialTextView materialTextView3 = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(com.unity3d.ads.R.id.title, inflate);
                        if (materialTextView3 != null) {
                            // The binding takes the views in the order desc, layoutInfo, poster,
                            // title, and EpisodeViewHolder reads them back by those positions.
                            androidx.fragment.app.FourViewBinding binding = new androidx.fragment.app.FourViewBinding((ConstraintLayout) inflate, materialTextView, constraintLayout, shapeableImageView, materialTextView3, 4);
                            return new EpisodeViewHolder(binding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }

        View inflate2 = LayoutInflater.from(hostActivity).inflate(R.layout.movieboxpro_adapter_episode_more, parent, false);
        int i3 = R.id.btnMoreEp;
        MaterialButton materialButton = (MaterialButton) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.btnMoreEp, inflate2);
        if (materialButton != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
            MoreButtonBinding binding = new MoreButtonBinding(constraintLayout2, materialButton, 0);
            return new MoreEpisodesViewHolder(binding);
        }
        // Thrown when the inflated "more" layout has no btnMoreEp view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The stored layout type is returned directly, so it must match the branches in
        // onCreateViewHolder and onBindViewHolder.
        return ((Episode) this.episodes.get(i)).getLayoutType();
    }
}
