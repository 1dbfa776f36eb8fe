/*
 * Hosts the bills flow in a navigation host fragment and keeps a shared toolbar and the back
 * button in step with the current destination. bindViewModel wires everything once: it installs
 * the back handler, registers the toolbar itself as a destination listener, makes the toolbar's
 * right button pop back to the bills listing, and adds a second listener that sets title, right
 * icon and visibility per destination. Up and back handling both look the NavController up through
 * the fragment container on each call instead of caching it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBillsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class BillsActivity : BaseActivity<EmptyViewModel, ActivityBillsBinding>() {
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun getLayoutId() = R.layout.activity_bills

    /**
     * Tries the nav graph's up navigation first and falls back to the default activity behaviour
     * only when there is nothing to navigate up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Pops every entry above billsListingFragment and keeps the listing itself, since inclusive is
     * false; if the listing is not on the back stack, nothing is popped.
     */
    private fun popToBillsListing(activity: BillsActivity) {
        activity.findNavController(R.id.fragment_container).popBackStack(R.id.billsListingFragment, false)
    }

    private fun updateToolbarForDestination(
        binding: ActivityBillsBinding,
        activity: BillsActivity,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Suppresses the deprecation warning for the untyped Bundle.get used on devices below API
        // 33.
        @Suppress("DEPRECATION")
        when (destination.id) {
            R.id.billsListingFragment -> {
                binding.toolbar.setRightIcon(null)
                binding.toolbar.visible()
            }
            R.id.registerBillerSetupFragment -> {
                // Reads the operation argument with the typed getSerializable on API 33 and later
                // and with get plus a safe cast below that. A missing bundle, missing key or value
                // of another type gives null, which falls to the set-up title, so only DETAIL
                // shows the details title.
                val title = bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("operation", AuthorizationOperation::class.java)
                    } else {
                        get("operation") as? AuthorizationOperation
                    }
                }.let { operation ->
                    when (operation) {
                        AuthorizationOperation.DETAIL -> {
                            activity.localizedText(LocalizationR.string.biller_details)
                        }
                        else -> {
                            activity.localizedText(LocalizationR.string.bill_payment_set_up)
                        }
                    }
                }
                binding.toolbar.setTitleText(title)
                binding.toolbar.setRightIcon(activity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
            R.id.registerBillerSelectionFragment -> {
                // Unlike the set-up screen, a null institutionType skips setTitleText, so the
                // toolbar keeps its previous title; BILL_PAYMENT shows the new payment title and
                // any other type the register title.
                bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("institutionType", InstitutionType::class.java)
                    } else {
                        get("institutionType") as? InstitutionType
                    }
                }?.let { institutionType ->
                    binding.toolbar.setTitleText(
                        when (institutionType) {
                            InstitutionType.BILL_PAYMENT -> activity.localizedText(LocalizationR.string.new_payment)
                            else -> activity.localizedText(LocalizationR.string.register_a_biller)
                        }
                    )
                }
                binding.toolbar.setRightIcon(activity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
            // Success and update-notify screens hide the toolbar; every other branch calls
            // visible(), so moving on from these screens brings it back.
            R.id.registerBillerSuccessFragment, R.id.cancelBillerSuccessFragment, R.id.billsSuccessFragment, R.id.registerBillerUpdateNotifyFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                // Destinations without a case of their own get the close icon but no title change
                // here.
                binding.toolbar.setRightIcon(activity.drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
        }
    }

    private fun registerBackHandler() {
        // Routes the back press by destination: from register success it navigates through an
        // action to the listing instead of popping, from the listing it finishes the activity, and
        // from cancel success it pops down to the listing.
        handleBackPressed(this) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val navController = navHostFragment.findNavController()
            when (navController.currentDestination?.id) {
                R.id.registerBillerSuccessFragment -> {
                    navController.navigate(R.id.action_registerBillerSuccessFragment_to_billsListingFragment)
                }
                R.id.billsListingFragment -> {
                    finish()
                }
                R.id.cancelBillerSuccessFragment -> {
                    navController.popBackStack(R.id.billsListingFragment, false)
                }
                else -> {
                    // For any other screen it pops one entry when there is one below; if the
                    // current destination is the only entry, the activity finishes instead.
                    if (navController.previousBackStackEntry != null)
                        navController.popBackStack()
                    else
                        finish()
                }
            }
        }
    }

    /**
     * Both listeners go on the same controller, and the toolbar's own listener is added first, so
     * on each change updateToolbarForDestination runs after it and its title, icon and visibility
     * settings are the last applied.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityBillsBinding) {
        registerBackHandler()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val controller = navHostFragment.findNavController()
        controller.addOnDestinationChangedListener(dataBinding.toolbar)
        // The right button, shown as a close icon on most screens, returns to the bills listing
        // rather than leaving the activity.
        dataBinding.toolbar.setRightButtonAction {
            popToBillsListing(this)
        }
        controller.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, bundle: Bundle? ->
            updateToolbarForDestination(
                dataBinding,
                this,
                controller,
                destination,
                bundle
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the flow always starts at the nav graph's
         * start destination.
         */
        fun callingIntent(context: Context): Intent = Intent(context, BillsActivity::class.java)
    }
}
