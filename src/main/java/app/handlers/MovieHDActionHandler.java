/*
 * Receives a string result through AuthListener for one of four MovieHD activities, chosen by the
 * type given at construction. handleResult stores the string on the activity and continues that
 * screen's work: it reloads the list from page 1, refreshes a search, posts a detail request, or
 * fills the watch screen's chapter list. showAuthError stops the loading dialog, shows the auth
 * error toast and finishes the activity. Each case casts the activity without a check, and any
 * type other than 0 to 2 is treated as the watch screen.
 */
package app.handlers;

import android.webkit.WebSettings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import adapter.content.ContentAdapter;

import androidx.appcompat.widget.SharedHelpers;
import androidx.emoji2.text.ServiceSettings;

import auth.AuthListener;

import databinding.ListBinding;

import app.action.ResponseDispatcher;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;
import com.lanlevik.services.moviehd.model.Detail;
import com.lanlevik.services.moviehd.model.MHDConfig;

import androidx.appcompat.app.AppCompatActivity;

import progress.LoadingDialog;

import java.util.ArrayList;

import l1.h_2;

import d7.AppHolder;

import http.HttpClientConfig;
import w9.HttpClient;

public final class MovieHDActionHandler implements AuthListener {

    // Selects which MovieHD screen this handler serves.
    public final int type;

    public final AppCompatActivity activity;

    public MovieHDActionHandler(AppCompatActivity hostActivity, int type) {
        this.type = type;
        this.activity = hostActivity;
    }

    public final void handleResult(final String str) {
        // Set to 1 when the search screen's query is null or empty.
        int empty = 0;
        switch (this.type) {
            case 0:
                final MovieHDMovieList movieHDMovieList = (MovieHDMovieList) this.activity;
                movieHDMovieList.query = str;
                // While a request is in flight, only the query is updated. Otherwise the page
                // resets to 1 and the adapter is cleared, so loadMovies starts again from the
                // first page with an empty list.
                if (!movieHDMovieList.requesting) {
                    movieHDMovieList.page = 1;
                    ContentAdapter contentAdapter = movieHDMovieList.adapter;
                    contentAdapter.clearItems();
                    movieHDMovieList.loadMovies();
                }
                return;
            case 1:
                final MovieHDSearchMovie movieHDSearchMovie = (MovieHDSearchMovie) this.activity;
                // The result is stored in keyword, but the check below reads query, which this
                // case does not set.
                movieHDSearchMovie.keyword = str;
                String str2 = movieHDSearchMovie.query;
                if (str2 == null || str2.length() == 0) {
                    empty = 1;
                }
                if (empty == 0) {
                    MovieHDSearchMovie.refreshSearch(movieHDSearchMovie);
                    return;
                }
                // With no query there is nothing to search, so only the loading dialog is stopped.
                LoadingDialog loadingDialog = movieHDSearchMovie.loading;
                loadingDialog.stopLoading();
                return;
            case 2:
                final MovieHDViewMovie movieHDViewMovie = (MovieHDViewMovie) this.activity;
                movieHDViewMovie.label = str;
                // Builds the detail request from the MHD config: the URL, an HttpClient from
                // clientConfig(25), a user agent, optional headers, a content type, and a body
                // filled from the post-detail template.
                String urlDetail = ((MHDConfig) movieHDViewMovie.config.movieHdConfig).getUrlDetail();
                h_2 requestBuilder = new h_2(urlDetail);
                HttpClientConfig clientSettings = SharedHelpers.clientConfig(25);
                requestBuilder.j = new HttpClient(clientSettings);
                String userAgent;
                // A null result and any exception both fall back to the same fixed browser
                // user-agent string.
                try {
                    userAgent = WebSettings.getDefaultUserAgent(movieHDViewMovie);
                    if (userAgent == null) {
                        userAgent = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                    }
                } catch (Exception e) {
                    userAgent = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                }
                requestBuilder.k = userAgent;
                // Headers are added only when the config has at least one.
                if (!((MHDConfig) movieHDViewMovie.config.movieHdConfig).getHeaders().isEmpty()) {
                    requestBuilder.b(((MHDConfig) movieHDViewMovie.config.movieHdConfig).getHeaders());
                }
                requestBuilder.l = ((MHDConfig) movieHDViewMovie.config.movieHdConfig).getContentType();
                ServiceSettings utils = movieHDViewMovie.config;
                // The template gets the label just stored and the movie id; the remaining
                // arguments are fixed values.
                requestBuilder.c = utils.fillTemplate(((MHDConfig) utils.movieHdConfig).getPostDetail(), movieHDViewMovie.label, movieHDViewMovie.movieId, 0, null, null, 0, 1, -1);
                // The response is handled by a ResponseDispatcher of type 10 bound to the detail
                // activity.
                SharedHelpers.request(requestBuilder, requestBuilder).f(new ResponseDispatcher(movieHDViewMovie, 10));
                return;
            default:
                final MovieHDWatch movieHDWatch = (MovieHDWatch) this.activity;
                // Watch case: stores the result, stops loading, titles the toolbar from the detail
                // and lists the chapter titles.
                movieHDWatch.query = str;
                LoadingDialog loadingDialog2 = movieHDWatch.loadingController;
                loadingDialog2.stopLoading();
                ListBinding listBinding = movieHDWatch.binding;
                Detail detail = movieHDWatch.detail;
                String title = detail.getTitle();
                listBinding.toolbar.setTitle(title);
                ArrayList arrayList = new ArrayList();
                Detail detail2 = movieHDWatch.detail;
                // Titles keep the order getChapters returns, so list positions match chapter
                // positions.
                for (Chapter chapter : detail2.getChapters()) {
                    arrayList.add(chapter.getTitle());
                }
                final ListBinding listBinding2 = movieHDWatch.binding;
                ArrayAdapter arrayAdapter = new ArrayAdapter(movieHDWatch, 17367043, arrayList);
                ListView listView = listBinding2.listView;
                listView.setAdapter(arrayAdapter);
                // Clicks go to a WatchItemClickListener of type 0 bound to this activity.
                listView.setOnItemClickListener(new WatchItemClickListener(movieHDWatch, 0));
                return;
        }
    }

    /**
     * Every branch stops the loading dialog before the toast and finish, so no spinner stays up on
     * a closing screen.
     */
    public final void showAuthError() {
        int type = this.type;
        AppCompatActivity hostActivity = this.activity;
        switch (type) {
            case 0:
                MovieHDMovieList movieHDMovieList = (MovieHDMovieList) hostActivity;
                LoadingDialog loadingDialog = movieHDMovieList.loading;
                loadingDialog.stopLoading();
                String string = movieHDMovieList.getString(R.string.moviehd_auth_error);
                Toast.makeText(movieHDMovieList, string, Toast.LENGTH_LONG).show();
                movieHDMovieList.finish();
                return;
            case 1:
                MovieHDSearchMovie movieHDSearchMovie = (MovieHDSearchMovie) hostActivity;
                LoadingDialog loadingDialog2 = movieHDSearchMovie.loading;
                loadingDialog2.stopLoading();
                AppHolder appHolder = movieHDSearchMovie.init;
                // The search screen shows its toast on the activity held by its AppHolder rather
                // than on itself.
                AppCompatActivity context = (AppCompatActivity) appHolder.activity;
                String string1 = movieHDSearchMovie.getString(R.string.moviehd_auth_error);
                Toast.makeText(context, string1, Toast.LENGTH_LONG).show();
                movieHDSearchMovie.finish();
                return;
            case 2:
                MovieHDViewMovie movieHDViewMovie = (MovieHDViewMovie) hostActivity;
                LoadingDialog loadingDialog3 = movieHDViewMovie.loadingIndicator;
                loadingDialog3.stopLoading();
                String string2 = movieHDViewMovie.getString(R.string.moviehd_auth_error);
                Toast.makeText(movieHDViewMovie, string2, Toast.LENGTH_LONG).show();
                movieHDViewMovie.finish();
                return;
            default:
                MovieHDWatch movieHDWatch = (MovieHDWatch) hostActivity;
                LoadingDialog loadingDialog4 = movieHDWatch.loadingController;
                loadingDialog4.stopLoading();
                String string3 = movieHDWatch.getString(R.string.moviehd_auth_error);
                Toast.makeText(movieHDWatch, string3, Toast.LENGTH_LONG).show();
                movieHDWatch.finish();
                return;
        }
    }
}
