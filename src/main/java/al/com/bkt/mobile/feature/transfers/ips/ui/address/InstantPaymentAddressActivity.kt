/*
 * Hosts the instant payment registration navigation graph, picks its start screen from the
 * isOnBoarded extra and passes all intent extras to that screen as arguments. Callers build the
 * intent with one of two callingIntent factories, which set the operation, an optional easy
 * address or selected account, and the onboarding flag. bindViewModel wires the graph first and
 * then the toolbar and destination listeners. The activity itself listens for destination changes
 * so it can hide the toolbar on the success screen.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentAddressBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAddressActivity :
    BaseActivity<InstantPaymentAddressActivityViewModel, ActivityInstantPaymentAddressBinding>(),
    OnDestinationChangedListener {

    companion object {

        fun callingIntent(
            ctx: Context,
            operationType: AddressOperation,
            easyAddress: InstantPaymentAccount? = null,
            isOnboarded: Boolean = false
        ): Intent {
            return Intent(ctx, InstantPaymentAddressActivity::class.java).apply {
                putExtra("operation", operationType)
                // A null easyAddress leaves the extra unset, so destinations find no easyAddress
                // argument at all.
                easyAddress?.let {
                    putExtra("easyAddress", easyAddress)
                }
                putExtra("isOnBoarded", isOnboarded)
            }
        }

        /**
         * Always sets the CREATE operation, carrying an already chosen account instead of an easy
         * address.
         */
        fun callingIntent(
            ctx: Context,
            selectedAccount: AccountModel,
            isOnboarded: Boolean = false
        ): Intent {
            return Intent(ctx, InstantPaymentAddressActivity::class.java).apply {
                putExtra("operation", AddressOperation.CREATE)
                putExtra("selectedAccount", selectedAccount)
                putExtra("isOnBoarded", isOnboarded)
            }
        }
    }

    override fun bindViewModel(
        model: InstantPaymentAddressActivityViewModel,
        dataBinding: ActivityInstantPaymentAddressBinding
    ) {
        // The cast throws at runtime if fragment_container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container
        ) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val graphInflater = navController.navInflater

        val graph = graphInflater.inflate(R.navigation.graph_instant_payment_register)
        val isOnBoarded = intent.getBooleanExtra("isOnBoarded", false)
        // Users who are not onboarded start at the landing fragment, and onboarded users go
        // straight to the address info screen; a missing extra counts as not onboarded.
        graph.setStartDestination(if (!isOnBoarded) R.id.instantPaymentLandingFragment else R.id.instantPaymentAddressInfoFragment)

        // Passing intent.extras hands operation, easyAddress or selectedAccount, and isOnBoarded
        // to the start destination as its arguments.
        navController.setGraph(graph, intent.extras)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // This is added after setGraph, and NavController calls a newly added listener at once
        // with the current destination, so toolbar visibility is right from the first screen.
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The close button ends the whole activity, leaving the flow from any screen.
        dataBinding.toolbar.setRightButtonAction { this.finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_instant_payment_address
    }

    override val viewModel: Lazy<InstantPaymentAddressActivityViewModel>
        get() = viewModel<InstantPaymentAddressActivityViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success screen hides the toolbar, and every other destination shows it again,
        // including after navigating back.
        if (destination.id == R.id.instantPaymentRegisterSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }
}
