/*
 * Holds one tab reference under two field names, both set from the constructor argument, so either
 * field reaches the same object.
 */
package feed;

import app.galvovio.GalvoVioTab;

/**
 * The listener a Galvovio home tab hands to its StateHolder rows: it only carries the tab, which
 * the row clicks (movie tile, "view all") open their screens from. Also named
 * listing.ListingCallbacks and app.feed.FeedPresenter ({@code view} is the same tab).
 */
public final class FeedListener {
    public final GalvoVioTab fragment;
    public final GalvoVioTab view;

    public FeedListener(GalvoVioTab fragment) {
        this.fragment = fragment;
        this.view = fragment;
    }
}
