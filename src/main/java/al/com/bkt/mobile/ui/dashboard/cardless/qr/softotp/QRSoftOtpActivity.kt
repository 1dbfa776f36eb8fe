/*
 * Hosts the QR soft OTP navigation graph in one activity whose toolbar follows the current
 * destination. Callers build the launch intent with callingIntent. bindViewModel then hands those
 * intent extras to the graph's start destination, the PIN screen.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRSoftOtpActivity : BaseActivity<EmptyViewModel, ActivityQrSoftOtpBinding>() {
    companion object {
        const val PIN_KEY = "pin"

        fun callingIntent(
            context: Context,
            flow: QRSoftOtpFlow,
            allocateData: AllocateData? = null,
            customerId: String? = null
        ): Intent {
            val intent = Intent(context, QRSoftOtpActivity::class.java)
            intent.putExtra("flow", flow)
            // allocateData is added only when it is non-null, while customerId is always put, even
            // when it is null.
            allocateData?.let { intent.putExtra("allocateData", it) }
            intent.putExtra("customerId", customerId)
            return intent
        }
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_qr_soft_otp

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityQrSoftOtpBinding) {
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHost.findNavController()
        // Registers the toolbar as a destination listener so it is notified each time the shown
        // fragment changes.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        val navGraph = navController.navInflater.inflate(R.navigation.graph_qr_soft_otp)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The close icon finishes the whole activity instead of popping a single destination.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // The start destination must be set before setGraph, because setGraph navigates to it at
        // once and passes intent.extras as its arguments.
        navGraph.setStartDestination(R.id.qrSoftOtpPinFragment)
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Falls back to the activity's default handling when the nav controller has no destination
        // to pop.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }
}
