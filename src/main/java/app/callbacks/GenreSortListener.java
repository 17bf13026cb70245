/*
 * Handles a selection from a list on a GalvoVioPages screen: isGenre decides whether position
 * indexes the page's genres or its sort orders. The chosen KeyValue replaces the current genre or
 * sort order, and resetList runs after either change.
 */
package app.callbacks;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;

import app.ui.ItemSelectListener;

public final class GenreSortListener implements ItemSelectListener {

    public final boolean isGenre;
    public final GalvoVioPages pages;

    public GenreSortListener(GalvoVioPages pages, boolean isGenre) {
        this.isGenre = isGenre;
        this.pages = pages;
    }

    @Override
    public final void onItemSelected(int position) {
        if (isGenre) {
            pages.currentGenre = (KeyValue) pages.page.getGenres().get(position);
        } else {
            pages.currentSortOrder = (KeyValue) pages.page.getSortOrders().get(position);
        }

        pages.resetList();
    }
}
