/*
 * Hosts the navigation graph for an investment fund operation, such as start investing, adding
 * funds or withdrawing. bindViewModel reads the operation type from the intent extra, sets the
 * matching toolbar title and starts the graph with that operation as its start argument. The
 * destination listener hides the toolbar on the success fragment. The toolbar's right button ends
 * the activity with RESULT_OK. callingIntent writes the extra under the same key that
 * bindViewModel reads.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBinding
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentFundActivity : BaseActivity<InvestmentFundViewModel, ActivityInvestmentFundBinding>(), NavController.OnDestinationChangedListener {
    private val stringProvider: StringProvider by inject()
    override fun getLayoutId(): Int = R.layout.activity_investment_fund

    override val viewModel: Lazy<InvestmentFundViewModel> get() = viewModel<InvestmentFundViewModel>()

    override fun bindViewModel(model: InvestmentFundViewModel, dataBinding: ActivityInvestmentFundBinding) {
        // The right button reports RESULT_OK from any destination, not just the success screen.
        dataBinding.toolbar.setRightButtonAction { finishWithSuccess() }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The listener is registered before setGraph, so it is in place when the start destination
        // is first shown.
        navController.addOnDestinationChangedListener(this)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.graph_investment_fund)

        // On API 33 and later the typed overload is used. Older versions use the untyped call with
        // a safe cast. A missing or wrongly typed extra gives null.
        val operationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(INVESTMENT_OPERATION_KEY, InvestmentAccountType::class.java)
        else intent.getSerializableExtra(INVESTMENT_OPERATION_KEY) as? InvestmentAccountType
        // If the operation is null, the graph is never set and the toolbar title is left
        // unchanged.
        operationType?.let { operation ->
            dataBinding.toolbar.setTitleText(titleFor(operation))
            navController.setGraph(graph, bundleOf(INVESTMENT_OPERATION_KEY to operation))
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when(destination.id) {
            // Only the success fragment hides the toolbar. Every other destination makes it
            // visible again, for example when the user navigates back.
            R.id.investmentFundSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> binding.toolbar.visible()
        }
    }

    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * ENABLE and ADDACC share the "start investing" title. Any type not listed gets an empty
     * title.
     */
    private fun titleFor(operation: InvestmentAccountType): String = when (operation) {
        InvestmentAccountType.ENABLE, InvestmentAccountType.ADDACC -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.start_investing)
        InvestmentAccountType.INVEST -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.add_funds)
        InvestmentAccountType.WITHDRAW -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.withdraw)
        else -> ""
    }

    companion object {
        const val INVESTMENT_OPERATION_KEY = "investmentOperation"

        fun callingIntent(ctx: Context, operationType: InvestmentAccountType): Intent =
            Intent(ctx, InvestmentFundActivity::class.java).apply {
                putExtra(INVESTMENT_OPERATION_KEY, operationType)
            }
    }
}
