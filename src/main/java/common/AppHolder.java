/*
 * Plain holder filled once by its constructor; gradient, poster and title are the same objects as
 * second, third and fourth under the names kind 9 uses, and getRoot and root() both return root.
 */
package common;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a small layout: its ConstraintLayout root and three child views, in layout order
 * (second, third, fourth). kind names the layout: 9 the IMDb trailer item (gradient, poster,
 * title), 10 the lock page (open button, info text, ads web view).
 */
public final class AppHolder {
    public final ConstraintLayout root;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public final View gradient;
    public final View poster;
    public final View title;

    /**
     * Nothing is checked: a null child stays null under both its names, and kind isn't matched
     * against the views.
     */
    public AppHolder(ConstraintLayout root, View second, View third, View fourth, int kind) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
        this.gradient = second;
        this.poster = third;
        this.title = fourth;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public final ConstraintLayout root() {
        return root;
    }
}
