/*
 * Coroutine step that reads the device advertising id, stores it as the app UUID, then starts the
 * splash screen's remote-config load. Any exception from the lookup is turned into a Failure value
 * instead of escaping. Ids that are empty, null or lack a dash go to SettingsJsonParser.setAppUuid
 * instead, as does a failed lookup. The success and failure paths each end with loadRemoteConfig,
 * so config loading goes on with or without an advertising id.
 */
package app.util;

import android.content.Context;

import app.action.ConfigCallback;
import app.config.SettingsJsonParser;

import com.lanlevik.androidstreaming.movies.core.App;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import continuation.ContinuationImpl;

import function.CoroutineInvoker;

import d7.AppHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import lang.Failure;
import lang.NavState;
import lang.ResultUtils;

import util.CoroutineResultUtils;

import text.StringUtils;

public final class AdIdTask extends ContinuationImpl implements CoroutineInvoker {
    public final AppHolder $state;
    public final SettingsJsonParser $this_adIdTask;
    public final ConfigCallback $navigator;

    public AdIdTask(AppHolder appHolder, SettingsJsonParser settingsJsonParser, ConfigCallback configCallback, Continuation continuation) {
        super(continuation);
        this.$state = appHolder;
        this.$this_adIdTask = settingsJsonParser;
        this.$navigator = configCallback;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AdIdTask(this.$state, this.$this_adIdTask, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Builds a fresh task from the captured state and runs its body at once, always returning
        // NavState.INSTANCE.
        AdIdTask task = (AdIdTask) this.create(object, (Continuation) continuation);
        task.invokeSuspend(NavState.INSTANCE);
        return NavState.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppHolder state = this.$state;
        // Rethrows if the resumed value is a failure, before any work is done.
        CoroutineResultUtils.throwOnFailure(object);
        Object id;
        try {
            // The lookup is a blocking call to Google Play services; the catch keeps any error
            // from ending the coroutine.
            id = AdvertisingIdClient.getAdvertisingIdInfo((Context) state.activity).getId();
        } catch (Throwable throwable) {
            id = CoroutineResultUtils.createFailure(throwable);
        }
        boolean bl = id instanceof Failure;
        ConfigCallback configCallback = this.$navigator;
        SettingsJsonParser settingsJsonParser = this.$this_adIdTask;
        if (!bl) {
            String string = (String) id;
            boolean empty = string == null || string.length() == 0;
            // A dashed value, such as a standard UUID string, is stored as the app UUID; an id
            // without a dash goes to the fallback.
            if (!empty && StringUtils.contains(string, "-")) {
                if (Intrinsics.areEqual(string, "null")) {
                    SettingsJsonParser.setAppUuid(settingsJsonParser, state);
                    configCallback.splashScreen.loadRemoteConfig();
                } else {
                    ((App) state.app).getConfiguration().setUUID(string);
                    configCallback.splashScreen.loadRemoteConfig();
                }
            } else {
                // no usable advertising id
                SettingsJsonParser.setAppUuid(settingsJsonParser, state);
                configCallback.splashScreen.loadRemoteConfig();
            }
        }
        if (ResultUtils.exceptionOrNull(id) != null) {
            SettingsJsonParser.setAppUuid(settingsJsonParser, state);
            configCallback.splashScreen.loadRemoteConfig();
        }
        return NavState.INSTANCE;
    }
}
