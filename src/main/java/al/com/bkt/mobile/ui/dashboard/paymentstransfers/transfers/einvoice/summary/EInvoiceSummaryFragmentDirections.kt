/*
 * Builds the navigation action from the e-invoice summary to its success screen. The class cannot
 * be constructed; the companion factory is the only entry point and returns a private action type
 * that carries the SuccessArgs. The action packs that object into a Bundle under "successArgs"
 * each time arguments is read, choosing Parcelable before Serializable and throwing if neither
 * applies.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class EInvoiceSummaryFragmentDirections private constructor() {
    private data class ActionToEInvoiceSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_EInvoiceSummaryFragment_to_EInvoiceSuccessFragment

        /**
         * Silences the warning on the cast below, which runs only after the runtime class check
         * shows it will succeed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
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
         * Uses the full action name so logs show which transition carried these SuccessArgs.
         */
        override fun toString(): String =
            "ActionEInvoiceSummaryFragmentToEInvoiceSuccessFragment(successArgs=$successArgs)"
    }

    companion object {
        fun actionEInvoiceSummaryFragmentToEInvoiceSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionToEInvoiceSuccessFragment(successArgs)
    }
}
