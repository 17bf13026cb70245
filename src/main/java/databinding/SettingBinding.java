/*
 * Gives the settings screen typed fields for its toolbar, loading indicator, app name text, update
 * button, device id text, five row layouts, the share link text and three image views. inflate()
 * inflates the layout with no parent, casts the root to ConstraintLayout and resolves each child
 * through Views.require, in the same order as the constructor's parameters. A missing id throws
 * before the constructor runs, so no field of a built binding is null. The fields are final, so
 * each one points to the same view for the binding's whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.setting (the settings screen), filled by inflate().
 */
public final class SettingBinding {
    /**
     * The view returned by the inflater, cast to ConstraintLayout. getRoot() hands out this same
     * object.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final CircularProgressIndicator loading;
    public final MaterialTextView appName;
    public final MaterialButton btnUpdate;
    public final MaterialTextView deviceID;
    public final ConstraintLayout layoutUid;
    public final ConstraintLayout layoutClearDB;
    public final ConstraintLayout layoutClearThumb;
    public final ConstraintLayout layoutFAQ;
    public final ConstraintLayout layoutShareApp;
    public final MaterialTextView shareLink;
    public final ShapeableImageView shareIcon;
    public final ShapeableImageView qrLink;
    public final ShapeableImageView adImage;

    public SettingBinding(ConstraintLayout root, MaterialToolbar toolbar, CircularProgressIndicator loading,
                          MaterialTextView appName, MaterialButton btnUpdate, MaterialTextView deviceID,
                          ConstraintLayout layoutUid, ConstraintLayout layoutClearDB, ConstraintLayout layoutClearThumb,
                          ConstraintLayout layoutFAQ, ConstraintLayout layoutShareApp, MaterialTextView shareLink,
                          ShapeableImageView shareIcon, ShapeableImageView qrLink, ShapeableImageView adImage) {
        this.root = root;
        this.toolbar = toolbar;
        this.loading = loading;
        this.appName = appName;
        this.btnUpdate = btnUpdate;
        this.deviceID = deviceID;
        this.layoutUid = layoutUid;
        this.layoutClearDB = layoutClearDB;
        this.layoutClearThumb = layoutClearThumb;
        this.layoutFAQ = layoutFAQ;
        this.layoutShareApp = layoutShareApp;
        this.shareLink = shareLink;
        this.shareIcon = shareIcon;
        this.qrLink = qrLink;
        this.adImage = adImage;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates the layout without a parent; a view the screen needs that is missing is reported by
     * its id name.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached and its layout_ attributes unapplied until the
        // caller attaches it. The cast below fails with ClassCastException if the layout's top tag
        // is not a ConstraintLayout.
        View view = inflater.inflate(R.layout.setting, null, false);
        // Java evaluates the arguments left to right, so Views.require runs once per view in this
        // order and the first missing id in the list is the one the error names. The five
        // ConstraintLayout rows share a type, so a swap among them would compile and bind the
        // wrong row.
        return new SettingBinding((ConstraintLayout) view,
                (MaterialToolbar) Views.require(view, R.id.toolbar),
                (CircularProgressIndicator) Views.require(view, R.id.loading),
                (MaterialTextView) Views.require(view, R.id.appName),
                (MaterialButton) Views.require(view, R.id.btnUpdate),
                (MaterialTextView) Views.require(view, R.id.deviceID),
                (ConstraintLayout) Views.require(view, R.id.layoutUid),
                (ConstraintLayout) Views.require(view, R.id.layoutClearDB),
                (ConstraintLayout) Views.require(view, R.id.layoutClearThumb),
                (ConstraintLayout) Views.require(view, R.id.layoutFAQ),
                (ConstraintLayout) Views.require(view, R.id.layoutShareApp),
                (MaterialTextView) Views.require(view, R.id.shareLink),
                (ShapeableImageView) Views.require(view, R.id.shareIcon),
                (ShapeableImageView) Views.require(view, R.id.qrLink),
                (ShapeableImageView) Views.require(view, R.id.adImage));
    }
}
