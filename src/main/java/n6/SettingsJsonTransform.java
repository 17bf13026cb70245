/*
 * A one-method contract that turns a parsed settings JSON object into CrashReportSettings, with
 * the parser passed alongside it.
 */
package n6;

import app.config.SettingsJsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the crash-report settings from the settings JSON; the parser also tells the time.
 */
public interface SettingsJsonTransform {
    /**
     * A missing or mistyped field surfaces as the checked JSONException, which every caller must
     * handle or pass on.
     */
    CrashReportSettings buildFromJson(SettingsJsonParser settingsJsonParser, JSONObject jsonObject) throws JSONException;
}
