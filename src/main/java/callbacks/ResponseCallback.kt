/*
 * Receives the answer to ChdSvrViewMovie's detail request and turns it into the screen's data. The
 * body is parsed into ChdSvrData, stored on the screen and bound. Any network error or unreadable
 * body hides the loader and shows the unavailable-stream toast.
 */
package callbacks

import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.ResponseListener
import com.peldevex.chdsvr.activity.ChdSvrViewMovie
import com.peldevex.chdsvr.modal.ChdSvrData
import okhttp3.Response

/** The backend's answer to ChdSvrViewMovie's detail request (action 14): the full ChdSvrData, then shown. */
class ResponseCallback(private val movie: ChdSvrViewMovie) : OkHttpResponseListener, ResponseListener {
    override fun onResponse(response: Response) {
        AppUtils.handleResponse(response, this, movie)
    }

    override fun onError(anError: ANError) {
        onFailure(anError.errorCode)
    }

    override fun onSuccess(text: String) {
        movie.loading.hide()
        // Gson throws on malformed JSON and returns null for an empty body, so both end in
        // onFailure(0), and onFailure does not read that code.
        val data = try {
            movie.init.gson.fromJson(text, ChdSvrData::class.java)
        } catch (e: Exception) {
            null
        }
        if (data == null) {
            onFailure(0)
            return
        }
        // bindMovie receives the screen and not the data, so the field is set before it is called.
        movie.chdSvrData = data
        ChdSvrViewMovie.bindMovie(movie)
    }

    override fun onFailure(code: Int) {
        movie.loading.hide()
        AppUtils.showToast(movie, movie.getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
    }
}
