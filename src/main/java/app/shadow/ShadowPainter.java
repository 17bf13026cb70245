/*
 * Holds the path and paints used to draw a shadow, along with three colour values derived from one
 * base colour. setBaseColor computes those values with z.a_2.d using 68, 20 and 0 and applies the
 * first to shadowPaint; the constructor calls it with opaque black. Static stop arrays for corners
 * and edges pair with zero-filled colour arrays of matching length.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public final Path shadowPath = new Path();
    public final Paint clearPaint;
    public final Paint edgePaint;
    public final Paint cornerPaint;
    public final Paint shadowPaint;
    public int shadowAlpha;
    public int ambientAlpha;
    public int spotAlpha;

    public final void setBaseColor(int color) {
        this.shadowAlpha = z.a_2.d(color, 68);
        this.ambientAlpha = z.a_2.d(color, 20);
        this.spotAlpha = z.a_2.d(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }

    public ShadowPainter() {

        // shadowPaint must exist before setBaseColor runs, because that method calls setColor on
        // it; running setBaseColor first would throw NullPointerException.
        this.shadowPaint = new Paint();

        setBaseColor(-16777216); // default: black
        this.clearPaint = new Paint();
        // Colour 0 is fully transparent.
        this.clearPaint.setColor(0);

        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // edgePaint starts as a copy of cornerPaint's flag and fill style, so the two can later be
        // changed independently.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    static {
        // Each colour array has one entry per stop, four for corners and three for edges, and
        // starts with every entry 0.
        cornerColors = new int[4];
        cornerStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
        edgeColors = new int[3];
        edgeStops = new float[]{0.0f, 0.5f, 1.0f};
    }

    public static final int[] cornerColors;
    public static final float[] cornerStops;
    public static final int[] edgeColors;
    public static final float[] edgeStops;
}
