/*
 * Implementations get one reset call for each object about to be reused.
 */
package app.config;

/**
 * Clears an object from a pool before it is handed out again.
 */
public interface SettingsDecoder {
    void reset(Object object);
}
