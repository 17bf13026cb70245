/*
 * Shows a list of episode entries in a RecyclerView, with an optional trailing button entry that
 * asks for more. Callers append data through addItems, which stores each TBTv in items and
 * notifies the exact inserted position. The layout type of each entry then drives getItemViewType,
 * which picks the view holder in onCreateViewHolder and the binding branch in onBindViewHolder.
 * Type 0 entries become title rows with their own click listener, and type 1 entries become the
 * more button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler2;
import app.callbacks.DispatchCallback;
import app.callbacks.GalvoVioClickListener;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.galvovio.model.TBTv;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.EpisodeMoreBinding;
import app.movie.ui.EpisodeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import databinding.EpisodeTitleBinding;
import base.HostActivity;

public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HostActivity activity;
    /**
     * Backing list shared by every adapter method; positions in it are the adapter positions
     * RecyclerView asks about.
     */
    public final ArrayList<TBTv> items = new ArrayList<>();
    public final EpisodeListener listener;

    public EpisodeAdapter(HostActivity appCompatActivity, DispatchCallback dispatchCallback) {
        this.activity = appCompatActivity;
        this.listener = dispatchCallback;
    }

    /**
     * Appends without clearing, so earlier entries stay. Example: on an empty adapter, two
     * episodes with hasMore true give items [e1, e2, more], with inserts notified at positions 0,
     * 1 and 2.
     */
    public final void addItems(List listTBTv, boolean hasMore) {
        Iterator iterator = listTBTv.iterator();
        while (iterator.hasNext()) {
            TBTv tBTv = (TBTv) iterator.next();
            int n2 = this.items.size();
            this.items.add(tBTv);
            // Notifying after each add keeps the reported position equal to the index the entry
            // was stored at.
            this.notifyItemInserted(n2);
        }
        if (hasMore) {
            // trailing entry shown as the "more episodes" button
            int n = this.items.size();
            TBTv more = new TBTv();
            more.setLayoutType(1);
            this.items.add(more);
            this.notifyItemInserted(n);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // Returns the stored layout type directly, so the RecyclerView view type equals the TBTv
        // layout type: 0 for a title row, 1 for the more button.
        return this.items.get(n).getLayoutType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        TBTv tBTv = this.items.get(n);
        int layoutType = tBTv.getLayoutType();
        // Layout types other than 0 and 1 bind nothing.
        if (layoutType != 0) {
            if (layoutType == 1) {
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                // The listener is set on every bind because holders are reused across entries.
                moreViewHolder.moreButton.setOnClickListener(new ClickHandler2(this, 19));
            }
        } else {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            String title = tBTv.getTitle();
            titleViewHolder.title.setText(title);
            // Binding the current TBTv into the listener makes a click refer to the entry shown at
            // bind time, not to one a recycled row showed earlier.
            titleViewHolder.root.setOnClickListener(new GalvoVioClickListener(1, this, tBTv));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        HostActivity activity = this.activity;
        RecyclerView.ViewHolder holder;
        // Only view type 0 inflates the title layout; any other view type, including 1, inflates
        // the more-button layout.
        if (n == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.galvovio_adapter_episode, viewGroup, false);
            MaterialTextView title = (MaterialTextView) com.bumptech.glide.ScreenHelpers.findChildViewById(com.unity3d.ads.R.id.title, view);
            // findChildViewById gives null when the layout lacks the view; failing here with the
            // resource name stops a holder from being built around a missing view.
            if (title == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(com.unity3d.ads.R.id.title)));
            }
            ConstraintLayout layout = (ConstraintLayout) view;
            EpisodeTitleBinding binding = new EpisodeTitleBinding(29, layout, title);
            holder = new TitleViewHolder(binding);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.galvovio_adapter_episode_more, viewGroup, false);
            MaterialButton button = (MaterialButton) com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.btnMoreEp, view);
            if (button == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnMoreEp)));
            }
            ConstraintLayout layout = (ConstraintLayout) view;
            EpisodeMoreBinding binding = new EpisodeMoreBinding(layout, button, 1);
            holder = new MoreViewHolder(binding);
        }
        return holder;
    }
}
