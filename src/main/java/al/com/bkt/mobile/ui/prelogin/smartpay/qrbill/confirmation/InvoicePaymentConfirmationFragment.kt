/*
 * Shows the confirmation screen for paying a bill read from a QR scan and starts the payment from
 * it. The fragment reads the scan details and the chosen account from its navigation arguments,
 * gives both to the view model, and fills the bill info, amount and account views from them.
 * Tapping confirm calls executePayment on the view model. Each paymentSuccessEvent then moves to
 * the success screen, carrying the reference number and the request as JSON.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentConfirmationFragment :
    BaseFragment<InvoicePaymentConfirmationViewModel, FragmentInvoicePaymentConfirmationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_invoice_payment_confirmation

    override val viewModel: Lazy<InvoicePaymentConfirmationViewModel> get() =
        viewModel<InvoicePaymentConfirmationViewModel>()

    private val args: InvoicePaymentConfirmationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InvoicePaymentConfirmationViewModel,
        dataBinding: FragmentInvoicePaymentConfirmationBinding
    ) {
        // The view model gets both arguments before the confirm listener is set, so they are
        // already in place when a tap calls executePayment.
        model.scanDetails = args.scanDetails
        model.selectedAccount = args.selectedAccount

        // Each displayData entry becomes a pair of localized label and value. A null value shows
        // as an empty string, and a null displayData gives an empty list, so the info view shows
        // no rows. For example, ("k", null) becomes (getLocalizedValueForKey("k"), "").
        val localizedDisplayData = args.scanDetails.displayData
            ?.map { (key, value) ->
                model.getLocalizedValueForKey(key) to (value ?: "")
            } ?: emptyList()

        dataBinding.infoView.apply {
            setTitle(localizedText(R.string.bill_information))
            setInfoTitle(args.scanDetails.fromName)
            setInfo(localizedDisplayData)
            // If merchantImage or its medium icon path is null, an empty path is passed, with
            // fromName as the second argument.
            setImageUrlWithDefault(
                args.scanDetails.merchantImage?.merchantMediumIconPath ?: "",
                args.scanDetails.fromName
            )
        }

        // The amount value is formatted with its own currency, using the fragment's context.
        dataBinding.kvlAmount.setValueText(
            args.scanDetails.amount.value.toMoneyFormatExponentResize(
                requireContext(),
                args.scanDetails.amount.currency
            )
        )

        dataBinding.selectedAccountView.apply {
            // A null account name or balance is shown as an empty string. The image is always the
            // same drawable.
            setAccountName(args.selectedAccount.accountName ?: "")
            setAccountBalance(args.selectedAccount.availableBalance ?: "")
            setAccountImage(al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp)
        }

        dataBinding.btnConfirm.click {
            model.executePayment()
        }

        // model.request is read only when the event arrives, so the JSON holds the request as it
        // is at that moment. No tertiary button text is given.
        observe(model.paymentSuccessEvent) {
            findNavController().navigate(
                InvoicePaymentConfirmationFragmentDirections.actionAlbaniaQrBillConfirmationFragmentToInvoicePaymentSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.invoice_payment_success),
                        animationAsset = Animation.SUCCESS_BILL,
                        txtPrimaryBtn = localizedText(R.string.invoice_payment_success_primary_button),
                        txtTertiaryBtn = null,
                        referenceNumber = it.refNumber,
                        requestJson = model.request.toJson()
                    )
                )
            )
        }
    }
}
