/*
 * Hosts the navigation graph for domestic and international transfers and picks its start screen
 * from a TransferFlow passed in the launch Intent. callingIntent writes that flow under the
 * "transferFlow" key. bindViewModel reads it back, inflates the graph, sets the start destination,
 * and passes the flow inside AddBeneficiaryDomainData as the "data" argument. It then registers
 * the toolbar and this activity as destination listeners. onDestinationChanged hides the toolbar
 * on the success screen, and the toolbar's right button closes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewTransferActivity : BaseActivity<EmptyViewModel, ActivityNewTransferDomesticInternationalBinding>(),
    NavController.OnDestinationChangedListener{

    companion object {
        fun callingIntent(
            context: Context,
            transferFlow: TransferFlow? = null
        ): Intent {
            val intent = Intent(context, NewTransferActivity::class.java)
            // A null flow adds no extra, so the reading side gets null and the graph keeps the
            // start destination declared in its XML.
            transferFlow?.let { intent.putExtra("transferFlow", it) }
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_new_transfer_domestic_international

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.run {
            when (destination.id) {
                // Every other destination shows the toolbar again, so it reappears if navigation
                // moves away from the success screen.
                R.id.transferToBankAccountSuccessFragment -> toolbar.gone()
                else -> toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.fragment_container) as NavHostFragment
        // The nav host pops its own back stack first. The activity's default up handling runs only
        // when there is nothing left to pop.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityNewTransferDomesticInternationalBinding) {
        dataBinding.run {
            toolbar.setRightButtonAction(::toolbarRightButtonAction)
        }
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.fragment_container) as NavHostFragment

        navHostFragment.findNavController().let { navController ->
            val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("transferFlow", TransferFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("transferFlow") as? TransferFlow
            }
            val graphInflater = navController.navInflater
            val navGraph =
                graphInflater.inflate(R.navigation.graph_transfer_domestic_international)
            // The flow is wrapped in AddBeneficiaryDomainData with BeneficiaryFlow.TRANSFER under
            // the key "data", which becomes the start destination's arguments.
            val bundle = bundleOf(
                "data" to AddBeneficiaryDomainData(
                    BeneficiaryFlow.TRANSFER,
                    flow
                )
            )
            // Any other flow, including null, leaves the graph's own start destination unchanged.
            if (flow == TransferFlow.TO_DOMESTIC)
                navGraph.setStartDestination(R.id.newOtherBankTransferFragment)
            else if (flow == TransferFlow.TO_INTERNATIONAL)
                navGraph.setStartDestination(R.id.newInternationalTransferFragment)

            // The start destination must be chosen before this call, because setGraph navigates
            // straight to it with the bundle as its arguments.
            navController.setGraph(navGraph, bundle)
            navController.addOnDestinationChangedListener(dataBinding.toolbar)
            // Adding a listener also notifies it of the current destination at once, so the
            // toolbar visibility is applied for the start screen too.
            navController.addOnDestinationChangedListener(this)

        }
    }

    /**
     * Passed as a function reference to the toolbar's right button, so that button closes the
     * whole transfer flow.
     */
    private fun toolbarRightButtonAction() {
        finish()
    }

}
