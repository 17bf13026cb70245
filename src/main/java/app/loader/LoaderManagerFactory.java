package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t;

public abstract class LoaderManagerFactory {
    public static LoaderManagerImpl create(t owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
