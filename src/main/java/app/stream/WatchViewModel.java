package app.stream;

import androidx.lifecycle.t0_2;

import d7.AppHolder;

import com.lanlevik.androidstreaming.movies.model.chd.Watch;

import data.EpisodeData;
import app.database2.ServicesDatabase;

import g0.v;

import storage.PlayerVersionChecker;

import ui.TabRowFactory;

public final class WatchViewModel extends t0_2 {
    public PlayerVersionChecker storageUtils;
    public TabRowFactory tabRowFactory;
    public Watch watch;
    public ServicesDatabase serverData;
    public EpisodeData episodeData;
    public AppHolder sessionData;
    public int selectedIndex;
    public int selectedServer;

    public final v state = new v();

    public final PlayerVersionChecker getStorageUtils() {
        PlayerVersionChecker storageUtils = this.storageUtils;
        if (storageUtils == null) {
            b1.a_2.m("storageUtils");
            throw null;
        }
        return storageUtils;
    }

    public final Watch getWatch() {
        Watch watch = this.watch;
        if (watch == null) {
            b1.a_2.m("watch");
            throw null;
        }
        return watch;
    }
}
