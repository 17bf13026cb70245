package app.image;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.SharedCallbacks;

import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class ImageUrlBuilder {

    public final UrlPathParts pathParts = new UrlPathParts();

    /**
     * Scale factor applied to the crop area
     */
    public final float scale;

    public ImageUrlBuilder() {
        scale = 1f;
    }

    /**
     * Adds resize and crop parameters to the path list: the source image (SharedCallbacks'
     * sourceImageWidth and sourceImageHeight) is scaled to the box of boxWidth by boxHeight, and
     * the box is cut out of its centre.
     */
    public void setSize(int boxWidth, int boxHeight) {
        // Half of imageWidth and imageHeight: the centre the crop is placed around.
        int halfImageWidth = (int)(SharedCallbacks.sourceImageWidth * 0.5f);
        int halfImageHeight = (int)(SharedCallbacks.sourceImageHeight * 0.5f);

        // Clear previous parameters
        ArrayList parts = UrlPathParts.pathParts;
        // Each call replaces the shared parts that buildUrl joins; earlier parts are lost.
        parts.clear();

        // Aspect ratios of the box and the image
        float ratio = (float) boxWidth / boxHeight;
        int imageWidth = SharedCallbacks.sourceImageWidth;
        int imageHeight = SharedCallbacks.sourceImageHeight;

        // Both ratios are float quotients, e.g. a 240x355 box (0.676) against a 1000x1500 image
        // (0.667) gives type 1. A zero boxHeight or imageHeight gives an infinite or undefined ratio.
        int type = ratio > (float) imageWidth / imageHeight ? 1 : 0;

        // Calculate size and position of the crop, in the box's proportions, in image pixels
        float width;
        float height;

        switch (type) {
            case 1: {
                // Box wider than the image - the crop takes the image's whole width
                width = imageWidth;
                // Here ratio exceeds the image ratio, so the height fits within the image.
                height = width / ratio;
                break;
            }
            case 0: {
                // Otherwise - the crop takes the image's whole height
                height = imageHeight;
                // width follows the box ratio, so it fits within the image width.
                width = ratio * height;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        float posY = halfImageHeight - height / 2f;
        float posX = halfImageWidth - width / 2f;

        // Clamps the origin into [0, image - size] when the crop fits.
        float maxX = imageWidth - width;
        if (posX < 0f) posX = 0f;
        else if (posX > maxX) posX = maxX;

        float maxY = imageHeight - height;
        if (posY < 0f) posY = 0f;
        else if (posY > maxY) posY = maxY;

        float scaleParam;

        switch (type) {
            case 1: {
                String f = String.format("SX%d", Arrays.copyOf(new Object[] { Integer.valueOf(boxWidth) }, 1));
                parts.add(f);

                // Float quotient, e.g. 240 / 1000 = 0.24; an image narrower than the box gives more
                // than 1.
                scaleParam = (float) boxWidth / SharedCallbacks.sourceImageWidth;
                break;
            }
            case 0: {
                String f = String.format("SY%d", Arrays.copyOf(new Object[] { Integer.valueOf(boxHeight) }, 1));
                parts.add(f);

                scaleParam = (float) boxHeight / SharedCallbacks.sourceImageHeight;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        float factor = scaleParam;
        // Capped at 1, so an image smaller than the box keeps the crop values in its own pixels.
        if (factor > 1f) {
            factor = 1f;
        }

        // With scale 1 the offset terms vanish. A 1000x1500 image in a 240x355 box gives
        // CR0,2,240,355 (the crop in the scaled image's pixels).
        String cropParam = String.format("CR%d,%d,%d,%d", Arrays.copyOf(new Object[] {
            Integer.valueOf((int)(((width - width / scale) / 2f + posX) * factor)),
            Integer.valueOf((int)(((height - height / scale) / 2f + posY) * factor)),
            Integer.valueOf((int)(width * factor / scale)),
            Integer.valueOf((int)(height * factor / scale))
        }, 4));

        parts.add(cropParam);
    }

    /**
     * Builds the final URL by inserting the path parts before the file extension
     */
    public String build() {
        // E.g. SX240 and CR0,2,240,355 become "._SX240_CR0,2,240,355".
        String params = "._" + ListUtils.join(UrlPathParts.pathParts, "_", null, null, null, 62);

        String url = SharedCallbacks.sourceImageUrl;
        // Building fails unless the base URL was set first.
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }

        StringBuilder builder = new StringBuilder(url);
        int lastDot = builder.lastIndexOf(".");

        // A URL with no dot, or one only at index 0, is returned unchanged. One '_' before the dot
        // is dropped, so "a._V1_.jpg" becomes "a._V1._SX2000_CR…_.jpg".
        if (lastDot > 0) {
            if (builder.charAt(lastDot - 1) == '_') {
                lastDot--;
                builder.deleteCharAt(lastDot);
            }
            builder.insert(lastDot, params + "_");
        }

        String result = builder.toString();
        return result;
    }
}
