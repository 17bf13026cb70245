/*
 * Backs a RecyclerView of ChdSvr streams. addItems appends a page and tells the view only about
 * the new range. onBindViewHolder sets each row's text and click handler, and the listener
 * receives the adapter's live list.
 */
package x3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.peldevex.chdsvr.modal.ChdSvrStream;

import java.util.ArrayList;
import java.util.List;

import d7.AppHolder;
import zb.StreamItemListener;

/**
 * The ChdSvr stream list (pages are appended): one text row per stream, its title, with season
 * and episode when it has them ("Title S1 E2"). A tap hands the list and the position on.
 */
public final class ChdSvrStreamAdapter extends RecyclerView.Adapter<ChdSvrStreamAdapter.Holder> {
    private final AppHolder init;
    private final StreamItemListener listener;
    private final List<ChdSvrStream> items = new ArrayList<>();

    public ChdSvrStreamAdapter(AppHolder init, StreamItemListener listener) {
        this.init = init;
        this.listener = listener;
    }

    public void addItems(List<ChdSvrStream> list) {
        int start = items.size();
        items.addAll(list);
        // Only the appended rows are announced, so rows already on screen are not rebound: with 20
        // items, adding 10 notifies positions 20 to 29.
        notifyItemRangeInserted(start, list.size());
    }

    public List<ChdSvrStream> getItems() {
        // Returns the live list, not a copy, so later addItems calls change what a caller holds.
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(init.context).inflate(R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChdSvrStream stream = items.get(position);
        String text = stream.getTitle();
        // Either number above 0 adds both: season 1 with episode 0 shows "Title S1 E0", and both
        // at 0 leave the bare title.
        if (stream.getSeason() > 0 || stream.getEpisode() > 0) {
            text = text + " S" + stream.getSeason() + " E" + stream.getEpisode();
        }
        holder.text.setText(text);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, because the row's position can change after binding; NO_POSITION
            // skips the click.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(items, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}
