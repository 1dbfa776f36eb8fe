/*
 * Read-only list over an enum's entries array in which lookups go straight to the element's
 * ordinal instead of scanning. On serialization, a proxy holding the array is written in its
 * place.
 */
package kotlin.enums

import java.io.Serializable
import kotlin.collections.AbstractList

@OptIn(ExperimentalStdlibApi::class)
private class a<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // An out-of-range index throws before the array is read.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    // An entry's position is its ordinal, so only that slot needs checking
    override fun indexOf(element: T): Int = element.ordinal.let { ordinal ->
        if (entries.getOrNull(ordinal) == element)
            ordinal
        else
            -1
    }

    /**
     * Entries are distinct, so the first and last index always coincide.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    /**
     * Java serialization hook that writes the proxy instead of this object.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
