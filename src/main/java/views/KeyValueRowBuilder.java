/*
 * Wraps one TabRowFactory made from the holder's context and forwards each row request to it,
 * always passing true as the third argument; buildRow is the same call as createRow.
 */
package views;

import android.widget.TableRow;

import d6.TabRowFactory;
import d7.AppHolder;

/** The key/value rows of the older title screens' info tables (rows made by d6.TabRowFactory; the flag = compact). */
public final class KeyValueRowBuilder {
    private final TabRowFactory factory;

    public KeyValueRowBuilder(AppHolder holder) {
        this.factory = new TabRowFactory(holder.context);
    }

    public TableRow createRow(String key, String value, boolean compact) {
        return factory.createRow(key, value, true, compact);
    }

    public TableRow buildRow(String key, String value, boolean compact) {
        return createRow(key, value, compact);
    }
}
