/*
 * Carries one inflated row layout as two view references plus an int tag, all final, so an adapter
 * reads them directly after construction.
 */
package core;

import android.view.View;

/**
 * A two-view item binding: the inflated root and the one child an adapter row needs. kind names
 * the layout it wraps: 26 the IMDb gallery image (root and poster), 28 the LokLok episode (the text
 * view is both root and title).
 */
public final class ViewBundle {
    public final int kind;
    public final View root;
    public final View child;

    /**
     * No checks are made: root and child may be the same view object, and either may be null.
     */
    public ViewBundle(int kind, View root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    public final View getRoot() {
        return this.root;
    }
}
