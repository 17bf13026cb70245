/*
 * Holds a single final reference to a PageServices activity, set once when the holder is built.
 */
package app.action;

import com.lanlevik.androidstreaming.movies.activity.PageServices;

public final class ActivityHolder {
    public final PageServices activity;

    public ActivityHolder(PageServices activity) {
        this.activity = activity;
    }
}
