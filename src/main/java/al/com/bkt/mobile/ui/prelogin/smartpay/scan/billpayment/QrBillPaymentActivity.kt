/*
 * Hosts the QR bill payment navigation flow. callingIntent packs the scan details and an origin
 * flag as extras, and bindViewModel passes those extras to the navigation graph as its start
 * arguments. Both the toolbar and this activity listen for destination changes. The activity hides
 * the toolbar on the success screen and shows it everywhere else, and the toolbar's right button
 * closes the whole flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillPaymentActivity: BaseActivity<EmptyViewModel, ActivityQrBillPaymentBinding>(), NavController.OnDestinationChangedListener {

    companion object {
        /**
         * These keys become the start destination's argument names, because bindViewModel passes
         * intent.extras to setGraph unchanged.
         */
        fun callingIntent(ctx: Context, scanData: QrScanDetails, fromSmartPayMenu: Boolean): Intent {
            return Intent(ctx, QrBillPaymentActivity::class.java).apply {
                putExtra("scanData", scanData)
                putExtra("fromSmartPayMenu", fromSmartPayMenu)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_bill_payment

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityQrBillPaymentBinding) {
        val navController = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController()

        // Both listeners are registered before setGraph, so they are also notified of the start
        // destination once the graph is set.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this@QrBillPaymentActivity)

        // Finishing the activity ends the flow from any destination in the graph.
        dataBinding.toolbar.setRightButtonAction { finish() }

        navController.setGraph(
            R.navigation.graph_smartpay_qr_bill_payment,
            intent.extras
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every destination other than the success fragment shows the toolbar again.
        when (destination.id) {
            R.id.qrBillSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

}
