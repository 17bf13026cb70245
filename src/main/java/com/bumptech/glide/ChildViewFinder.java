/*
 * Gives Glide the one RequestOptions instance it was constructed with, and offers a static lookup
 * of a view by id below a layout root.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;

/**
 * Finding a child view (findChildViewById), and the factory Glide asks for its default request options: it hands
 * back the options it was built with.
 */
public final class ChildViewFinder implements Glide.RequestOptionsFactory {

    private final RequestOptions options;

    public ChildViewFinder(RequestOptions options) {
        this.options = options;
    }

    @Override
    public final RequestOptions build() {
        // Every call returns the same instance, so options changed on it later apply to all
        // requests built from it.
        return this.options;
    }

    /**
     * The view with the given id among the descendants of root's children, or null when there is
     * none (root itself is not matched, as a binding looks only inside its layout).
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById also checks the child itself. Children are tried in order, and the
            // first match wins.
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
