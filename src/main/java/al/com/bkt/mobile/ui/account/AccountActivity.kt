/*
 * Hosts the add-account navigation flow and keeps its toolbar in step with the current screen.
 * bindViewModel inflates the graph. When the launch intent carries a flow mode, it stores that
 * mode in the view model and moves the start destination to the account information screen. Only
 * then is the graph set, with the intent extras as start arguments. The toolbar and the activity
 * then listen for destination changes, which set the page title and hide the toolbar on the
 * success screen.
 */
package al.com.bkt.mobile.ui.account

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.ActivityAccountBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountActivity :
    BaseActivity<AccountViewModel, ActivityAccountBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        const val PAGE_TITLE_KEY = "title"

        /**
         * Both extras are always put, even when null; because the intent extras become the graph's
         * start arguments, "currency" reaches the first screen as an argument.
         */
        fun callingIntent(
            context: Context,
            currency: Currency? = null,
            flowMode: AccountCreationFlowMode? = null
        ): Intent =
            Intent(context, AccountActivity::class.java).also {
                it.putExtra(
                    "currency",
                    currency
                )
                it.putExtra("flow_mode", flowMode)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_account

    override val viewModel: Lazy<AccountViewModel>
        get() = viewModel()

    override fun bindViewModel(model: AccountViewModel, dataBinding: ActivityAccountBinding) {
        dataBinding.vm = model

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val inflatedGraph = navController.navInflater.inflate(R.navigation.graph_add_account)

        // The typed overload exists only from API 33; older versions use the deprecated cast form,
        // which yields null when the extra is absent or of another type.
        val flowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("flow_mode", AccountCreationFlowMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("flow_mode") as? AccountCreationFlowMode
        }
        flowMode?.let {
            model.flowMode = it
            inflatedGraph.setStartDestination(R.id.addAccountInformationFragment)
        }

        // Runs after the start destination is chosen, because setGraph navigates to it
        // immediately.
        navController.setGraph(inflatedGraph, intent.extras)

        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Adding a listener while a destination is already shown invokes it right away, so the
        // start screen gets its title and toolbar state.
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateToolbarTitle(destination, arguments)

        when (destination.id) {
            R.id.addAccountSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    private fun updateToolbarTitle(
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // For the three listed screens the title comes from the "title" argument; other screens
        // keep the current title unless the flow-mode override applies.
        var title: String? = null

        when (destination.id) {
            R.id.addAccountInformationFragment,
            R.id.addSavingsAccountAmountFragment,
            R.id.addSavingsAccountSummaryFragment -> {
                if (arguments != null) {
                    title = arguments.getString(PAGE_TITLE_KEY)
                }
            }
        }

        if (title != null) {
            binding.toolbar.setTitleText(title)
        }

        // Whenever a flow mode is set, this override applies on every destination: a screen whose
        // title argument is "Savings" still shows the add-new-account text.
        if(vModel().flowMode != null) {
            binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.add_new_account))
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHost.findNavController()
        // Falls back to the default handling when the controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
