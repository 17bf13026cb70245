/*
 * ViewModel holding the loaders keyed array. FACTORY is what LoaderManagerImpl uses to obtain it.
 * onCleared empties the array when the ViewModel is cleared.
 */
package app.loader;

import androidx.activity.e_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModel;

import collection.KeyedArray;

public final class LoaderViewModel extends ViewModel {
    public static final z0_2 FACTORY = new z0_2(1);
    public final KeyedArray loaders = new KeyedArray();

    @Override
    public final void onCleared() {
        KeyedArray loaders = this.loaders;
        int size = loaders.size;
        if (size > 0) {
            e_2.e(loaders.values[0]);
            throw null;
        }
        Object[] array = loaders.values;
        // Each value slot is nulled before size is reset, so the array keeps no stale references.
        for (int i = 0; i < size; i++) {
            array[i] = null;
        }
        loaders.size = 0;
    }
}
