/*
 * Holds one final reference to a main page and adds no behaviour of its own.
 */
package app.moviebox.callbacks;

import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;

public final class PageHolder {
    public final MovieBoxProMainPage page;

    public PageHolder(MovieBoxProMainPage movieBoxProMainPage) {
        this.page = movieBoxProMainPage;
    }
}
