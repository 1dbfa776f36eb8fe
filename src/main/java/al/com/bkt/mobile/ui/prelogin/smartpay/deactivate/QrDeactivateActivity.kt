package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Cancels a QR receiving account or a payment request (graph_qr_deactivate); the success screen
 * finishes it with RESULT_OK.
 */
class QrDeactivateActivity : BaseActivity<QrDeactivateViewModel, ActivityQrDeactivateBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_qr_deactivate

    override val viewModel: Lazy<QrDeactivateViewModel>
        get() = viewModel()

    override fun bindViewModel(model: QrDeactivateViewModel, dataBinding: ActivityQrDeactivateBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController()
            .apply {
                // Added before the graph is set, so the toolbar follows the start destination too.
                addOnDestinationChangedListener(dataBinding.toolbar)
                // The start destination takes the flow and the QR data from this intent's extras.
                setGraph(navInflater.inflate(R.navigation.graph_qr_deactivate), intent.extras)
            }
    }

    companion object {
        fun callingIntent(context: Context, flow: DeactivateFlow, deactivateModel: DeactivateModel): Intent =
            Intent(context, QrDeactivateActivity::class.java).apply {
                // These keys must match the argument names in graph_qr_deactivate, because the
                // extras become the start destination's arguments.
                putExtra("flow", flow)
                putExtra("deactivateData", deactivateModel)
            }
    }
}
