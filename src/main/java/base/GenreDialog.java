/*
 * Two modes share one class. The list constructors build and show an AlertDialog at once, and the
 * dialog holder is made first, handed to the item click listener, then filled once the dialog
 * exists, so the listener can reach the dialog. The DriveResultListener constructor builds nothing
 * and waits for start, which copies the chosen sources into the resolver's own model and converts
 * the streams back.
 */
package base;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.ui.ItemClickListener;
import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.modal.main.Stream;
import com.lanlevik.services.gdrive.model.DriveData;
import drive.DriveResolver;
import drive.DriveResultListener;
import java.util.ArrayList;
import java.util.List;
import m9.TitleHolder;

/**
 * A list of choices (genres, sort orders, sources ...) shown as soon as it is built; the chosen
 * position goes to the listener (an app.ui.ItemSelectListener) and the dialog closes.
 * Built with a DriveResultListener instead, it shows nothing: start() resolves Drive files to
 * playable links (drive.DriveResolver) and hands them to that listener.
 */
public final class GenreDialog {
    public final Activity activity;
    public final List<String> items;
    public final Object listener;
    /**
     * Its value is set only by the list constructors.
     */
    public final TitleHolder dialog = new TitleHolder();

    public GenreDialog(Activity activity, List<String> items, Object listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // The holder is still empty here; it is filled before show, so any click finds the dialog
        // in it.
        listView.setOnItemClickListener(new ItemClickListener(dialog, this));
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(listView).create();
        dialog.value = alertDialog;
        // A finishing activity gets no shown dialog; the dialog is still built and kept in the
        // holder.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    public GenreDialog(d7.AppHolder init, List<String> items, Object listener) {
        this(init.activity, items, listener);
    }

    public GenreDialog(Activity activity, DriveResultListener collector) {
        this.activity = activity;
        // No dialog is built in this mode, so the holder's value is never set.
        this.items = new ArrayList<>();
        this.listener = collector;
    }

    /**
     * Resolves the Drive files from position index on; each stream found comes back as one
     * DriveData (its source's id, the stream's headers and URL) to the listener, on the main thread.
     */
    public final void start(int index, List<DriveData> driveList) {
        List<com.plugin.drive.modal.DriveData> sources = new ArrayList<>();
        // From index to the end: index 2 of a five-item list sends positions 2, 3 and 4; an index
        // at or past the size sends none.
        for (int i = index; i < driveList.size(); i++) {
            com.plugin.drive.modal.DriveData source = new com.plugin.drive.modal.DriveData();
            source.setDriveId(driveList.get(i).getDriveId());
            // putAll copies the header entries, so later changes to the source's map do not reach
            // the copy.
            source.getHeaders().putAll(driveList.get(i).getHeaders());
            sources.add(source);
        }
        // The answer casts listener to DriveResultListener, so start needs the object built by
        // that constructor.
        new DriveResolver(activity, new Gson()).resolve(sources, streams -> {
            List<DriveData> results = new ArrayList<>();
            for (Stream stream : streams) {
                DriveData data = new DriveData();
                // A stream without a source id gets an empty id rather than null.
                data.setDriveId(stream.getDriveId() != null ? stream.getDriveId() : "");
                data.setHeaders(stream.getHeaders());
                // One URL per entry, so several streams of one source come back as several entries
                // with the same id.
                data.getListUrl().add(stream.getUrl());
                results.add(data);
            }
            ((DriveResultListener) listener).addDriveStreams(results);
        });
    }
}
