/*
 * Holds no state and cannot be instantiated. All five public methods end in randomColor, so every
 * name gives an independent value, and changing randomColor changes all of them.
 */
package com.lanlevik.androidstreaming.movies.utility;

/**
 * Placeholder colours for the older-generation models: each call gives a new random opaque colour
 * (ARGB in the low 32 bits), the same colour source as q8.RandomColors.next(). The names are the ones the models
 * call.
 */
public final class ColorPicker {
    private ColorPicker() {
    }

    public static long randomColor() {
        return q8.RandomColors.next();
    }

    public static long pick() {
        return randomColor();
    }

    public static long pickColor() {
        return randomColor();
    }

    public static long getRandomColor() {
        return randomColor();
    }

    public static long nextColor() {
        return randomColor();
    }
}
