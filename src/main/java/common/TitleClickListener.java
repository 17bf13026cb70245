/*
 * Listener holding its activity; each tap reads the title afresh, so a title changed after setup
 * is shown as it stands.
 */
package common;

import android.app.Activity;
import android.widget.Toast;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlevik.androidstreaming.movies.utility.AppUtils;

/** A tap on an older title screen's (possibly cut off) title shows it whole, with its year. */
public final class TitleClickListener implements View.OnClickListener {
    private final AppCompatActivity activity;

    public TitleClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActionBar bar = activity.getSupportActionBar();
        // The action bar's title wins when there is a bar, else the activity's own; a null or
        // empty one shows no toast.
        CharSequence title = bar != null ? bar.getTitle() : activity.getTitle();
        if (title != null && title.length() > 0) {
            AppUtils.showToast((Activity) activity, title.toString(), Toast.LENGTH_LONG);
        }
    }
}
