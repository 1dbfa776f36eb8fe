/*
 * Hosts the navigation graph for the QR-scan transfer flow, starting it with this activity's
 * intent extras as the start destination's arguments. The activity owns the
 * QrScanTransferViewModel, which the fragments in the graph share. A destination listener hides
 * the toolbar on the success screen. The toolbar's right button closes the whole flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrScanTransferDetailsActivity :
    BaseActivity<QrScanTransferViewModel, ActivitySmartpayQrScanTransferDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_smartpay_qr_scan_transfer_details

    /**
     * Koin scopes this view model to the activity, so the fragments that use activityViewModel()
     * get the same instance and its state lasts across the graph.
     */
    override val viewModel: Lazy<QrScanTransferViewModel> get() = viewModel()

    /**
     * The toolbar is hidden only on the success screen and shown again on every other destination,
     * including after navigating back.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.qrScanTransferSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun bindViewModel(model: QrScanTransferViewModel, dataBinding: ActivitySmartpayQrScanTransferDetailsBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar itself is a destination listener. Both listeners are registered before
        // setGraph so they also fire for the start destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setRightButtonAction {
            finishActivity()
        }

        // The extras become the start destination's arguments, so the keys used in callingIntent
        // must match the graph's argument names scanData and successPageButtonName.
        navController.setGraph(R.navigation.graph_smartpay_qr_scan_transfer, intent.extras)
    }

    private fun finishActivity() {
        finish()
    }

    companion object {

        fun callingIntent(ctx: Context, scanData: QrScanDetails, successPageButtonName: String? = null) =
            Intent(ctx, QrScanTransferDetailsActivity::class.java).apply {
                putExtra("scanData", scanData)

                // When successPageButtonName is null, no extra is added, so the argument is absent
                // rather than null.
                successPageButtonName?.let {
                    putExtra("successPageButtonName", it)
                }
            }
    }
}
