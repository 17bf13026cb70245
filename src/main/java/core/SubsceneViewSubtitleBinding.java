/*
 * Binding that inflates the layout itself and resolves every child in the constructor through
 * find, so a layout lacking any of these ids fails at inflate time, naming the first missing one
 * in field order.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout subscene_view_subtitle: the root and the views the subtitle screen uses. */
public final class SubsceneViewSubtitleBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout constraintLayoutTop;
    public final ShapeableImageView poster;
    public final MaterialTextView title;
    public final MaterialButton btnImdb;
    public final ConstraintLayout constraintLayout;
    public final MaterialTextView tvLang;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressCircular;
    public final RelativeLayout adView;

    private SubsceneViewSubtitleBinding(View view) {
        // The cast requires the layout's top element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        this.root = (ConstraintLayout) view;
        this.toolbar = find(view, R.id.toolbar);
        this.constraintLayoutTop = find(view, R.id.constraintLayoutTop);
        this.poster = find(view, R.id.poster);
        this.title = find(view, R.id.title);
        this.btnImdb = find(view, R.id.btnImdb);
        this.constraintLayout = find(view, R.id.constraintLayout);
        this.tvLang = find(view, R.id.tvLang);
        this.recyclerView = find(view, R.id.recyclerView);
        this.progressCircular = find(view, R.id.progressCircular);
        this.adView = find(view, R.id.adView);
    }

    public static SubsceneViewSubtitleBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout_ attributes on the root element are not applied.
        return new SubsceneViewSubtitleBinding(inflater.inflate(R.layout.subscene_view_subtitle, null, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's name rather than its number, so the message says
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
