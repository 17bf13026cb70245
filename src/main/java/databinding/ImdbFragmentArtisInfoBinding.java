/*
 * Holds typed references to the views of an artist info tab, all filled in one pass by inflate()
 * and then read through the public final fields. inflate() builds the view tree, adds its root to
 * the given parent only if asked, and looks up every child by id before the constructor runs. A
 * binding built that way therefore has every field set. getRoot() hands the NestedScrollView root
 * to whatever hosts the tab.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.imdb_fragment_artis_info (an artist's info tab), filled by inflate().
 */
public final class ImdbFragmentArtisInfoBinding {
    public final NestedScrollView root;
    public final MaterialTextView knownForTitle;
    public final MaterialTextView miniBio;
    public final ShapeableImageView poster;
    public final WebView pvtBanner;
    public final RecyclerView recycleViewKnownFor;
    public final RecyclerView recyclerViewDetail;
    public final TableLayout tabLayout;
    public final MaterialTextView title;
    public final ShapeableImageView videoTrailer;
    /**
     * Kept as a plain View, so inflate() passes its lookup without a cast and any view type under
     * that id is accepted.
     */
    public final View videoTrailerGradien;
    public final MaterialTextView videoTrailerType;

    /**
     * Parameters match by position only. knownForTitle, miniBio and title share a type, as do
     * poster and videoTrailer, and the two RecyclerViews, so swapping any of them still compiles
     * but binds the wrong view.
     */
    public ImdbFragmentArtisInfoBinding(NestedScrollView root, MaterialTextView knownForTitle, MaterialTextView miniBio,
                                        ShapeableImageView poster, WebView pvtBanner, RecyclerView recycleViewKnownFor,
                                        RecyclerView recyclerViewDetail, TableLayout tabLayout, MaterialTextView title,
                                        ShapeableImageView videoTrailer, View videoTrailerGradien,
                                        MaterialTextView videoTrailerType) {
        this.root = root;
        this.knownForTitle = knownForTitle;
        this.miniBio = miniBio;
        this.poster = poster;
        this.pvtBanner = pvtBanner;
        this.recycleViewKnownFor = recycleViewKnownFor;
        this.recyclerViewDetail = recyclerViewDetail;
        this.tabLayout = tabLayout;
        this.title = title;
        this.videoTrailer = videoTrailer;
        this.videoTrailerGradien = videoTrailerGradien;
        this.videoTrailerType = videoTrailerType;
    }

    public final NestedScrollView getRoot() {
        return this.root;
    }

    /**
     * Inflates the layout into the fragment's container; a missing view is reported by its id
     * name.
     */
    public static ImdbFragmentArtisInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params and the inflater
        // returns the layout's own root rather than the parent; attaching happens separately
        // below.
        View view = inflater.inflate(R.layout.imdb_fragment_artis_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's top view must be a NestedScrollView or this cast throws ClassCastException;
        // the Views.require arguments are then evaluated left to right in the order listed.
        return new ImdbFragmentArtisInfoBinding((NestedScrollView) view,
                (MaterialTextView) Views.require(view, R.id.knownForTitle),
                (MaterialTextView) Views.require(view, R.id.miniBio),
                (ShapeableImageView) Views.require(view, R.id.poster),
                (WebView) Views.require(view, R.id.pvtBanner),
                (RecyclerView) Views.require(view, R.id.recycleViewKnownFor),
                (RecyclerView) Views.require(view, R.id.recyclerViewDetail),
                (TableLayout) Views.require(view, R.id.tabLayout),
                (MaterialTextView) Views.require(view, R.id.title),
                (ShapeableImageView) Views.require(view, R.id.videoTrailer),
                Views.require(view, R.id.videoTrailerGradien),
                (MaterialTextView) Views.require(view, R.id.videoTrailerType));
    }
}
