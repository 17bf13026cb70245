/*
 * Static helpers reading the private banner setting from the app configuration; adType just
 * returns bannerType, so the two always agree.
 */
package common;

import com.lanlevik.androidstreaming.movies.core.App;

/** Which banner the older screens show: 1 = the private banner page (the config names one), 0 = none. */
public final class AdConfigHelper {
    private AdConfigHelper() {
    }

    public static int bannerType(App app) {
        String banner = app.getConfiguration().config().getPvtBanner();
        // A null or empty setting gives 0.
        return banner != null && !banner.isEmpty() ? 1 : 0;
    }

    public static int adType(App app) {
        return bannerType(app);
    }
}
