/*
 * Keeps the AppHolder, and on each load call makes a new LoadingDialog from it to fill the given
 * WebView. The loader holds no other state.
 */
package com.lanlevik.androidstreaming.movies.utility;

import android.webkit.WebView;

import d7.AppHolder;
import progress.LoadingDialog;

/** Fills a screen's private-banner WebView with the configured banner page (see LoadingDialog.loadBanner). */
public final class BannerAdLoader {
    private final AppHolder holder;

    public BannerAdLoader(AppHolder holder) {
        this.holder = holder;
    }

    public void load(WebView webView) {
        new LoadingDialog(holder).loadBanner(webView);
    }
}
