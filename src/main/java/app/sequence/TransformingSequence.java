/*
 * A Sequence whose elements come from a source object passed through a transform. iterator()
 * chooses the iterator class by kind. The one constructor stores the CreationExtrasSupplier as the
 * source and the FilterLambda as the transform, and sets kind to 0.
 */
package app.sequence;

import app.movieinfo.FilterLambda;

import java.util.Iterator;

import app.functions.TransformFunction;

import app.action.CreationExtrasSupplier;

public final class TransformingSequence implements Sequence {
    
    public final int kind;

    public final Object source;

    public final TransformFunction transform;

    public TransformingSequence(CreationExtrasSupplier creationExtrasSupplier, FilterLambda filterLambda) {
        this.kind = 0;
        this.source = creationExtrasSupplier;
        this.transform = filterLambda;
    }

    @Override
    public final Iterator iterator() {
        // kind picks which iterator walks the source
        switch (this.kind) {
            case 0:
                return new SourceIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
