/*
 * Holds the captcha dialog layout's three views as fields, so callers need no id lookups of their
 * own. The private constructor leaves inflate as the only way to build one: it inflates the layout
 * without a parent, checks that both child views exist, and hands back the binding whose root the
 * caller places in its dialog.
 */
package com.lanlevik.androidstreaming.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout dialog_recaptcha: the captcha WebView and its progress indicator. */
public final class DialogRecaptchaBinding {
    public final ConstraintLayout root;
    public final WebView webViewLayout;
    public final CircularProgressIndicator progressCircular;

    private DialogRecaptchaBinding(ConstraintLayout root, WebView webViewLayout, CircularProgressIndicator progressCircular) {
        this.root = root;
        this.webViewLayout = webViewLayout;
        this.progressCircular = progressCircular;
    }


    /**
     * The layout is inflated with no parent and is not attached, so the caller must attach root
     * itself. The layout's top view must be a ConstraintLayout, or the cast in the return throws
     * ClassCastException.
     */
    public static DialogRecaptchaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_recaptcha, null, false);
        WebView webView = view.findViewById(R.id.webViewLayout);
        // A missing child view fails here, naming its resource id, rather than failing later at
        // its first use.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.webViewLayout));
        }
        CircularProgressIndicator progress = view.findViewById(R.id.progressCircular);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progressCircular));
        }
        return new DialogRecaptchaBinding((ConstraintLayout) view, webView, progress);
    }
}
