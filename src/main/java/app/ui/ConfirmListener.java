/*
 * Two-way answer callback; neither method takes arguments or returns a value.
 */
package app.ui;

/**
 * The answer to a confirmation dialog: run() when the user confirms, onCancel() when the user
 * declines or dismisses it.
 */
public interface ConfirmListener {
    void run();

    void onCancel();
}
