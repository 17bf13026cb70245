/*
 * Pairs a fragment with an index and exposes the pair as an ItemCallback.
 */
package app.movieinfo;

import androidx.fragment.app.Fragment;

import adapter.ItemCallback;

public final class TabFragmentHolder implements ItemCallback {
    public final int index;
    public final Fragment fragment;

    public TabFragmentHolder(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
