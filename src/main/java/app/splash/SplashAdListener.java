/*
 * Continues the splash screen when the preceding setup step reports done, by running the
 * activity's checkToken on the main thread whatever thread calls run.
 */
package app.splash;

import com.lanlevik.androidstreaming.movies.activity.SplashScreen;

import app.ads.Runnable_Step;

/**
 * The splash screen's next step once the ad SDKs are set up: it goes on to the IMDb token check
 * (then the databases and the main page), on the main thread.
 */
public final class SplashAdListener implements Runnable_Step {
    public final SplashScreen activity;

    public SplashAdListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashScreen activity = this.activity;
        // runOnUiThread runs checkToken at once when already on the main thread, and posts it
        // otherwise.
        activity.runOnUiThread(activity::checkToken);
    }
}
