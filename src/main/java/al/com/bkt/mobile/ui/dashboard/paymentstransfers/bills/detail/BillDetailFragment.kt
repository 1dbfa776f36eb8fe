package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as AppR
import al.com.bkt.mobile.databinding.FragmentBillDetailBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bill detail step of a bill payment: loads accounts in the bill's currency, collects date, note
 * and amount, then moves to confirmation with the model's bill detail.
 */
class BillDetailFragment : BaseFragment<BillDetailViewModel, FragmentBillDetailBinding>() {

    private val navArgs: BillDetailFragmentArgs by navArgs()
    private val accountMapper: AccountMapper by inject()

    override fun getLayoutId(): Int {
        return AppR.layout.fragment_bill_detail
    }

    override val viewModel: Lazy<BillDetailViewModel> get() {
        return viewModel<BillDetailViewModel>()
    }

    override fun bindViewModel(model: BillDetailViewModel, dataBinding: FragmentBillDetailBinding) {
        // Must run before the binding and before reading billDetail below, which would otherwise
        // not yet reflect the unpaid bill passed in navigation.
        model.setData(navArgs.unpaidBill)
        dataBinding.vm = model

        // Balance checks run in the view model's scope, so they are cancelled with the view model
        // rather than with this view.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // Only accounts in the bill's currency are requested for payment.
        model.getAccounts(navArgs.unpaidBill.currency)

        dataBinding.infoView.setInfo(model.billDetail.otherInfo)

        // The date picker starts on the today selection, from its start to its end date.
        val today = Today(requireContext())
        dataBinding.datePayment.setDateSelection(today.startDate, today.endDate)

        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setBillDetail(input)
            }
        })

        // The event is sent before navigating; the confirmation screen receives billDetail as it
        // stands at the moment of the tap.
        dataBinding.btnNext.setOnClickListener {
            model.sendBillDetailsEvent()
            findNavController().navigate(
                BillDetailFragmentDirections.actionBillDetailToConfirmation(
                    model.billDetail
                )
            )
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: BillDetailViewModel, binding: FragmentBillDetailBinding) {
        observe(this, model.extraInfoLiveData) {
            binding.infoView.setInfo(it)
        }

        observe(this, model.accountsLiveData) { accounts ->
            if (!accounts.isNullOrEmpty()) {
                binding.accountPicker.setAccounts(
                    accountMapper.listMap(accounts),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    model.selectedAccountIndex
                )
            }
        }

        observe(this, binding.datePayment.dateSelectionLiveData) {
            model.setBillTransferDateText(it)
        }

        observe(this, binding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(this, model.labelDataForAutoCheckBalance) {
            binding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(this, binding.balanceLabelComponent.checkBalanceStatusLiveData) {
            model.onLabelCheckBalanceStatusChanged(it)
        }

        observe(this, model.inputDataForAutoCheckBalance) {
            binding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(this, binding.balanceInputComponent.amountLiveData) {
            // The entered amount is parsed as Double; text that is not a number throws here.
            model.onAmountEntered(it.toDouble())
        }

        observe(this, binding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onInputCheckBalanceStatusChanged(it)
        }
    }

}
