/*
 * Holds a title's technical specs as eight string lists bound by Gson, and map() turns the ones
 * that are present into an ordered map keyed by readable labels. There are no getters or setters,
 * so map() is the only way to read these lists, and each call builds a fresh map.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class TitleTechnical {
    @SerializedName("aspectRatios")
    private List<String> aspectRatios;
    @SerializedName("cameras")
    private List<String> cameras;
    @SerializedName("colorations")
    private List<String> colorations;
    @SerializedName("labs")
    private List<String> labs;
    @SerializedName("negativeFormats")
    private List<String> negativeFormats;
    @SerializedName("printedFormats")
    private List<String> printedFormats;
    @SerializedName("processes")
    private List<String> processes;
    @SerializedName("soundMixes")
    private List<String> soundMixes;

    public final Map<String, List<String>> map() {
        // A LinkedHashMap keeps insertion order, so entries come out in the order of the checks
        // below, not the field order: with only cameras and labs sent, the map holds Camera then
        // Laboratory.
        Map<String, List<String>> map = new LinkedHashMap<>();
        List<String> soundMixes = this.soundMixes;
        // Null lists are skipped but empty ones are kept, and the stored value is the field's own
        // list, not a copy.
        if (soundMixes != null) {
            map.put("Sound Mix", soundMixes);
        }
        List<String> colorations = this.colorations;
        if (colorations != null) {
            map.put("Color", colorations);
        }
        List<String> aspectRatios = this.aspectRatios;
        if (aspectRatios != null) {
            map.put("Aspect Ratio", aspectRatios);
        }
        List<String> cameras = this.cameras;
        if (cameras != null) {
            map.put("Camera", cameras);
        }
        List<String> labs = this.labs;
        if (labs != null) {
            map.put("Laboratory", labs);
        }
        List<String> negativeFormats = this.negativeFormats;
        if (negativeFormats != null) {
            map.put("Negative Format", negativeFormats);
        }
        List<String> processes = this.processes;
        if (processes != null) {
            map.put("Cinematographic Process", processes);
        }
        List<String> printedFormats = this.printedFormats;
        if (printedFormats != null) {
            map.put("Printed Film Format", printedFormats);
        }
        return map;
    }
}
