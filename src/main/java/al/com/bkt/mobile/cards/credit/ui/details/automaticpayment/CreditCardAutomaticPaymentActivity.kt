/*
 * Hosts the navigation graph for changing a credit card's automatic payment, passing the launch
 * intent's extras to the graph as its start arguments. bindViewModel finds the NavHostFragment,
 * registers the toolbar and this activity as destination listeners, sets up the toolbar icons, and
 * only then sets the graph. Because the listeners are added first, they both receive the start
 * destination. The toolbar is hidden only on the success destination, and its right button closes
 * the activity.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardAutomaticPaymentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardAutomaticPaymentActivity :
    BaseActivity<CreditCardAutomaticPaymentViewModel, ActivityCreditCardAutomaticPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The keys "creditCard" and "selectedCardPos" reach the start destination unchanged,
         * because setGraph receives intent.extras as they are.
         */
        fun callingIntent(ctx: Context, creditCard: CreditCard, cardPosition: Int): Intent {
            val intent = Intent(ctx, CreditCardAutomaticPaymentActivity::class.java)
            intent.putExtra("creditCard", creditCard)
            intent.putExtra("selectedCardPos", cardPosition)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_credit_card_automatic_payment

    override val viewModel: Lazy<CreditCardAutomaticPaymentViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val binding = binding
        // The confirm fragment navigates to this destination once the change succeeds, so the
        // toolbar disappears on the success screen and comes back on any other destination.
        if (destination.id == R.id.automaticPaymentSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: CreditCardAutomaticPaymentViewModel,
        dataBinding: ActivityCreditCardAutomaticPaymentBinding
    ) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar is a destination listener as well, so it tracks navigation changes itself,
        // alongside this activity.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        with(dataBinding.toolbar) {
            setLeftIcon(this@CreditCardAutomaticPaymentActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(
                this@CreditCardAutomaticPaymentActivity.drawable(
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                )
            )
            // The close button finishes the whole activity, whichever destination is showing.
            setRightButtonAction { finishActivity() }
        }

        // Setting the graph comes last so that both listeners are already registered when the
        // start destination is dispatched.
        navController.setGraph(R.navigation.graph_credit_card_automatic_payment, intent.extras)
    }

    private fun finishActivity() {
        finish()
    }
}
