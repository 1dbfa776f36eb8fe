/*
 * Hosts the credit card online limit flow: it finds the nav host fragment, registers the toolbar
 * and itself for destination changes, then inflates the flow's navigation graph with the launch
 * intent's extras as start arguments. The toolbar is hidden only on the success destination, and
 * its right button finishes the activity.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardOnlineLimitBinding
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
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardOnlineLimitActivity : BaseActivity<CreditCardOnlineLimitActivityViewModel, ActivityCreditCardOnlineLimitBinding>(), NavController.OnDestinationChangedListener {

    private fun closeActivity(){
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_credit_card_online_limit

    override val viewModel: Lazy<CreditCardOnlineLimitActivityViewModel>
        get() = viewModel()

    /**
     * The NavController calls this on every destination change, including the start destination
     * set in bindViewModel, so every destination other than the success fragment shows the toolbar
     * again.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.apply {
            if(destination.id == R.id.onlineLimitSuccessFragment) {
                toolbar.gone()
            } else {
                toolbar.visible()
            }
        }
    }

    override fun bindViewModel(model: CreditCardOnlineLimitActivityViewModel, dataBinding: ActivityCreditCardOnlineLimitBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()


        // Both listeners are added before setGraph, so they are also notified of the start
        // destination; the toolbar reacts to destination changes as its own listener.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.apply {
            setLeftIcon(this@CreditCardOnlineLimitActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(this@CreditCardOnlineLimitActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            setRightButtonAction { closeActivity() }
        }
        // The extras written by callingIntent become the start destination's arguments, so those
        // keys must match the argument names this graph declares.
        navController.setGraph(navController.navInflater.inflate(R.navigation.graph_credit_card_online_limit), intent.extras)


    }

    companion object {
        /**
         * The card and its list position travel as extras that reach the graph unchanged as start
         * arguments.
         */
        fun callingIntent(ctx: Context, creditCard: CreditCard, cardPosition: Int): Intent {
            val callingIntent = Intent(ctx, CreditCardOnlineLimitActivity::class.java)

            callingIntent.apply {
                putExtra("creditCard",creditCard)
                putExtra("selectedCardPos",cardPosition)
            }

            return callingIntent
        }
    }

}
