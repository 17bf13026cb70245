/*
 * Creates TableRow objects in code, using the stored context both to build every TextView and to
 * turn dp into pixels. createRow assembles the key, optional colon and value cells;
 * createSimpleRow is the default-options shortcut; text and dp are the shared helpers.
 */
package d6;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Builds the key/value rows of a title's info table (a TableLayout): the key in bold, an optional
 * colon column, and the value, which takes the rest of the width and wraps.
 */
public final class TabRowFactory {
    public final Context context;

    public TabRowFactory(Context context) {
        this.context = context;
    }

    /**
     * One row: key, then ":" when withColon, then value. compact rows (inside list items) use a
     * smaller text than the rows of a detail screen.
     */
    public final TableRow createRow(String key, String value, boolean withColon, boolean compact) {
        // Sizes are in sp (see text): compact gives 12sp text with 1dp vertical padding, otherwise
        // 14sp and 2dp.
        float size = compact ? 12f : 14f;
        int pad = dp(compact ? 1 : 2);
        TableRow row = new TableRow(this.context);
        row.setPadding(0, pad, 0, pad);
        TextView keyView = text(key, size);
        keyView.setTypeface(Typeface.DEFAULT_BOLD);
        // WRAP_CONTENT lets the key column size to its widest key across the table.
        row.addView(keyView, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        if (withColon) {
            TextView colon = text(":", size);
            colon.setPadding(dp(6), 0, dp(6), 0);
            row.addView(colon, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        } else {
            // With no colon column the key gets 8dp of end padding so it does not run into the
            // value.
            keyView.setPadding(0, 0, dp(8), 0);
        }
        TextView valueView = text(value, size);
        valueView.setSingleLine(false);
        // Width 0 with weight 1 gives the value all the space left in the row, and with
        // setSingleLine(false) a long value wraps onto more lines instead of widening the column.
        row.addView(valueView, new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    /** A row with the default options: colon shown, normal size. */
    public static TableRow createSimpleRow(TabRowFactory factory, String key, String value) {
        return factory.createRow(key, value, true, false);
    }

    private TextView text(String text, float sizeSp) {
        TextView view = new TextView(this.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private int dp(int value) {
        // Rounds the density-scaled value, e.g. 6dp on a screen of density 2.0 gives 12 pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                this.context.getResources().getDisplayMetrics()));
    }
}
