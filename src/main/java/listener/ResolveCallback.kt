/*
 * Implementers act on the whole resolved list in a single onResolved call.
 */
package listener

import com.lanlevik.androidstreaming.movies.modal.main.Stream

/** Receives, on the main thread, every stream the Drive resolver found once its last source is done. */
interface ResolveCallback {
    fun onResolved(streams: List<Stream>)
}
