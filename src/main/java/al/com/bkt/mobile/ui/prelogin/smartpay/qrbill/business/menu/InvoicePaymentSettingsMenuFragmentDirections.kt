/*
 * Supplies the two navigation actions that lead from the settings menu to its settings and
 * transactions screens. Each one wraps a single action id and passes no arguments.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class InvoicePaymentSettingsMenuFragmentDirections {

    companion object {
        fun actionInvoicePaymentSettingsMenuFragmentToInvoicePaymentSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_invoicePaymentSettingsMenuFragment_to_invoicePaymentSettingsFragment)

        fun actionInvoicePaymentSettingsMenuFragmentToQrFiscalizationTransactionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_invoicePaymentSettingsMenuFragment_to_qrFiscalizationTransactionsFragment)
    }
}
