/*
 * Shows the confirmation step of a Visa Plus transfer and starts the transfer when the user
 * confirms. It reads the transfer built on the earlier screen from the navigation arguments and
 * hands it to the view model. It then fills the key-value labels and the card image, and wires the
 * confirm button. The success listener is registered before the view model receives the transfer.
 * When the view model emits transferSuccessEvent, the fragment navigates to the success screen.
 * The view model owns the transfer call, while the fragment only forwards the click and reacts to
 * the event.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusTransferConfirmationFragment :
    BaseFragment<VisaPlusTransferConfirmationViewModel, FragmentVisaPlusTransferConfirmationBinding>() {

    /**
     * Arguments are decoded lazily from the fragment's Bundle through
     * VisaPlusTransferConfirmationFragmentArgs.fromBundle, so a missing or null transferDomain
     * fails on first access with IllegalArgumentException.
     */
    private val args: VisaPlusTransferConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.feature.transfers.R.layout.fragment_visa_plus_transfer_confirmation
    }

    override val viewModel: Lazy<VisaPlusTransferConfirmationViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: VisaPlusTransferConfirmationViewModel,
        dataBinding: FragmentVisaPlusTransferConfirmationBinding
    ) {
        observeTransferSuccess(model, dataBinding)
        dataBinding.vm = model
        // The view model gets the transfer here; the confirm button wired below calls
        // executeTransfer on this same model instance.
        model.transferDomain = args.transferDomain

        dataBinding.kvlAmount.keyText = localizedText(R.string.amount)
        dataBinding.kvlDetails.keyText = localizedText(R.string.visa_plus_details)
        dataBinding.kvlTransferDate.keyText = localizedText(R.string.visa_plus_date)

        // A selected card with a non-null cardImageUrl shows its remote image, while a missing
        // card or a missing URL falls back to the bundled default card drawable.
        if(args.transferDomain.selectedTransferCard != null && args.transferDomain.selectedTransferCard?.cardImageUrl != null){
            dataBinding.ivCard.loadImage(args.transferDomain.selectedTransferCard?.cardImageUrl ?: "")
        } else {
            dataBinding.ivCard.setImageDrawable(requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_default_card))
        }

        // The click handler receives the clicked AppButton as it and passes it on with the model.
        dataBinding.btnConfirm.click { confirmTransfer(model, it) }
    }

    private fun confirmTransfer(
        viewModel: VisaPlusTransferConfirmationViewModel,
        button: AppButton
    ) {
        viewModel.executeTransfer()
    }

    private fun observeTransferSuccess(
        model: VisaPlusTransferConfirmationViewModel,
        dataBinding: FragmentVisaPlusTransferConfirmationBinding
    ) {
        // Each emission of transferSuccessEvent triggers one navigation to the success screen.
        observe(model.transferSuccessEvent) {
            navigateToSuccess(it)
        }
    }

    private fun navigateToSuccess(event: Unit) {
        // The success screen receives a SuccessArgs with the success animation and texts for its
        // primary and tertiary buttons. localizedText resolves these texts at the moment of
        // navigation.
        findNavController().navigate(
                VisaPlusTransferConfirmationFragmentDirections.actionVisaPlusTransferConfirmationFragmentToVisaPlusTransferSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.visa_plus_transfer_success_message),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.visa_plus_go_to_visa_transfer),
                        txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                    )
                )
            )
    }
}
