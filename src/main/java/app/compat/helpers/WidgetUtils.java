/*
 * A static WebView display helper. The private constructor keeps it from being instantiated.
 */
package app.compat.helpers;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * View helpers for web panels.
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** Renders the web page dark, where the platform can (Android 10 and later). */
    @SuppressWarnings("deprecation")
    public static void forceDarkOn(WebView view) {
        // setForceDark exists only from API 29, so older devices skip the call and keep the page's
        // normal look.
        if (Build.VERSION.SDK_INT >= 29) {
            view.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }
    }
}
