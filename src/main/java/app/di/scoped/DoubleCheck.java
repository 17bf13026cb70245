/*
 * Wraps a ScopedProvider so its value is built once and then reused. of returns an existing
 * DoubleCheck unchanged so wrappers do not stack, the constructor starts instance at the sentinel,
 * and get fills it once under the lock.
 */
package app.di.scoped;

public final class DoubleCheck implements b9.Provider {
    /**
     * Sentinel that no delegate can return, so even a null result counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile b9.Provider delegate;
    public volatile Object instance;

    public static b9.Provider of(ScopedProvider delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return (b9.Provider) delegate;
        }
        return new DoubleCheck(delegate);
    }

    public DoubleCheck(ScopedProvider delegate2) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate2;
    }

    // Double-checked locking: the delegate is asked once, then its result is cached.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // The lock is reentrant, so a nested get on the same thread may store a value
                    // first; the same reference is accepted, a different one throws.
                    if (currentInstance != obj && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // After this, get never reaches the delegate, so the reference is released.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
