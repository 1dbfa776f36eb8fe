/*
 * Hosts the budget settings navigation graph in a fragment container and hides the toolbar on the
 * two success destinations. On bind it registers the toolbar and this activity as destination
 * listeners on the nav controller. It then passes the cancel-mode flag from the launching intent
 * to the view model and requests accounts. Each accounts emission triggers a budget settings load,
 * so settings are fetched only after accounts arrive. The cancel success fragment shares this view
 * model and ends the flow by returning a result carrying KEY_SETTINGS_CANCELLED.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings flow secondary activity.
 *
 * Updates toolbar visibility ([CustomizedNavigationBar]) based on the navigation
 * controller changes (toolbar is not needed in result screens).
 */
class BudgetSettingsActivity : BaseActivity<BudgetSettingsViewModel, ActivityBudgetSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object{

        /**
         * Result extra key that the cancel success fragment sets to true on the returned intent,
         * so the caller can tell a cancellation from other outcomes.
         */
        const val KEY_SETTINGS_CANCELLED = "KEY_SETTINGS_CANCELLED"

        /**
         * The flag is stored under the literal "KEY_CANCEL_MODE_ACTIVE", which bindViewModel reads
         * back, so both strings must change together.
         */
        fun callingIntent(context: Context, isCancelModeActive: Boolean): Intent {
            val intent = Intent(context, BudgetSettingsActivity::class.java)
            intent.putExtra("KEY_CANCEL_MODE_ACTIVE", isCancelModeActive)
            return intent
        }

    }

    override fun getLayoutId() = R.layout.activity_budget_settings

    override val viewModel: Lazy<BudgetSettingsViewModel> get() = viewModel()

    override val observeProgressLiveData: Boolean
        get() = false


    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: ActivityBudgetSettingsBinding) {

        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navHostFragment = this.supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val navBar = dataBinding.toolbar

        // The toolbar is registered first so it follows destination changes; this activity is
        // registered second only to toggle its visibility.
        navController.addOnDestinationChangedListener(navBar)
        navController.addOnDestinationChangedListener(this)


        // Defaults to false when the activity was started without the extra.
        model.setCancelModeActive(intent.getBooleanExtra("KEY_CANCEL_MODE_ACTIVE", false))

        // The observer is in place before accounts are requested, and every accounts emission
        // requests budget settings again.
        observe(model.accounts) {
            model.getBudgetSettings()
        }

        model.getAccounts()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.toolbar.apply {
            // Only the two success destinations hide the toolbar; any other destination shows it
            // again, so moving away from a result screen restores it.
            when (destination.id) {
                R.id.budgetSettingsSuccessFragment -> gone()
                R.id.budgetSettingsCancelSuccessFragment -> gone()
                else -> visible()
            }
        }
    }


}
