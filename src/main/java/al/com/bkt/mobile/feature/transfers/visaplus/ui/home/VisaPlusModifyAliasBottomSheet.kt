/*
 * Shows a bottom sheet where the user picks one of their cards and returns the chosen card number
 * to the caller. newInstance puts the current alias card number in the arguments, and onCreate
 * passes it to the view model before any view exists. onViewCreated observes the card list,
 * requests it only when nothing is loaded, and rebuilds the picker on each emission. Picker
 * selections reach the view model by index. The next button reads the view model's selected card,
 * calls the listener with its number and closes the sheet.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.feature.transfers.databinding.BottomSheetVisaPlusModifyAliasBinding
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject

internal class VisaPlusModifyAliasBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The number goes into the arguments bundle so that it is restored with the fragment and
         * read again in onCreate after recreation.
         */
        fun newInstance(aliasCardNumber: String) = VisaPlusModifyAliasBottomSheet().apply {
            arguments = bundleOf(BUNDLE_ALIAS_CARD_NUMBER to aliasCardNumber)
        }

        private const val BUNDLE_ALIAS_CARD_NUMBER = "ALIAS_CARD_NUMBER"
    }

    private lateinit var binding: BottomSheetVisaPlusModifyAliasBinding

    private val viewModel: VisaPlusModifyAliasViewModel by inject()

    /**
     * This field is not saved with the fragment, so after recreation it stays null until the
     * caller sets it again; the ?.invoke call then skips the callback.
     */
    var modifyListener: ((cardNumber: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle_Dusty)
        // A missing argument reaches the view model as an empty string rather than null.
        viewModel.setCurrentAliasCardNumber(arguments?.getString(BUNDLE_ALIAS_CARD_NUMBER).orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetVisaPlusModifyAliasBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // The view lifecycle owner lets data-bound LiveData on the view model update the
            // layout only while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        // Dropping the lambda here stops the sheet from holding the caller's references after it
        // is destroyed.
        modifyListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission calls setItems again with the whole list, so reloads after an error or a
        // retry replace the picker contents.
        observe(viewModel.cardsLiveData) { cards ->
            setupCardPicker(binding, viewModel, cards)
        }

        // A request is made only when the view model holds no cards yet, which avoids a second
        // request if a loaded list is already present.
        if (viewModel.cardsLiveData.value.isNullOrEmpty()) {
            viewModel.getCards()
        }

        binding.btnNext.click {
            // When no card is selected, the listener receives an empty string instead of null.
            modifyListener?.invoke(viewModel.getSelectedCard()?.cardNumber.orEmpty())
            // The state-loss variant dismisses without throwing if the host's state has already
            // been saved.
            dismissAllowingStateLoss()
        }

        binding.layoutErrorCards.ivTryAgain.click {
            viewModel.getCards()
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
    }

    @JvmName("setModifyListenerOf")
    fun setModifyListener(listener: (cardNumber: String) -> Unit) {
        modifyListener = listener
    }

    private fun setupCardPicker(
        binding: BottomSheetVisaPlusModifyAliasBinding,
        viewModel: VisaPlusModifyAliasViewModel,
        cards: List<VisaPlusCard>,
    ) {
        binding.pickerLinkedCard.setItems(
            fragmentManager = childFragmentManager,
            items = cards,
            itemInflater = ::inflateSelectionItem,
            itemBinder = ::bindSelectionItem,
            selectedItemInflater = ::inflateDisplayItem,
            selectedItemBinder = ::bindDisplayItem,
            selectionListener = { index, card -> onCardSelected(viewModel, index, card) },
            initialSelectedIndex = viewModel.selectedCardIndex.takeZeroIfMinus(),
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.visa_plus_card_selection_title),
        )
    }

    private fun inflateSelectionItem(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_account_selection, parent, false)

    /**
     * Binds one row of the open selection list; the card name of each row that is not selected is
     * drawn at half opacity.
     */
    private fun bindSelectionItem(
        item: VisaPlusCard,
        view: View,
        isSelected: Boolean,
    ) {
        val tvAccountName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_account_name)
        val tvAccountAmount = view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_account_amount)
        val ivAccountImage = view.findViewById<ImageView>(al.com.bkt.mobile.uicomponents.R.id.img_account)

        tvAccountName.text = item.cardDescription
        tvAccountName.alpha = if (isSelected) 1f else 0.5f
        tvAccountAmount.text = item.maskedCardNumber

        // A card with an image URL gets the remote image and a cleared background. Otherwise it
        // shows the generic card icon, or no drawable if the fragment has no context.
        if (item.cardImageUrl.isNotEmpty()) {
            ivAccountImage.loadImage(item.cardImageUrl)
            ivAccountImage.setBackgroundResource(0)
        } else {
            ivAccountImage.setImageDrawable(context?.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_account_card_32))
        }

    }

    private fun inflateDisplayItem(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_account_display, parent, false)

    /**
     * Binds the collapsed view of the current card, which uses the display layout's own view ids
     * and applies no alpha change.
     */
    private fun bindDisplayItem(
        item: VisaPlusCard,
        view: View,
        isSelected: Boolean,
    ) {
        val tvAccountName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.tv_account_name)
        val tvAccountAmount = view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.tv_account_amount)
        val ivAccountImage = view.findViewById<ImageView>(al.com.bkt.mobile.uicomponents.R.id.iv_account)

        tvAccountName.text = item.cardDescription
        tvAccountAmount.text = item.maskedCardNumber

        if (item.cardImageUrl.isNotEmpty()) {
            ivAccountImage.loadImage(item.cardImageUrl)
            ivAccountImage.setBackgroundResource(0)
        } else {
            ivAccountImage.setImageDrawable(context?.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_account_card_32))
        }
    }

    /**
     * Only the index is forwarded, so the view model must resolve the card from the same list
     * order the picker was given.
     */
    private fun onCardSelected(
        viewModel: VisaPlusModifyAliasViewModel,
        index: Int,
        card: VisaPlusCard,
    ) {
        viewModel.selectedCardChanged(index)
    }
}
