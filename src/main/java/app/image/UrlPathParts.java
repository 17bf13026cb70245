/*
 * Static, process-wide list of URL path parts; ImageUrlBuilder refills and joins it.
 */
package app.image;

import java.util.ArrayList;

public final class UrlPathParts {

    public static final ArrayList pathParts = new ArrayList<String>();

}
