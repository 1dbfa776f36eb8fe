/*
 * Shows the confirmation screen for paying a bill from a scanned QR code. It takes the review item
 * from the navigation arguments, gives it to the view model, fills the info view with the
 * institution name, logo and display data, and asks the view model to execute the payment when
 * confirm is tapped. When the view model's success event fires, it builds a success screen
 * argument with a localized message filled from the review item and the event's reference number,
 * then navigates to the success destination. setReviewItem must run before anything reads
 * getReviewItem or getDisplayData.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillConfirmationFragment :
    BaseFragment<QrBillConfirmationViewModel, FragmentQrBillConfirmationBinding>() {
    private val args: QrBillConfirmationFragmentArgs by navArgs()

    override val viewModel: Lazy<QrBillConfirmationViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_qr_bill_confirmation

    override fun bindViewModel(
        model: QrBillConfirmationViewModel,
        dataBinding: FragmentQrBillConfirmationBinding
    ) {
        // Stored first so that the getReviewItem and getDisplayData calls below, and later the
        // success handler, all read this same item.
        model.setReviewItem(args.reviewItem)
        dataBinding.vm = model
        
        // displayData is a list of key/value pairs searched by key. If the review item, its
        // details or the list is null, the title and image are left unset.
        model.getReviewItem()?.details?.displayData?.let { displayData ->
            dataBinding.infoView.setInfoTitle(
                displayData.firstOrNull { it.first == "institutionName" }?.second)
            // The institution name, or an empty string when that key is absent, is passed along
            // with the logo URL, which may be null.
            dataBinding.infoView.setImageUrlWithDefault(
                displayData.firstOrNull { it.first == "logo" }?.second,
                displayData.firstOrNull { it.first == "institutionName" }?.second.orEmpty()
            )
        }
        dataBinding.infoView.setInfo(model.getDisplayData())

        dataBinding.btnConfirm.setOnClickListener { onConfirmClick(model, it) }
        // The payment result reaches the screen only through this observer. The click handler
        // itself does not navigate.
        observeSuccess(model)
    }

    private fun observeSuccess(model: QrBillConfirmationViewModel) {
        // Each missing replacement value becomes an empty string, so a null currency gives "" in
        // the message, while the amount goes through orEmptyString. "referenceNumber" reads the
        // event's it, not the it of the inner firstOrNull lambdas.
        observe(model.successEvent) { it ->
                val action = QrBillConfirmationFragmentDirections
                    .actionQrBillConfirmationFragmentToQrBillSuccessFragment(
                        SuccessArgs(
                            title = localizedText(R.string.success),
                            description = localizedText(
                                R.string.smart_pay_qr_bill_payment_success_messsage,
                                replacementList = listOf(
                                    "institutionName" to (model.getReviewItem()?.details?.displayData?.firstOrNull { it.first == "institutionName" }?.second ?: ""),
                                    "referenceNumber" to (it.referenceNumber ?: ""),
                                    "invoiceNumber" to (model.getReviewItem()?.details?.displayData?.firstOrNull { it.first == "invoiceNumber" }?.second ?: ""),
                                    "amount" to model.getReviewItem()?.details?.amount?.value.orEmptyString(),
                                    "currency" to (model.getReviewItem()?.details?.amount?.currency ?: "")
                                )
                            ),
                            animationAsset = Animation.SUCCESS,
                            referenceNumber = it.referenceNumber
                        ),
                        fromSmartPayMenu = args.reviewItem.fromSmartPayMenu
                    )
                // fromSmartPayMenu is copied unchanged from this screen's own arguments to the
                // success screen.
                findNavController().navigate(action)
        }
    }

    private fun onConfirmClick(model: QrBillConfirmationViewModel, view: View) {
        // Only starts the payment. Moving to the success screen waits for successEvent.
        model.executePayment()
    }
}
