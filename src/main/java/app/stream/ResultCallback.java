/*
 * Receives InfoFetcher's outcome: a decrypted string or a parsed Info, either possibly null.
 */
package app.stream;

import com.lanlevik.androidstreaming.movies.model.config.Info;

public interface ResultCallback {
    void onResult(String response, Info info);
}
