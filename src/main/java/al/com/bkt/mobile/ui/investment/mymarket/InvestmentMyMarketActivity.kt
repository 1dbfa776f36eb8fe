/*
 * Hosts the investment market navigation flow. When the view model is bound, it finds the
 * NavHostFragment in the layout, registers the toolbar as a destination listener and loads the
 * market graph into the controller. The toolbar's left button goes back through goBack, and its
 * right button finishes the whole activity. Callers start the activity with the intent from
 * callingIntent.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

class InvestmentMyMarketActivity : BaseActivity<InvestmentMyMarketViewModel, ActivityInvestmentMyMarketBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_investment_my_market

    override val viewModel: Lazy<InvestmentMyMarketViewModel>
        get() = viewModel()

    override fun bindViewModel(model: InvestmentMyMarketViewModel, dataBinding: ActivityInvestmentMyMarketBinding) {
        dataBinding.run {

            // The cast throws if fragment_container is missing or is not a NavHostFragment.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val navController = navHostFragment.findNavController()

            // The listener is added before the graph is set, so the toolbar also sees the move to
            // the start destination that setting the graph causes.
            navController.addOnDestinationChangedListener(toolbar)
            val graph =
                navController.navInflater.inflate(R.navigation.graph_investment_my_market)
            navController.graph = graph

            toolbar.apply {
                setLeftIcon(this@InvestmentMyMarketActivity.drawable(UiR.drawable.ic_back_bluegrey))
                setLeftButtonAction { navigateBack() }
                setRightButtonAction { closeActivity() }
                setRightIcon(
                    this@InvestmentMyMarketActivity.drawable(
                        UiR.drawable.ic_close_blue_grey_16dp
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Only a context is needed, and no extras are put on the intent.
         */
        fun callingIntent(ctx: Context): Intent = Intent(ctx, InvestmentMyMarketActivity::class.java)
    }

    private fun navigateBack() {
        goBack()
    }

    private fun closeActivity() {
        finish()
    }
}
