/*
 * A screen in the QR account flow with two buttons that both finish the host activity. The
 * activity hides its toolbar on this destination, so these buttons replace the toolbar's close
 * action.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateQrAccountNoAccountsFragment :
    BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountNoAccountsFragmentBinding>() {

    override fun bindViewModel(
        model: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountNoAccountsFragmentBinding
    ) {
        // Finishing the activity ends the whole flow.
        dataBinding.btnReturn.click { requireActivity().finish() }
        dataBinding.btnClose.click { requireActivity().finish() }
    }

    override fun getLayoutId() = R.layout.fragment_smartpay_create_account_no_accounts_fragment

    override val viewModel
        get() = viewModel<CreateQrAccountViewModel>()
}
