/*
 * Click listener for the main page whose constructor index picks the page to load: index 0 loads
 * page 1, and any other index loads page 2.
 */
package app.moviebox.callbacks;

import android.view.View;

import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;

import runtime.Checks;

public final class MainPageClickListener implements View.OnClickListener {
    public final int index;
    public final MovieBoxProMainPage page;

    public MainPageClickListener(MovieBoxProMainPage movieBoxProMainPage, int i) {
        this.index = i;
        this.page = movieBoxProMainPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MovieBoxProMainPage movieBoxProMainPage = this.page;
        switch (i) {
            case 0:
                // The page is checked for null before every load.
                Checks.checkNotNullParameter(movieBoxProMainPage, "this$0");
                movieBoxProMainPage.loadPage(1);
                return;
            // Any index other than 0 lands here, so 1 or 7 alike call loadPage(2).
            default:
                Checks.checkNotNullParameter(movieBoxProMainPage, "this$0");
                movieBoxProMainPage.loadPage(2);
                return;
        }
    }
}
