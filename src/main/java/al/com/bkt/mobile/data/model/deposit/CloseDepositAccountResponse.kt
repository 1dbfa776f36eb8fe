/*
 * Holds one non-null flag saying whether the deposit was closed.
 */
package al.com.bkt.mobile.data.model.deposit

data class CloseDepositAccountResponse(
    val closed: Boolean
)
