/*
 * Runs the invoice payment navigation flow opened from a scanned QR code. bindViewModel finds the
 * nav host, registers the toolbar and this activity for destination changes, and reads the
 * QrScanDetails extra. It sorts those details into a QrInformationStatus, stores the status in the
 * same intent, and passes all intent extras as the arguments of the inflated graph. callingIntent
 * supplies the details under the key that bindViewModel reads.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentActivity :
    BaseActivity<InvoicePaymentActivityViewModel, ActivityInvoicePaymentBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_invoice_payment
    override val viewModel: Lazy<InvoicePaymentActivityViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The toolbar is hidden only on the success and information screens and shown on every
        // other destination.
        when (destination.id) {
            R.id.invoicePaymentSuccessFragment,
            R.id.invoicePaymentInformationFragment -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun bindViewModel(
        model: InvoicePaymentActivityViewModel,
        dataBinding: ActivityInvoicePaymentBinding
    ) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val controller = navHostFragment.findNavController()
        val navInflater = controller.navInflater
        controller.addOnDestinationChangedListener(dataBinding.toolbar)
        controller.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        val graph = navInflater.inflate(R.navigation.graph_invoice_payment)
        val args = intent

        // On API 33 and later the typed overload is used; older versions use the untyped call with
        // a safe cast. A missing or mistyped extra gives null either way.
        val scanDetails: QrScanDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableExtra("scanDetails", QrScanDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableExtra<Parcelable>("scanDetails") as? QrScanDetails
        }

        // The status reaches the start destination through the graph arguments
        val responseType = when {
            // Order matters: a bank customer whose scan has allowesCustomer false gets
            // NOT_ALLOW_CUSTOMERS. bktCustomer false gives NOT_BKT_CUSTOMER. Null details, or null
            // flags, fall through to VALID.
            scanDetails != null && scanDetails.bktCustomer == true && scanDetails.allowesCustomer == false ->
                QrInformationStatus.NOT_ALLOW_CUSTOMERS
            scanDetails != null && scanDetails.bktCustomer == false ->
                QrInformationStatus.NOT_BKT_CUSTOMER
            else -> QrInformationStatus.VALID
        }
        // This must run before setGraph, because args.extras is read there and must already hold
        // the status.
        args.putExtra("informationType", responseType)

        controller.setGraph(graph, args.extras)
    }

    companion object {
        fun callingIntent(
            ctx: Context,
            scanDetails: QrScanDetails
        ): Intent = Intent(ctx, InvoicePaymentActivity::class.java).apply {
            // This key must match the one read in bindViewModel.
            putExtra("scanDetails", scanDetails)
        }
    }

}
