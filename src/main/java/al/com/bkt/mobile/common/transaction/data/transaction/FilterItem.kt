/*
 * Sealed base that stores each filter option's id and filterId.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

sealed class FilterItem(
    val _id: String,
    val _filterId: Int
)
