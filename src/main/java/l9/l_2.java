package l9;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1). */
public interface l_2 extends Function1<Object, Object> {
}
