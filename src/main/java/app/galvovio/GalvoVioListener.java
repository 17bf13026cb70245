/*
 * A single callback per season request, handed an untyped list of episodes.
 */
package app.galvovio;

import java.util.List;

/**
 * Receives the episodes of one GalvoVio season once they are loaded (an empty list when the
 * request failed).
 */
public interface GalvoVioListener {
    void onListLoaded(List<?> list);
}
