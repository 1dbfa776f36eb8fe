/*
 * Carries a single Boolean, canceled, as one immutable response value.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class CancelDepositResponse(
    val canceled: Boolean
)
