/*
 * Holds only the tab fragment, so that click handling in the rows can reach it.
 */
package moviehd;

import moviehdhome.ListHost;

/**
 * The listener a MovieHD home tab hands to its StateHolder rows: it carries the tab, from which
 * the tile and "view all" clicks open their screens (ClickHandler kinds 23 and 25).
 */
public final class MovieClickListener {
    public final ListHost fragment;

    public MovieClickListener(ListHost fragment) {
        this.fragment = fragment;
    }
}
