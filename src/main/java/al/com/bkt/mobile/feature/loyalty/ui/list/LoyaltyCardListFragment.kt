/*
 * Screen that lists the user's loyalty cards. It observes the view model's card list and turns it
 * into adapter items, with a trailing "add" action. It also shows errors through the binding.
 * Clicking a card opens its detail screen, the add row opens the add-card screen, and tapping the
 * error view reloads the list.
 */
package al.com.bkt.mobile.feature.loyalty.ui.list

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.loyalty.data.AddLoyaltyCardItem
import al.com.bkt.mobile.feature.loyalty.data.CardListItem
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyCardItem
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardListBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardListFragment :
    BaseFragment<LoyaltyCardListViewModel, FragmentLoyaltyCardListBinding>() {

    /**
     * The adapter is resolved from the Koin scope on first access, and the same instance is reused
     * afterwards.
     */
    private val adapter by lazy { getKoinScope().get<CardListAdapter>() }

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_list

    override val viewModel: Lazy<LoyaltyCardListViewModel> get() = viewModel()

    override fun bindViewModel(model: LoyaltyCardListViewModel, dataBinding: FragmentLoyaltyCardListBinding) {
        observeViewModel(model, dataBinding)

        dataBinding.loadingState = model.loadingState
        dataBinding.rvCards.adapter = adapter

        adapter.apply {
            setOnLoyaltyCardClickListener { card ->
                model.getCardItem(card.id)?.also {
                    findNavController().navigate(
                        LoyaltyCardListFragmentDirections
                        .actionLoyaltyCardListFragmentToLoyaltyCardDetailFragment(
                            loyaltyCard = it
                        )
                    )
                }
            }
            setOnCreateLoyaltyCardListener {
                findNavController().navigate(
                    LoyaltyCardListFragmentDirections.actionLoyaltyCardListFragmentToAddLoyaltyCardFragment()
                )
            }
        }

        // Tapping the error view retries the same load.
        dataBinding.errorLoyaltyCards.root.click {
            model.getCards()
        }

        // The list is loaded each time the view model is bound.
        model.getCards()
    }

    private fun observeViewModel(model: LoyaltyCardListViewModel, dataBinding: FragmentLoyaltyCardListBinding) {
        model.apply {
            observe(cardListLiveData) {
                // The list is widened to MutableList<CardListItem> so the add-action item, which
                // is not a LoyaltyCardItem, can be appended.
                val items = it.map { card ->
                    LoyaltyCardItem(
                        id = card.id,
                        iconUrl = card.iconUrl,
                        storeName = card.storeName,
                        holderName = card.holderName,
                    )
                }.toMutableList<CardListItem>()
                // The add action is always placed last, so even an empty card list shows one row.
                // It has a fixed id that never clashes with a card.
                items.add(AddLoyaltyCardItem(
                    id = "ACTION_ADD",
                    title = localizedText(R.string.add_new_loyalty_card),
                ))
                adapter.submitList(items)
            }

            // The error state is handed to the binding, which drives the error view that the retry
            // click above is attached to.
            observe(cardListErrorLiveData) {
                dataBinding.errorViewState = it
            }
        }
    }
}
