/*
 * Builds the navigation action from the pension payment confirmation screen to its success screen.
 * Both the outer constructor and the action class are private, so the companion factory is the
 * only way to obtain the action. The factory returns it as NavDirections, carrying the action id
 * and an argument Bundle. That Bundle holds successArgs, stored as Parcelable or Serializable, and
 * contractNumber, stored as a string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class PensionPaymentConfirmationFragmentDirections private constructor() {
    private data class ActionPensionPaymentConfirmationFragmentToPensionPaymentSuccessFragment(
        val successArgs: SuccessArgs,
        val contractNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pensionPaymentConfirmationFragment_to_pensionPaymentSuccessFragment

        /**
         * The getter runs on every access, so each read builds a new Bundle from the current field
         * values.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                // This fails when arguments is read, not when the action is created, if
                // SuccessArgs implements neither interface.
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // contractNumber is a non-null String, so it is always written, even when it is empty.
            result.putString("contractNumber", this.contractNumber)
            return result
        }
    }

    companion object {
        fun actionPensionPaymentConfirmationFragmentToPensionPaymentSuccessFragment(
            successArgs: SuccessArgs,
            contractNumber: String
        ): NavDirections =
            ActionPensionPaymentConfirmationFragmentToPensionPaymentSuccessFragment(successArgs, contractNumber)
    }
}
