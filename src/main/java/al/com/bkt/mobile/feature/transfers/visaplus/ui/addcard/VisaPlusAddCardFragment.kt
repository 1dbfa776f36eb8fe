/*
 * Lets the user pick a card from a list loaded by the view model and, on Next, asks the view model
 * to create an alias. When aliasCreatedLiveData emits, the host activity finishes with RESULT_OK.
 * Each emission of cardsLiveData rebuilds the picker, and picking a card stores only its index in
 * the view model for createAlias to use later. The retry image in the error layout repeats the
 * same card fetch. Observers are registered before the first getCards call.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R as TransfersR
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusSetupCardBinding
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCreateAliasResult
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.R as UiR
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusAddCardFragment :
    BaseFragment<VisaPlusAddCardViewModel, FragmentVisaPlusSetupCardBinding>() {

    override fun getLayoutId(): Int =
        TransfersR.layout.fragment_visa_plus_setup_card

    override val viewModel: Lazy<VisaPlusAddCardViewModel> get() = viewModel()

    override fun bindViewModel(model: VisaPlusAddCardViewModel, dataBinding: FragmentVisaPlusSetupCardBinding) {
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update;
        // vm exposes the model to those expressions.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        dataBinding.layoutErrorCards.ivTryAgain.click {
            onRetryClicked(model, it)
        }
        dataBinding.btnNext.click {
            onNextClicked(model, it)
        }
        observeViewModel()
        // Every run of bindViewModel starts a fresh fetch.
        model.getCards()
    }

    private fun onRetryClicked(model: VisaPlusAddCardViewModel, ivTryAgain: ImageView) {
        model.getCards()
    }

    /**
     * createAlias takes no argument here; it relies on the index already stored through
     * selectedCardChanged.
     */
    private fun onNextClicked(model: VisaPlusAddCardViewModel, btnNext: AppButton) {
        model.createAlias()
    }

    private fun observeViewModel() {
        // The model and binding are captured once, so both observers work against the same
        // instances.
        val model = vModel()
        val binding = binding
        observe(model.cardsLiveData) { cards ->
            bindCards(binding, this, model, cards)
        }
        observe(model.aliasCreatedLiveData) { result ->
            onAliasCreated(this, result)
        }
    }

    /**
     * The result's content is never read, so any emission counts as success. Because of the
     * null-safe calls, nothing happens if the fragment is not attached to an activity.
     */
    private fun onAliasCreated(
        fragment: VisaPlusAddCardFragment,
        result: VisaPlusCreateAliasResult
    ) {
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }

    private fun bindCards(
        binding: FragmentVisaPlusSetupCardBinding,
        fragment: VisaPlusAddCardFragment,
        model: VisaPlusAddCardViewModel,
        cards: List<VisaPlusCard>
    ) {
        // The picker gets two inflate/bind pairs, one for rows in the selection list and one for
        // the collapsed display, plus the selection callback, a starting index and a localized
        // title. It is rebuilt from scratch on every emission.
        binding.pickerLinkedCard.setItems(
            fragment.childFragmentManager,
            cards,
            { inf, vg -> inflateSelectionItem(inf, vg) },
            { card, view, isEnabled ->
                bindSelectionItem(fragment, card, view, isEnabled)
            },
            { inf, vg -> inflateDisplayItem(inf, vg) },
            { card, view, _ ->
                bindDisplayItem(fragment, card, view)
            },
            { ind, card ->
                onCardSelected(model, ind, card)
            },
            model.selectedCardIndex.takeZeroIfMinus(),
            fragment.localizedText(R.string.visa_plus_card_selection_title)
        )
    }

    private fun inflateSelectionItem(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View =
        inflater.inflate(UiR.layout.item_account_selection, viewGroup, false)

    private fun bindSelectionItem(
        fragment: VisaPlusAddCardFragment,
        item: VisaPlusCard,
        itemView: View,
        isEnabled: Boolean
    ) {
        val tvAccountName = itemView.findViewById<MaterialTextView>(UiR.id.txt_account_name)
        val tvAccountNumber = itemView.findViewById<MaterialTextView>(UiR.id.txt_account_amount)
        val ivIcon = itemView.findViewById<ImageView>(UiR.id.img_account)
        tvAccountName.text = item.cardDescription
        // Only the name dims for a disabled row; the number and icon keep full opacity.
        tvAccountName.alpha = if (isEnabled) 1f else 0.5f
        tvAccountNumber.text = item.maskedCardNumber

        // A non-empty URL loads the remote image and clears any background resource (0 removes
        // it). An empty URL falls back to the built-in card icon, and a null context gives a null
        // drawable.
        if (item.cardImageUrl.isNotEmpty()) {
            ivIcon.loadImage(item.cardImageUrl)
            ivIcon.setBackgroundResource(0)
        } else {
            ivIcon.setImageDrawable(fragment.context?.drawable(UiR.drawable.ic_account_card_32))
        }
    }

    private fun inflateDisplayItem(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View =
        inflater.inflate(UiR.layout.item_account_display, viewGroup, false)

    private fun bindDisplayItem(
        fragment: VisaPlusAddCardFragment,
        item: VisaPlusCard,
        itemView: View
    ) {
        // These ids (tv_/iv_) differ from the selection row's ids (txt_/img_), so each bind
        // function works only with its own layout.
        val tvAccountName = itemView.findViewById<MaterialTextView>(UiR.id.tv_account_name)
        val tvAccountNumber = itemView.findViewById<MaterialTextView>(UiR.id.tv_account_amount)
        val ivIcon = itemView.findViewById<ImageView>(UiR.id.iv_account)
        tvAccountName.text = item.cardDescription
        tvAccountNumber.text = item.maskedCardNumber

        if (item.cardImageUrl.isNotEmpty()) {
            ivIcon.loadImage(item.cardImageUrl)
            ivIcon.setBackgroundResource(0)
        } else {
            ivIcon.setImageDrawable(fragment.context?.drawable(UiR.drawable.ic_account_card_32))
        }
    }

    private fun onCardSelected(model: VisaPlusAddCardViewModel, index: Int, card: VisaPlusCard) {
        // Only the index is forwarded; the card object is ignored.
        model.selectedCardChanged(index)
    }
}
