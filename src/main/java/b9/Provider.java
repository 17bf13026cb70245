/*
 * Untyped supplier: get returns Object, so the caller must know the concrete type.
 */
package b9;

/**
 * Supplies an instance on request (the dependency-injection provider DoubleCheck and the
 * scoped providers implement).
 */
public interface Provider {
    Object get();
}
