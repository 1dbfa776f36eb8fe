/*
 * Lets the user pick a reason for permanently blocking a credit card and then confirm the block.
 * bindViewModel copies the card number from the navigation arguments into the view model, wires
 * the retry and next buttons, and observes two view-model streams: the reason list, which fills a
 * dropdown, and the blocked event, which opens a success screen. The chosen dropdown index lives
 * on the view model as selectedReasonIndex, and it is passed back as the initial selection
 * whenever the list is shown again. Pressing next opens a confirmation bottom sheet, and only its
 * confirm button starts the block request.
 */
package al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardPermanentlyBlockReasonSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.maskMiddle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardPermanentlyBlockReasonSelectionFragment : BaseFragment<CreditCardPermanentlyBlockReasonSelectionViewModel, FragmentCreditCardPermanentlyBlockReasonSelectionBinding>() {

    /**
     * Read lazily from the fragment's arguments through the navArgs delegate. Construction fails
     * with IllegalArgumentException if cardNumber is missing or null.
     */
    val args by navArgs<CreditCardPermanentlyBlockReasonSelectionFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_permanently_block_reason_selection

    override val viewModel get() = viewModel<CreditCardPermanentlyBlockReasonSelectionViewModel>()

    override fun bindViewModel(model: CreditCardPermanentlyBlockReasonSelectionViewModel, dataBinding: FragmentCreditCardPermanentlyBlockReasonSelectionBinding) {
        dataBinding.vm = model
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Stored on the view model so later steps can read it. The success message, for example,
        // masks a cardNumber read from the view model.
        model.cardNumber = args.cardNumber

        // Runs on every call to bindViewModel, so a recreated view sends it again.
        model.sendBlockPermanentlyEvent()

        model.run {
            dataBinding.errorViewReasons.tvTryAgain.click {
                // this@run is the model, so a retry repeats the same reason request.
                reloadClosingReasons(this@run)
            }
            dataBinding.btnNext.click {
                onNextClicked(model, it)
            }
            observe(reasonsLiveData) {
                showReasons(dataBinding, model, it)
            }
            observe(cardPermanentlyBlockedEvent) {
                navigateToSuccess()
            }
            // Fetches only when no reasons are held yet, whether the list is null or empty. If
            // reasons are already loaded when the view is rebound, they are reused and no new
            // request is made.
            if (reasonsLiveData.value.isNullOrEmpty())
                getClosingReasons()
        }
    }

    private fun reloadClosingReasons(viewModel: CreditCardPermanentlyBlockReasonSelectionViewModel) {
        viewModel.getClosingReasons()
    }

    private fun showReasons(
        binding: FragmentCreditCardPermanentlyBlockReasonSelectionBinding,
        viewModel: CreditCardPermanentlyBlockReasonSelectionViewModel,
        reasons: List<ReasonData>
    ) {
        // Item views and placeholder views use the same inflate and bind pair. The saved
        // selectedReasonIndex restores the previous choice after the list is rebuilt.
        binding.dropDownSelectReason.setItems(childFragmentManager, reasons,
            itemInflater = { inflater, parent -> createReasonItemView(inflater, parent) },
            itemBinder = { item, view, isSelected -> bindReasonItem(item, view, isSelected) },
            selectionListener = { index, item ->
                onReasonSelected(
                    viewModel,
                    index,
                    item
                )
            },
            initialSelectedIndex = viewModel.selectedReasonIndex,
            bottomSheetTitle = localizedText(R.string.credit_card_closing_reason),
            hintText = localizedText(R.string.please_select),
            hintTextInflater = { inflater, parent ->
                createPlaceholderItemView(inflater, parent)
            },
            hintTextBinder = { text, view ->
                bindPlaceholderText(
                    text,
                    view
                )
            })
    }

    private fun createReasonItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindReasonItem(item: ReasonData, view: View, isSelected: Boolean) {
        // This cast throws ClassCastException unless the view created by createReasonItemView has
        // a TextView as its root.
        view as TextView
        view.text = item.description
    }

    private fun onReasonSelected(
        viewModel: CreditCardPermanentlyBlockReasonSelectionViewModel,
        index: Int,
        reasonData: ReasonData
    ) {
        // Only the index is kept. The view model must map it back to a reason when it sends the
        // block request.
        viewModel.selectedReasonIndex = index
    }

    private fun createPlaceholderItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindPlaceholderText(text: String, view: View) {
        view as TextView
        view.text = text
    }

    private fun navigateToSuccess() {
        // The localized description fills its "creditCardNumber" placeholder with the masked card
        // number.
        findNavController().navigate(
            CreditCardPermanentlyBlockReasonSelectionFragmentDirections.actionCreditCardPermanentlyBlockReasonSelectionFragmentToCreditCardPermanentlyBlockSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(R.string.credit_card_close_card_permanently_description, replacementList = listOf("creditCardNumber" to vModel().cardNumber.maskMiddle())),
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn = localizedText(R.string.return_my_finance),
                )
            )
        )
    }

    private fun onNextClicked(
        viewModel: CreditCardPermanentlyBlockReasonSelectionViewModel,
        anchorView: AppButton
    ) {
        // The confirm button starts the block request. The close and dismiss callbacks do nothing,
        // so closing the sheet just leaves the user on this screen.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.card_block_permanently),
            message = localizedText(R.string.credit_card_close_permanently_description),
            buttonText = localizedText(R.string.confirm),
            animationAsset = Animation.CARD_BLOCK.asset,
            buttonClickListener = { confirmPermanentBlock(viewModel) },
            closeClickListener = { onBlockDialogDismissed() },
            dismissListener = { onBottomSheetDismissed() }
        ).show(childFragmentManager, CATEGORY_BLOCK_BOTTOM_SHEET_TAG)

        // Sent as soon as the sheet is shown, before the user confirms or closes it.
        viewModel.sendBlockPermanentlyConfirmationEvent()
    }

    private fun confirmPermanentBlock(viewModel: CreditCardPermanentlyBlockReasonSelectionViewModel) {
        // The outcome comes back through cardPermanentlyBlockedEvent, which bindViewModel observes
        // to navigate to the success screen.
        viewModel.permanentlyBlock()
    }

    private fun onBlockDialogDismissed() {}

    private fun onBottomSheetDismissed() {}

    companion object {
        /**
         * Tag under which the confirmation sheet is added to childFragmentManager.
         */
        private const val CATEGORY_BLOCK_BOTTOM_SHEET_TAG = "PermanentlyBlockBottomSheet"
    }
}
