/*
 * Pairs a class with a ResultEncoder; both fields are final and set once.
 */
package app.registry;

import app.load.ResultEncoder;

public final class ClassEncoderPair {
    public final Class type;
    public final ResultEncoder encoder;

    public ClassEncoderPair(Class type, ResultEncoder encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
