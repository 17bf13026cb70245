package com.lanlevik.androidstreaming.movies.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lanlevik.androidstreaming.movies.model.config.Databases;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The key-value store that start-up reads and writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void valuesAreKeptAcrossANewInstanceOnTheSameDatabase() {
        Configuration first = new Configuration(context);
        first.saveConfig("{\"website\":\"https://www.example.test/\",\"ad_config.\":{\"random_finish.\":7}}");
        first.setApiURL("http://api.example.test/v1");
        first.saveCore("core-a");
        first.saveCore("core-b");
        first.setFirstInstall();
        first.close();

        Configuration second = new Configuration(context);
        assertEquals("https://www.example.test/", second.config().getWebsite());
        assertEquals(7, second.config().getAdConfig().getRandomFinish());
        assertEquals("http://api.example.test/v1", second.getApiURL());
        assertEquals("core-b", second.core());
        assertTrue(second.firstInstall() > 0);
        assertFalse(second.hasUUiD());
        assertFalse(second.hasReadFaq());
    }

    @Test
    public void imdbTokenIsGivenOnlyUntilItExpires() {
        Configuration configuration = new Configuration(context);
        String token = "{\"accessKeyId\":\"AK\",\"secretAccessKey\":\"SK\",\"sessionToken\":\"ST\",\"expirationTimeStamp\":\"x\"}";

        configuration.setImdbToken(token, now() + 3600);
        ImdbToken live = configuration.imdbToken();
        assertEquals("AK", live.getAccessKeyId());
        assertEquals("ST", live.getSessionToken());

        configuration.setImdbToken(token, now() - 1);
        assertNull(configuration.imdbToken());
    }

    @Test
    public void latestDatabaseListRoundTrips() {
        Configuration configuration = new Configuration(context);
        assertTrue(configuration.latestDB().isEmpty());

        configuration.saveLatestDB("[{\"url\":\"http://db.example.test/main.db\",\"md5\":\"abc\",\"filename\":\"main.db\",\"version\":3}]");
        List<Databases> list = configuration.latestDB();
        assertEquals(1, list.size());
        assertEquals("main.db", list.get(0).getFilename());
        assertEquals(3, list.get(0).getVersion());

        configuration.saveLatestDB("not json");
        assertTrue(configuration.latestDB().isEmpty());
    }
}
