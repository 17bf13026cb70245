/*
 * Common AppCompatActivity base whose final methods forward to the toolbar, action bar and back
 * dispatcher calls, so every screen reaches them under the same names, which subclasses cannot
 * override.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The base activity every screen of the app extends: an AppCompatActivity, plus the short names
 * the screens use for the toolbar, its action bar and the back-press dispatcher.
 */
public class HostActivity extends AppCompatActivity {

    /** Makes the toolbar the screen's action bar. */
    public final void setToolbar(Toolbar toolbar) {
        // The theme must not supply its own action bar, or AppCompat throws IllegalStateException
        // here.
        setSupportActionBar(toolbar);
    }

    /** The action bar set by {@link #setToolbar}, or null before that. */
    public final ActionBar supportBar() {
        return getSupportActionBar();
    }

    /** The dispatcher back-press callbacks are added to. */
    public final OnBackPressedDispatcher getCallbackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
