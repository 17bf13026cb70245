package l9;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's Function2), as a coroutine body takes its scope and continuation. */
public interface p_2 extends Function2<Object, Object, Object> {
}
