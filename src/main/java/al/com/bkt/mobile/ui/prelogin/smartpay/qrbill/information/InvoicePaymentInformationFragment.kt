/*
 * Shows an information screen for a QR bill payment case, choosing the title, description and
 * button label from the status passed in the navigation arguments. The arguments are read lazily
 * through navArgs, which builds InvoicePaymentInformationFragmentArgs from the fragment's argument
 * bundle. The screen uses an EmptyViewModel because it keeps no state of its own. All of the work
 * happens once, in bindViewModel.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.information

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentInformationFragment :
    BaseFragment<EmptyViewModel, FragmentInvoicePaymentInformationBinding>() {

    /**
     * The arguments are decoded on first access through fromBundle. Reading them throws
     * IllegalArgumentException if either required key is missing or holds null.
     */
    private val args by navArgs<InvoicePaymentInformationFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_invoice_payment_information

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentInvoicePaymentInformationBinding
    ) {

        // Only NOT_ALLOW_CUSTOMERS and NOT_BKT_CUSTOMER map to a string resource. Any other status
        // gives null, and setTitle is then skipped below.
        val title = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> al.com.bkt.localization.R.string.not_allowed_user_title
            QrInformationStatus.NOT_BKT_CUSTOMER -> al.com.bkt.localization.R.string.not_bkt_user_title
            else -> null
        }

        val description = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> al.com.bkt.localization.R.string.not_allowed_user_description
            QrInformationStatus.NOT_BKT_CUSTOMER -> al.com.bkt.localization.R.string.not_bkt_user_description
            else -> null
        }

        val buttonText = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> al.com.bkt.localization.R.string.not_allowed_user_action_text
            QrInformationStatus.NOT_BKT_CUSTOMER -> al.com.bkt.localization.R.string.not_bkt_user_action_text
            else -> null
        }

        // The button is visible only for NOT_BKT_CUSTOMER. For NOT_ALLOW_CUSTOMERS its text is
        // still set from the resource but stays hidden.
        dataBinding.btnAction.isVisible = args.informationType == QrInformationStatus.NOT_BKT_CUSTOMER

        // Each setter runs only when the matching resource was chosen above, so an unmatched
        // status leaves the illustration and the button untouched.
        if (title != null) {
            dataBinding.illustrationView.setTitle(localizedText(title))
        }

        if (description != null) {
            dataBinding.illustrationView.setDescription(localizedText(description))
        }

        if (buttonText != null) {
            dataBinding.btnAction.text = localizedText(buttonText)
        }
        // Whatever the status, the button only navigates back.
        dataBinding.btnAction.click { goBack() }
    }
}
