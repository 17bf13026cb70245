/*
 * Checks isFinishing before Glide.with binds the request to the activity's lifecycle; the caller's
 * options are applied unchanged.
 */
package images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import d7.AppHolder

/** Loads an image address into a view with Glide; nothing is loaded once the screen is closing. */
object ImageLoader {
    @JvmStatic
    fun load(init: AppHolder, url: String, view: ImageView, options: RequestOptions) {
        if (init.activity.isFinishing) {
            return
        }
        Glide.with(init.activity).load(url).apply(options).into(view)
    }
}
