/*
 * Hosts the credit card payment flow in one activity whose screens come from a navigation graph.
 * callingIntent packs an optional selected card and a required return destination as extras, and
 * bindViewModel reads them back. The destination is stored on the view model, and the card picks
 * the graph's start: the amount screen with the card as its argument, or the graph's own start
 * when there is none. Toolbar icons and the close action are set once in bindViewModel, and
 * onDestinationChanged then adjusts the right icon and visibility as each screen is reached.
 */
package al.com.bkt.mobile.cards.credit.ui.payment

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.cards.credit.data.model.payment.SuccessReturnBackDestination
import al.com.bkt.mobile.cards.databinding.ActivityCardPaymentBinding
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
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentActivity : BaseActivity<CardPaymentViewModel, ActivityCardPaymentBinding>(),
    NavController.OnDestinationChangedListener {
    // Set when the screen was opened with an already chosen card
    private var hasSelectedCard: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_card_payment
    }

    override val viewModel: Lazy<CardPaymentViewModel>
        get() = viewModel<CardPaymentViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only these screens change the toolbar; a screen not listed here keeps the icon left by
        // the last one and is made visible again after the success screen hid it.
        when (destination.id) {
            R.id.cardPaymentAmountFragment -> {
                // When the flow opened without a card, the amount screen keeps the close icon set
                // in bindViewModel.
                if (hasSelectedCard) {
                    binding.toolbar.setRightIcon(null)
                }
            }
            R.id.cardPaymentSuccessFragment -> {
                binding.toolbar.gone()
            }
            // Restores the close icon the amount screen may have removed; visibility is left as it
            // was.
            R.id.cardPaymentConfirmationFragment -> {
                binding.toolbar.setRightIcon(
                    drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                    )
                )
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller pops its own back stack first, and the activity's default up handling
        // runs only when there is nothing left to pop.
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: CardPaymentViewModel, dataBinding: ActivityCardPaymentBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar itself is registered as a destination listener, so it reacts to screen
        // changes alongside this activity.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing ends the whole activity from whatever screen is showing, not just the current
        // step.
        dataBinding.toolbar.setRightButtonAction { finish() }
        // Both listeners are added before the graph is set, so the first navigation to the start
        // screen already reaches them.
        navController.addOnDestinationChangedListener(this)

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.graph_credit_card_payment)

        val destination = when {
            // From API 33 the typed getter is used; older versions use the untyped call with a
            // safe cast, so a value of another type becomes null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                "successReturnBackDestination",
                SuccessReturnBackDestination::class.java
            )
            else -> intent.getSerializableExtra("successReturnBackDestination")
                as? SuccessReturnBackDestination
        }

        // With no extra, the view model keeps its PaymentsAndTransfers default.
        if (destination != null) {
            model.successBackDestination = destination
        }

        val selectedCreditCard = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                "selectedCreditCard",
                SelectedCreditCard::class.java
            )
            else -> intent.getParcelableExtra("selectedCreditCard") as? SelectedCreditCard
        }

        // The card is passed as the start screen's argument under the same key it arrived with, so
        // the amount screen opens with it already chosen.
        if (selectedCreditCard != null) {
            hasSelectedCard = true
            graph.setStartDestination(R.id.cardPaymentAmountFragment)
            navController.setGraph(
                graph,
                bundleOf("selectedCreditCard" to selectedCreditCard)
            )
        } else {
            hasSelectedCard = false
            // Without a card, the graph's declared start destination is used and gets no
            // arguments.
            navController.graph = graph
        }
    }

    companion object {
        /**
         * A null card still writes the extra, and bindViewModel then reads it back as null and
         * takes the no-card path.
         */
        fun callingIntent(
            ctx: Context,
            selectedCreditCardData: SelectedCreditCard?,
            successReturnBackDestination: SuccessReturnBackDestination
        ): Intent {
            val intent = Intent(ctx, CardPaymentActivity::class.java)
            intent.putExtra("selectedCreditCard", selectedCreditCardData)
            intent.putExtra("successReturnBackDestination", successReturnBackDestination)
            return intent
        }
    }
}
