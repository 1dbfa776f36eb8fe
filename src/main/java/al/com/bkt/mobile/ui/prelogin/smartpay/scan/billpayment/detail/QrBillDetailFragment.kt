/*
 * Runs the detail step of paying a bill from a scanned QR code. It passes the scan data from the
 * navigation arguments to the view model and fills the payee header from that data. It then
 * collects the paying account, the payment date and a description before moving on to
 * confirmation. View edits are pushed into the view model. Account lists, account errors, balance
 * checks and validation come back through observed live data.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillDetailFragment: BaseFragment<QrBillDetailViewModel, FragmentQrBillDetailBinding>() {

    private val navArgs by navArgs<QrBillDetailFragmentArgs>()
    private val accountMapper: QrGenerateAccountToAccountModelMapper by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_qr_bill_detail

    override val viewModel: Lazy<QrBillDetailViewModel> get() = viewModel()

    override fun bindViewModel(model: QrBillDetailViewModel, dataBinding: FragmentQrBillDetailBinding) {
        dataBinding.vm = model
        model.getAccounts()
        // The scan data is stored before the header is read back from the view model on the next
        // lines.
        model.setQrScanDetails(navArgs.scanData)
        model.getQrScanDetails()?.displayData?.let {
            with(dataBinding) {
                // displayData is a list of key/value pairs, so the title and logo are looked up by
                // key. When no institution name is present, the image fallback receives an empty
                // string.
                infoView.setInfoTitle(it.firstOrNull { item -> item.first == "institutionName" }?.second)
                infoView.setImageUrlWithDefault(it.firstOrNull { item -> item.first == "logo" }?.second,
                    it.firstOrNull { item -> item.first == "institutionName" }?.second ?: "")
            }
        }
        dataBinding.infoView.setInfo(model.getDisplayData())
        val today = Today(requireContext())
        // The date picker starts with today's range already selected.
        dataBinding.datePayment.setDateSelection(today.startDate, today.endDate)
        // Retry clears the error state and shows the picker's progress before requesting accounts
        // again. The error observer's hideProgress ends that progress if the request fails again.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.errorViewState = null
            dataBinding.accountPicker.startLoading()
            model.getAccounts()
        }
        binding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setDescription(input)
            }
        })
        dataBinding.btnNext.setOnClickListener {
            // A null review item means nothing happens. Otherwise the item is copied with the
            // fromSmartPayMenu flag from the arguments and passed to confirmation.
            model.getReviewItem()?.let {
                findNavController().navigate(QrBillDetailFragmentDirections.actionQrBillDetailFragmentToQrBillConfirmationFragment(it.copy(fromSmartPayMenu = navArgs.fromSmartPayMenu)))
            }
        }
        observeViewModel(model)
    }

    private fun observeViewModel(model: QrBillDetailViewModel) {
        observe(this, model.accountsLiveData) {
            // An empty list leaves the picker untouched, and initialIndex reselects the account at
            // model.selectedAccountIndex.
            if (it.isNotEmpty()) {
                binding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(it).toMutableList(),
                    title = localizedText(R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = model.selectedAccountIndex
                )
            }
        }
        observe(this, model.errorAccountsLiveData) {
            binding.accountsErrorViewState = it
            binding.accountPicker.hideProgress()
        }
        observe(this, model.checkBalanceEvent) {
            // The fund error shows when first is false. The overdraft text shows only when first
            // is true and second is non-empty, so (true, "") hides both.
            binding.tvFundError.isVisible(!it.first)
            binding.tvOverdraftInfo.isVisible(it.first && it.second.isNotEmpty())
            binding.tvOverdraftInfo.text = it.second
        }
        observe(this, model.validateLiveData) {
            binding.btnNext.isEnabled = it
        }
        // Date and account choices made in the views are passed into the view model as they
        // change.
        observe(this, binding.datePayment.dateSelectionLiveData) {
            model.setPaymentDate(it)
        }
        observe(this, binding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }
    }
}
