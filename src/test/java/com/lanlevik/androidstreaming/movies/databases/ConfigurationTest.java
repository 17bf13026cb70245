/*
 * Checks that the configuration store hands back a stored IMDb token only while the expiry passed
 * beside it, in epoch seconds, is still in the future.
 */
package com.lanlevik.androidstreaming.movies.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The key-value store that start-up reads and writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Current time in whole epoch seconds, which is the unit the expiry argument of setImdbToken
     * is given in here.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void imdbTokenIsGivenOnlyUntilItExpires() {
        Configuration configuration = new Configuration(context);
        // The same JSON is stored twice below with different expiries, so any change in the result
        // comes from the expiry argument alone.
        String token = "{\"accessKeyId\":\"AK\",\"secretAccessKey\":\"SK\",\"sessionToken\":\"ST\",\"expirationTimeStamp\":\"x\"}";

        configuration.setImdbToken(token, now() + 3600);
        ImdbToken live = configuration.imdbToken();
        assertEquals("AK", live.getAccessKeyId());
        assertEquals("ST", live.getSessionToken());

        // One second in the past already counts as expired, and imdbToken then gives null instead
        // of the old token.
        configuration.setImdbToken(token, now() - 1);
        assertNull(configuration.imdbToken());
    }
}
