/*
 * Moves an element by removing it and reinserting it at toIndex; equal indices do nothing.
 */
package al.com.bkt.mobile.util.extensions

import java.util.ArrayList

fun <E> ArrayList<E>.moveItem(fromIndex: Int, toIndex: Int) {
    if (fromIndex == toIndex) return
    val item = this.removeAt(fromIndex)
    this.add(toIndex, item)
}
