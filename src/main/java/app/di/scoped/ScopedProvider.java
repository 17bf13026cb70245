/*
 * Marker type that adds no members to b9.Provider; DoubleCheck.of accepts it.
 */
package app.di.scoped;

public interface ScopedProvider extends b9.Provider {}
