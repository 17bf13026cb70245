/*
 * Static only, with no state. Each resolve call opens a new PluginDB on the app context and a new
 * StreamLoader.
 */
package com.lanlevik.androidstreaming.movies.utility;

import com.peldevex.chdsvr.modal.ChdSvrStream;

import d7.AppHolder;
import loader.StreamLoader;
import plugindb.PluginDB;

/**
 * Turns one server stream entry into playable streams: the plugin named by the entry's type
 * (its uid when the type is empty) runs its first script on the entry, at the plugin's host; the
 * script answers a JSON list of streams, which goes to the listener.
 */
public final class StreamResolver {
    private StreamResolver() {
    }

    public static void resolve(AppHolder init, ChdSvrStream stream, WebJSListener listener) {
        PluginDB pluginDB = new PluginDB(init.context);
        // For example, type "" with uid "abc" selects plugin "abc". A missing or empty host makes
        // the script run at about:blank.
        String plugin = stream.getType().isEmpty() ? stream.getUid() : stream.getType();
        String host = pluginDB.getValue(plugin, "host");
        // The entry reaches the script as its Gson JSON text.
        new StreamLoader(init, pluginDB).runScript(
                init.gson.toJson(stream), plugin, "script1", 2,
                host == null || host.isEmpty() ? "about:blank" : host, listener);
    }
}
