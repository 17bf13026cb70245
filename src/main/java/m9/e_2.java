package m9;

import kotlin.jvm.internal.Lambda;

/** Base of the app's Kotlin lambdas: a function object that knows its arity. */
public abstract class e_2 extends Lambda {

    public e_2(int arity) {
        super(arity);
    }
}
