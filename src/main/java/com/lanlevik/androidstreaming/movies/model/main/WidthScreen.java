/*
 * Stores five integer values named fullscreen, seperempat, setengah, sepertiga and duapertiga,
 * each with its own getter and setter. All start at 0, and nothing here computes one from another.
 * Whoever fills the object must set each one, and an unset field reads as 0.
 */
package com.lanlevik.androidstreaming.movies.model.main;

public final class WidthScreen {
    private int fullscreen;
    private int seperempat;
    private int setengah;
    private int sepertiga;
    private int duapertiga;

    public final int getDuapertiga() {
        return this.duapertiga;
    }

    public final int getFullscreen() {
        return this.fullscreen;
    }

    public final int getSeperempat() {
        return this.seperempat;
    }

    public final int getSepertiga() {
        return this.sepertiga;
    }

    public final int getSetengah() {
        return this.setengah;
    }

    public final void setDuapertiga(int duapertiga) {
        this.duapertiga = duapertiga;
    }

    public final void setFullscreen(int fullscreen) {
        this.fullscreen = fullscreen;
    }

    public final void setSeperempat(int seperempat) {
        this.seperempat = seperempat;
    }

    public final void setSepertiga(int sepertiga) {
        this.sepertiga = sepertiga;
    }

    public final void setSetengah(int setengah) {
        this.setengah = setengah;
    }
}
