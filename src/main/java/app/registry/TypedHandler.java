/*
 * Pairs a model class with the DataEncoder that handles it; both fields are final.
 */
package app.registry;

import app.load.DataEncoder;

public final class TypedHandler {
    public final Class modelClass;
    public final DataEncoder handler;

    public TypedHandler(Class modelClass, DataEncoder handler) {
        this.modelClass = modelClass;
        this.handler = handler;
    }
}
