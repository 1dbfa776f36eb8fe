/*
 * Builds the navigation actions that leave the cardless menu: two carry no arguments and one
 * carries the chosen QR flow. Callers use only the companion factories. The action that carries an
 * argument packs its flow into a Bundle each time navigation reads its arguments.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get an action.
 */
class CardlessMenuFragmentDirections private constructor() {
    companion object {
        fun actionCardlessMenuFragmentToCardlessWithdrawalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardlessMenuFragment_to_cardlessWithdrawalFragment)

        fun actionCardlessMenuFragmentToNewSmsWithdrawalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardlessMenuFragment_to_newSmsWithdrawalFragment)

        fun actionCardlessMenuFragmentToQrTransactionsStartFragment(flowType: QRTransactionsFlow): NavDirections =
            ActionToQrTransactionsStartFragment(flowType)
    }

    private class ActionToQrTransactionsStartFragment(private val flowType: QRTransactionsFlow) :
        NavDirections {
        override val actionId: Int = R.id.action_cardlessMenuFragment_to_qrTransactionsStartFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses how to store the flow by checking its class, Parcelable first and then
                // Serializable. Every Java enum is Serializable, so an enum that is not Parcelable
                // takes the second branch. The value is stored under the key flowType, and the
                // destination must read it under that same name.
                if (Parcelable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
                    result.putParcelable("flowType", this.flowType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
                    result.putSerializable("flowType", this.flowType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        QRTransactionsFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Two actions are equal exactly when their flowType values are equal, which agrees with
         * hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToQrTransactionsStartFragment) return false


            return true && (flowType == other.flowType)
        }

        override fun hashCode(): Int {
            return flowType.hashCode()
        }

        override fun toString(): String {
            return "ActionCardlessMenuFragmentToQrTransactionsStartFragment(" +
                    "flowType=$flowType" +
                    ")"
        }
    }
}
