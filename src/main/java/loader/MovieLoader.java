/*
 * load builds an HTTP request from the source and submits it. On success it wraps the URL and body
 * as JSON and runs the source's script through StreamLoader with the same listener; on error the
 * listener gets an empty string at once. The StreamLoader is created once per MovieLoader and
 * shares its AppHolder and PluginDB.
 */
package loader;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.lanlevik.androidstreaming.movies.utility.WebJSListener;
import com.plugin.modal.PluginSource;

import org.json.JSONObject;

import d7.AppHolder;
import plugindb.PluginDB;
import request.HttpRequest;
import request.HttpRequestBuilder;

/**
 * Loads one plugin source: its page (GET, or POST of post_body with content_type, with the
 * source's headers) is fetched, then the source's script (a script column of its plugin) runs on
 * {url, body} at the source's host; the script's answer (a PluginResult as JSON) goes to the
 * listener, "" when the page could not be fetched.
 */
public final class MovieLoader {
    public final AppHolder init;
    public final PluginDB pluginDB;
    private final StreamLoader scripts;

    public MovieLoader(AppHolder init, PluginDB pluginDB) {
        this.init = init;
        this.pluginDB = pluginDB;
        this.scripts = new StreamLoader(init, pluginDB);
    }

    public void load(PluginSource source, WebJSListener listener) {
        HttpRequestBuilder builder = new HttpRequestBuilder(source.getUrl());
        builder.addHeaders(source.getHeaders());
        // A body is set only when the post body is non-empty, and an empty content type is stored
        // as null rather than as empty text.
        if (!source.getPostBody().isEmpty()) {
            builder.jsonBody = source.getPostBody();
            builder.contentType = source.getContentType().isEmpty() ? null : source.getContentType();
        }
        builder.validate();
        HttpRequest request = new HttpRequest(builder);
        request.responseListener = new ParsedRequestListener<String>() {
            @Override
            public void onResponse(String body) {
                // The script receives this object as one JSON string with url and body keys.
                JSONObject input = new JSONObject();
                try {
                    input.put("url", source.getUrl());
                    input.put("body", body);
                } catch (org.json.JSONException ignored) {
                    // put with a String key and value does not fail
                }
                scripts.runScript(input.toString(), source.getUid(), source.getScript(),
                        source.getTypeScript(), source.getHost(), listener);
            }

            @Override
            public void onError(ANError anError) {
                // Fetch errors skip the script entirely, so listeners must treat an empty string
                // as no result.
                listener.onResult("");
            }
        };
        request.submit();
    }
}
