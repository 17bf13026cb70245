/*
 * A one-shot layout-change listener whose behaviour is chosen by an integer type; each case casts
 * target and source to a fixed pair of types. Every case first unregisters itself from the view,
 * so it acts on the first layout change only. Type 0 launches a main-dispatcher job that syncs a
 * RelativeLayout with a Unity BannerView. Types 1 to 7, and any other value, copy a width held by
 * an adapter onto a view holder's root layout params. The casts are unchecked, so the constructor
 * arguments must match the type.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.movie.ui.MovieItemViewHolder;

import com.unity3d.services.banners.BannerView;

import app.home.ContentAdapter;
import app.home.PosterViewHolder;


import ui.home.adapter.CastAdapter;
import ui.home.adapter.CastViewHolder;
import ui.home.adapter.HomeAdapter;
import ui.home.adapter.TitleViewHolder;
import ui.home.adapter.TrailerViewHolder;

import app.movie.ui.MovieListAdapter;
import app.movie.ui.MovieViewHolder;

import app.adapter.MoviesAdapter;

public final class WidthLayoutChangeListener implements View.OnLayoutChangeListener {

    // Selects which target/source pair this listener handles.
    public final int type;

    /**
     * The object acted on: the banner container for type 0, otherwise the view holder whose root
     * width is set.
     */
    public final Object target;

    /**
     * The object read from: the Unity BannerView for type 0, otherwise the adapter that supplies
     * the width.
     */
    public final Object source;

    public WidthLayoutChangeListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.target = obj;
        this.source = obj2;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        Object obj = this.source;
        Object obj2 = this.target;
        switch (type) {
            case 0:
                // Removing the listener first stops the job from being launched again on later
                // layout passes.
                view.removeOnLayoutChangeListener(this);
                i6.CoroutineAndTextHelpers.launch(i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new UnityBannerSizeJob((RelativeLayout) obj2, (BannerView) obj, null));
                return;
            case 1:
                view.removeOnLayoutChangeListener(this);
                CastViewHolder castViewHolder = (CastViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams = castViewHolder.root.getLayoutParams();
                // When the root has no layout params the width stays unset. Because the listener
                // is already removed, it is not retried.
                if (layoutParams != null) {
                    layoutParams.width = ((CastAdapter) obj).posterWidth;
                    // Reassigning the params after changing the width makes the view request a
                    // layout with the new width; for example, with posterWidth 300 the root
                    // becomes 300 wide whatever it was before.
                    castViewHolder.root.setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 2:
                view.removeOnLayoutChangeListener(this);
                TitleViewHolder titleViewHolder = (TitleViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams2 = titleViewHolder.root.getLayoutParams();
                if (layoutParams2 != null) {
                    // Title rows take their width from HomeAdapter.itemWidth.
                    layoutParams2.width = ((HomeAdapter) obj).itemWidth;
                    titleViewHolder.root.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            case 3:
                view.removeOnLayoutChangeListener(this);
                TrailerViewHolder trailerViewHolder = (TrailerViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams3 = trailerViewHolder.root.getLayoutParams();
                if (layoutParams3 != null) {
                    // Trailer rows share HomeAdapter.itemWidth with title rows, so both are the
                    // same width.
                    layoutParams3.width = ((HomeAdapter) obj).itemWidth;
                    trailerViewHolder.root.setLayoutParams(layoutParams3);
                    return;
                }
                return;
            case 4:
                view.removeOnLayoutChangeListener(this);
                PosterViewHolder posterViewHolder = (PosterViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams4 = posterViewHolder.root.getLayoutParams();
                if (layoutParams4 != null) {
                    layoutParams4.width = ((ContentAdapter) obj).itemWidth;
                    posterViewHolder.root.setLayoutParams(layoutParams4);
                    return;
                }
                return;
            case 5:
                view.removeOnLayoutChangeListener(this);
                MovieViewHolder movieViewHolder = (MovieViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams5 = movieViewHolder.root.getLayoutParams();
                if (layoutParams5 != null) {
                    // Types 5 and 7 both read MovieListAdapter.itemWidth, for two different holder
                    // classes.
                    layoutParams5.width = ((MovieListAdapter) obj).itemWidth;
                    movieViewHolder.root.setLayoutParams(layoutParams5);
                    return;
                }
                return;
            case 6:
                view.removeOnLayoutChangeListener(this);
                // Type 6 does the same as type 2: a TitleViewHolder sized from
                // HomeAdapter.itemWidth.
                TitleViewHolder feedViewHolder = (TitleViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams6 = feedViewHolder.root.getLayoutParams();
                if (layoutParams6 != null) {
                    layoutParams6.width = ((HomeAdapter) obj).itemWidth;
                    feedViewHolder.root.setLayoutParams(layoutParams6);
                    return;
                }
                return;
            case 7:
                view.removeOnLayoutChangeListener(this);
                MovieItemViewHolder movieCardHolder = (MovieItemViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams7 = movieCardHolder.root.getLayoutParams();
                if (layoutParams7 != null) {
                    layoutParams7.width = ((MovieListAdapter) obj).itemWidth;
                    movieCardHolder.root.setLayoutParams(layoutParams7);
                    return;
                }
                return;
            default:
                // Every type above 7, and any negative type, ends up here and sizes a poster
                // holder from MoviesAdapter.width.
                view.removeOnLayoutChangeListener(this);
                app.adapter.PosterViewHolder posterViewHolder2 = (app.adapter.PosterViewHolder) obj2;
                ViewGroup.LayoutParams layoutParams8 = posterViewHolder2.root.getLayoutParams();
                if (layoutParams8 != null) {
                    layoutParams8.width = ((MoviesAdapter) obj).width;
                    posterViewHolder2.root.setLayoutParams(layoutParams8);
                    return;
                }
                return;
        }
    }
}
