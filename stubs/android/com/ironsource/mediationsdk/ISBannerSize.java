// Stand-in for ironSource's com.ironsource.mediationsdk.ISBannerSize: the two banner sizes the app
// asks for.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER", 320, 50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize("RECTANGLE", 300, 250);

    /**
     * Width, height and description cannot be read back here, unlike ironSource's ISBannerSize,
     * which has getters for them.
     */
    private final String description;
    private final int width;
    private final int height;

    public ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }
}
