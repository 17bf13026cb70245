/*
 * Holds the media files of a local screen and picks the row layout from each file's fileType,
 * which is also the view type. Video rows fill only the poster and title; other rows fill only the
 * title and info line, and the holder's unused view is null. setItems replaces the list, addAll
 * appends to it and clear empties it, each with its matching change notice.
 */
package adapters

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import d7.AppHolder
import databinding.ItemMovieBinding
import java.io.File

/**
 * The rows of the local file screens: a video (fileType 0) as a poster cell with a frame of the
 * file, a subtitle (fileType 1) as a title line over its folder and size. A tap and a long press go
 * to the listener.
 */
class FileListAdapter(val init: AppHolder, private val listener: ItemListener) :
    RecyclerView.Adapter<FileListAdapter.Holder>() {

    interface ItemListener {
        fun onItemClick(item: MediaFile)
        fun onItemLongClick(item: MediaFile)
    }

    /**
     * poster is set only for view type 0 and info only for other types; binding skips whichever
     * one is null.
     */
    class Holder(view: View, val poster: ImageView?, val title: TextView, val info: TextView?) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<MediaFile>()

    fun clear() {
        /**
         * The count is read before clearing because the removed range must cover the rows that
         * existed: with 12 items, rows 0 to 11 are removed.
         */
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun setItems(list: List<MediaFile>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addAll(list: List<MediaFile>) {
        // New rows start at the old size: with 20 items, adding 10 inserts rows 20 to 29.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].fileType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 0 gets the poster cell; any other fileType value, not just 1, gets the subtitle
        // row.
        if (viewType == 0) {
            val binding = ItemMovieBinding.inflate(inflater, parent)
            return Holder(binding.root, binding.poster, binding.title, null)
        }
        val view = inflater.inflate(R.layout.adapter_watch_movies_subtitles, parent, false)
        return Holder(view, null, view.findViewById(R.id.title), view.findViewById(R.id.titlesub))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.info?.text = File(item.path).parent + " \u2022 " + Formatter.formatShortFileSize(init.context, item.size)
        holder.poster?.let {
            // The item's color fills the poster background while the frame loads, or when no frame
            // is drawn.
            it.setBackgroundColor(item.color.toInt())
            // No Glide load is started for an activity that is finishing; the background color is
            // all the row shows.
            if (!init.activity.isFinishing) {
                Glide.with(init.activity).load(File(item.path)).into(it)
            }
        }
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick(item)
            true
        }
    }
}
