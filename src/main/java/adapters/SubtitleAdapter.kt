/*
 * Keeps its own list of subtitles, which grows with addAll and is emptied with clear. Each change
 * sends the matching range notice rather than a full refresh. Every row uses the same layout, so
 * there is one view type.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.services.subscene.model.Subtitle
import d7.AppHolder
import listeners.SubtitleClickCallback

/** The subtitle screen's rows: a subtitle's title over its uploader and note; a tap goes to the callback. */
class SubtitleAdapter(val init: AppHolder, private val callback: SubtitleClickCallback) :
    RecyclerView.Adapter<SubtitleAdapter.Holder>() {

    class Holder(view: View, val title: TextView, val info: TextView) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<Subtitle>()

    fun clear() {
        /**
         * Counted before clearing so that the removed range spans every row that was shown.
         */
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun addAll(list: List<Subtitle>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_watch_movies_subtitles, parent, false)
        return Holder(view, view.findViewById(R.id.title), view.findViewById(R.id.titlesub))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // Only non-empty parts are joined. Owner "ana" with an empty note gives "ana", both parts
        // give "ana • note", and neither gives an empty line.
        holder.info.text = listOf(item.owner, item.desc).filter { it.isNotEmpty() }.joinToString(" \u2022 ")
        holder.itemView.setOnClickListener { callback.onSubtitleClick(item) }
    }
}
