/*
 * A one-shot layout listener: on the first layout change it unregisters itself and measures the
 * page's edge-to-edge helper against the page. In mode 0 it also stores that helper in the view
 * model's pending field.
 */
package app.callbacks;

import android.view.View;

import com.lanlevik.services.galvovio.activity.GalvovioMainPage;

import app.galvovio.GalvoVioViewModel;

/** Binds the main page's binder once the first layout pass has happened. */
public final class GalvovioMainLayoutListener implements View.OnLayoutChangeListener {
    public final GalvovioMainPage page;
    public final int mode;

    public GalvovioMainLayoutListener(GalvovioMainPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        GalvovioMainPage page = this.page;
        switch (mode) {
            case 0:
                {
                    // Removing itself first means later layout passes do not measure again.
                    view.removeOnLayoutChangeListener(this);
                    page.getEdgeToEdge().measure(page);
                    GalvoVioViewModel viewModel = page.getViewModel();
                    // Only mode 0 hands the measured helper to the view model.
                    viewModel.pending = page.getEdgeToEdge();
                    return;
                }
            default:
                // Every other mode only measures, without touching the view model.
                view.removeOnLayoutChangeListener(this);
                page.getEdgeToEdge().measure(page);
                return;
        }
    }
}
