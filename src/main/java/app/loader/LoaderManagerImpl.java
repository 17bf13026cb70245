/*
 * Ties a LifecycleOwner to a LoaderViewModel taken from the owner's ViewModelStore, so the loader
 * table is kept in that store rather than in the manager. dump writes the table under a prefix,
 * and toString gives a short identity string naming the owner.
 */
package app.loader;

import androidx.activity.e_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import common.ModelProvider;

import java.io.PrintWriter;

import collection.KeyedArray;

public final class LoaderManagerImpl extends LoaderManagerFactory {
    public final LifecycleOwner owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.viewModel = (LoaderViewModel) new ModelProvider(store, LoaderViewModel.FACTORY, 0).get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        KeyedArray loaders = this.viewModel.loaders;
        // Nothing is written when no loaders are registered.
        if (loaders.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size > 0) {
                e_2.e(loaders.values[0]);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keys[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("LoaderManager{");
        // Identity hash in hex, so two managers print differently even for the same owner.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" in ");
        LifecycleOwner owner = this.owner;
        if (owner == null) {
            builder.append("null");
        } else {
            // Anonymous classes have an empty simple name, so the full class name is cut after its
            // last '.' (46), e.g. com.x.Main$1 gives Main$1.
            String simpleName = owner.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    lastIndexOf++;
                    simpleName = simpleName.substring(lastIndexOf);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        // Closes both the owner's brace and the LoaderManager brace, e.g. LoaderManager{1a2b in
        // MainActivity{3c4d}}; a null owner gives LoaderManager{1a2b in null}}.
        return builder.append("}}").toString();
    }
}
