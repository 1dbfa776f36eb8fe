/*
 * Shows a customer's card types in a two-column grid and opens the details screen for the tapped
 * card. bindViewModel requests the cards for the customer number from the navigation arguments,
 * sets up the grid and adapter, and observes the view model's cards and error state. Loaded cards
 * go to the adapter, and the adapter reports taps back through onCardClicked. onCardClicked looks
 * up the tapped code in the view model's current cards, so it relies on the list having loaded
 * first.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBinding
import al.com.bkt.mobile.auth.ui.cardtypes.CardTypesItemDecoration
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationTypesFragment :
    BaseFragment<CardTypesViewModel, FragmentCardTypeBinding>(),
    CardTypesAdapter.CardClickListener {

    private val navArgs by navArgs<CardValidationTypesFragmentArgs>()

    /**
     * Resolved from the fragment's Koin scope on first use, then reused for the rest of this
     * fragment's life.
     */
    private val adapter by lazy { getKoinScope().get<CardTypesAdapter>() }

    override fun getLayoutId(): Int = R.layout.fragment_card_type

    override val viewModel: Lazy<CardTypesViewModel>
        get() = viewModel()

    override fun onCardClicked(code: String) {
        // first throws when no CardItem has this code, so a tap must match a card in the current
        // list.
        val card = vModel().cards.value?.first { item -> item is CardItem && item.code == code } as CardItem
        // A card without a big image passes an empty string instead of null.
        val cardImage = card.bigImage ?: ""

        // Customer number and flow mode are passed on unchanged from this screen's own arguments.
        findNavController().navigate(
            CardValidationTypesFragmentDirections.actionCardTypesToCardDetails(
                cardType = code,
                customerNumber = navArgs.customerNumber,
                cardBigImageUrl = cardImage,
                flowMode = navArgs.flowMode,
            ),
        )
    }

    override fun bindViewModel(
        model: CardTypesViewModel,
        dataBinding: FragmentCardTypeBinding,
    ) {
        // Starts the fetch; results arrive through model.cards, which is observed below.
        model.getCardTypes(navArgs.customerNumber)

        dataBinding.rvCards.apply {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Here adapter is the RecyclerView's own nullable adapter, so this lookup
                    // relies on the adapter being attached further down.
                    override fun getSpanSize(position: Int): Int =
                        when (adapter?.getItemViewType(position)) {
                            // With a span count of 2, view type 0 fills a whole row and any other
                            // type takes half a row.
                            0 -> {
                                2 // Full width
                            }
                            else -> {
                                1 // Two items per row
                            }
                        }
                }
            }
            addItemDecoration(
                CardTypesItemDecoration(
                    horizontalMargin = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge),
                    innerHorizontalMargin = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                    innerVerticalMargin = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.card_type_vertical_margin),
                    headerBottomMargin = context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                )
            )

            adapter = this@CardValidationTypesFragment.adapter.apply {
                // Taps on cards come back to onCardClicked.
                cardClickListener = this@CardValidationTypesFragment
            }
        }
        dataBinding.rvCards.adapter = adapter

        observe(model.cards) { updateCards(it!!) }
        observe(model.errorCardTypesLiveData) { updateErrorState(dataBinding, it) }
    }

    private fun updateCards(cards: List<Card>) {
        adapter.setItems(cards)
    }

    private fun updateErrorState(binding: FragmentCardTypeBinding, errorViewState: ErrorViewState) {
        binding.errorViewState = errorViewState
    }
}
