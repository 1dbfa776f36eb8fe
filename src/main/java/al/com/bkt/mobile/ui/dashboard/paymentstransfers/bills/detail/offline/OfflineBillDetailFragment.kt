/*
 * Drives the screen for entering an offline bill payment. It hands the chosen institution and
 * customer id from the navigation arguments to the view model. It also wires the bill number and
 * details fields, the payment date picker, the account picker and the balance input to view model
 * setters. The next button opens confirmation with the bill detail the view model assembles.
 * bindViewModel calls setData before getAccounts, and observeViewModel then relays account results
 * back into the views.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentOfflineBillDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineBillDetailFragment :
    BaseFragment<OfflineBillDetailViewModel, FragmentOfflineBillDetailBinding>() {

    private val accountMapper: AccountMapper by inject()
    private val navArgs by navArgs<OfflineBillDetailFragmentArgs>()
    /**
     * Read on first access, which happens inside bindViewModel, so the navigation arguments are
     * already in place.
     */
    private val billerInstitution: BillerInstitution by lazy { navArgs.selectedInstitution }
    private val customerId by lazy { navArgs.customerID }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_offline_bill_detail

    override val viewModel: Lazy<OfflineBillDetailViewModel> get() =
        viewModel<OfflineBillDetailViewModel>()

    override fun bindViewModel(
        model: OfflineBillDetailViewModel,
        dataBinding: FragmentOfflineBillDetailBinding
    ) {
        // Runs before getAccounts and before any next click, so the account load and the assembled
        // bill detail both see this institution and customer.
        model.setData(billerInstitution, customerId)

        dataBinding.vm = model
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        model.getAccounts()

        // When no profile is available, the name row shows an empty string through orEmpty.
        val customerInfo =
            CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation?.personalInformation

        dataBinding.infoView.setInfo(listOf(
            localizedText(R.string.customer_name) to customerInfo?.fullName.orEmpty(),
            localizedText(R.string.customer_id) to customerId
        ))

        dataBinding.datePayment.apply {
            manager = childFragmentManager
            selectToday(requireContext())
            // The upper bound is the end of today, so any later date is rejected and the localized
            // message is shown.
            setRangeOfSelectableDate(
                startRange = 0,
                endRange = Today(requireContext()).endDate,
                outOfRangeMessage = localizedText(R.string.insurance_wrong_date_selection)
            )
        }

        dataBinding.edtBillNumber.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setBillNumber(input)
                }
            }

        dataBinding.edtDetails.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setBillDetail(input)
            }
        }

        dataBinding.btnNext.setOnClickListener {
            // The bill detail is built at click time, so it reflects the latest field, date,
            // account and amount values.
            findNavController().navigate(
                OfflineBillDetailFragmentDirections.actionBillDetailToConfirmation(
                    model.getBillDetailWithOtherInfo()
                )
            )
        }

        // On retry, the error view is cleared and the picker shows loading before the reload. The
        // outcome arrives through either the accounts observer or the error observer.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.setErrorViewState(null)
            dataBinding.accountPicker.startLoading()
            model.getAccounts()
        }

        observeViewModel(
            viewModel = model,
            binding = dataBinding
        )
    }


    private fun observeViewModel(
        viewModel: OfflineBillDetailViewModel,
        binding: FragmentOfflineBillDetailBinding
    ) {
        observe(viewModel.accountsLiveData) {
            // A null or empty list is ignored, so the picker keeps its previous contents.
            // initialIndex restores the account that was last selected.
            if (it.isNullOrEmpty().not()) {
                binding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(it).toMutableList(),
                    title = localizedText(R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = viewModel.selectedAccountIndex
                )
            }
        }

        observe(viewModel.errorAccountsLiveData) {
            binding.accountsErrorViewState = it
            // Stops the loading indicator started by a retry.
            binding.accountPicker.hideProgress()
        }

        observe(binding.datePayment.dateSelectionLiveData) {
            // Passes the first unformatted date, or null when the list is empty.
            viewModel.setBillInvoiceDateText(binding.datePayment.unformattedDate.getOrNull(0))
        }

        observe(binding.accountPicker.selectedAccountLiveData) {
            viewModel.selectedAccountChanged(it.account)
        }

        // Together with the status observer below, this forms a loop: the view model sends balance
        // data in, and the component reports the check status back.
        observe(viewModel.inputDataForAutoCheckBalance) { inputDataForAutoCheckBalance ->
            binding.balanceInputComponent.setCheckBalanceData(inputDataForAutoCheckBalance)
        }

        observe(binding.balanceInputComponent.amountLiveData) { amount ->
            viewModel.onAmountEntered(amount.toDouble())
        }

        observe(binding.balanceInputComponent.checkBalanceStatusLiveData) { status ->
            viewModel.onInputCheckBalanceStatusChanged(status)
        }
    }
}
