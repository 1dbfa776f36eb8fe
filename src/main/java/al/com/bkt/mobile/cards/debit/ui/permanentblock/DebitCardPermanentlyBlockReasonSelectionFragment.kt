/*
 * Lets the user pick a reason for permanently blocking a debit card, confirm it in a bottom sheet
 * and, once the block succeeds, move to a success screen. bindViewModel links the fragment to its
 * view model. It passes the card number from the navigation arguments to the view model, fills the
 * reason dropdown from reasonsLiveData and keeps the chosen index on the view model. Confirming
 * calls permanentlyBlock, and cardPermanentlyBlockedEvent triggers the navigation. Observers are
 * registered before the first fetch, which runs only when no reasons are loaded yet.
 */
package al.com.bkt.mobile.cards.debit.ui.permanentblock

import al.com.bkt.localization.R as ExtensionR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentDebitCardPermanentlyBlockReasonSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.maskMiddle
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitCardPermanentlyBlockReasonSelectionFragment :
    BaseFragment<DebitCardPermanentlyBlockReasonSelectionViewModel, FragmentDebitCardPermanentlyBlockReasonSelectionBinding>() {

    /**
     * Read from the navigation arguments, and fromBundle throws if cardNumber is missing or null.
     */
    val args: DebitCardPermanentlyBlockReasonSelectionFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_debit_card_permanently_block_reason_selection

    override val viewModel: Lazy<DebitCardPermanentlyBlockReasonSelectionViewModel>
        get() = viewModel<DebitCardPermanentlyBlockReasonSelectionViewModel>()

    override fun bindViewModel(
        model: DebitCardPermanentlyBlockReasonSelectionViewModel,
        dataBinding: FragmentDebitCardPermanentlyBlockReasonSelectionBinding
    ) {
        dataBinding.vm = model
        // Sent every time bindViewModel runs, not only on first creation.
        model.sendBlockPermanentlyEvent()
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Kept on the view model so the success message can show it masked when navigating.
        model.cardNumber = args.cardNumber

        // The retry button on the error view asks for the reasons again.
        dataBinding.errorViewReasons.tvTryAgain.click {
            model.getClosingReasons()
        }

        dataBinding.apply {
            btnNext.click {
                // Only the sheet's confirm button starts the block; the close and tertiary
                // listeners do nothing.
                BottomSheetConfirmDialog.newInstance(localizedText(ExtensionR.string.card_block_permanently),
                    localizedText(ExtensionR.string.debit_card_close_permanently_description),
                    localizedText(ExtensionR.string.confirm),
                    buttonClickListener = { model.permanentlyBlock() },
                    closeClickListener = {},
                    animationAsset = Animation.CARD_BLOCK.asset,
                    tertiaryClickListener = {}
                ).show(childFragmentManager, "PermanentlyBlockBottomSheet")

                // Sent as soon as the sheet opens, before the user confirms or dismisses it.
                model.sendBlockPermanentlyConfirmationEvent()
            }
        }

        // Each emission rebuilds the dropdown, passing selectedReasonIndex so a choice made
        // earlier is shown again.
        observe(model.reasonsLiveData) {
            dataBinding.dropDownSelectReason.setItems(childFragmentManager,
                it,
                initialSelectedIndex = model.selectedReasonIndex,
                bottomSheetTitle = localizedText(ExtensionR.string.credit_card_closing_reason),
                hintText = localizedText(ExtensionR.string.please_select),
                itemBinder = { item, view, _ ->
                    (view as TextView).text = item.description
                },
                itemInflater = { inflater, parent ->
                    inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                },
                selectedItemBinder = { item, view, _ ->
                    (view as TextView).text = item.description
                },
                selectedItemInflater = { inflater, parent ->
                    inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                },
                selectionListener = { index, _ ->
                    model.selectedReasonIndex = index
                })
        }

        // The success text fills its "number" placeholder with the masked card number saved on the
        // view model.
        observe(model.cardPermanentlyBlockedEvent) {
            findNavController().navigate(
                DebitCardPermanentlyBlockReasonSelectionFragmentDirections.actionDebitCardPermanentlyBlockReasonSelectionFragmentToActivationChangeSuccessFragment(
                    SuccessArgs(
                        localizedText(ExtensionR.string.success),
                        localizedText(ExtensionR.string.block_permanently_success, replacementList = listOf("number" to vModel().cardNumber.maskMiddle())),
                        Animation.SUCCESS,
                        localizedText(ExtensionR.string.return_my_finance)
                    )
                )
            )
        }

        // Skips the fetch when reasons are already held, for example when the view is recreated
        // but the view model keeps its data.
        val reasons = model.reasonsLiveData.value
        if (reasons.isNullOrEmpty()) {
            model.getClosingReasons()
        }
    }
}
