/*
 * Collapses a long movie description after layout. run picks the screen's description view by
 * kind; only when that view holds more than MAX_LINES lines does it clamp it and install an
 * EllipsizeToggle.
 */
package y;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;

import app.util.EllipsizeToggle;
import base.HostActivity;

/**
 * Posted on a title screen's description once its text is set, so the text is laid out: a
 * description longer than MAX_LINES is collapsed to that many lines (ellipsized) and a tap on it
 * switches between collapsed and full. kind 7 is MovieBoxProViewMovies, 8 MovieHDViewMovie,
 * 9 OneBoxViewMovie.
 */
public final class DescriptionRunnable implements Runnable {
    public static final int MAX_LINES = 20;

    public final int kind;
    public final HostActivity screen;
    public final String desc;

    public DescriptionRunnable(int kind, HostActivity screen, String desc) {
        this.kind = kind;
        this.screen = screen;
        this.desc = desc;
    }

    /** The MovieBoxPro screen's form: the text is already in its description view. */
    public DescriptionRunnable(HostActivity screen, int kind) {
        this(kind, screen, null);
    }

    @Override
    public final void run() {
        MaterialTextView textView;
        // Any kind other than 7 and 8 takes this last branch and casts the screen to
        // OneBoxViewMovie.
        if (this.kind == 7) {
            textView = ((MovieBoxProViewMovies) this.screen).binding.desc;
        } else if (this.kind == 8) {
            textView = ((MovieHDViewMovie) this.screen).binding.desc;
        } else {
            textView = ((OneBoxViewMovie) this.screen).binding.desc;
        }
        // getLineCount stays 0 until the view has been laid out, which is why this runs posted. A
        // 20-line text stays as it is, with no click listener, while a 25-line text is cut to 20
        // lines ending in an ellipsis.
        if (((TextView) textView).getLineCount() > MAX_LINES) {
            textView.setMaxLines(MAX_LINES);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setOnClickListener(new EllipsizeToggle(textView, MAX_LINES));
        }
    }
}
