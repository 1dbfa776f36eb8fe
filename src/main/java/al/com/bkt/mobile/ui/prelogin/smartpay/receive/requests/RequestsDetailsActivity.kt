/*
 * Hosts the request-details navigation graph for one QR ticket carried by the launching Intent.
 * callingIntent stores the ticket under TICKET_KEY. bindViewModel reads it back, fills the
 * two-line toolbar with the customer name, the IBAN and a QR icon, and only then sets the graph,
 * passing the Intent's extras as start arguments. The view model is supplied lazily by Koin.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityRequestBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsDetailsActivity : BaseActivity<RequestsViewModel, ActivityRequestBinding>() {

    companion object {
        const val TICKET_KEY = "ticket_key"
        fun callingIntent(context: Context, ticket: QrTicketModel): Intent {
            val intent = Intent(context, RequestsDetailsActivity::class.java)
            intent.putExtra(TICKET_KEY, ticket)
            return intent
        }
    }

    override fun bindViewModel(model: RequestsViewModel, dataBinding: ActivityRequestBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val graph = navController.navInflater.inflate(R.navigation.graph_requests_details)

        // From API 33 the typed getParcelableExtra overload is used. On older versions the untyped
        // call plus a safe cast gives null for a missing or differently typed extra.
        val intentTicket: QrTicketModel? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(TICKET_KEY, QrTicketModel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(TICKET_KEY) as? QrTicketModel
        }

        // Without a ticket the toolbar is left unchanged and this code sets no graph.
        intentTicket?.let {
            dataBinding.toolbarTwoLine.setTitleText(it.customerName)
            dataBinding.toolbarTwoLine.setSubtitleText(it.iban)
            dataBinding.toolbarTwoLine.setTitleIcon(
                dataBinding.toolbarTwoLine.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_qr_code_white),
                null,
                dataBinding.toolbarTwoLine.context.color(al.com.bkt.mobile.uicomponents.R.color.orangey_red)
            )
            // Passing the whole extras bundle gives the start destination the ticket under
            // TICKET_KEY as an argument.
            navController.setGraph(graph, intent.extras)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_request

    override val viewModel: Lazy<out RequestsViewModel>
        get() = viewModel<RequestsViewModel>()
}
