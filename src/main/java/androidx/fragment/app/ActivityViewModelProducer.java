/*
 * Supplies, on demand, either the host activity's ViewModelStore or its default
 * ViewModelProvider.Factory, chosen by a fixed integer kind, as a no-argument Kotlin function. A
 * store instance and a factory instance given together to a view model lookup place the model in
 * the activity's store, not the fragment's. Nothing is cached: every invoke goes back to the
 * activity.
 */
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment's shared view model is made with (as activityViewModels): the odd
 * kinds give the host activity's ViewModelStore, the even kinds its default ViewModel factory,
 * so the fragment gets the same view model as its screen. Kinds pair up by fragment: 1/2 the
 * download main page, 3/4 the watch list, 7/8 cast and crew, 9/10 filmography, 11/12 gallery,
 * 13/14 the IMDb main page, 15/16 more like this, 17/18 title info, 19/20 trailers, 21/22 the
 * Loklok host, 27/28 the stream state.
 */
public final class ActivityViewModelProducer implements Function0<Object> {

    private final Fragment fragment;
    /**
     * Fixed at construction and read on each invoke; odd kinds from 1 to 21 except 5, plus 27,
     * give the store, the even kind just above each gives the factory, and any other value, such
     * as 5, 23 or 0, throws.
     */
    private final int kind;

    public ActivityViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, kind 9 returns the activity's store and kind 10 its factory; both come from
        // requireActivity, which throws while the fragment is detached, so invoke must not run
        // before attachment.
        switch (this.kind) {
            case 1:
            case 3:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 27:
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
            case 4:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("ActivityViewModelProducer: no producer of kind " + this.kind);
        }
    }
}
