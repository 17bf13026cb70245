/*
 * Bundles a screen's activity, its App and a new Gson, and exposes each object under several field
 * names so callers written against any of those names read the same objects. Every readiness
 * method delegates to isReady, which passes the activity to Core.INSTANCE.config and returns its
 * answer.
 */
package d7;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;

/**
 * What a screen builds in onCreate: its activity, the application, a context and a Gson, kept
 * together for the listeners and tasks the screen hands them to. The screens read the same values
 * under several names (app / first / application / adapp / value, activity / second / host,
 * context / third, gson / fourth / jsonConverter) and ask isReady() (also start, validate,
 * initialize, verify, isValid, prepareSVC, prepare) before going on.
 */
public final class AppHolder {
    public final App app;
    public final AppCompatActivity activity;
    public final Context context;
    public final Gson gson;

    public final App first;
    public final AppCompatActivity second;
    public final Context third;
    public final Gson fourth;

    public final App application;
    public final App adapp;
    public final App value;
    public final AppCompatActivity host;
    public final Gson jsonConverter;

    /**
     * Every context field is the activity itself, and one Gson is created per holder and shared by
     * all the Gson fields.
     */
    public AppHolder(AppCompatActivity activity, App app) {
        this.activity = activity;
        this.app = app;
        this.context = activity;
        this.gson = new Gson();
        this.first = app;
        this.second = activity;
        this.third = activity;
        this.fourth = gson;
        this.application = app;
        this.adapp = app;
        this.value = app;
        this.host = activity;
        this.jsonConverter = gson;
    }

    /**
     * True when the native core is initialised; otherwise the screen is closed (and its task with
     * it) and false tells onCreate to stop.
     */
    public final boolean isReady() {
        // The result comes straight from Core.INSTANCE.config; each alias below returns exactly
        // this, so calling several of them calls Core again each time.
        return Core.INSTANCE.config(activity);
    }

    public final boolean start() {
        return isReady();
    }

    public final boolean validate() {
        return isReady();
    }

    public final boolean initialize() {
        return isReady();
    }

    public final boolean verify() {
        return isReady();
    }

    public final boolean isValid() {
        return isReady();
    }

    public final boolean prepareSVC() {
        return isReady();
    }

    public final boolean prepare() {
        return isReady();
    }

    /**
     * Returns the activity, since context was set to it in the constructor.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Returns app; no separate repository object exists here.
     */
    public final App getRepository() {
        return app;
    }
}
