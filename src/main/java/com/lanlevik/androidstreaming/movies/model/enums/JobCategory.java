/*
 * Enumerates film credit categories, each with three texts: a short label, a movie form and a TV
 * form. For example, DIRECTOR holds "Director", "Directed by" and "Series Directed by".
 * valueOfLabel turns a string into a constant, and both the static method and the Companion
 * singleton reach it. A string that does not resolve falls back to UNKNOWN instead of failing. The
 * three texts can be changed through setters on the constants themselves.
 */
package com.lanlevik.androidstreaming.movies.model.enums;

import java.util.Locale;

public enum JobCategory {
  /**
   * ACTOR, ACTRESS, ANIMATION_DEPARTMENT and every constant from ASSISTANT on repeat one text in
   * the movie and TV slots, so their TV form has no "Series" prefix.
   */
  ACTOR("Actor", "Actor", "Actor"),
  ACTRESS("Actress", "Actress", "Actress"),
  DIRECTOR("Director", "Directed by", "Series Directed by"),
  WRITER("Writer", "Writing credits", "Series Writing credits"),
  CAST("Cast", "Cast", "Series Cast"),
  PRODUCER("Producer", "Produced by", "Series Produced by"),
  COMPOSER("Composer", "Original Music by", "Series Original Music by"),
  CINEMATOGRAPHER("Cinematographer", "Cinematography by", "Series Cinematography by"),
  EDITOR("Editor", "Film Editing by", "Series Film Editing by"),
  CASTING_DIRECTOR("Casting Director", "Casting by", "Series Casting by"),
  PRODUCTION_DESIGNER("Production Designer", "Production Design by", "Series Production Design by"),
  ART_DIRECTOR("Art Director", "Art Direction by", "Series Art Direction by"),
  SET_DECORATOR("Set Decorator", "Set Decoration by", "Series Set Decoration by"),
  COSTUME_DESIGNER("Costume Designer", "Costume Design by", "Series Costume Design by"),
  MAKE_UP_DEPARTMENT("Makeup Department", "Makeup Department", "Series Makeup Department"),
  PRODUCTION_MANAGER("Production Manager", "Production Management", "Series Production Management"),
  ASSISTANT_DIRECTOR("Assistant Director", "Second Unit Director or Assistant Director", "Series Second Unit Director or Assistant Director"),
  ART_DEPARTMENT("Art Department", "Art Department", "Series Art Department"),
  SOUND_DEPARTMENT("Sound Department", "Sound Department", "Series Sound Department"),
  SPECIAL_EFFECTS("Special Effects", "Special Effects by", "Series Special Effects by"),
  VISUAL_EFFECTS("Visual Effects", "Visual Effects by", "Series Visual Effects by"),
  STUNTS("Stunts", "Stunts by", "Series Stunts by"),
  CAMERA_DEPARTMENT("Camera and Electrical Department", "Camera and Electrical Department", "Series Camera and Electrical Department"),
  ANIMATION_DEPARTMENT("Animation Department", "Animation Department", "Animation Department"),
  CASTING_DEPARTMENT("Casting Department", "Casting Department", "Series Casting Department"),
  COSTUME_DEPARTMENT("Costume Department", "Costume and Wardrobe Department", "Series Costume and Wardrobe Department"),
  EDITORIAL_DEPARTMENT("Editorial Department", "Editorial Department", "Series Editorial Department"),
  ELECTRICAL_DEPARTMENT("Electrical Department", "Electrical Department", "Series Electrical Department"),
  LOCATION_MANAGEMENT("Location Manager", "Location Management", "Series Location Management"),
  MUSIC_DEPARTMENT("Music Department", "Music Department", "Series Music Department"),
  PRODUCTION_DEPARTMENT("Production Department", "Production Department", "Series Production Department"),
  SCRIPT_DEPARTMENT("Script Department", "Script Department", "Series Script Department"),
  TRANSPORTATION_DEPARTMENT("Transportation Department", "Transportation Department", "Series Transportation Department"),
  MISCELLANEOUS("Miscellaneous Crew", "Other crew", "Series Other crew"),
  ASSISTANT("Assistant", "Assisted by", "Assisted by"),
  EXECUTIVE("Executive", "Executive", "Executive"),
  LEGAL("Legal", "Legal", "Legal"),
  MANAGER("Manager", "Management", "Management"),
  PUBLICIST("Publicist", "Publicity by", "Publicity by"),
  SOUNDTRACK("Soundtrack", "Soundtrack", "Soundtrack"),
  TALENT_AGENT("Talent Agent", "Talent Agent", "Talent Agent"),
  THANKS("Thanks", "Thanks", "Thanks"),
  SELF("Self", "Self", "Self"),
  ARCHIVE_FOOTAGE("Archive Footage", "Archive Footage", "Archive Footage"),
  UNKNOWN("Other", "Other", "Other");

  /**
   * Single shared instance through which the lookup is reached; its private constructor keeps it
   * the only one.
   */
  public static final Companion Companion = new Companion();

  private String asLabel;
  private String asMovie;
  private String asTv;

  /**
   * Changes the text on the enum constant itself, which the whole process shares, so every later
   * reader of that constant sees the new value.
   */
  public final void setAsLabel(String asLabel) {
    this.asLabel = asLabel;
  }

  public final void setAsMovie(String asMovie) {
    this.asMovie = asMovie;
  }

  public final void setAsTv(String asTv) {
    this.asTv = asTv;
  }

  JobCategory(String asLabel, String asMovie, String asTv) {
    this.asLabel = asLabel;
    this.asMovie = asMovie;
    this.asTv = asTv;
  }

  public final String getAsLabel() {
    return this.asLabel;
  }

  public final String getAsMovie() {
    return this.asMovie;
  }

  public final String getAsTv() {
    return this.asTv;
  }

  /**
   * Same as Companion.valueOfLabel, reachable from Kotlin as JobCategory.valueOfLabel(job).
   */
  public static JobCategory valueOfLabel(String job) {
    return Companion.valueOfLabel(job);
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Uppercases the input and matches it against constant names, not labels. "director" gives
     * DIRECTOR and "casting_director" gives CASTING_DIRECTOR. "Casting Director" becomes "CASTING
     * DIRECTOR", matches nothing and yields UNKNOWN.
     */
    public final JobCategory valueOfLabel(String job) {
      try {
        String upperCase = job.toUpperCase(Locale.US);
        return JobCategory.valueOf(upperCase);
      } catch (Exception e) {
        return JobCategory.valueOf("UNKNOWN");
      }
    }
  }
}
