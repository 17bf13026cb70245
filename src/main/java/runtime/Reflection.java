/*
 * Wraps a Java Class as a Kotlin KClass by delegating to the Kotlin runtime; the raw types accept
 * any class.
 */
package runtime;

import kotlin.reflect.KClass;

/** Kotlin class references: getOrCreateKotlinClass(Cls) is Cls::class. */
public final class Reflection {

    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
