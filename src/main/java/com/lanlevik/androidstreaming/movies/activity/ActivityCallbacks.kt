/*
 * Adds the callback with the activity as its lifecycle owner. The callback is active only while
 * the activity is started and is removed when the activity is destroyed.
 */
package com.lanlevik.androidstreaming.movies.activity

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Registers a screen's back-press callback with its dispatcher, for as long as the screen lives.
 */
object ActivityCallbacks {
    @JvmStatic
    fun register(activity: ComponentActivity, callback: OnBackPressedCallback) {
        activity.onBackPressedDispatcher.addCallback(activity, callback)
    }
}
