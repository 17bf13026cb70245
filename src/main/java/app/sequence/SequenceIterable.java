package app.sequence;

import java.util.Iterator;

import app.markers.MappedMarker;
import app.providers.SequenceProvider;

public final class SequenceIterable implements Iterable,  MappedMarker {
    public final Sequence sequence;

    /**
     * A SequenceProvider is stored as the Sequence, so a for-each loop over this object walks
     * whatever iterator that provider returns.
     */
    public SequenceIterable(SequenceProvider sequenceProvider) {
        this.sequence = sequenceProvider;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
