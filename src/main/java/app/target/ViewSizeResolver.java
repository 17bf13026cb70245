/*
 * Works out a view's usable width and height for image loading through one shared rule in
 * resolveDimension. ImageViewTarget reads getViewWidth and getViewHeight, and while either is
 * unusable it stores callbacks and a SizePreDrawListener here; this class only holds them.
 * screenSize is shared across instances and is computed the first time a WRAP_CONTENT view with no
 * size needs it.
 */
package app.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import checks.Preconditions;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import viewtree.SizePreDrawListener;

/**
 * Determines the size of a {@link View} from its layout parameters, its current size and its padding.
 */
public final class ViewSizeResolver
{
    /**
     * Shared by all instances; it is set here only while null, from the larger side of the default
     * display.
     */
    public static Integer screenSize = null;

    public final ArrayList callbacks = new ArrayList();
    public final View view;
    public SizePreDrawListener preDrawListener;

    public ViewSizeResolver(ShapeableImageView view)
    {
        this.view = view;
    }

    /**
     * Tries the layout parameter minus padding, then the current view size minus padding. It then
     * uses the screen size for WRAP_CONTENT (-2) once no layout is pending, and otherwise returns
     * 0. Param 300 with padding 20 gives 280; MATCH_PARENT (-1) with width 500 and padding 20
     * gives 480.
     */
    public final int resolveDimension(int windowDimen, int paramDimen, int paddingSize)
    {
        int dimension = paramDimen - paddingSize;
        if (dimension > 0) {
            return dimension;
        }
        else {
            dimension = windowDimen - paddingSize;
            if (dimension > 0) {
                return dimension;
            }
            else {
                View view = this.view;
                if (!view.isLayoutRequested() && paramDimen == -2)
                {
                    if (Log.isLoggable("ViewTarget", 4))
                    {
                        Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image " +
                                "the size of this device's screen dimensions. " + "If you want to load the original image and are ok with the corresponding memory cost " +
                                "and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). " + "Otherwise, use LayoutParams.MATCH_PARENT, set " +
                                "layout_width " + "and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }

                    Context context = view.getContext();
                    if (screenSize == null) {
                        WindowManager windowManager = (WindowManager)context.getSystemService("window");
                        Preconditions.checkNotNull(windowManager);
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getSize(point);
                        // The larger side is taken, so one cached value covers both orientations.
                        screenSize = Math.max(point.x, point.y);
                    }

                    return screenSize;
                }
                else {
                    // A result of 0 makes ImageViewTarget.getSize wait for the next pre-draw pass.
                    return 0;
                }
            }
        }
    }

    public final int getViewHeight()
    {
        View view = this.view;
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With no layout params the parameter is 0, so resolution starts from the measured height.
        int isViewGroup = 0;
        if (layoutParams != null) {
            isViewGroup = layoutParams.height;
        }

        return this.resolveDimension(view.getHeight(), isViewGroup, verticalPadding);
    }

    public final int getViewWidth()
    {
        View view = this.view;
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int isViewGroup = 0;
        if (layoutParams != null) {
            isViewGroup = layoutParams.width;
        }

        return this.resolveDimension(view.getWidth(), isViewGroup, horizontalPadding);
    }

}
