/*
 * Holds the views of one inflated IMDb list item by position rather than by meaning, so code that
 * reads third, fourth or fifth must check kind first; this AppHolder is a different class from
 * d7.AppHolder.
 */
package views;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of an IMDb list item: its ConstraintLayout root and three child views, in the order
 * the adapter finds them (third, fourth, fifth). kind names the layout: 7 a title item (poster,
 * table, title), 8 a titled list (more, list, title).
 */
public final class AppHolder {
    public final ConstraintLayout root;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int kind;

    public AppHolder(ConstraintLayout root, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
