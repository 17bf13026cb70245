package app.image;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.n0_2;

import collections.ListUtils;

import app.lang.Intrinsics;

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
     * Adds resize and crop parameters to the path list
     */
    public void setSize(int w_img, int h_img) {
        // Half of screenWidth and screenHeight: the centre the box is placed around.
        int w_display = (int)(n0_2.l * 0.5f);
        int h_display = (int)(n0_2.k * 0.5f);

        // Clear previous parameters
        ArrayList parts = UrlPathParts.pathParts;
        // Each call replaces the shared parts that buildUrl joins; earlier parts are lost.
        parts.clear();

        // Aspect ratios of the image and the screen
        float ratio = (float) w_img / h_img;
        int screenWidth = n0_2.l;
        int screenHeight = n0_2.k;

        // Both ratios are float quotients, e.g. 2000/1000 = 2 against 1080/1920 = 0.5625 gives type
        // 1. A zero h_img or screenHeight gives an infinite or undefined ratio.
        int type = ratio > (float) screenWidth / screenHeight ? 1 : 0;

        // Calculate size and position
        float width;
        float height;

        switch (type) {
            case 1: {
                // Image wider than the screen - fit width
                width = screenWidth;
                // Here ratio exceeds the screen ratio, so the height fits within the screen.
                height = width / ratio;
                break;
            }
            case 0: {
                // Otherwise - fit height
                height = screenHeight;
                // width follows the image ratio, so it fits within the screen width.
                width = ratio * height;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        float posY = h_display - height / 2f;
        float posX = w_display - width / 2f;

        // Clamps the origin into [0, screen - size] when the box fits.
        float maxX = screenWidth - width;
        if (posX < 0f) posX = 0f;
        else if (posX > maxX) posX = maxX;

        float maxY = screenHeight - height;
        if (posY < 0f) posY = 0f;
        else if (posY > maxY) posY = maxY;

        float scaleParam;

        switch (type) {
            case 1: {
                String f = String.format("SX%d", Arrays.copyOf(new Object[] { Integer.valueOf(w_img) }, 1));
                parts.add(f);

                // Float quotient, e.g. 2000 / 1080 is about 1.85; an image narrower than the screen
                // gives less than 1.
                scaleParam = (float) w_img / n0_2.l;
                break;
            }
            case 0: {
                String f = String.format("SY%d", Arrays.copyOf(new Object[] { Integer.valueOf(h_img) }, 1));
                parts.add(f);

                scaleParam = (float) h_img / n0_2.k;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        float factor = scaleParam;
        // Capped at 1, so a smaller image scales the crop values down to its own size.
        if (factor > 1f) {
            factor = 1f;
        }

        // With scale 1 the offset terms vanish. On a 1080x1920 screen a 2000x1000 image gives
        // CR0,690,1080,540.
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
        // E.g. SX2000 and CR0,690,1080,540 become "._SX2000_CR0,690,1080,540".
        String params = "._" + ListUtils.join(UrlPathParts.pathParts, "_", null, null, null, 62);

        String url = n0_2.m;
        // Building fails unless the base URL was set first.
        if (url == null) {
            Intrinsics.throwUninitialized("url");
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
