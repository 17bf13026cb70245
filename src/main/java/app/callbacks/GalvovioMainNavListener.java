/*
 * Closes the main page or opens GalvoVioPages with one of four page configs taken from the
 * client's config. The chosen config is serialized with the holder's Gson and passed as the "page"
 * extra. Each opening branch needs both init and tbUtils set, and throws
 * UninitializedPropertyAccessException if either is null. GalvovioMainClickListener builds this
 * class with modes 1 to 4.
 */
package app.callbacks;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;
import com.google.gson.Gson;

import d7.AppHolder;

import app.galvovio.GalvoVioClient;

import kotlin.jvm.internal.Intrinsics;

import app.ads.Action;

import v6.TransitionOptions;

/** Navigation actions of the main page; {@code mode} selects the target page. */
public final class GalvovioMainNavListener implements Action {
    public final GalvovioMainPage page;
    /**
     * 0 closes the page, 1 to 3 pick a config, and any other value, including the 4 sent by the
     * click listener, picks the anime TV config.
     */
    public final int mode;

    public GalvovioMainNavListener(GalvovioMainPage page, int mode) {
        // Mode 0 closes the page; modes 1 to 3 and the default open GalvoVioPages with a different
        // page config.
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void run() {
        GalvovioMainPage page = this.page;
        switch (mode) {
            // Closes with the slide-back pair, the reverse of the opening animation used below.
            case 0:
                page.finish();
                page.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 1:
                {
                    // Each branch builds its own intent, so extras from one mode never leak into
                    // another.
                    Intent intent = new Intent(page, GalvoVioPages.class);
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    Gson gson = (Gson) holder.gson;
                    // The client's config supplies the page object; it is checked only after the
                    // holder.
                    GalvoVioClient tbUtils = page.tbUtils;
                    if (tbUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                        throw null;
                    }

                    // The page config is passed as JSON under "page"; GalvoVioPages has to parse it
                    // back with a matching type.
                    intent.putExtra("page", gson.toJson(tbUtils.config.getPageMovies()));
                    // Opens with the forward pair of animations, from right and to left.
                    page.startActivity(intent, TransitionOptions.customAnimation(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            case 2:
                {
                    Intent intent = new Intent(page, GalvoVioPages.class);
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    Gson gson = (Gson) holder.gson;
                    GalvoVioClient tbUtils = page.tbUtils;
                    if (tbUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                        throw null;
                    }

                    // TV show config, same steps as the movies branch.
                    intent.putExtra("page", gson.toJson(tbUtils.config.getPageTVShow()));
                    page.startActivity(intent, TransitionOptions.customAnimation(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            case 3:
                {
                    Intent intent = new Intent(page, GalvoVioPages.class);
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    Gson gson = (Gson) holder.gson;
                    GalvoVioClient tbUtils = page.tbUtils;
                    if (tbUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                        throw null;
                    }

                    // Anime movies config.
                    intent.putExtra("page", gson.toJson(tbUtils.config.getPageAnimeMovies()));
                    page.startActivity(intent, TransitionOptions.customAnimation(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            // Every value other than 0 to 3 lands here.
            default:
                {
                    Intent intent = new Intent(page, GalvoVioPages.class);
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    Gson gson = (Gson) holder.gson;
                    GalvoVioClient tbUtils = page.tbUtils;
                    if (tbUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                        throw null;
                    }

                    // Anime TV config.
                    intent.putExtra("page", gson.toJson(tbUtils.config.getPageAnimeTV()));
                    page.startActivity(intent, TransitionOptions.customAnimation(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
        }
    }
}
