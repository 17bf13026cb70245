/*
 * Binds one poster through Glide tied to the activity, so the load follows the screen's lifecycle;
 * on the early return the colour is set directly.
 */
package com.peldevex.fenlavik.activity

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import d7.AppHolder
import image.ImageOptions

/**
 * Loads a title's poster into the view, the title's colour standing in while it loads or when it
 * fails; nothing is loaded for an empty address or once the screen is closing.
 */
fun AppHolder.bindPoster(url: String, view: ImageView, color: Int) {
    // activity must be an AppCompatActivity; any other type makes this cast throw.
    val host = activity as AppCompatActivity
    if (url.isEmpty() || host.isFinishing) {
        view.setImageDrawable(ColorDrawable(color))
        return
    }
    Glide.with(host)
        .load(url)
        .apply(ImageOptions.DEFAULT)
        .placeholder(ColorDrawable(color))
        .error(ColorDrawable(color))
        .into(view)
}
