/*
 * Runs the account-selection step of creating a QR account. It loads linked accounts into a view
 * model shared with the host activity and shows them in an account picker. It passes the picked
 * account back to the view model. Observers registered in observeViewModel push the account list,
 * load errors, an empty-list redirect and the Next button's enabled state into the binding. Next
 * copies the typed description into the view model before it navigates to the summary.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Create QR account: lets the user select the linked account and enter an account description.
 */
class CreateQrAccountSelectionFragment :
    BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountSelectionBinding>() {
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_selection
    /**
     * activityViewModel scopes the view model to the host activity, so the loaded accounts, the
     * selection and the description outlive this fragment when the user returns from later
     * screens.
     */
    override val viewModel: Lazy<CreateQrAccountViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding
    ) {
        // The view model outlives the fragment, so a non-empty list means accounts were already
        // fetched. Skipping the reload keeps the current selection.
        if (model.accountModelList.isNullOrEmpty()) {
            // load linked accounts only if they are not loaded yet
            model.getLinkedAccounts()
        }
        with(dataBinding) {
            // Set initial value
            etAccountDescription.setInput(model.accountDescription)

            // any click action
            btnNext.setOnClickListener { onNextClicked(model, dataBinding, it) }
            // Retry only appears with the error layout. It clears that layout and fetches the
            // accounts again.
            layoutErrorLinkedAccounts.tvTryAgain.click {
                onRetryLoadAccountsClicked(
                    dataBinding,
                    model,
                    it
                )
            }
            observeViewModel(model, dataBinding)
        }
    }

    /**
     * If no account is selected, do nothing; otherwise store the entered description
     * and navigate to the summary.
     */
    private fun onNextClicked(
        viewModel: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding,
        buttonNext: View
    ) {
        // Taps with no selection are ignored. The button's enabled state is driven separately by
        // nextButtonActiveOnAccountSelection.
        if (viewModel.selectedAccount != null) {
            // The description reaches the view model only here, on a Next tap with a selected
            // account, not on each keystroke.
            viewModel.accountDescription =
                dataBinding.etAccountDescription.currentInput
            findNavController().navigate(
                CreateQrAccountSelectionFragmentDirections
                    .actionQrCreateAccountSelectionFragmentToQRCreateAccountSummaryFragment()
            )
        }
    }

    private fun onRetryLoadAccountsClicked(
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding,
        viewModel: CreateQrAccountViewModel,
        anyView: MaterialTextView
    ) {
        // Clearing the error state before the reload hides the old error. A new failure sets it
        // again through errorLinkedAccountsLiveData.
        dataBinding.layoutErrorLinkedAccounts.setErrorViewState(null)
        dataBinding.accountPicker.visible()
        viewModel.getLinkedAccounts()
    }

    private fun observeViewModel(
        viewModel: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding
    ) {
        // observe selected account
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(
                viewModel,
                it
            )
        }
        observe(viewModel.linkAccountsLiveData) { showAccounts(dataBinding, viewModel, it) }
        observe(viewModel.errorLinkedAccountsLiveData) {
            showLinkedAccountsError(dataBinding, it)
        }
        // Only a true emission navigates to the no-accounts screen. False emissions leave the
        // screen as it is.
        observe(viewModel.isEmptyLinkedAccounts) { navigateToNoAccounts(it) }
        observe(viewModel.nextButtonActiveOnAccountSelection) {
            setNextButtonEnabled(dataBinding, it)
        }
    }

    private fun onAccountSelected(viewModel: CreateQrAccountViewModel, account: SelectedAccount) {
        viewModel.accountSelected(account)
    }

    private fun showAccounts(
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding,
        viewModel: CreateQrAccountViewModel,
        list: List<QrGenerateAccount>
    ) {
        with(dataBinding) {
            // The picker is built from the view model's accountModelList and
            // selectedAccountPosition, so an earlier choice is shown again when the list is
            // redisplayed.
            accountPicker.setAccounts(
                viewModel.accountModelList.toMutableList(),
                localizedText(R.string.account_selection), childFragmentManager,
                viewModel.selectedAccountPosition
            )
        }
    }

    private fun showLinkedAccountsError(
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding,
        errorViewState: ErrorViewState
    ) {
        // Sets the binding's error variable, and the layout renders this state.
        dataBinding.errorLinkedAccounts = errorViewState
    }

    private fun navigateToNoAccounts(isEmpty: Boolean) {
        if (isEmpty) {
            findNavController().navigate(
                CreateQrAccountSelectionFragmentDirections
                    .actionQrCreateAccountSelectionFragmentToCreateQrAccountNoAccountsFragment()
            )
        }
    }

    private fun setNextButtonEnabled(
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding,
        isActive: Boolean
    ) {
        dataBinding.btnNext.isEnabled = isActive
    }
}
