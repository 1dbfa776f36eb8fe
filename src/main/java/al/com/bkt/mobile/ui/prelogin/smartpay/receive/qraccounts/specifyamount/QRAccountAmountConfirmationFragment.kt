/*
 * Displays the amount and ticket held in the activity-scoped view model and, on confirm, asks that
 * model to create a ticket. When createTicketLiveData emits, the QR text and a reformatted expiry
 * date are written onto qrTicketModel before navigating to the generated-QR screen. Because of
 * that order, the shared model already carries both values when the next destination opens.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QRAccountAmountConfirmationFragment :
    BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountAmountConfirmationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_qr_account_amount_confirmation

    // Shared with the activity so the amount entered on the previous screen is kept
    override val viewModel: Lazy<CreateQrAccountSpecifyAmountViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: CreateQrAccountSpecifyAmountViewModel,
        dataBinding: FragmentQrAccountAmountConfirmationBinding
    ) {
        dataBinding.item = model.qrTicketModel
        // If qrTicketModel is null, the whole run block yields null and the text is set to null. A
        // null currency is passed on as an empty string.
        dataBinding.tvAmountValue.text = model.qrTicketModel?.run {
            amount.toMoneyFormatExponentResize(requireContext(), model.qrTicketModel?.currency ?: "", 0.58f)
        }
        observe(model.createTicketLiveData) { ticket ->
            model.qrTicketModel?.apply {
                // A missing QR on the ticket is stored as an empty string rather than null.
                qr = ticket.qr ?: ""
            }
            model.qrTicketModel?.apply {
                // The expiry date is re-parsed from the input pattern and rewritten in the output
                // pattern, both taken from DateFormats.
                expireDate = ticket.expireDate.formatStringDate(
                    DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_INPUT_FORMAT,
                    DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT
                )
            }
            findNavController().navigate(QRAccountAmountConfirmationFragmentDirections.actionToQrAccountGeneratedFragment())
        }
        with(dataBinding) {
            btnConfirm.click { model.createTicket() }
        }
    }
}
