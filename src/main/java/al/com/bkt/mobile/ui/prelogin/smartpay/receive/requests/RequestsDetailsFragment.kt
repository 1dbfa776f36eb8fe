/*
 * Shows one QR payment request ticket. It reads a QrTicketModel from the fragment arguments,
 * stores its id on RequestsViewModel and asks the model to load the full details. Two LiveData
 * observers then bind either the loaded ticket or an error state into the layout. Retry reloads
 * using the stored detailTicketId. Cancel starts QrDeactivateActivity using the last loaded
 * ticket, and a RESULT_OK coming back closes the host activity. Share captures the QR image and
 * passes the bitmap to IOUtility.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateFlow
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.setSrcQR
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the details of a QR payment request ticket.
 */
class RequestsDetailsFragment : NavigationFragment<RequestsViewModel, FragmentRequestsDetailsBinding>() {

    /**
     * IOUtility is resolved lazily from Koin, so it is only created on the first share.
     */
    private val utilityLazy: Lazy<IOUtility> = inject()

    /**
     * The launcher is registered as a property initializer so it exists before the fragment is
     * created, which the Activity Result API requires; results are routed to onDeactivationResult.
     */
    private val deactivateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onDeactivationResult(result) }

    @LayoutRes
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_requests_details

    override val viewModel: Lazy<RequestsViewModel> get() = viewModel()

    override fun bindViewModel(model: RequestsViewModel, dataBinding: FragmentRequestsDetailsBinding) {
        // On API 33 and above the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a missing or differently typed value gives null. With null
        // arguments or no ticket, nothing is loaded and detailTicketId is left unset.
        val ticket = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ticket_key", QrTicketModel::class.java)
            } else {
                args.getParcelable<Parcelable>("ticket_key") as? QrTicketModel
            }
        }
        ticket?.let {
            // The id is stored before the request so that retry and the reload after deactivation
            // target the same ticket.
            model.detailTicketId = it.id
            model.getTicketDetails(it.id)
        }

        dataBinding.layoutErrorTicketDetails.tvTryAgain.click { reloadTicketDetails(model, it)}

        dataBinding.btnShare.setOnClickListener { shareQrCode(dataBinding, it)}

        dataBinding.btnCancel.setOnClickListener { startDeactivation(model, it)}

        observeTicketDetails(model, dataBinding)
    }

    private fun reloadTicketDetails(model: RequestsViewModel, view: View) {
        model.getTicketDetails(model.detailTicketId)
    }

    private fun shareQrCode(binding: FragmentRequestsDetailsBinding, view: View) {
        // Only the QR image view is captured, not the whole screen.
        val bitmap = getUtility().takeScreenShot(requireContext(), binding.ivRequestsQrcode, R.color.pale_grey)
        getUtility().shareImage("com.bkt.bktkosovo", localizedText(al.com.bkt.localization.R.string.share_qr), bitmap, requireContext())
    }

    /**
     * This reads the latest ticketDetails value, so a tap before the details have loaded does
     * nothing. The ticket id, customer name, IBAN, currency and QR are copied into the
     * DeactivateModel sent to the activity.
     */
    private fun startDeactivation(model: RequestsViewModel, view: View) {
        val ticketModel = model.ticketDetails.value
        ticketModel?.let {
            deactivateLauncher.launch(QrDeactivateActivity.callingIntent(requireContext(), DeactivateFlow.TICKET, DeactivateModel(it.id, it.customerName, it.iban, it.currency, it.qr)))
        }
    }

    private fun onDeactivationResult(result: ActivityResult) {
        // Only RESULT_OK is handled. A cancelled deactivation or any other result code leaves the
        // screen as it is.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Reload the ticket details and close the screen
                vModel().getTicketDetails(vModel().detailTicketId)
                // This finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }

    private fun getUtility(): IOUtility {
        return utilityLazy.value
    }

    private fun observeTicketDetails(model: RequestsViewModel, binding: FragmentRequestsDetailsBinding) {
        observe(model.ticketDetails) { qrTicket ->
            bindTicketDetails(binding, qrTicket)
        }

        observe(model.errorTicketDetailsLiveData) { errorLiveData ->
            bindErrorState(binding, errorLiveData)
        }
    }

    /**
     * The amount is formatted with the ticket's own currency. The two dates come from already
     * formatted strings on the model.
     */
    private fun bindTicketDetails(binding: FragmentRequestsDetailsBinding, ticket: QrTicketModel) {
        binding.ticket = ticket
        binding.ivRequestsQrcode.setSrcQR(ticket.qr)
        binding.tvRequestAmount.text = ticket.amount.toMoneyFormatExponentResize(requireContext(),ticket.currency)
        binding.kvRequestCreatedDate.setValueText(ticket.createdOnLongFormatted)
        binding.kvRequestExpirationDate.setValueText(ticket.expireDateLongFormatted)
    }

    private fun bindErrorState(binding: FragmentRequestsDetailsBinding, errorViewState: ErrorViewState) {
        binding.errorTicketDetailsLiveData = errorViewState
    }
}
