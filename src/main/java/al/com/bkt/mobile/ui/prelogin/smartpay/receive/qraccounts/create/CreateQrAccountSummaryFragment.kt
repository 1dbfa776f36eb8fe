/*
 * Shows the summary of a QR account before it is created, binding the shared view model and the
 * selected account data into the layout. Pressing confirm only asks the view model to create the
 * account. Navigation happens later, when newlyCreatedQrAccountLiveData emits a result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateQrAccountSummaryFragment : BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountSummaryBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_smartpay_create_account_summary

    // Shared with the other account creation screens through the activity's view model store
    override val viewModel: Lazy<CreateQrAccountViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: CreateQrAccountViewModel, dataBinding: FragmentSmartpayCreateAccountSummaryBinding) {
        dataBinding.vm = model
        dataBinding.selectedAccountData = model.getSelectedAccountModel()

        dataBinding.btnConfirm.setOnClickListener {
            confirmCreateAccount(model, it)
        }

        observeNewlyCreatedAccount(model)
    }

    private fun confirmCreateAccount(model: CreateQrAccountViewModel, view: View) {
        // The result arrives through newlyCreatedQrAccountLiveData, not as a return value, so the
        // navigation step lives in the observer.
        model.createAccount()
    }

    private fun observeNewlyCreatedAccount(model: CreateQrAccountViewModel) {
        // The observer is registered on each bind, and every emission triggers the navigation to
        // the success screen.
        observe(model.newlyCreatedQrAccountLiveData) {
            navigateToSuccessOnAccountCreated(model, it)
        }
    }

    private fun navigateToSuccessOnAccountCreated(model: CreateQrAccountViewModel, account: QrAccount) {
        // The success arguments are filled before navigating, so they are already set when the
        // success screen opens.
        model.fillSuccessArgs()
        val action = CreateQrAccountSummaryFragmentDirections.actionQRCreateAccountSummaryFragmentToSmartpaySuccessFragment()
        findNavController().navigate(action)
    }
}
