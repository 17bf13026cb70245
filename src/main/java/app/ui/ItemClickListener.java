/*
 * Dismisses the dialog held in a TitleHolder, then forwards the clicked list position to the
 * GenreDialog's listener. The dialog is read from the holder at click time, so it can be set after
 * this listener is made; a null dialog is skipped.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import base.GenreDialog;
import androidx.appcompat.app.AlertDialog;

import m9.TitleHolder;

import b1.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final TitleHolder dialog;
    public final GenreDialog activity;

    public ItemClickListener(TitleHolder dialog, GenreDialog genreDialog) {
        this.dialog = dialog;
        this.activity = genreDialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        TitleHolder dialogHolder = this.dialog;
        Intrinsics.e(dialogHolder, "$dialog");
        GenreDialog genreDialog = this.activity;
        Intrinsics.e(genreDialog, "this$0");
        // The dialog closes before the callback runs, and the listener field must implement
        // ItemSelectListener or the cast below fails.
        AlertDialog alertDialog = (AlertDialog) dialogHolder.value;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        ((ItemSelectListener) genreDialog.listener).onItemSelected(i);
    }
}
