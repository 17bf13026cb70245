/*
 * Click listener that switches a text view between a clamped, end-ellipsized form of maxLines
 * lines and its full text.
 */
package app.util;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class EllipsizeToggle implements View.OnClickListener {
    public final int maxLines;
    public final MaterialTextView textView;

    public EllipsizeToggle(MaterialTextView materialTextView, int n) {
        this.textView = materialTextView;
        this.maxLines = n;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        // Example: with maxLines 3 and five lines of text, the third shown line is ellipsized, so
        // a click lifts the limit. The next click finds no ellipsis and clamps back to 3. If the
        // layout is null, the click does nothing.
        int n2 = textView.getLineCount();
        Layout layout = textView.getLayout();
        if (layout != null) {
            // expand when the last line is ellipsized, otherwise collapse again
            if (layout.getEllipsisCount(n2 - 1) > 0) {
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setEllipsize(null);
            } else {
                textView.setMaxLines(this.maxLines);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }
}
