/*
 * Holds a single flag telling whether the withdrawal was canceled.
 */
package al.com.bkt.mobile.data.model.cardless

data class CancelWithdrawResponse(
    val canceled: Boolean
)
