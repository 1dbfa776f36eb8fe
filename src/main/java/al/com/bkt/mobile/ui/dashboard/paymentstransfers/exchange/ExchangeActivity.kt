/*
 * Hosts the currency exchange screens and keeps the toolbar in step with the current navigation
 * destination. bindViewModel looks up the NavController from the fragment container and registers
 * both the toolbar and this activity as destination listeners. On each change, the activity first
 * shows the toolbar. It then either hides it again on the success and no-account screens, or
 * retitles it on the two currency selection screens from the "exchangeType" argument. Up
 * navigation is handed to the NavController before the default behaviour.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityExchangeBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host Activity of the currency exchange flow: wires the navigation graph to
 * the toolbar and updates the toolbar per destination.
 */
class ExchangeActivity : BaseActivity<EmptyViewModel, ActivityExchangeBinding>(), NavController.OnDestinationChangedListener {

    /**
     * Koin's viewModel() supplies the model lazily; it is not created until first read.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_exchange

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityExchangeBinding) {
        // The container fragment must already exist, so this relies on the layout having been
        // inflated.
        val navController = navHostFragmentControllerDeclaration()
        val toolbar = dataBinding.toolbar

        // The toolbar is added before this activity, so its own destination handling runs before
        // the visibility and title changes made here.
        navController.addOnDestinationChangedListener(toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.apply {
            setLeftIcon(
                this@ExchangeActivity.drawable(
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey
                )
            )
            // Passing null clears the right icon; only the back icon stays.
            setRightIcon(null)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val toolbar = binding.toolbar
        // It is shown first because an earlier destination may have hidden it; destinations not
        // listed below keep it visible.
        toolbar.visible()
        when (destination.id) {
            R.id.buyingCurrencySelectionFragment,
            R.id.sellingCurrencySelectionListFragment -> {
                updateToolbarTitle(arguments)
            }
            R.id.currencySelectionSuccessFragment,
            R.id.preferentialSuccessFragment -> {
                toolbar.gone()
            }

            R.id.noAccountFragment -> toolbar.gone()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = navHostFragmentControllerDeclaration()
        // navigateUp returns false at the graph's start destination, and only then does the
        // default activity behaviour run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Resolves the [NavController] of the NavHostFragment in the fragment container.
     */
    private fun navHostFragmentControllerDeclaration(): NavController {
        // The cast throws if the container is empty or holds a fragment that is not a
        // NavHostFragment.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        return navHost.findNavController()
    }

    /**
     * Sets the toolbar title according to the [ExchangeType] forwarded through
     * navigation arguments.
     */
    private fun updateToolbarTitle(arguments: Bundle?) {
        // For example, BUY_FOREIGN_CURRENCY gives buying_currency, while a missing argument gives
        // null and falls through to selling_currency.
        val title = when (readExchangeType(arguments)) {
            ExchangeType.BUY_FOREIGN_CURRENCY -> al.com.bkt.localization.R.string.buying_currency
            ExchangeType.CROSS_FOREIGN_CURRENCY -> al.com.bkt.localization.R.string.title_cross_foreign_currency
            else -> al.com.bkt.localization.R.string.selling_currency
        }
        binding.toolbar.setTitleText(localizedText(title))
    }

    private fun readExchangeType(arguments: Bundle?): ExchangeType? {
        // Comparing with true covers both a null bundle and an absent key, and either case returns
        // null.
        if (arguments?.containsKey("exchangeType") != true) return null
        // From API 33 onward the typed getSerializable is used, and it checks the value against
        // ExchangeType.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(
                /* key = */ "exchangeType",
                /* clazz = */ ExchangeType::class.java
            )
        } else {
            // On older APIs the safe cast turns a value of another type into null instead of
            // throwing.
            @Suppress("DEPRECATION")
            arguments.get("exchangeType") as? ExchangeType
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the flow starts at the navigation graph's start
         * destination.
         */
        fun callingIntent(context: Context) =
            Intent(context, ExchangeActivity::class.java)
    }
}
