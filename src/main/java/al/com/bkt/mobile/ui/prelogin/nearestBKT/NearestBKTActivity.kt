/*
 * Hosts the branch and ATM navigation graph and sets it up from the launch options. callingIntent
 * packs those options into intent extras, and applyIntentExtras copies them into the view model.
 * bindViewModel then sets the toolbar title from the header. It picks the graph's start
 * destination from the location permission state: the view pager screen when permission is
 * granted, otherwise fragmentBranchesAndAtm.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBinding
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestBKTActivity : NavigationActivity<NearestBKTViewModel, ActivityInitNearestBktBinding>() {

    init {
        handleUnauthorizedException = false
    }

    // Copies the launch options from the intent extras into the view model.
    private fun applyIntentExtras() {
        // With no extras the view model keeps its defaults: every flag false and header null.
        intent?.extras?.let { extras ->
            val model = vModel()
            model.branchFilteringMode =
                extras.getBoolean("branchFilteringMode", false)
            model.selectListTabInitially =
                extras.getBoolean("selectListTabInitially", false)
            model.returnWithSelectedBranch =
                extras.getBoolean("returnWithSelectedBranch", false)
            model.hideFilterButton = extras.getBoolean("hideFilterButton", false)
            // The header falls back to the localized nearest-ATMs text only when the key is
            // absent.
            model.header =
                extras.getString("header", localizedText(al.com.bkt.localization.R.string.nearest_atms))
        }
    }

    companion object {
        /**
         * Keys for the chosen branch's name and id in a result intent.
         */
        const val RESULT_SELECTED_BRANCH_NAME = "selectedBranchName"
        const val RESULT_SELECTED_BRANCH_ID = "selectedBranchId"
        /**
         * The extra keys written here must match the strings read in applyIntentExtras, or options
         * silently fall back to their defaults.
         */
        fun callingIntent(
            context: Context,
            branchFilteringMode: Boolean = false,
            selectListTabInitially: Boolean = false,
            hideFilterButton: Boolean = false,
            returnWithSelectedBranch: Boolean = false,
            header: String = context.localizedText(al.com.bkt.localization.R.string.nearest_atms)
        ): Intent {
            return Intent(context, NearestBKTActivity::class.java).apply {
                putExtra("branchFilteringMode", branchFilteringMode)
                putExtra("selectListTabInitially", selectListTabInitially)
                putExtra("hideFilterButton", hideFilterButton)
                putExtra("returnWithSelectedBranch", returnWithSelectedBranch)
                putExtra("header", header)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_init_nearest_bkt

    override val viewModel: Lazy<NearestBKTViewModel>
        get() = viewModel<NearestBKTViewModel>()

    override fun bindViewModel(model: NearestBKTViewModel, dataBinding: ActivityInitNearestBktBinding) {
        // Permission state must be recorded before the hasPermission check below, which chooses
        // the start destination.
        model.setCurrentPermissionState(hasLocationPermission())
        // Runs before the toolbar title is set, because that title is read from model.header.
        applyIntentExtras()
        dataBinding.toolbar.setTitleText(model.header)
        val host = supportFragmentManager
            .findFragmentById(al.com.bkt.mobile.auth.R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        val graph = navController.navInflater.inflate(R.navigation.graph_branches_and_atm)
        if (model.hasPermission) {
            graph.setStartDestination(R.id.fragmentNearestBKTViewPager)
        } else {
            graph.setStartDestination(R.id.fragmentBranchesAndAtm)
        }

        // The same intent extras are passed as arguments to the chosen start destination.
        navController.setGraph(graph, intent.extras)
    }
}
