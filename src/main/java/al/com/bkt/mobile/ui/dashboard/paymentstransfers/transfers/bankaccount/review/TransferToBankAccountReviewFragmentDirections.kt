/*
 * Builds the navigation action that leads from the transfer-to-bank-account review screen to the
 * success screen. The companion factory wraps a SuccessArgs in a private NavDirections that has a
 * fixed actionId. Its arguments Bundle is rebuilt on every read and holds the value under the key
 * "successArgs", stored as Parcelable or else as Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class TransferToBankAccountReviewFragmentDirections {
    private data class ActionToSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentTransferToBankAccountReviewFragment_to_successFragment

        /**
         * Each read returns a new Bundle. If SuccessArgs implements neither interface, the
         * exception fires when navigation reads the arguments, not when the action is created.
         */
        override val arguments: Bundle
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
                return result
            }

        /**
         * This replaces the data-class default so the text shows the long action name rather than
         * the short private class name.
         */
        override fun toString(): String =
            "ActionPaymentTransferToBankAccountReviewFragmentToSuccessFragment(successArgs=$successArgs)"
    }

    companion object {
        fun actionPaymentTransferToBankAccountReviewFragmentToSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionToSuccessFragment(successArgs)
    }
}
