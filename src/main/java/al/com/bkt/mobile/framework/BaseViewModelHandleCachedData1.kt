/*
 * Predicate that returns true for every value, null included.
 */
package al.com.bkt.mobile.framework

internal object BaseViewModelHandleCachedData1 : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return true
    }
}
