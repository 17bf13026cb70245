/*
 * Enumerates credit job categories, each with three display strings: a short label, the heading
 * for a movie's credits and the heading for a TV title's credits. Callers turn a raw job string
 * into a constant through valueOfLabel, which matches on constant names and falls back to UNKNOWN,
 * so an unrecognised job still gets a usable set of strings. The three strings are vars on shared
 * enum singletons, so a change made at runtime is seen by every user of that constant.
 */
package com.lanlevik.androidstreaming.movies.modal.enums

import java.util.Locale

/**
 * Commonly observed "job categories".
 *
 * @param asTv Human readable job name for a TV title.
 * @param asMovie Human readable job name for a movie title.
 */
enum class JobCategory(var asLabel: String, var asMovie: String, var asTv: String) {

    // Actors

    ACTOR("Actor", "Actor", "Actor"),
    ACTRESS("Actress", "Actress", "Actress"),

    // Directors/Writers

    DIRECTOR("Director", "Directed by", "Series Directed by"),
    /**
     * In WRITER and most of the crew entries that follow, the TV heading is the movie heading with
     * "Series " in front, so "Writing credits" becomes "Series Writing credits".
     */
    WRITER("Writer", "Writing credits", "Series Writing credits"),

    // Cast/Crew

    CAST("Cast", "Cast", "Series Cast"),
    PRODUCER("Producer", "Produced by", "Series Produced by"),
    COMPOSER("Composer", "Original Music by", "Series Original Music by"),
    CINEMATOGRAPHER(
        "Cinematographer",
        "Cinematography by",
        "Series Cinematography by"
    ),
    EDITOR("Editor", "Film Editing by", "Series Film Editing by"),
    CASTING_DIRECTOR(
        "Casting Director",
        "Casting by",
        "Series Casting by"
    ),
    PRODUCTION_DESIGNER(
        "Production Designer",
        "Production Design by",
        "Series Production Design by"
    ),
    ART_DIRECTOR(
        "Art Director",
        "Art Direction by",
        "Series Art Direction by"
    ),
    SET_DECORATOR(
        "Set Decorator",
        "Set Decoration by",
        "Series Set Decoration by"
    ),
    COSTUME_DESIGNER(
        "Costume Designer",
        "Costume Design by",
        "Series Costume Design by"
    ),
    MAKE_UP_DEPARTMENT(
        "Makeup Department",
        "Makeup Department",
        "Series Makeup Department"
    ),
    PRODUCTION_MANAGER(
        "Production Manager",
        "Production Management",
        "Series Production Management"
    ),
    ASSISTANT_DIRECTOR(
        "Assistant Director",
        "Second Unit Director or Assistant Director",
        "Series Second Unit Director or Assistant Director"
    ),
    ART_DEPARTMENT(
        "Art Department",
        "Art Department",
        "Series Art Department"
    ),
    SOUND_DEPARTMENT(
        "Sound Department",
        "Sound Department",
        "Series Sound Department"
    ),
    SPECIAL_EFFECTS(
        "Special Effects",
        "Special Effects by",
        "Series Special Effects by"
    ),
    VISUAL_EFFECTS(
        "Visual Effects",
        "Visual Effects by",
        "Series Visual Effects by"
    ),
    STUNTS("Stunts", "Stunts by", "Series Stunts by"),
    CAMERA_DEPARTMENT(
        "Camera and Electrical Department",
        "Camera and Electrical Department",
        "Series Camera and Electrical Department"
    ),
    ANIMATION_DEPARTMENT(
        "Animation Department",
        "Animation Department",
        "Animation Department"
    ),
    CASTING_DEPARTMENT(
        "Casting Department",
        "Casting Department",
        "Series Casting Department"
    ),
    COSTUME_DEPARTMENT(
        "Costume Department",
        "Costume and Wardrobe Department",
        "Series Costume and Wardrobe Department"
    ),
    EDITORIAL_DEPARTMENT(
        "Editorial Department",
        "Editorial Department",
        "Series Editorial Department"
    ),
    ELECTRICAL_DEPARTMENT(
        "Electrical Department",
        "Electrical Department",
        "Series Electrical Department"
    ),
    LOCATION_MANAGEMENT(
        "Location Manager",
        "Location Management",
        "Series Location Management"
    ),
    MUSIC_DEPARTMENT(
        "Music Department",
        "Music Department",
        "Series Music Department"
    ),
    PRODUCTION_DEPARTMENT(
        "Production Department",
        "Production Department",
        "Series Production Department"
    ),
    SCRIPT_DEPARTMENT(
        "Script Department",
        "Script Department",
        "Series Script Department"
    ),
    TRANSPORTATION_DEPARTMENT(
        "Transportation Department",
        "Transportation Department",
        "Series Transportation Department"
    ),
    MISCELLANEOUS(
        "Miscellaneous Crew",
        "Other crew",
        "Series Other crew"
    ),

    // Others

    ASSISTANT("Assistant", "Assisted by", "Assisted by"),
    /**
     * In this group the movie and TV headings are identical and carry no "Series " prefix, so a
     * caller gets the same text for either kind of title.
     */
    EXECUTIVE("Executive", "Executive", "Executive"),
    LEGAL("Legal", "Legal", "Legal"),
    MANAGER("Manager", "Management", "Management"),
    PUBLICIST("Publicist", "Publicity by", "Publicity by"),
    SOUNDTRACK("Soundtrack", "Soundtrack", "Soundtrack"),
    TALENT_AGENT(
        "Talent Agent",
        "Talent Agent",
        "Talent Agent"
    ),
    THANKS("Thanks", "Thanks", "Thanks"),

    /**
     * SELF and ARCHIVE_FOOTAGE use one string for all three roles; valueOfLabel reaches
     * ARCHIVE_FOOTAGE from "archive_footage" in any letter case, but not from "Archive Footage",
     * because the space does not match the underscore.
     */
    SELF("Self", "Self", "Self"),
    ARCHIVE_FOOTAGE("Archive Footage", "Archive Footage", "Archive Footage"),

    /**
     * Fallback returned by valueOfLabel for any job string that names no constant; all three of
     * its strings are "Other".
     */
    UNKNOWN(
        "Other",
        "Other",
        "Other"
    );

    companion object {
        fun valueOfLabel(job: String): JobCategory {
            return try {
                valueOf(job.uppercase(Locale.US))
            } catch (e: Exception) {
                valueOf("UNKNOWN")
            }
        }
    }
}
