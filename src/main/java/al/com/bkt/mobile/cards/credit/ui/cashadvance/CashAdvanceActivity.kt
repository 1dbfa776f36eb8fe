/*
 * Hosts the cash advance navigation flow in an activity. The launching intent carries a credit
 * card and its position as extras, and these become the start arguments of the inflated navigation
 * graph. On binding, the activity registers the toolbar and itself as destination listeners, so
 * the toolbar hides on the success screen and shows elsewhere. The toolbar's close button finishes
 * the activity.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.databinding.ActivityCashAdvanceBinding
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

class CashAdvanceActivity : BaseActivity<CashAdvanceActivityViewModel, ActivityCashAdvanceBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The extra keys become argument names for the graph's start destination, because the
         * binding code passes intent.extras as those start arguments.
         */
        fun callingIntent(ctx: Context, creditCard: CreditCard, cardPosition: Int) =
            Intent(ctx, CashAdvanceActivity::class.java).apply {
                putExtra("creditCard", creditCard)
                putExtra("selectedCardPos", cardPosition)
            }
    }

    private fun finishActivity() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_advance
    }

    override val viewModel: Lazy<CashAdvanceActivityViewModel> get() {
        return viewModel()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success destination hides the toolbar. Any other destination makes it visible
        // again, so leaving the success screen restores it.
        when (destination.id) {
            R.id.cashAdvanceSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: CashAdvanceActivityViewModel,
        dataBinding: ActivityCashAdvanceBinding
    ) {
        // The cast throws if the fragment_container slot holds no fragment or a fragment of
        // another type.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = fragment.findNavController()

        with(dataBinding) {
            navController.addOnDestinationChangedListener(toolbar)
            navController.addOnDestinationChangedListener(this@CashAdvanceActivity)
            with(toolbar) {
                setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
                setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                setRightButtonAction { finishActivity() }
            }
        }

        // The graph is set after both listeners are added, so they also receive the change to the
        // start destination.
        val navGraph = navController.navInflater.inflate(R.navigation.graph_cash_advance)
        navController.setGraph(navGraph, intent.extras)
    }
}
