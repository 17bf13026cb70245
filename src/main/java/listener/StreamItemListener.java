/*
 * selected stays -1 until a click stores its position; overrides that skip super leave it
 * unchanged.
 */
package listener;

import com.lanlevik.androidstreaming.movies.model.main.KeyValue;

/**
 * Row clicks of a {@link adapter.ChapterAdapter}. By default a click only marks the row as the
 * chosen one (the adapter highlights it); a screen overrides onItemClick to act on it.
 */
public abstract class StreamItemListener {
    public int selected = -1;

    public void onItemClick(KeyValue item, int position) {
        selected = position;
    }
}
