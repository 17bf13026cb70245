/*
 * Turns a click on the main page into a navigation request that goes through the app's ad manager.
 * The action code given to the constructor picks the branch. Every branch reads the page's
 * appHolder, casts its app to App and gives the ad manager a MainPageNavigator whose own code is
 * one higher than the action. So 0 leads to LokSearchMovie, and 1, 2 and any other value lead to
 * LokMovieList with pageType 1, 2 or 3. The listener never navigates by itself: the move happens
 * only when the ad manager calls run on that navigator.
 */
package app.listeners;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.loklok.activity.LokMainPage;

import d7.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0, 1 and 2, including negative ones,
     * takes the default branch.
     */
    public final int action;
    public final LokMainPage page;

    public MainPageClickListener(LokMainPage lokMainPage, int action) {
        this.action = action;
        this.page = lokMainPage;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LokMainPage lokMainPage = this.page;
                int code = LokMainPage.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokMainPage, "this$0");
                AppHolder appHolder = lokMainPage.appHolder;
                // appHolder is read as a lateinit property. While it is still null, the Kotlin
                // intrinsic throws UninitializedPropertyAccessException naming init, so the throw
                // null after it is never reached and no navigator is built.
                if (appHolder != null) {
                    ((App) appHolder.app).getAdManager().show(lokMainPage, false, new MainPageNavigator(lokMainPage, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 1:
                LokMainPage lokMainPage2 = this.page;
                int code2 = LokMainPage.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokMainPage2, "this$0");
                AppHolder appHolder2 = lokMainPage2.appHolder;
                if (appHolder2 != null) {
                    ((App) appHolder2.app).getAdManager().show(lokMainPage2, false, new MainPageNavigator(lokMainPage2, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            case 2:
                LokMainPage lokMainPage3 = this.page;
                int code3 = LokMainPage.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokMainPage3, "this$0");
                AppHolder appHolder3 = lokMainPage3.appHolder;
                if (appHolder3 != null) {
                    ((App) appHolder3.app).getAdManager().show(lokMainPage3, false, new MainPageNavigator(lokMainPage3, 3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            // The default branch passes navigator code 4, which MainPageNavigator also handles in
            // its default branch, so this click opens LokMovieList with pageType 3.
            default:
                LokMainPage lokMainPage4 = this.page;
                int code4 = LokMainPage.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokMainPage4, "this$0");
                AppHolder appHolder4 = lokMainPage4.appHolder;
                if (appHolder4 != null) {
                    ((App) appHolder4.app).getAdManager().show(lokMainPage4, false, new MainPageNavigator(lokMainPage4, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
        }
    }
}
