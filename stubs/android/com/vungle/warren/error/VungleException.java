// Stand-in for Vungle 6's com.vungle.warren.error.VungleException: why set-up, a load or a play
// failed.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** The placement has no ad to serve. */
    public static final int NO_SERVE = 1;
    /** Nothing is loaded for the placement, so it cannot play. */
    public static final int AD_UNABLE_TO_PLAY = 10;

    private final int exceptionCode;

    public VungleException(int code) {
        // Every code but NO_SERVE gets the unable-to-play text here, whereas Vungle 6 gives each
        // code its own message.
        super(code == NO_SERVE ? "No ad to serve" : "Ad unable to play");
        this.exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
