/*
 * Reacts on a host screen when a configuration load ends, with the action code choosing which
 * screen the host is cast to. On failure it stops that screen's loading dialog, shows a
 * config-failed message and, for most screens, closes it. On success the splash screen checks its
 * database and the main page loads its first tab. The search, artist and title screens instead
 * build a signed JSON request from their Api URL template and pass the response to a per-screen
 * callback. The action code must match the host's real class, or the cast throws
 * ClassCastException.
 */
package app.action;

import android.webkit.WebSettings;
import android.view.View;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.SplashScreen;
import com.lanlevik.androidstreaming.movies.model.imdb.Api;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewArtis;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;

import java.net.URLEncoder;

import config.ConfigCallback;
import http.HttpClientConfig;
import http.JsonRequestBody;
import progress.LoadingDialog;
import network.RequestBuilder;
import network.RequestExecutor;
import app.imdb.support.ArtisLoadCallback;
import app.imdb.support.MovieResponseHandler;
import app.imdb.support.StringBuilderUtils;
import text.StringUtils;
import base.HostActivity;

public final class ImdbTask implements ConfigCallback {

    /**
     * Codes are 0 splash, 1 IMDb main page, 2 search, 3 artist and any other value the title view.
     * Both callbacks use the same mapping.
     */
    public final int action;
    public final HostActivity activity;

    @Override
    public final void onConfigFailed() {
        HostActivity host = this.activity;
        switch (this.action) {
            case 0: {
                SplashScreen screen = (SplashScreen) host;
                String message = screen.getString(R.string.imdb_config_failed);
                // The splash screen gets an error dialog with code 5 rather than a toast, and it
                // is not finished here.
                screen.showErrorDialog(5, message);
                break;
            }
            case 1: {
                ImdbMainPage page = (ImdbMainPage) host;
                LoadingDialog loading = page.loading;
                loading.stopLoading();
                String message = page.getString(R.string.imdb_config_failed);
                Toast.makeText(page, message, Toast.LENGTH_LONG).show();
                page.finish();
                break;
            }
            case 2: {
                ImdbSearchMovie search = (ImdbSearchMovie) host;
                LoadingDialog loading = search.loadingView;
                loading.stopLoading();
                String message = search.getString(R.string.imdb_config_failed);
                Toast.makeText(search, message, Toast.LENGTH_LONG).show();
                // Only this case and the splash case leave the screen open after a config failure.
                break;
            }
            case 3: {
                ImdbViewArtis artis = (ImdbViewArtis) host;
                LoadingDialog loading = artis.loading;
                loading.stopLoading();
                String message = artis.getString(R.string.imdb_config_failed);
                Toast.makeText(artis, message, Toast.LENGTH_LONG).show();
                artis.finish();
                break;
            }
            default: {
                ImdbViewMovies movies = (ImdbViewMovies) host;
                LoadingDialog loading = movies.loading;
                loading.stopLoading();
                String message = movies.getString(R.string.imdb_config_failed);
                Toast.makeText(movies, message, Toast.LENGTH_LONG).show();
                movies.finish();
            }
        }
    }

    @Override
    public final void loadResults() {
        // This fixed user agent is the fallback for cases 2, 3 and default, used when the WebView
        // default cannot be read.
        String userAgent = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
        HostActivity host = this.activity;
        switch (this.action) {
            case 0: {
                ((SplashScreen) host).checkDatabase(0);
                break;
            }
            case 1: {
                ((ImdbMainPage) host).loadTabContent(0);
                break;
            }
            case 2: {
                ImdbSearchMovie search = (ImdbSearchMovie) host;
                // Marks the search as running and starts the loading view before the request goes
                // out. This method never clears the flag.
                search.busy = true;
                search.loadingView.startLoading();
                String query = search.query;

                // URLEncoder uses form encoding, so a space becomes "+". If encoding throws, for
                // example on a null query, the raw query is kept.
                try {
                    query = URLEncoder.encode(query, "UTF-8");
                } catch (Exception e) {
                }

                // Turns form-encoded spaces into "%20", so "star wars" becomes "star+wars" and
                // then "star%20wars". A literal plus was already encoded as %2B, so it is not
                // affected. A null query stays null.
                String encoded = query != null ? StringUtils.replace(query, "+", "%20") : null;
                Api api = search.api;
                String searchMovie = api.getSearchMovie();
                // Fills the search template's single argument with the encoded query.
                String url = androidx.appcompat.widget.SharedHelpers.format(new Object[]{encoded}, 1, searchMovie, "format(format, *args)");
                RequestBuilder request = new RequestBuilder(url);
                // All three request cases build their client config with the same helper argument.
                HttpClientConfig config = androidx.appcompat.widget.SharedHelpers.clientConfig(25);
                request.client = new JsonRequestBody(config);

                try {
                    // Prefers the device's WebView user agent. The call can throw, and then the
                    // fixed string stays.
                    String userAgentString = WebSettings.getDefaultUserAgent(search);
                    if (userAgentString != null) {
                        userAgent = userAgentString;
                    }
                } catch (Exception e) {
                }

                request.userAgent = userAgent;
                // The signed headers are computed from the final URL, so the URL must not change
                // after this point. prepare runs only once the user agent and headers are set.
                request.addHeaders(com.bumptech.glide.ImdbHelpers.signedHeaders(search.initializer, url));
                request.prepare();
                RequestExecutor requestExecutor = new RequestExecutor(request);
                // The search response goes to ResponseDispatcher with code 2.
                requestExecutor.execute(new ResponseDispatcher(search, 2));
                break;
            }
            case 3: {
                ImdbViewArtis artis = (ImdbViewArtis) host;
                // The params begin with "param=nconst%3D", where %3D is a percent-encoded "=", and
                // appendAll adds the artist id and the name template list.
                StringBuilder builder = new StringBuilder("param=nconst%3D");
                String params = StringBuilderUtils.appendAll(builder, artis.artisId, "&template=name-all-filmography&template=name-awards&template=name-bio&template=name-interesting-jobs&template=name-known-for");
                Api api = artis.imdbApi;
                String templateCombiner = api.getTemplateCombiner();
                Object[] args = new Object[2];
                args[0] = artis.apiVersion;
                args[1] = params;
                // The template combiner takes two arguments in this order: the API version, then
                // the params string.
                String url = androidx.appcompat.widget.SharedHelpers.format(args, 2, templateCombiner, "format(format, *args)");
                RequestBuilder request = new RequestBuilder(url);
                HttpClientConfig config = androidx.appcompat.widget.SharedHelpers.clientConfig(25);
                request.client = new JsonRequestBody(config);

                try {
                    String userAgentString = WebSettings.getDefaultUserAgent(artis);
                    if (userAgentString != null) {
                        userAgent = userAgentString;
                    }
                } catch (Exception e) {
                }

                request.userAgent = userAgent;
                request.addHeaders(com.bumptech.glide.ImdbHelpers.signedHeaders(artis.appInitializer, url));
                request.prepare();
                RequestExecutor requestExecutor = new RequestExecutor(request);
                // The artist response goes to ArtisLoadCallback with code 1.
                requestExecutor.execute(new ArtisLoadCallback(artis, 1));
                break;
            }
            default: {
                ImdbViewMovies movies = (ImdbViewMovies) host;
                // Same build as the artist case, but keyed by the title's id with "tconst" and a
                // title template list.
                StringBuilder builder = new StringBuilder("param=tconst%3D");
                String params = StringBuilderUtils.appendAll(builder, movies.imdbId, "&template=list-more-like-this-skeleton&template=title-awards&template=title-box-office&template=title-details&template=title-filming-locations&template=title-parental-guide&template=title-plots&template=title-production-status&template=title-releases&template=title-reviews&template=title-sound-tracks&template=title-synopses&template=title-technical&template=title-versions&template=top-cast-skeleton&template=top-crew");
                Api api = movies.imdbApi;
                String templateCombiner = api.getTemplateCombiner();
                Object[] args = new Object[2];
                args[0] = movies.apiVersion;
                args[1] = params;
                String url = androidx.appcompat.widget.SharedHelpers.format(args, 2, templateCombiner, "format(format, *args)");
                RequestBuilder request = new RequestBuilder(url);
                HttpClientConfig config = androidx.appcompat.widget.SharedHelpers.clientConfig(25);
                request.client = new JsonRequestBody(config);

                try {
                    String userAgentString = WebSettings.getDefaultUserAgent(movies);
                    if (userAgentString != null) {
                        userAgent = userAgentString;
                    }
                } catch (Exception e) {
                }

                request.userAgent = userAgent;
                request.addHeaders(com.bumptech.glide.ImdbHelpers.signedHeaders(movies.initHelper, url));
                request.prepare();
                RequestExecutor requestExecutor = new RequestExecutor(request);
                // The title response goes to MovieResponseHandler with code 2.
                requestExecutor.execute(new MovieResponseHandler(movies, 2));
            }
        }
    }

    /**
     * The constructor takes the host first and the code second.
     */
    public ImdbTask(HostActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
