/*
 * Adds the reverse conversion, O back to I, singly and per list.
 */
package al.com.bkt.mobile.framework.util

interface TwoWayMapper<I, O> : Mapper<I, O> {

    fun unMap(mappedObject: O): I

    fun listUnmap(mappedList: List<O>): List<I>

}
