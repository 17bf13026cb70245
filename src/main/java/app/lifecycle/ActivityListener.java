/*
 * Callbacks for activity start and resume, each given the Activity concerned.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityListener {
    void onStarted(Activity activity);
    void onResumed(Activity activity);
}
