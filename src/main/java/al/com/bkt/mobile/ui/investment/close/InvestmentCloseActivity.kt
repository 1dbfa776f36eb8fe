/*
 * Hosts the navigation flow for closing an investment, started through an intent that carries an
 * InvestmentClosableResponse. bindViewModel finds the NavHostFragment, registers the toolbar and
 * the activity as destination listeners, and inflates the close graph. It reads the response back
 * from the intent and passes it as the start-destination argument. The fragments in the graph then
 * read it from their nav args. On every destination change the activity shows or hides the
 * toolbar.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentCloseActivity :
    BaseActivity<InvestmentCloseViewModel, ActivityInvestmentCloseBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Serves as both the intent extra key and the start-destination argument key. It is the
         * same string as the argument name the fragment reads through navArgs.
         */
        const val INVESTMENT_CLOSE_RESPONSE = "investmentClosableResponse"

        /**
         * Builds an explicit intent for this activity and stores the response as a parcelable
         * extra under INVESTMENT_CLOSE_RESPONSE.
         */
        fun callingIntent(
            context: Context,
            investmentClosableResponse: InvestmentClosableResponse
        ): Intent {
            return Intent(context, InvestmentCloseActivity::class.java).apply {
                putExtra(INVESTMENT_CLOSE_RESPONSE, investmentClosableResponse)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_investment_close
    override val viewModel: Lazy<InvestmentCloseViewModel>
        get() = viewModel()

    override fun onSupportNavigateUp(): Boolean {
        // Looks up the nav host again on each call, and falls back to the default behaviour when
        // the nav back stack has nothing left to pop.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: InvestmentCloseViewModel, dataBinding: ActivityInvestmentCloseBinding) {

        dataBinding.apply {
            vm = model
        }

        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        navController.apply {
            // Both listeners are added before setGraph, so they are also notified of the start
            // destination once the graph is set.
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@InvestmentCloseActivity)
        }
        val navGraph = navController.navInflater.inflate(R.navigation.graph_investment_close)

        // API 33 and above uses the typed overload. Older versions read an untyped Parcelable and
        // safe-cast it, so a missing or wrong-typed extra gives null in both branches.
        val investmentClosableResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INVESTMENT_CLOSE_RESPONSE, InvestmentClosableResponse::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(INVESTMENT_CLOSE_RESPONSE) as? InvestmentClosableResponse
        }

        // The graph is only started once the response extra is present
        investmentClosableResponse?.let { investmentClosableResponse ->
            navController.setGraph(
                navGraph,
                bundleOf(INVESTMENT_CLOSE_RESPONSE to investmentClosableResponse)
            )
        }

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The success screen is shown without the toolbar
        when (destination.id) {
            R.id.investmentCloseSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

}
