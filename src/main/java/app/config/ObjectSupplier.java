/*
 * A one-method contract whose create call returns an Object.
 */
package app.config;

public interface ObjectSupplier {
    Object create();
}
