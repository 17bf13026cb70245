/*
 * Holds one ImdbViewImageGallery reference, set at construction and never changed afterward.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;

public final class GalleryHolder {
    public final ImdbViewImageGallery gallery;

    public GalleryHolder(ImdbViewImageGallery imdbViewImageGallery) {
        this.gallery = imdbViewImageGallery;
    }
}
