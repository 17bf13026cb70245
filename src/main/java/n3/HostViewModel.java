/*
 * Holds the shared objects and paged results for the main page and contains no logic. getLokUtils,
 * getLoading and getInsetsHelper, with their setters, are other names for serviceUtils,
 * loadingDialog and screenSize, so both names reach the same field.
 */
package n3;

import androidx.emoji2.text.ServiceSettings;
import androidx.lifecycle.ViewModel;

import com.lanlevik.services.loklok.model.HomeSection;

import java.util.ArrayList;
import java.util.List;

import d7.AppHolder;
import g0.ScreenHelper;
import progress.LoadingDialog;

/**
 * Activity-scoped state of the Loklok main page (LokMainPage's MainViewModel) read by its home
 * fragments: the holder, the Loklok helper, the page's spinner, the measured screen, and per
 * category (movies, anime, kdrama) the sections loaded so far and the next page to ask for.
 * The page names the helper lokUtils, the spinner loading and the screen insetsHelper.
 */
public final class HostViewModel extends ViewModel {
    public AppHolder appHolder;
    public ServiceSettings serviceUtils;
    public LoadingDialog loadingDialog;
    /**
     * Starts as an unmeasured ScreenHelper, so it is not null unless a caller sets it to null.
     */
    public ScreenHelper screenSize = new ScreenHelper();

    /**
     * Each category keeps its own list and page, so loading one never resets the others.
     */
    public final List<HomeSection> moviesItems = new ArrayList<>();
    public final List<HomeSection> animeItems = new ArrayList<>();
    public final List<HomeSection> kdramaItems = new ArrayList<>();
    /**
     * The pages start at 0, the Java default, until a caller sets them.
     */
    public int moviesPage;
    public int animePage;
    public int kdramaPage;

    public final ServiceSettings getLokUtils() {
        return serviceUtils;
    }

    public final void setLokUtils(ServiceSettings lokUtils) {
        this.serviceUtils = lokUtils;
    }

    public final LoadingDialog getLoading() {
        return loadingDialog;
    }

    public final void setLoading(LoadingDialog loading) {
        this.loadingDialog = loading;
    }

    public final ScreenHelper getInsetsHelper() {
        return screenSize;
    }

    public final void setInsetsHelper(ScreenHelper insetsHelper) {
        this.screenSize = insetsHelper;
    }
}
