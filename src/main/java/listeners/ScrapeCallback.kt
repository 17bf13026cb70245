/*
 * Writes into Ref holders shared with the screen, so the screen can read html and response again
 * after this callback returns.
 */
package listeners

import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle
import com.lanlevik.services.subscene.utility.HtmlListener
import kotlin.jvm.internal.Ref
import org.jsoup.Jsoup

/**
 * The answer of the subtitle screen's page scrape (kind 1, the only one it starts): the HTML of
 * the page's subtitles table is kept in html, its rows in response, and the screen reads the rows
 * one by one. A page that failed gives no rows, so the screen shows its "not available" notice.
 */
class ScrapeCallback(
    private val activity: SubsceneViewSubtitle,
    private val html: Ref.ObjectRef<String>,
    private val response: Ref.ObjectRef<Any?>,
    private val kind: Int
) : HtmlListener {
    override fun onResult(content: String?, error: String?) {
        // Null content becomes an empty string, which Jsoup parses into a document with no tr
        // rows.
        html.element = content ?: ""
        // select("tr") matches every table row in the document, header rows included.
        val rows = Jsoup.parse(html.element).select("tr")
        response.element = rows
        activity.parseSubtitleRows(rows, SubsceneViewSubtitle.INITIAL_INDEX)
    }
}
