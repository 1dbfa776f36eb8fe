/*
 * Shows the success screen for invoice payment settings. It reads SuccessArgs from the navigation
 * arguments, passes them to the base success layout, and makes the primary button pop the back
 * stack.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsSuccessFragment :
    BaseSuccessFragment<InvoicePaymentSettingsSuccessViewModel, LayoutBaseSuccessBinding>() {
    /**
     * The navArgs delegate builds the args from the fragment's arguments bundle through fromBundle
     * the first time it is read.
     */
    private val navArgs: InvoicePaymentSettingsSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<InvoicePaymentSettingsSuccessViewModel> get() = viewModel()

    /**
     * Pops only the current destination, so the user returns to the screen that navigated here.
     */
    private fun navigateBack() {
        val navController = findNavController()
        navController.popBackStack()
    }

    override fun bindViewModel(
        model: InvoicePaymentSettingsSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The same successArgs supply both the screen content and the primary button label.
        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn, ::navigateBack)
    }
}
