/*
 * Shows the confirmation screen for an instant payment transfer and runs the transfer when the
 * user confirms. The transfer details arrive as a navigation argument, which is passed into the
 * view model and bound to the layout. A tap on the confirm button calls executeTransfer. When the
 * view model's paymentSuccessEvent emits, the screen navigates to the success screen with a
 * localized message built from the amount, the receiver and the reference number.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentTransferConfirmationFragment :
    BaseFragment<InstantPaymentTransferConfirmationViewModel, FragmentInstantPaymentTransferConfirmationBinding>() {

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_transfer_confirmation

    override val viewModel: Lazy<InstantPaymentTransferConfirmationViewModel> get() = viewModel()

    /**
     * Read from the fragment's arguments Bundle on first access; fromBundle throws if
     * "confirmationModel" is missing or null.
     */
    private val args: InstantPaymentTransferConfirmationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InstantPaymentTransferConfirmationViewModel,
        dataBinding: FragmentInstantPaymentTransferConfirmationBinding
    ) {
        // The success observer is registered first. The binding is assigned only after initialize,
        // so it reads confirmationModel once the navigation argument has been handed to the view
        // model.
        observePaymentSuccess(model)
        model.initialize(args.confirmationModel)
        dataBinding.confirmationData = model.confirmationModel
        // Every tap calls executeTransfer; the result comes back only through paymentSuccessEvent,
        // observed above.
        dataBinding.btnConfirm.click { model.executeTransfer() }
    }

    private fun observePaymentSuccess(
        model: InstantPaymentTransferConfirmationViewModel,
    ) {
        // Each emitted result triggers one navigation. The message placeholders "amount",
        // "receiver" and "refNumber" are filled from the view model's confirmationModel and the
        // result. The amount pair's first value is formatted by toMoneyFormat with its second
        // value. The reference number is passed twice: inside SuccessArgs and as the separate
        // refNumber action argument.
        observe(model.paymentSuccessEvent) { result ->
            findNavController().navigate(
                InstantPaymentTransferConfirmationFragmentDirections.actionInstantPaymentTransferConfirmationFragmentToInstantPaymentTransferSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.instant_payment_success_message,
                            replacementList = listOf(
                                "amount" to model.confirmationModel.amount.first
                                    .toMoneyFormat(
                                        requireContext(),
                                        model.confirmationModel.amount.second
                                    ),
                                "receiver" to model.confirmationModel.registrationValue.toString(),
                                "refNumber" to result.referenceNumber
                            )
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_easy_address),
                        txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                        emptyList(),
                        referenceNumber = result.referenceNumber
                    ), refNumber = result.referenceNumber
                )
            )

        }
    }
}
