/*
 * Sealed root of deposit list rows; each subclass fixes its integer view type.
 */
package al.com.bkt.mobile.data.model.deposit

sealed class DepositAccounting(
    val viewType: Int
) {
    companion object {
        const val VIEW_TYPE_DEPOSIT_ITEM = 0
        const val VIEW_TYPE_DEPOSIT_HEADER = 1
    }
}
