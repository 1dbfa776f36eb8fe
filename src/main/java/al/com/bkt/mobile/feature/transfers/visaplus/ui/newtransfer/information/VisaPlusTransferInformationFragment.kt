/*
 * Collects the recipient of a Visa Plus transfer, either a phone number or a 16-character card
 * number, and moves on to the details screen. The view model's transfer type drives the screen: it
 * sets the label, the contact button and the field state, and decides what Next does. By phone,
 * Next asks the view model to resolve the alias; a found alias navigates on, and a miss opens a
 * dialog that can switch the type to card. By card, Next navigates at once with the typed number.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.information

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferInformationBinding
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.ResolvedAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.ListCardButton

import android.os.Bundle

import androidx.activity.result.launch
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusTransferInformationFragment :
    BaseFragment<VisaPlusTransferInformationViewModel, FragmentVisaPlusTransferInformationBinding>() {

    /**
     * Created in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    private var pickerLauncher: al.com.bkt.mobile.bktutil.util.SingleContactPickerLauncher? = null

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.transfers.R.layout.fragment_visa_plus_transfer_information

    override val viewModel: Lazy<VisaPlusTransferInformationViewModel> get() =
        viewModel<VisaPlusTransferInformationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picked contact's result goes to onContactPicked, which writes it into the number
        // field.
        pickerLauncher = al.com.bkt.mobile.bktutil.util.SingleContactPickerLauncher(requireContext()) { result ->
            onContactPicked(result)
        }
    }

    override fun onDestroy() {
        pickerLauncher = null
        super.onDestroy()
    }

    override fun bindViewModel(
        model: VisaPlusTransferInformationViewModel,
        dataBinding: FragmentVisaPlusTransferInformationBinding
    ) {
        observeTransferState(model, dataBinding)

        // Recomputes Next's enabled state on each text change, using the transfer type current at
        // that moment.
        dataBinding.edtNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                dataBinding.btnNext.isEnabled = when (model.getTransferType()) {
                    VisaPlusTransferType.BY_PHONE -> input.isNotEmpty()
                    // In card mode only an exact length of 16 enables Next: 15 characters keep it
                    // disabled, 16 enable it, and 17 disable it again.
                    VisaPlusTransferType.BY_CARD -> input.isNotEmpty() && input.length == 16
                }
            }
        })

        dataBinding.btnSelectFromContact.click { launchContactPicker(it) }
        dataBinding.btnNext.click { onNextClicked(model, dataBinding, it) }
    }

    private fun launchContactPicker(button: ListCardButton) {
        // The safe call makes this do nothing if the launcher has already been cleared.
        pickerLauncher?.launch()
    }

    private fun onNextClicked(
        viewModel: VisaPlusTransferInformationViewModel,
        binding: FragmentVisaPlusTransferInformationBinding,
        button: AppButton
    ) {
        // By phone, navigation waits for the view model's alias events; by card, it happens here
        // with no lookup.
        when (viewModel.getTransferType()) {
            VisaPlusTransferType.BY_PHONE -> viewModel.resolveAlias(binding.edtNumber.getCurrentInput())
            VisaPlusTransferType.BY_CARD -> findNavController().navigate(
                VisaPlusTransferInformationFragmentDirections.actionVisaPlusTransferInformationFragmentToVisaPlusTransferDetailsFragment(
                    VisaPlusTransferDomain(
                        ResolvedAlias(
                            "***",
                            "***",
                            binding.edtNumber.getCurrentInput()
                        ),
                        binding.edtNumber.getCurrentInput()
                    )
                )
            )
        }
    }

    private fun observeTransferState(
        viewModel: VisaPlusTransferInformationViewModel,
        binding: FragmentVisaPlusTransferInformationBinding
    ) {
        // The type observer resets the screen, and the two alias events finish the phone flow
        // started in onNextClicked.
        observe(viewModel.transferTypeLiveData) { applyTransferTypeUi(binding, it) }
        observe(viewModel.aliasFoundEvent) { navigateToTransferDetails(binding, it) }
        observe(viewModel.aliasNotFoundEvent) { showCardConfirmation(viewModel) }
    }

    private fun applyTransferTypeUi(
        binding: FragmentVisaPlusTransferInformationBinding,
        transferType: VisaPlusTransferType
    ) {
        // Each type change clears the field, so a number typed for one mode is never carried over
        // to the other.
        when (transferType) {
            VisaPlusTransferType.BY_PHONE -> {
                binding.btnSelectFromContact.visible()
                binding.tvToPhoneNumber.setText(localizedText(R.string.visa_plus_to_phone_number))
                binding.edtNumber.clear()
            }

            VisaPlusTransferType.BY_CARD -> {
                binding.btnSelectFromContact.gone()
                binding.tvToPhoneNumber.setText(localizedText(R.string.visa_plus_to_card_number))
                // Disabled here because the field was just cleared and a card number must reach 16
                // characters before Next is allowed.
                binding.btnNext.isEnabled = false
                binding.edtNumber.clear()
            }
        }
    }

    private fun navigateToTransferDetails(
        binding: FragmentVisaPlusTransferInformationBinding,
        alias: ResolvedAlias
    ) {
        // Reads the field again when the event arrives, so the number passed on is whatever the
        // field holds then.
        findNavController().navigate(
            VisaPlusTransferInformationFragmentDirections.actionVisaPlusTransferInformationFragmentToVisaPlusTransferDetailsFragment(
                VisaPlusTransferDomain(
                    alias,
                    binding.edtNumber.getCurrentInput()
                )
            )
        )
    }

    private fun showCardConfirmation(viewModel: VisaPlusTransferInformationViewModel) {
        // Shown under a fixed tag in the child fragment manager; its only button switches the
        // screen to card mode.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.visa_plus_card_transfer),
            message = localizedText(R.string.visa_plus_continue_with_card),
            buttonText = localizedText(R.string.continue_text),
            buttonClickListener = { switchToCardTransfer(viewModel) },
            animationAsset = Animation.VISA_PLUS_TRANSFER_BY_CARD.asset,
        ).show(childFragmentManager, "transferByPhoneConfirmation")
    }

    private fun switchToCardTransfer(viewModel: VisaPlusTransferInformationViewModel) {
        // The view model then publishes the new type, and the transferTypeLiveData observer
        // reconfigures the screen.
        viewModel.setTransferType(VisaPlusTransferType.BY_CARD)
    }

    private fun onContactPicked(result: Pair<String, String>) {
        // Puts the pair's second value into the field with notifyListener set, so the text-change
        // listener is told of the new input.
        binding.edtNumber.setInput(result.second, notifyListener = true)
    }
}
