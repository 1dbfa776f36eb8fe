/*
 * Picks the start screen of the budget flow's nested navigation graph from whether budget settings
 * already exist. The fragment inflates the graph and observes the view model's Boolean. It then
 * either uses a value that is already present or asks the view model to fetch settings, and the
 * observer installs the graph once the result is posted.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetFragment : BaseFragment<BudgetViewModel, FragmentBudgetBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_budget

    override val viewModel: Lazy<BudgetViewModel>
        get() = viewModel()

    override fun bindViewModel(model: BudgetViewModel, dataBinding: FragmentBudgetBinding) {
        // The cast assumes the layout holds a NavHostFragment under this id, and it throws if the
        // fragment is missing or of another type.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.graph_budget)

        observe(this, model.isSettingsSetBefore) { isSet ->
            configureNavGraph(navGraph,navController,isSet)
        }

        // A present value is applied at once; null means no result has been posted yet, so a fetch
        // starts and the observer sets the graph later.
        val fetched = model.isSettingsSetBefore.value
        if (fetched==null)
            model.getBudgetSettings()
        else
            configureNavGraph(navGraph,navController,fetched)
    }

    companion object {
        private fun configureNavGraph(
            navGraph: NavGraph,
            navController: NavController,
            isSet: Boolean
        ) {
            // True starts at the overview screen and false at onboarding; both branches pass an
            // empty Bundle as the start arguments.
            if (isSet) {
                navGraph.setStartDestination(R.id.budgetOverviewFragment)
                navController.setGraph(navGraph, Bundle())
            } else {
                navGraph.setStartDestination(R.id.budgetOnboardingFragment)
                navController.setGraph(navGraph, Bundle())
            }
        }
    }

}
