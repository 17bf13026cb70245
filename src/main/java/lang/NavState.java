/*
 * Exposes Unit.INSTANCE under another name and cannot be instantiated.
 */
package lang;

import kotlin.Unit;

/**
 * The value a finished coroutine body returns and is resumed with: Kotlin's Unit.
 */
public final class NavState {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NavState() {
    }
}
