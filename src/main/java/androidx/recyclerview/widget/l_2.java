package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The divider drawn between the rows of a vertical list.
 */
public class l_2 extends DividerItemDecoration {
    public l_2(Context context) {
        super(context, VERTICAL);
    }
}
