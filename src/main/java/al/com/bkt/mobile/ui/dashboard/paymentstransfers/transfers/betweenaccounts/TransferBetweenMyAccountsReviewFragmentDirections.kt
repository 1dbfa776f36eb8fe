/*
 * Describes the navigation action from the transfer review screen to the success screen, and packs
 * SuccessArgs and a TransferFlow into the action's Bundle under "successArgs" and "transferFlow".
 * The outer class has a private constructor, so callers use only the companion factory, which
 * returns the private action type as plain NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TransferBetweenMyAccountsReviewFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions built with equal arguments compare equal.
     */
    private data class ActionTransferBetweenAccountsReviewToSuccess(
        val successArgs: SuccessArgs,
        val transferFlow: TransferFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferBetweenAccountsReview_to_success

        override val arguments: Bundle
            @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // There is no else branch, so a TransferFlow type implementing neither interface
                // would be left out of the bundle without an error.
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putParcelable("transferFlow", this.transferFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putSerializable("transferFlow", this.transferFlow as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * transferFlow defaults to BETWEEN_MY_ACCOUNTS, so a caller in any other flow has to pass
         * its own value explicitly.
         */
        fun actionTransferBetweenAccountsReviewToSuccess(
            successArgs: SuccessArgs,
            transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
        ): NavDirections = ActionTransferBetweenAccountsReviewToSuccess(successArgs, transferFlow)
    }
}
