package app.galvovio;

import androidx.lifecycle.ViewModel;

import app.database.GalvovioDbHelper;
import d7.AppHolder;
import g0.ScreenHelper;

/**
 * Holds per-screen service state. The pending screen size is created eagerly, while the other fields are
 * assigned externally and may be null.
 */
public final class GalvoVioViewModel extends ViewModel {

    public AppHolder session;

    public GalvoVioClient galvoVio;

    public GalvovioDbHelper repository;

    public ScreenHelper pending = new ScreenHelper();
}
