/*
 * Holds a host activity and an integer type for a TaskCallback; the code here only stores the two
 * values.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import feed.TaskCallback;

public final class MovieHDTaskHandler implements TaskCallback {

    public final int type;

    public final AppCompatActivity activity;

    public MovieHDTaskHandler(AppCompatActivity hostActivity, int type) {
        this.type = type;
        this.activity = hostActivity;
    }
}
