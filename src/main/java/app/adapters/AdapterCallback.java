/*
 * Lets an adapter ask the screen that holds it to close, without knowing that screen's type.
 */
package app.adapters;

/**
 * Closes the list screen an adapter belongs to, with the back slide transition.
 */
public interface AdapterCallback {
    void closeWithTransition();
}
