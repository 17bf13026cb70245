/*
 * Maps a sequence lazily: hasNext asks the source iterator, and each next pulls one source element
 * and returns the result of passing it to the sequence's transform. The source is cast to
 * Sequence, so it must be one. remove always throws.
 */
package app.sequence;

import java.util.Iterator;

import app.markers.MappedMarker;

public final class TransformingIterator implements Iterator,  MappedMarker {
    public final Iterator iterator;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.sequence.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
