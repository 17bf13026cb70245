/*
 * Shares one set of page objects among the fragments of MovieHDMainPage; as a ViewModel it
 * outlives configuration changes, and its fields stay null until the page assigns them.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.database.MoviesHdDbHelper;
import app.database2.ServicesDatabase;
import d7.AppHolder;
import g0.ScreenHelper;
import progress.LoadingDialog;

/**
 * Activity-scoped state of MovieHDMainPage that its tab fragments read: the holder, the services
 * and MovieHD home databases, the measured screen and the page's loading spinner.
 */
public final class MovieHDViewModel extends ViewModel {
    public AppHolder appHolder;
    public ServicesDatabase servicesDB;
    public MoviesHdDbHelper moviesHDMainDB;
    public ScreenHelper windowInsets;
    public LoadingDialog loading;
}
