/*
 * A lifecycle owner that also exposes its SavedStateHost registry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateHost getSavedStateRegistry();
}
