/*
 * Lets the user type the amount for a QR account ticket, then moves on to the confirmation screen.
 * The amount is written straight into the ticket held by the activity-scoped view model, so later
 * screens see the value entered here.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QRAccountSpecifyAmountFragment :
    BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountSpecifyAmountBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_qr_account_specify_amount

    override val viewModel: Lazy<CreateQrAccountSpecifyAmountViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: CreateQrAccountSpecifyAmountViewModel,
        dataBinding: FragmentQrAccountSpecifyAmountBinding
    ) {
        dataBinding.apply {
            item = model.qrTicketModel
            // Runs on every amount change and overwrites the ticket's amount; nothing is stored
            // when there is no ticket.
            edtAmountValue.setAmountChangeListener { amount, _ ->
                model.qrTicketModel?.amount = amount.toDouble()
            }
            btnNext.click {
                findNavController().navigate(QRAccountSpecifyAmountFragmentDirections.actionToQrAccountAmountConfirmationFragment())
            }
        }
    }
}
