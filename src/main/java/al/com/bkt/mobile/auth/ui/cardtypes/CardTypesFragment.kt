/*
 * Shows the card types for the customer given in the navigation arguments as a two-column grid
 * with full-width headers, and opens card details when a card is tapped. bindViewModel asks the
 * view model for the card types and sets up the grid, spacing and adapter. It then sends the view
 * model's card list into the adapter and its error state into the binding. Taps come back through
 * onCardClicked, which passes on the customer number, flow mode and registration type from the
 * incoming arguments along with the card's code and big image.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBinding
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardTypesFragment : BaseFragment<CardTypesViewModel, FragmentCardTypeBinding>(),
    CardTypesAdapter.CardClickListener {

    private val args by navArgs<CardTypesFragmentArgs>()
    /**
     * The adapter is supplied by Koin injection rather than built in this fragment.
     */
    private val cardTypesAdapter by inject<CardTypesAdapter>()
    override fun getLayoutId() = R.layout.fragment_card_type

    override val viewModel: Lazy<CardTypesViewModel> get() = viewModel()

    override fun onCardClicked(card: CardItem) {
        // The card's bigImage is passed as-is and may be null, since CardItem declares it
        // nullable.
        findNavController().navigate(
            CardTypesFragmentDirections.actionCardTypesToCardDetails(
                card.code,
                args.customerNumber,
                args.flowMode,
                card.bigImage,
                args.registrationType
            )
        )
    }

    override fun bindViewModel(model: CardTypesViewModel, dataBinding: FragmentCardTypeBinding) {
        // The fetch runs each time bindViewModel is called, using the customer number from the
        // arguments.
        model.getCardTypes(args.customerNumber)

        dataBinding.rvCards.apply {
            val spanCount = 2
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // If no adapter is attached yet, viewType is null and the entry falls into
                        // the one-column branch.
                        val viewType = dataBinding.rvCards.adapter?.getItemViewType(position)
                        // Headers span the full row, cards take one column
                        return if (viewType == Card.VIEW_TYPE_CARD_HEADER) {
                            // This equals spanCount. For example, a header at position 0 fills row
                            // one, and the two cards after it share row two.
                            2
                        } else {
                            1
                        }
                    }

                }
            }

            addItemDecoration(
                CardTypesItemDecoration(
                    context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge),
                    context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                    context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.card_type_vertical_margin),
                    context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                )
            )
            // This is set before the adapter is attached because card holders copy the listener
            // when they are created.
            cardTypesAdapter.cardClickListener = this@CardTypesFragment
            adapter = cardTypesAdapter
        }

        dataBinding.rvCards.adapter = cardTypesAdapter

        observe(model.cards) {
            // The !! throws if the view model emits a null list.
            cardTypesAdapter.setItems(it!!)
        }

        observe(model.errorCardTypesLiveData) {
            // Each error state is handed to the layout binding, which decides how it is shown.
            dataBinding.errorViewState = it
        }
    }
}
