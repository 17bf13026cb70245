/*
 * When invoked as a coroutine body, it parses the stored link into a Uri and asks the main page to
 * start an ACTION_VIEW intent for it. It produces nothing beyond Unit.
 */
package fetchers

import android.content.Intent
import android.net.Uri
import com.lanlevik.androidstreaming.movies.activity.MainPage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the main page starts for a notification that carries only a link: the link is
 * opened outside the app (ACTION_VIEW), as NotifManager does for the same notification.
 */
class EpisodeFetcher(
    val page: MainPage,
    val url: String,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        page.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
