/*
 * Hosts the investment onboarding navigation graph and adjusts its toolbar to the current screen.
 * bindViewModel copies the contract-signed flag from the launching intent into the view model that
 * the fragments share. It then registers the toolbar and this activity as destination listeners
 * and inflates the graph with a start screen chosen from that flag. The listeners are added before
 * the graph is assigned, so the first destination already reaches them.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBinding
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

class InvestmentsOnboardingActivity :
    BaseActivity<InvestmentsOnboardingViewModel, ActivityInvestmentsOnboardingBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {

        const val IS_CONTRACT_SIGNED = "isContractSigned"

        /**
         * A null isContractSigned is stored as a null extra, and getBooleanExtra later reads that
         * back as false.
         */
        fun callingIntent(context: Context, isContractSigned: Boolean?): Intent {
            return Intent(context, InvestmentsOnboardingActivity::class.java).apply {
                putExtra(IS_CONTRACT_SIGNED, isContractSigned)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_investments_onboarding

    override val viewModel: Lazy<InvestmentsOnboardingViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations not listed here leave the toolbar in whatever state the previous screen
        // set.
        when (destination.id) {
            R.id.investmentsOnboardingFragment, R.id.startInvestingFragment -> {
                binding.toolbar.visible()
                // Clears any right icon left by an earlier screen.
                binding.toolbar.setRightIcon(null)
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.start_investing))

            }

            R.id.registerInvestmentsFragment -> {
                binding.toolbar.gone()
            }
        }
    }

    override fun bindViewModel(
        model: InvestmentsOnboardingViewModel,
        dataBinding: ActivityInvestmentsOnboardingBinding
    ) {
        // A missing or null extra yields false, so those callers start on startInvestingFragment.
        model.isContractSigned = intent.getBooleanExtra(IS_CONTRACT_SIGNED, false)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        val navGraph =
            navController.navInflater.inflate(R.navigation.graph_investment_onboarding)

        // true starts at the onboarding fragment and false at startInvestingFragment; the graph is
        // assigned only inside these branches.
        if (model.isContractSigned == true) {
            navGraph.setStartDestination(R.id.investmentsOnboardingFragment)
            navController.graph = navGraph
        } else if (model.isContractSigned == false) {
            navGraph.setStartDestination(R.id.startInvestingFragment)
            navController.graph = navGraph
        }

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)

    }
}
