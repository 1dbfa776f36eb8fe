/*
 * Holds one boolean, sendToNotify, as the statement email response value.
 */
package al.com.bkt.mobile.data.model.account

data class EmailStatementResponse(
    val sendToNotify: Boolean,
)
