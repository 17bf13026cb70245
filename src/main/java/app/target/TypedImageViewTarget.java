package app.target;

import com.google.android.material.imageview.ShapeableImageView;

public final class TypedImageViewTarget extends ImageViewTarget
{
    // 0 sets the resource as a Bitmap, any other value as a Drawable.
    public final int viewType;

    /**
     * setResource in ImageViewTarget casts every target to this class to read viewType.
     */
    public TypedImageViewTarget(ShapeableImageView view, int viewType)
    {
        super(view);

        this.viewType = viewType;
    }
}
