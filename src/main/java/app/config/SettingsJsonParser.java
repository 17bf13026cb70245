/*
 * Serves several interfaces from one class, and its int type field picks what get and construct
 * return. get yields a single-thread DispatchingExecutor, the EventStoreSchema instance or a
 * TransportClock. construct yields an empty TreeSet, ArrayDeque or ConcurrentSkipListMap.
 * buildFromJson turns a settings JSON object into CrashReportSettings, filling in defaults for
 * missing keys and working out an expiry time from the cache duration when none is given.
 * setAppUuid stores a fresh UUID in the app configuration, with the UUID's last three characters
 * replaced by a fixed suffix.
 */
package app.config;

import app.di.scoped.ScopedProvider;

import b1.Intrinsics;

import com.lanlevik.androidstreaming.movies.core.App;
import com.google.gson.internal.ObjectConstructor;

import d7.AppHolder;

import g0.SessionLimits;

import java.util.ArrayDeque;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import o4.EventStoreSchema;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsJsonParser implements SettingsDecoder, ScopedProvider, n6.SettingsJsonTransform, ObjectConstructor {
    /**
     * Selector read by get and construct; any value outside their listed cases takes the default
     * branch.
     */
    public int type;

    public SettingsJsonParser(int type) {
        this.type = type;
    }

    /**
     * Example: a 36-character random UUID loses its last 3 characters and has "212" appended, so
     * the stored value is again 36 characters long. The getClass call throws NullPointerException
     * if the parser argument is null.
     */
    public static final void setAppUuid(SettingsJsonParser settingsJsonParser, AppHolder appHolder) {
        settingsJsonParser.getClass();

        String uuid = UUID.randomUUID().toString();
        Intrinsics.d(uuid, "randomUUID().toString()");

        String substring = uuid.substring(0, uuid.length() - 3);
        Intrinsics.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");

        String newUuid = substring.concat("212");
        App app = (App) appHolder.app;

        app.getConfiguration().setUUID(newUuid);
    }

    @Override
    public final void reset(Object list) {
        ((List) list).clear();
    }

    @Override
    public final n6.CrashReportSettings buildFromJson(SettingsJsonParser settingsJsonParser, JSONObject jsonObject) throws JSONException {
        jsonObject.optInt("settings_version", 0);
        int cacheDuration = jsonObject.optInt("cache_duration", 3600);
        double uploadRate = jsonObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = jsonObject.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = jsonObject.optInt("on_demand_backoff_step_duration_seconds", 60);

        SessionLimits sessionData;
        if (jsonObject.has("session")) {
            // Only the session sub-object's max_custom_exception_events is read, and a missing key
            // gives 8.
            int optInt = jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionData = new SessionLimits(optInt);
        } else {
            // fallback mặc định
            int optInt = new JSONObject().optInt("max_custom_exception_events", 8);
            // Without a session object the limit is always the default 8, because the key is
            // looked up in an empty JSONObject.
            sessionData = new SessionLimits(optInt);
        }

        // features is required: getJSONObject throws JSONException if the key is missing or is not
        // an object, and that exception leaves this method.
        JSONObject featureJson = jsonObject.getJSONObject("features");
        boolean collectReports = featureJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featureJson.optBoolean("collect_anrs", false);
        n6.FeatureFlags featureFlags = new n6.FeatureFlags(collectReports, collectAnrs);

        long duration = cacheDuration;
        long expiresAt;
        // An explicit expires_at value is used as given, with no conversion.
        if (jsonObject.has("expires_at")) {
            expiresAt = jsonObject.optLong("expires_at");
        } else {
            settingsJsonParser.getClass();
            // Example: cache_duration 3600 adds 3,600,000 ms to the current time, so the settings
            // expire one hour from now. duration is a long, so the multiplication is done in long
            // arithmetic.
            expiresAt = (duration * 1000) + System.currentTimeMillis();
        }

        return new n6.CrashReportSettings(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    public float getScaleFactor(float f, float f2) {
        return 1.0f;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 18:
                return new m1.DispatchingExecutor(Executors.newSingleThreadExecutor());
            case 19:
                return EventStoreSchema.INSTANCE;
            default:
                return new q4.TransportClock(1);
        }
    }

    @Override
    public final Object construct() {
        // Each call returns a new empty collection: type 27 gives a TreeSet, 28 an ArrayDeque, and
        // any other value a ConcurrentSkipListMap.
        switch (this.type) {
            case 27:
                return new TreeSet();
            case 28:
                return new ArrayDeque();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * The owner argument is ignored; only the type value 22 is kept.
     */
    public SettingsJsonParser(Object owner) {
        this(22);
    }

    public SettingsJsonParser() {
        this(21);
    }
}
