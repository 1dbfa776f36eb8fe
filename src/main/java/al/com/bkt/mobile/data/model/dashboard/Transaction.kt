/*
 * Sealed base for transaction types, exposing an optional group label through get_group.
 */
package al.com.bkt.mobile.data.model.dashboard

sealed class Transaction(private val _group: String?) {

    fun get_group(): String? {
        return _group
    }
}
