/*
 * Click handler on the MovieHD detail screen. It asks the app's ad manager to show an ad and hands
 * it a MovieDetailAction built from the detail and the activity. Type 0 passes true and uses the
 * constructor that takes the detail first. Every other type passes false and uses the constructor
 * that takes the activity first.
 */
package app.handlers;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.model.Detail;

import d7.AppHolder;

public final class MovieHDDetailClickListener implements View.OnClickListener {

    public final int type;

    public final MovieHDViewMovie activity;

    public final Detail detail;

    public MovieHDDetailClickListener(MovieHDViewMovie movieHDViewMovie, Detail detail, int type) {
        this.type = type;
        this.activity = movieHDViewMovie;
        this.detail = detail;
    }

    public final void onClick(View view) {
        int type = this.type;
        Detail detail = this.detail;
        MovieHDViewMovie movieHDViewMovie = this.activity;
        switch (type) {
            case 0:
                int flag = MovieHDViewMovie.DEFAULT_FLAG;
                // The ad manager is reached through the App object held by the activity's
                // AppHolder.
                AppHolder appHolder = movieHDViewMovie.initializer;
                ((App) appHolder.app).getAdManager().showAd(movieHDViewMovie, true, new MovieDetailAction(detail, movieHDViewMovie));
                return;
            default:
                int flag2 = MovieHDViewMovie.DEFAULT_FLAG;
                AppHolder appHolder2 = movieHDViewMovie.initializer;
                ((App) appHolder2.app).getAdManager().showAd(movieHDViewMovie, false, new MovieDetailAction(movieHDViewMovie, detail));
                return;
        }
    }
}
