/*
 * Wraps the activity's decor view and the activity in a new TaskHelper on every call and applies
 * the cutout mode through that helper's static method.
 */
package app.stream;

import app.ui.TaskHelper;

import base.HostActivity;

/**
 * The main page's step once its views are laid out: the window takes the app's display-cutout
 * mode through the app's own window helper, as the splash screen does when it resets its UI.
 */
public final class ScreenLayoutHandler {

    public final void handle(HostActivity activity) {
        TaskHelper helper = new TaskHelper(activity.getWindow().getDecorView(), activity);
        TaskHelper.applyCutoutMode(helper);
    }
}
