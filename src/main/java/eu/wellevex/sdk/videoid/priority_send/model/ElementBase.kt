/*
 * Orders send elements by their type's priority number, lower first, then by ascending index.
 */
package eu.wellevex.sdk.videoid.priority_send.model

abstract class ElementBase<T>(val index: Int): IElementPriority, Comparable<ElementBase<T>> {
    abstract fun getData(): T

    override fun compareTo(other: ElementBase<T>): Int {
        return if (type().priority < other.type().priority) {
            -1
        } else {
            // Never returns 0, so ties sort as greater.
            if (type().priority == other.type().priority && index < other.index) -1 else 1
        }
    }
}
