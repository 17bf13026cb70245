package com.lanlevik.androidstreaming.movies.utility;

import android.view.View;
import android.widget.TextView;

/** Tapping a description toggles it between the first {@code lines} lines and the whole text. */
public final class DescriptionClickListener implements View.OnClickListener {
    private final TextView textView;
    private final int lines;

    public DescriptionClickListener(TextView textView, int lines) {
        this.textView = textView;
        this.lines = lines;
        // The text starts collapsed as soon as the listener is made, before it is attached to
        // anything.
        textView.setMaxLines(lines);
    }

    @Override
    public void onClick(View view) {
        textView.setMaxLines(textView.getMaxLines() == lines ? Integer.MAX_VALUE : lines);
    }
}
