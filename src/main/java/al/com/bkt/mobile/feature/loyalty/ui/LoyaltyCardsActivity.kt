/*
 * Runs the loyalty-card navigation flow in one activity and keeps its toolbar in step with the
 * current screen. bindViewModel finds the NavHostFragment and registers the toolbar and this
 * activity as destination listeners. It then inflates the graph, picks the start screen from the
 * view model's onboarding flag, and passes the launch intent's extras as start arguments. The
 * listeners are added before setGraph, so the first destination also reaches onDestinationChanged.
 */
package al.com.bkt.mobile.feature.loyalty.ui

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.databinding.ActivityLoyaltyCardsBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardsActivity: BaseActivity<LoyaltyCardsActivityViewModel, ActivityLoyaltyCardsBinding>(), NavController.OnDestinationChangedListener {

    private val stringProvider: StringProvider by inject()

    companion object {
        // Bundle key that onDestinationChanged reads from the detail destination's arguments to
        // get the card.
        const val KEY_LOYALTY_CARD = "loyaltyCard"

        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, LoyaltyCardsActivity::class.java)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_loyalty_cards


    override val viewModel: Lazy<LoyaltyCardsActivityViewModel> get() {
        return viewModel()
    }

    /**
     * The save-success screen hides the toolbar and any other screen except the detail one shows
     * it again, so the detail screen keeps whatever visibility it had before. The detail title is
     * the card's storeName, or the localized loyalty_card text when there are no arguments or no
     * Card under the key.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.apply {
            when(destination.id) {
                R.id.loyaltyCardSaveSuccessFragment -> {
                    toolbar.gone()
                }
                R.id.loyaltyCardDetailFragment -> {
                    val card = arguments?.let {
                        // From API 33 the typed getParcelable is used. Older versions use the
                        // untyped call with a safe cast, so a value that is not a Card gives null
                        // instead of throwing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable(KEY_LOYALTY_CARD, Card::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>(KEY_LOYALTY_CARD) as? Card
                        }
                    }
                    card?.let { toolbar.setTitleText(it.storeName) } ?: toolbar.setTitleText(stringProvider.getLocalizedTextById(
                        al.com.bkt.localization.R.string.loyalty_card))
                }
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    override fun bindViewModel(model: LoyaltyCardsActivityViewModel, dataBinding: ActivityLoyaltyCardsBinding) {
        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        val graph = navController.navInflater.inflate(R.navigation.graph_loyalty_card)
        // For example, isOnboarded true starts at the card list and false starts at onboarding.
        graph.setStartDestination(when(model.isOnboarded) {
            true -> R.id.loyaltyCardListFragment
            else -> R.id.loyaltyCardsOnboardingFragment
        })
        navController.setGraph(graph, intent.extras)
        dataBinding.toolbar.apply {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            // The close button finishes the whole activity, from any screen in the flow.
            setRightButtonAction { finish() }
        }
    }
}
