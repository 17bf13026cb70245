/*
 * Stores a context as a chain in which each node puts one element in front of an older context on
 * its left. Lookup walks from the newest element leftward in a loop. Fold recurses to the
 * innermost tail first, so the operation sees elements oldest first. Equality ignores order, and
 * hashCode adds the element hashes to match.
 */
package app.context

import java.io.Serializable

/**
 * A sequence of two [elements][Element] in the [coroutine context][CoroutineContext].
 * The chain of the elements can be traversed with [fold] function and every [Key] can be
 * accessed in this chain with associated [get] method.
 */
public class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * This node's element is checked first, then the walk steps left, so the newest match wins; a
     * tail that is not a chain answers the lookup itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * A match here returns the left side as is. Otherwise the removal goes left: this node is
     * reused when nothing changed, and it collapses to the bare element when the left becomes
     * empty.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 to count this element and a tail that is not a chain. For example, three
        // chained nodes over one tail step 2, 3, 4 and return 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // With equal sizes, finding each of this chain's elements with an equal value in other
        // means both hold the same elements in any order.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Folding oldest first joins the elements with commas, so elements A then B print as [A, B].
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
