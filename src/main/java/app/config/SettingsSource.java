/*
 * A one-method contract that returns an AppSettings object.
 */
package app.config;

public interface SettingsSource {
    AppSettings getSettings();
}
