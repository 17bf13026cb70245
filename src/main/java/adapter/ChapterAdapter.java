/*
 * Shows a title's chapters as single-text rows and reports taps to a StreamItemListener. The
 * selected row is not kept here. Binding reads listener.selected to mark the activated row. A tap
 * lets the listener change that value, then redraws the old and new rows.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.main.KeyValue;

import java.util.ArrayList;
import java.util.List;

import d7.AppHolder;
import listener.StreamItemListener;

/** One text row per video (chapter) of a title: its value (its key when the value is empty). */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.Holder> {
    private final AppHolder init;
    private final StreamItemListener listener;
    private final List<KeyValue> items = new ArrayList<>();

    public ChapterAdapter(AppHolder init, StreamItemListener listener) {
        this.init = init;
        this.listener = listener;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until setItems is called again.
     */
    public void setItems(List<KeyValue> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(init.context).inflate(R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        KeyValue item = items.get(position);
        holder.text.setText(item.getValue().isEmpty() ? item.getKey() : item.getValue());
        holder.itemView.setActivated(position == listener.selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so a row that moved since
            // binding still reports its current item. A row being removed gives NO_POSITION and is
            // ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // Read before onItemClick, which may change selected. A negative value means nothing
            // was selected, so there is no old row to redraw.
            int previous = listener.selected;
            listener.onItemClick(items.get(at), at);
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(at);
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
