/*
 * Displays a traffic fine payment for confirmation and sends the result to a success screen.
 * bindViewModel passes the review item from the navigation arguments to the view model, fills in
 * the detail list and the payment date, and ties the confirm button to executePayment. A success
 * event and an approval result both end in navigateToSuccess.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentConfirmationFragment :
    BaseFragment<FinePaymentConfirmationViewModel, FragmentTrafficFineConfirmationKosovoBinding>() {
    private val args: FinePaymentConfirmationFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_traffic_fine_confirmation_kosovo

    override val viewModel: Lazy<FinePaymentConfirmationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: FinePaymentConfirmationViewModel,
        dataBinding: FragmentTrafficFineConfirmationKosovoBinding
    ) {
        // This is set before vm and detailValues are read, so the model already holds this payment
        // when the binding first uses it.
        model.reviewItem = args.reviewItem
        dataBinding.vm = model
        dataBinding.kvlDetails.values = model.detailValues
        // Only the displayed text is reformatted, and the review item keeps its original date
        // string.
        dataBinding.kvPaymentDate.valueText = args.reviewItem.date.formatStringDate(
                DateFormats.DEFAULT_TRANSACTION_FORMAT,
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            )
        dataBinding.btnConfirm.click { model.executePayment() }
        observeViewModel(model)
    }

    private fun observeViewModel(vm: FinePaymentConfirmationViewModel) {
        // The referenceNumber placeholder in the localized message is filled with an empty string
        // when there is no reference, while the success screen still gets the possibly null value.
        observe(vm.successEvent) {
            navigateToSuccess(
                description = localizedText(
                    R.string.traffic_fine_kosovo_payment_success_message,
                    replacementList = listOf("referenceNumber" to it.referenceNumber.orEmpty())
                ),
                referenceNumber = it.referenceNumber
            )
        }
        // An approval result shows its response message, or an empty description when the result
        // or its message is null, and it never carries a reference number.
        observe(vm.approvalLiveData) {
            navigateToSuccess(
                description = it?.responseMessage ?: "",
                referenceNumber = null
            )
        }
    }

    /**
     * The title, animation and button labels are fixed, and only the description and reference
     * number differ between the two callers.
     */
    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        findNavController().navigate(
            FinePaymentConfirmationFragmentDirections.actionPaymentConfirmationToPaymentSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
