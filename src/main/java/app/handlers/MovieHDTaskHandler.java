package app.handlers;

import d.p_2;

import feed.TaskCallback;

/**
 * Only stores the activity and a type. No callback methods are written in this class.
 */
public final class MovieHDTaskHandler implements TaskCallback {

    public final int type;

    public final p_2 activity;

    public MovieHDTaskHandler(p_2 hostActivity, int type) {
        this.type = type;
        this.activity = hostActivity;
    }
}
