/*
 * Shows the user's QR accounts in a list and opens the create or details screen from it.
 * bindViewModel connects the injected adapter, the create button and the retry link to the view
 * model, then subscribes to its account list and error LiveData. The list is fetched again on
 * every resume, and retry calls the same load, so returning from the create or details screen
 * refetches the accounts.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentQrAccountsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQRAccountActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsActivity

import android.view.View

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountsFragment : BaseFragment<QRAccountsViewModel, FragmentQrAccountsBinding>() {

    /**
     * Injected by Koin; its click callbacks are only assigned in bindViewModel, so they stay unset
     * until binding runs.
     */
    private val adapter: QrAccountsAdapter by inject()


    override fun getLayoutId(): Int {
        return R.layout.fragment_qr_accounts
    }

    override val viewModel: Lazy<QRAccountsViewModel> get() {
        return viewModel<QRAccountsViewModel>()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not just once at bind time, lets an account created on the create screen
        // appear when the user comes back.
        vModel().getQrAccounts()
    }

    override fun bindViewModel(model: QRAccountsViewModel, dataBinding: FragmentQrAccountsBinding) {
        dataBinding.vm = model
        dataBinding.rvQrAccounts.adapter = adapter
        // The adapter's add-new item and the create button both lead to the same create screen
        // through openCreateAccount.
        adapter.addNewBtnClickedListener = { onAddNewBtnClicked() }
        adapter.itemClickedListener = { openAccountDetails(it) }
        dataBinding.btnCreate.setOnClickListener {
            onCreateClicked(it)
        }

        dataBinding.layoutErrorQrAccounts.tvTryAgain.click {
            onRetryClicked(model, it)
        }
        observeViewModel(model)

    }

    private fun onAddNewBtnClicked() {
        openCreateAccount()
    }

    private fun openAccountDetails(model: QrAccountModel) {
        navigate(QRAccountDetailsActivity.callingIntent(requireContext(), model))
    }

    private fun onCreateClicked(v: View) {
        openCreateAccount()
    }

    private fun onRetryClicked(model: QRAccountsViewModel, view: MaterialTextView) {
        model.getQrAccounts()
    }

    private fun observeViewModel(viewModel: QRAccountsViewModel) {
        observe(viewModel.qrAccountsLiveData) {
            // The list is replaced as a whole on each emission, including the initial empty list
            // from the view model.
            showAccounts(it)
        }

        observe(viewModel.errorQrAccountsLiveData) {
            showError(it)
        }
    }

    private fun showAccounts(list: List<QrAccountModel>) {
        adapter.setItems(list)
    }

    private fun showError(errorViewState: ErrorViewState) {
        // The binding variable drives the error layout. A successful load publishes an
        // ErrorViewState with both fields null, which replaces an earlier error.
        binding.errorQrAccountsLiveData = errorViewState
    }


    private fun openCreateAccount() {
        navigate(CreateQRAccountActivity.callingIntent(requireContext()))
    }
}
