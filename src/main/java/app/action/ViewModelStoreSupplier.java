/*
 * Supplies the view-model factory or the view-model store of a fixed activity, through the
 * no-argument Function0 contract. The type code's parity usually decides which one: even codes
 * from 0 to 18 return the activity's default factory, and odd codes return its view-model store.
 * For example, type 4 yields the factory and type 7 yields the store. Every code above 18, and
 * every negative code, yields the store because it falls to invoke's default branch.
 */
package app.action;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Read only by invoke to decide which getter to call. Inside the getters, every branch returns
     * the same thing whatever its value.
     */
    public final int type;
    public final ComponentActivity activity;

    /**
     * Every case, including default, returns the activity's default factory, so the result does
     * not depend on type.
     */
    public final ViewModelProvider.Factory getFactory() {
        int type = this.type;
        ComponentActivity activity = this.activity;
        switch (type) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 12:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getDefaultViewModelProviderFactory();
            case 16:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every case, including default, returns the activity's view-model store, so the result does
     * not depend on type.
     */
    public final ViewModelStore getStore() {
        int type = this.type;
        ComponentActivity activity = this.activity;
        switch (type) {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            case 13:
                return activity.getViewModelStore();
            case 15:
                return activity.getViewModelStore();
            case 17:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    /**
     * Here, not in the getters, the type is actually decided. Type 18 returns the factory. Type 20
     * is even but still returns the store, because only 0 to 18 are listed.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return getFactory();
            case 1:
                return getStore();
            case 2:
                return getFactory();
            case 3:
                return getStore();
            case 4:
                return getFactory();
            case 5:
                return getStore();
            case 6:
                return getFactory();
            case 7:
                return getStore();
            case 8:
                return getFactory();
            case 9:
                return getStore();
            case 10:
                return getFactory();
            case 11:
                return getStore();
            case 12:
                return getFactory();
            case 13:
                return getStore();
            case 14:
                return getFactory();
            case 15:
                return getStore();
            case 16:
                return getFactory();
            case 17:
                return getStore();
            case 18:
                return getFactory();
            default:
                return getStore();
        }
    }

    public ViewModelStoreSupplier(ComponentActivity activity, int type) {
        // The 0 passed to Lambda matches invoke taking no arguments.
        super(0);
        this.type = type;
        this.activity = activity;
    }
}
