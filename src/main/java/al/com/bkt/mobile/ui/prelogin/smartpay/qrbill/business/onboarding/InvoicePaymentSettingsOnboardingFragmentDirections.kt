/*
 * Provides the navigation action from the onboarding screen to the invoice payment settings
 * screen, carrying no arguments; the private constructor leaves the companion function as the only
 * entry.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding

import al.com.bkt.mobile.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class InvoicePaymentSettingsOnboardingFragmentDirections private constructor() {
    companion object {
        fun actionInvoicePaymentSettingsOnboardingFragmentToInvoicePaymentSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_invoicePaymentSettingsOnboardingFragment_to_invoicePaymentSettingsFragment)
    }
}
