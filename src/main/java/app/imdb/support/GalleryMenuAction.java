/*
 * Runs one of several menu actions for an ImdbViewImageGallery screen, chosen by the kind given at
 * construction. The actions are closing the screen, closing it with a slide animation, opening the
 * save dialog, sharing the image, or showing an information dialog about the current image. Each
 * action works directly on the gallery activity and keeps no state of its own.
 */
package app.imdb.support;

import android.widget.TextView;

import androidx.appcompat.widget.SharedHelpers;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;
import com.lanlevik.services.imdb.model.ImageGallery;

import app.ads.Action;
import alerts.AlertBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.movies.download.DialogClickListener;
import app.ui.CloseListener;
import androidx.appcompat.app.AlertDialog;

public final class GalleryMenuAction implements Action {
    public final ImdbViewImageGallery gallery;
    public final int kind;

    @Override
    public final void run() {
        int i = this.kind;
        ImdbViewImageGallery imdbViewImageGallery = this.gallery;
        switch (i) {
            case 0:
                imdbViewImageGallery.finish();
                return;
            case 1:
                imdbViewImageGallery.finish();
                // The transition override comes right after finish, so the closing screen leaves
                // with the left-to-right animation pair.
                imdbViewImageGallery.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 2:
                int i2 = ImdbViewImageGallery.DEFAULT_STATE;
                // In SaveImageClickListener, mode 0 reports an already existing file with a toast,
                // while mode 1 shares it.
                imdbViewImageGallery.showSaveDialog(0);
                return;
            case 3:
                int i3 = ImdbViewImageGallery.DEFAULT_STATE;
                imdbViewImageGallery.shareImage();
                return;
            // Builds the message from the current image's width, height and optional caption. For
            // example, width 800 and height 600 give "Width : 800 Pixel\nHeight : 600 Pixel", and
            // when a caption exists it is joined on through SharedHelpers.join with a blank-line
            // separator.
            default:
                int i4 = ImdbViewImageGallery.DEFAULT_STATE;
                imdbViewImageGallery.getClass();
                AlertBuilder alertBuilder = new AlertBuilder(imdbViewImageGallery);
                StringBuilder sb = new StringBuilder("Width : ");
                ImageGallery imageGallery = imdbViewImageGallery.imageGallery;
                // imageGallery is read three times, and each read must find it set, or
                // UninitializedPropertyAccessException escapes run.
                if (imageGallery == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
                    throw null;
                }
                StringBuilder sb2 = sb.append(imageGallery.getWidth()).append(" Pixel\nHeight : ");
                ImageGallery imageGallery2 = imdbViewImageGallery.imageGallery;
                if (imageGallery2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
                    throw null;
                }
                String sb3 = sb2.append(imageGallery2.getHeight()).append(" Pixel").toString();
                ImageGallery imageGallery3 = imdbViewImageGallery.imageGallery;
                if (imageGallery3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
                    throw null;
                }
                String caption = imageGallery3.getCaption();
                alertBuilder.setMessage(caption != null ? SharedHelpers.join(sb3, "\n\n", caption) : sb3);
                alertBuilder.setNeutralButton(imdbViewImageGallery.getString(R.string.copy_link), new DialogClickListener(imdbViewImageGallery, 1));
                alertBuilder.setPositiveButton(imdbViewImageGallery.getString(R.string.close), new CloseListener(5));
                AlertDialog create = alertBuilder.create();
                // The dialog is shown only while the activity is not finishing. Buttons -3 and -1
                // are the neutral (copy link) and positive (close) buttons, whose labels keep
                // their own case, and any exception while showing is ignored.
                try {
                    if (!imdbViewImageGallery.isFinishing()) {
                        create.show();
                        TextView button = create.getButton(-3);
                        if (button != null) {
                            button.setAllCaps(false);
                        }
                        TextView button2 = create.getButton(-1);
                        if (button2 != null) {
                            button2.setAllCaps(false);
                        }
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    public GalleryMenuAction(ImdbViewImageGallery imdbViewImageGallery, int i) {
        this.kind = i;
        this.gallery = imdbViewImageGallery;
    }
}
