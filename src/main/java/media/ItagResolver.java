/*
 * Maps a format code to a pixel height with one switch; the class has only static methods and
 * cannot be instantiated.
 */
package media;

/**
 * The video height of a Google video stream from its "itag" format code (the itag query
 * parameter of a googlevideo / Drive link); 0 for a code that is not a known video format.
 */
public final class ItagResolver {

    private ItagResolver() {
    }

    public static int resolution(int itag) {
        // Several codes share a height: 18, 34, 43, 82 and 134 all give 360, so the result says
        // nothing about the container or codec.
        switch (itag) {
            case 17:
            case 160:
                return 144;
            case 5:
            case 36:
            case 133:
                return 240;
            case 6:
                return 270;
            case 18:
            case 34:
            case 43:
            case 82:
            case 134:
                return 360;
            case 35:
            case 44:
            case 59:
            case 78:
            case 83:
            case 135:
                return 480;
            case 22:
            case 45:
            case 84:
            case 136:
            case 298:
                return 720;
            case 37:
            case 46:
            case 85:
            case 137:
            case 299:
                return 1080;
            case 264:
                return 1440;
            case 266:
                return 2160;
            case 38:
                return 3072;
            // Every code not listed, including 0 and negative values, gives 0, which is lower than
            // any listed height.
            default:
                return 0;
        }
    }

    /** The name the OneBox stream reader uses for resolution(itag). */
    public static int resolutionOf(int itag) {
        return resolution(itag);
    }
}
