/*
 * Supplies a Bundle of state whenever saveState is called.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
