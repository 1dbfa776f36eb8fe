/*
 * Hosts the account settings navigation graph in a NavHostFragment under a localized toolbar, and
 * hides that toolbar while the success destination is shown. callingIntent puts the AccountItem
 * into the intent extras. bindViewModel then passes those extras to setGraph, so they become the
 * start destination's arguments. The activity registers itself as a destination listener before it
 * sets the graph, so it also sees the first destination.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsActivity :
    BaseActivity<AccountSettingsViewModel, ActivityAccountSettingsBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        fun callingIntent(context: Context, accountItem: AccountItem): Intent {
            val intent = Intent(context, AccountSettingsActivity::class.java).apply {
                // This extra goes inside intent.extras, which bindViewModel hands to setGraph as
                // the graph's start arguments.
                putExtra("accountItem", accountItem)
            }
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_settings

    /**
     * Each read of this property calls Koin's viewModel() again and gets a new Lazy, scoped to
     * this activity.
     */
    override val viewModel: Lazy<AccountSettingsViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success destination hides the toolbar. Every other destination shows it again,
        // including any destination reached after leaving the success screen.
        if (destination.id == R.id.accountSettingsSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: AccountSettingsViewModel,
        dataBinding: ActivityAccountSettingsBinding
    ) {
        with(dataBinding.toolbar) {
            setTitleText(localizedText(al.com.bkt.localization.R.string.settings))
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_settings)
        // The listener is added before setGraph because setGraph navigates to the start
        // destination, and that first change must reach onDestinationChanged.
        navController.addOnDestinationChangedListener(this)
        // The graph is set in code rather than in the layout so that the activity's extras can be
        // passed as the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }
}
