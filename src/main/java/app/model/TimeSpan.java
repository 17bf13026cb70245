/*
 * Serializable, immutable pair of long start and end values, with no ordering enforced.
 */
package app.model;

import java.io.Serializable;

public final class TimeSpan implements Serializable {
    public final long start, end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
