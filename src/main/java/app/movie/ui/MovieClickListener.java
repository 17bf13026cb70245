/*
 * Click listener tied to one MovieListAdapter and one movie; on a click it passes the movie to the
 * adapter's callback through onTitleClick. The type field picks a switch branch, and both branches
 * run the same steps.
 */
package app.movie.ui;

import android.view.View;

import androidx.recyclerview.widget.MergedCallback;

import com.lanlevik.services.movieboxpro.model.MovieSimple;

import b1.Intrinsics;

public final class MovieClickListener implements View.OnClickListener {
    public final MovieListAdapter host;
    public final MovieSimple movie;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MovieListAdapter host = this.host;
                MovieSimple movie = this.movie;

                Intrinsics.e(host, "this$0");
                Intrinsics.e(movie, "$movieSimple");

                // callback is held as an Object and cast to MergedCallback; when it is null the
                // click does nothing.
                Object source = host.callback;
                if (source != null) {
                    ((MergedCallback) source).onTitleClick(movie);
                }
                break;
            default:
                MovieListAdapter host2 = this.host;
                MovieSimple movie2 = this.movie;

                Intrinsics.e(host2, "this$0");
                Intrinsics.e(movie2, "$movieSimple");

                Object source2 = host2.callback;
                if (source2 != null) {
                    ((MergedCallback) source2).onTitleClick(movie2);
                }
                break;
        }
    }

    /**
     * type is used only to pick the switch branch in onClick.
     */
    public MovieClickListener(MovieListAdapter host, MovieSimple movie, int type) {
        this.type = type;
        this.host = host;
        this.movie = movie;
    }
}
