/*
 * Starts one shared Internet before a subclass's tests run and stops it after they finish.
 */
package com.lanlevik.androidstreaming.movies;

import internet.Internet;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the job test classes: each runs against its own stand-in internet, started before its tests and stopped after them. */
public abstract class InternetTest {

    /**
     * Static, so every test in a class sees the same instance; stopInternet runs even when a test
     * fails.
     */
    protected static Internet internet;

    @BeforeClass
    public static void startInternet() throws Exception {
        internet = new Internet().start(0);
        internet.useAsProxy();
    }

    @AfterClass
    public static void stopInternet() {
        internet.stop();
    }
}
