package app.onebox;

import androidx.lifecycle.ViewModel;

import d7.AppHolder;

import app.database.OneboxDbHelper;

import state.StateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OneBoxViewModel extends ViewModel {
    public AppHolder repository;
    public OneboxDbHelper database;
    public StateHolder cache = new StateHolder();

    public final OneboxDbHelper getDatabase() {
        OneboxDbHelper database = this.database;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oneBoxMainDB");
            throw null;
        }
        return database;
    }
}
