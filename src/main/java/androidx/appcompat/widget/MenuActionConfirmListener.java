/*
 * With run() given by default, an implementer need only write onMenuAction and the inherited
 * onCancel.
 */
package androidx.appcompat.widget;

import app.ui.ConfirmListener;

/**
 * The app's confirm-dialog callback (merged name): the confirm button reaches onMenuAction(),
 * a decline or dismissal reaches onCancel().
 */
public interface MenuActionConfirmListener extends ConfirmListener {
    void onMenuAction();

    @Override
    default void run() {
        onMenuAction();
    }
}
