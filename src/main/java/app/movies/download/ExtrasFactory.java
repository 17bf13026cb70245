/*
 * Zero-argument function that returns the extras Bundle of the intent that started the fragment's
 * activity; MainPageFragment passes it into its view-model lazy. The mode is stored but does not
 * change the result, because every case of both switches ends in the same call. invoke() forwards
 * to createExtras(), which reads the activity only at call time, so the fragment must be attached
 * by then.
 */
package app.movies.download;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's extras (its intent's Bundle, the view model's default arguments in
 * this lifecycle version) so the view model is created with the host activity's extras.
 */
public final class ExtrasFactory extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ExtrasFactory(Fragment fragment, int mode) {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment has no activity, and
     * getExtras() returns null when the intent carries no extras, so callers must accept a null
     * Bundle.
     */
    public final Bundle createExtras() {
        switch (mode) {
            case 0:
                return fragment.requireActivity().getIntent().getExtras();
            case 1:
                return fragment.requireActivity().getIntent().getExtras();
            case 2:
                return fragment.requireActivity().getIntent().getExtras();
            case 3:
                return fragment.requireActivity().getIntent().getExtras();
            case 4:
                return fragment.requireActivity().getIntent().getExtras();
            case 5:
                return fragment.requireActivity().getIntent().getExtras();
            case 6:
                return fragment.requireActivity().getIntent().getExtras();
            case 7:
                return fragment.requireActivity().getIntent().getExtras();
            case 8:
                return fragment.requireActivity().getIntent().getExtras();
            case 9:
                return fragment.requireActivity().getIntent().getExtras();
            case 10:
                return fragment.requireActivity().getIntent().getExtras();
            case 11:
                return fragment.requireActivity().getIntent().getExtras();
            case 12:
                return fragment.requireActivity().getIntent().getExtras();
            case 13:
                return fragment.requireActivity().getIntent().getExtras();
            default:
                return fragment.requireActivity().getIntent().getExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Every mode, including unknown ones, reaches createExtras(), so adding a mode needs no
        // new case here.
        switch (mode) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            case 6:
                return createExtras();
            case 7:
                return createExtras();
            case 8:
                return createExtras();
            case 9:
                return createExtras();
            case 10:
                return createExtras();
            case 11:
                return createExtras();
            case 12:
                return createExtras();
            case 13:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
