/*
 * Builds JavaScript from a stored plugin script and a request string, then hands it to WebJS to
 * run at the base URL, with the answer going to the listener. Each runScript call stands alone;
 * the loader only keeps the context source and the plugin table.
 */
package loader;

import com.lanlevik.androidstreaming.movies.utility.WebJS;
import com.lanlevik.androidstreaming.movies.utility.WebJSListener;

import org.json.JSONObject;

import d7.AppHolder;
import plugindb.PluginDB;

/**
 * Runs a service's plugin script (a script column of its plugin.db row) on a request given as
 * JSON, in a WebView page at the service's address; the script's answer goes to the listener.
 * Script type 2: the script is a function, called with the request object; any other type: the
 * script reads the request from the variable {@code input}.
 */
public final class StreamLoader {
    public final AppHolder init;
    public final PluginDB pluginDB;

    public StreamLoader(AppHolder init, PluginDB pluginDB) {
        this.init = init;
        this.pluginDB = pluginDB;
    }

    /** False (and the listener gets "") when the plugin has no such script. */
    public boolean runScript(String input, String uid, String column, int typeScript, String baseUrl, WebJSListener listener) {
        // The script is found by plugin uid and column, and a missing or empty one ends the call
        // before any page is made.
        String script = pluginDB.getValue(uid, column);
        if (script == null || script.isEmpty()) {
            listener.onResult("");
            return false;
        }
        // quote turns the input into a JavaScript string literal, so quotes or newlines in it
        // cannot break the generated code; for example {"a":1} becomes "{\"a\":1}", and JSON.parse
        // rebuilds the object inside the page.
        String request = JSONObject.quote(input);
        String code = typeScript == 2
                ? "(" + script + ")(JSON.parse(" + request + "))"
                : "var input = JSON.parse(" + request + ");\n" + script;
        new WebJS(init.context, code, baseUrl, listener);
        return true;
    }
}
