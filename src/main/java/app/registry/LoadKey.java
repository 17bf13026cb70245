/*
 * Holds a model class, a data class and a DataDecoder together; all three are final and assigned
 * once.
 */
package app.registry;

import app.load.DataDecoder;

public final class LoadKey {
    public final Class modelClass;
    public final Class dataClass;
    public final DataDecoder decoder;

    public LoadKey(Class modelClass, Class dataClass, DataDecoder decoder) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
