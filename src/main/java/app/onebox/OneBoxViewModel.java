/*
 * Keeps the OneBox screen's shared objects in a ViewModel so they survive with it. Callers fill
 * the holder, database and screen helper through the setters. obUtils stays null until
 * getOneBoxConfig runs. The database getter throws if read before setOneBoxMainDb.
 */
package app.onebox;

import androidx.lifecycle.ViewModel;

import d7.AppHolder;

import app.database.OneboxDbHelper;
import app.database2.ServicesDatabase;

import g0.ScreenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * What OneBoxMainPage hands its tab fragments (ui.movies.StreamState): the screen's holder
 * (repository, set as appHolder), the OneBox home database (database, set as oneBoxMainDb), the
 * measured screen size (cache, set as edgeToEdgeHelper; the rows size their posters from it) and
 * the service's OneBox helper built from its config.
 */
public final class OneBoxViewModel extends ViewModel {
    /**
     * Null until setAppHolder is called; getAppHolder returns it without a check.
     */
    public AppHolder repository;
    public OneboxDbHelper database;
    /**
     * Starts as a fresh ScreenHelper, so getEdgeToEdgeHelper returns non-null unless null is set.
     */
    public ScreenHelper cache = new ScreenHelper();
    public ServicesDatabase servicesDB;
    public OneBoxUtils obUtils;

    public final OneboxDbHelper getDatabase() {
        OneboxDbHelper database = this.database;
        if (database == null) {
            // Reading the database before setOneBoxMainDb throws an uninitialized-property
            // exception naming oneBoxMainDB.
            Intrinsics.throwUninitializedPropertyAccessException("oneBoxMainDB");
            throw null;
        }
        return database;
    }

    public final AppHolder getAppHolder() {
        return this.repository;
    }

    public final void setAppHolder(AppHolder appHolder) {
        this.repository = appHolder;
    }

    public final OneboxDbHelper getOneBoxMainDb() {
        return getDatabase();
    }

    public final void setOneBoxMainDb(OneboxDbHelper oneBoxMainDb) {
        this.database = oneBoxMainDb;
    }

    public final ScreenHelper getEdgeToEdgeHelper() {
        return this.cache;
    }

    public final void setEdgeToEdgeHelper(ScreenHelper screenHelper) {
        this.cache = screenHelper;
    }

    /** Keeps the services database and builds the OneBox helper from the service's config. */
    public final OneBoxUtils getOneBoxConfig(ServicesDatabase servicesDB, String config) {
        this.servicesDB = servicesDB;
        // Each call builds a new OneBoxUtils and replaces the previous one.
        this.obUtils = new OneBoxUtils(config);
        return this.obUtils;
    }
}
