/*
 * Hosts the credit card flow in a navigation graph and drives the shared toolbar from the current
 * destination. callingIntent packs the card list, selected title and position into extras.
 * bindViewModel reads them back, registers the toolbar and this activity as destination listeners,
 * then sets the graph with the cards and position as start arguments. onDestinationChanged then
 * shows, hides or reconfigures the toolbar for each screen, and the right button can finish the
 * whole activity.
 */
package al.com.bkt.mobile.cards.credit.ui

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardActivity : BaseActivity<CreditCardViewModel, ActivityCreditCardBinding>(), OnDestinationChangedListener {

	companion object {
		const val ARG_CREDIT_CARDS: String = "creditCards"
		const val ARG_SELECTED_CARD_TITLE = "selectedCardTitle"
		const val ARG_SELECTED_CARD_POS = "selectedCardPos"

		fun callingIntent(
			context: Context,
			selectedCardTitle: String,
			selectedCardPos: Int,
			creditCards: ArrayList<CreditCard>?,
			killBackStack: Boolean = false,
		): Intent =
			Intent(context, CreditCardActivity::class.java).apply {
				putParcelableArrayListExtra(ARG_CREDIT_CARDS, creditCards)
				putExtra(ARG_SELECTED_CARD_TITLE, selectedCardTitle)
				putExtra(ARG_SELECTED_CARD_POS, selectedCardPos)
				// CLEAR_TOP together with NEW_TASK removes activities above an existing instance
				// instead of stacking a new one.
				if (killBackStack) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
			}
	}

	private fun closeActivity() {
		finish()
	}

	override fun getLayoutId(): Int = R.layout.activity_credit_card

	override val viewModel: Lazy<CreditCardViewModel> get() = viewModel()

	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		with(binding) {
			// Destinations not listed leave the toolbar as it was after the previous destination.
			when (destination.id) {
				R.id.creditCardDetailsFragment -> {
					toolbar.setRightIcon(null)
					// The title comes from the launching intent, so it stays the same whichever
					// card is chosen inside the flow; it is null if the extra was never set.
					setToolbarTitle(intent.getStringExtra(ARG_SELECTED_CARD_TITLE))
					toolbar.visible()
				}

				R.id.divideInstallmentsOffersFragment,
				R.id.onlineLimitFragment,
				R.id.onlineLimitConfirmationFragment,
				R.id.previousStatementsFragment,
				R.id.previousStatementTransactionsFragment,
				R.id.cashAdvanceFragment,
				R.id.cashAdvanceConfirmationFragment,
				R.id.currentStatementFragment,
				R.id.transactionListFragment,
				-> {
					// On these screens the right icon closes the whole flow instead of going back
					// one step.
					toolbar.setRightIcon(this@CreditCardActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
					toolbar.setRightButtonAction {
						closeActivity()
					}
				}

				R.id.divideInstallmentSuccessFragment,
				R.id.cashAdvanceSuccessFragment,
				R.id.onlineLimitSuccessFragment,
				R.id.creditCardActivationChangedSuccessFragment,
				R.id.creditCardPermanentlyBlockSuccessFragment,
				R.id.reprintSuccessFragment,
				R.id.resetPinSuccessFragment2,
				-> {
					// Only the details branch calls visible(), so the toolbar stays hidden until
					// that destination is reached again.
					toolbar.gone()
				}
			}
		}
	}

	override fun onSupportNavigateUp(): Boolean {
		// If the nav controller has no up destination, this falls back to the default activity
		// behaviour.
		return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
			.findNavController()
			.navigateUp() || super.onSupportNavigateUp()
	}

	fun setToolbarTitle(title: String?) {
		binding.toolbar.setTitleText(title)
	}

	override fun bindViewModel(model: CreditCardViewModel, dataBinding: ActivityCreditCardBinding) {
		val navHostFragment =
			supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
		val navController = navHostFragment.findNavController()
		navController.addOnDestinationChangedListener(dataBinding.toolbar)

		dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
		dataBinding.toolbar.setRightIcon(null)

		// This must be registered before setGraph so that the first destination is also sent
		// through onDestinationChanged.
		navController.addOnDestinationChangedListener(this)

		val navGraph = navController.navInflater.inflate(R.navigation.graph_credit_card)

		// API 33 and later use the typed overload, while older versions use the deprecated one.
		// Either way, the list is turned into an array for the start arguments, or null if the
		// extra is missing.
		@Suppress("DEPRECATION")
		val creditCards: Array<CreditCard>? =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				intent.getParcelableArrayListExtra(
					ARG_CREDIT_CARDS,
					CreditCard::class.java,
				)
			} else {
				intent.getParcelableArrayListExtra<CreditCard>(ARG_CREDIT_CARDS)
			}?.toTypedArray()
		// Defaults to the first card when no position was passed.
		val selectedCardPos = intent.getIntExtra(ARG_SELECTED_CARD_POS, 0)

		val bundle = bundleOf(ARG_CREDIT_CARDS to creditCards, ARG_SELECTED_CARD_POS to selectedCardPos)

		navGraph.setStartDestination(R.id.creditCardDetailsFragment)
		// Setting the graph with the bundle delivers the cards and position as arguments to
		// creditCardDetailsFragment.
		navController.setGraph(navGraph, bundle)
	}
}
