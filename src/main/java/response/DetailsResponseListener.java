/*
 * Handles a details answer in two stages. The body is first parsed into FenlavikMovies with the
 * screen's Gson. The same raw body then goes to the plugin script runner, whose answer is parsed
 * into PluginResult before the screen is bound. A failure in the first stage goes to onError,
 * which hides the loading view and shows the unavailable toast.
 */
package response;

import com.androidnetworking.error.ANError;
import android.widget.Toast;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.utility.AppUtils;
import com.peldevex.fenlavik.activity.FenlavikViewMovies;
import com.peldevex.fenlavik.modal.FenlavikMovies;
import com.plugin.modal.PluginResult;

/**
 * The Fenlavik title details answer: the title is read from it, and the service's plugin
 * (script1 of its plugin.db row) turns the same answer into the title's sources and streams;
 * then the screen shows both.
 */
public final class DetailsResponseListener implements ParsedRequestListener<String> {
    private final FenlavikViewMovies movies;

    public DetailsResponseListener(FenlavikViewMovies movies) {
        this.movies = movies;
    }

    @Override
    public void onResponse(String body) {
        FenlavikMovies info;
        try {
            info = movies.init.gson.fromJson(body, FenlavikMovies.class);
        } catch (RuntimeException e) {
            info = null;
        }
        // Gson also returns null for an empty body, so that case takes the error path too, with no
        // ANError passed.
        if (info == null) {
            onError(null);
            return;
        }
        // The lambda below can only capture a final variable, so info is copied here.
        final FenlavikMovies movieInfo = info;
        String uid = movies.getUid();
        // When the plugin row has no host, the script is given "about:blank" in its place.
        String host = movies.configLoader.pluginDB.getValue(uid, "host");
        movies.configLoader.runScript(body, uid, "script1", 2,
                host == null || host.isEmpty() ? "about:blank" : host, result -> {
                    // A null or empty script result also parses to null; either way an empty
                    // PluginResult is bound, so bindMovieDetails never receives null.
                    PluginResult pluginResult = null;
                    try {
                        pluginResult = movies.init.gson.fromJson(result, PluginResult.class);
                    } catch (RuntimeException ignored) {
                        // no plugin answer: the title shows without streams
                    }
                    // Loading is hidden before binding, just as onError hides it on the failure
                    // path.
                    movies.loading.hide();
                    FenlavikViewMovies.bindMovieDetails(movies, movieInfo,
                            pluginResult != null ? pluginResult : new PluginResult());
                });
    }

    @Override
    public void onError(ANError anError) {
        movies.loading.hide();
        AppUtils.showToast(movies, movies.getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG);
    }
}
