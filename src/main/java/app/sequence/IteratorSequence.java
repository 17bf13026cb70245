/*
 * Wraps an existing iterator as a Sequence; iterator() returns that same object on every call, so
 * the sequence can be walked only once.
 */
package app.sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence {
    public final Iterator source;

    public IteratorSequence(Iterator iterator) {
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        return this.source;
    }
}
