/*
 * Lists production statuses, each with display text, and converts stored status names back to
 * constants.
 */
package com.lanlevik.androidstreaming.movies.modal.enums

/**
 * Status of production
 */
enum class StatusProduction(val status: String) {

    ABANDONED("Abandoned"),
    ANNOUNCED("Production Announced"),
    COMPLETED("Completed"),
    DELAYED("Delayed"),
    DEVELOPMENT_UNKNOWN("Development Unknown"),
    FILMING("Filming"),
    OPTIONED_PROPERTY("Optioned Property"),
    PITCH("Pitch"),
    POST_PRODUCTION("In Post-production"),
    PRE_PRODUCTION("In Pre-production"),
    PRODUCTION_UNKNOWN("Production Unknown"),
    RELEASED("Released"),
    SCRIPT("Script"),
    TREATMENT_OUTLINE("Treatment Outline"),
    TURNAROUND("Turnaround"),
    UNKNOW("Unknow");

    companion object {
        /**
         * Matches constant names, not the display text, so "RELEASED" gives RELEASED, while
         * "Released" or any unknown string falls back to UNKNOW instead of null.
         */
        fun fromValue(status: String): StatusProduction = entries.find { it.name == status } ?: UNKNOW
    }
}
