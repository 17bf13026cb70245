/*
 * One method, onConfigRetry, through which start-up moves past config.
 */
package app.callback;

/**
 * Told to carry on with start-up once the config step is through (the IMDb token check follows).
 */
public interface ConfigListener {
    void onConfigRetry();
}
