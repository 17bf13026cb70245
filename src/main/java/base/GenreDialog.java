package base;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.ui.ItemClickListener;
import java.util.List;
import m9.TitleHolder;

/**
 * A list of choices (genres, sort orders, sources ...) shown as soon as it is built; the chosen
 * position goes to the listener (an app.ui.ItemSelectListener) and the dialog closes.
 */
public final class GenreDialog {
    public final Activity activity;
    public final List<String> items;
    public final Object listener;
    public final TitleHolder dialog = new TitleHolder();

    public GenreDialog(Activity activity, List<String> items, Object listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new ItemClickListener(dialog, this));
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(listView).create();
        dialog.value = alertDialog;
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }
}
