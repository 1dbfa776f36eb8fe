/*
 * Hosts the beneficiary screens in a navigation graph and passes the launching intent's extras
 * into it. callingIntent writes up to three optional extras, and bindViewModel reads them back to
 * build the graph's start arguments. It also registers both the toolbar and this activity as
 * destination listeners. onDestinationChanged reads the flow extra from the intent again on every
 * navigation to choose the toolbar title and whether the toolbar shows. Up navigation pops inside
 * the graph first, and the toolbar's right button closes the whole activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryActivity :
    BaseActivity<EmptyViewModel, ActivityBeneficiaryBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        /**
         * Each argument becomes an extra only when non-null, so a missing key later reads back as
         * null. The keys must match the ones read in bindViewModel and onDestinationChanged. The
         * item is read back as a Parcelable and the two flows as Serializable values.
         */
        fun callingIntent(
            context: Context,
            beneficiaryItem: BeneficiaryItem? = null,
            beneficiaryFlow: BeneficiaryFlow? = null,
            transferFlow: TransferFlow? = null,
        ): Intent {
            val callingIntent = Intent(context, BeneficiaryActivity::class.java)
            beneficiaryItem?.let {
                callingIntent.putExtra("beneficiaryItem", beneficiaryItem)
            }

            beneficiaryFlow?.let {
                callingIntent.putExtra("beneficiaryFlow", beneficiaryFlow)
            }

            transferFlow?.let {
                callingIntent.putExtra("transferFlow", transferFlow)
            }
            return callingIntent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_beneficiary

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    @Suppress("DEPRECATION")
    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityBeneficiaryBinding
    ) {
        // The right button finishes the activity from any destination rather than stepping back
        // one screen.
        dataBinding.toolbar.setRightButtonAction {
            toolbarRightButtonAction()
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Both listeners are added before setGraph, so they also receive the start destination
        // that setGraph navigates to.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        val graph = navController.navInflater.inflate(R.navigation.graph_beneficiary)
        // The start arguments are the item under "beneficiaryItem", which may be null, and a
        // domain object under "data". An intent built with only a transferFlow yields
        // beneficiaryFlow ADD and that transferFlow.
        navController.setGraph(
            graph, bundleOf(
                Pair(
                    "beneficiaryItem",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableExtra("beneficiaryItem", BeneficiaryItem::class.java)
                    } else {
                        intent?.getParcelableExtra<Parcelable>("beneficiaryItem") as? BeneficiaryItem
                    }
                ),
                Pair(
                    "data",
                    AddBeneficiaryDomainData(
                        beneficiaryFlow = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent?.getSerializableExtra("beneficiaryFlow", BeneficiaryFlow::class.java)
                        } else {
                            intent?.getSerializableExtra("beneficiaryFlow") as? BeneficiaryFlow
                        }) ?: BeneficiaryFlow.ADD,
                        transferFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent?.getSerializableExtra("transferFlow", TransferFlow::class.java)
                        } else {
                            intent?.getSerializableExtra("transferFlow") as? TransferFlow
                        }
                    )
                )
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            // The flow is read from the launching intent, not from the navigation arguments, so
            // the title depends only on how the activity was started.
            val itemFlow =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra("beneficiaryFlow", BeneficiaryFlow::class.java)
                } else {
                    intent?.getSerializableExtra("beneficiaryFlow") as? BeneficiaryFlow
                }
            val title = when (itemFlow) {
                BeneficiaryFlow.ADD -> {
                    localizedText(al.com.bkt.localization.R.string.add_a_new_beneficiary)
                }
                BeneficiaryFlow.UPDATE -> {
                    localizedText(al.com.bkt.localization.R.string.update_beneficiary)
                }
                BeneficiaryFlow.TRANSFER -> {
                    localizedText(al.com.bkt.localization.R.string.new_transfer_title)
                }
                else -> {
                    localizedText(al.com.bkt.localization.R.string.add_a_new_beneficiary)
                }
            }
            when (destination.id) {
                // Only these four form screens set the title. Destinations in the else branch show
                // the toolbar but keep whatever title was last set.
                R.id.addBeneficiaryIbanFragment, R.id.beneficiaryAddressFragment,
                R.id.beneficiaryIbanBankDetailFragment,
                R.id.beneficiaryBankDetailFragment, -> {
                    toolbar.visible()
                    toolbar.setTitleText(title)
                }
                // The success screens hide the toolbar, which also removes the right close button.
                R.id.transferSuccessFragment, R.id.addBeneficiarySuccessFragment,
                R.id.transferToBankAccountSuccessFragment, -> {
                    binding.toolbar.gone()
                }
                else -> {
                    binding.toolbar.visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // When the graph is already at its start destination, navigateUp returns false and the
        // activity's default up handling runs instead.
        return (navController.navigateUp() || super.onSupportNavigateUp())
    }

    private fun toolbarRightButtonAction() {
        finish()
    }
}
