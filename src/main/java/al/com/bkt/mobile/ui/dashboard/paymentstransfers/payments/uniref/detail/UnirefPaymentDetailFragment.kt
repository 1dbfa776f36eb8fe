package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.mobile.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnirefPaymentDetailFragment : BaseFragment<UnirefPaymentDetailViewModel, FragmentUnirefPaymentDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_uniref_payment_detail
    override val viewModel: Lazy<UnirefPaymentDetailViewModel>
        get() = viewModel()

    private val navArgs: UnirefPaymentDetailFragmentArgs by navArgs()
    private val accountMapper: AccountMapper by inject()
    private val stringProvider: StringProvider by inject()

    /**
     * Set only by the date picker observer, so the Next handler depends on a date having been
     * emitted before it runs.
     */
    private lateinit var selectedDate: String
    /**
     * Kept in the fragment rather than the model, and left null until the user types.
     */
    var description: String? = null

    override fun bindViewModel(
            model: UnirefPaymentDetailViewModel,
            dataBinding: FragmentUnirefPaymentDetailBinding
    ) {

        dataBinding.accountCurrency = model.accountCurrency

        dataBinding.kvlUnirefDetails.setValues(
                listOf(
                        stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.institution_id) to navArgs.unirefDetail.institutionId,
                        stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.description) to navArgs.unirefDetail.institutionDescription,
                        stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.pending_approval_institutionName) to navArgs.unirefDetail.institutionName,
                        stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.uniref_payment) to navArgs.unirefCode
                )
        )

        model.getAccounts()
        val today = Today(requireContext())

        dataBinding.datePicker.apply {
            setManager(childFragmentManager)
            setDateFormat(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)
            // Preselecting today gives the picker an initial date, and its emission is meant to
            // fill selectedDate before the user edits anything.
            selectToday(requireContext())
            // Zero is the epoch, so in effect only the upper bound applies: dates after the end of
            // today are rejected with the error message.
            setRangeOfSelectableDate(
                    startRange = 0L,
                    endRange = today.endDate,
                    outOfRangeMessage = localizedText(al.com.bkt.localization.R.string.insurance_wrong_date_selection)
            )
        }

        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            model.amount = amount.toDouble()
        }

        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                description = input
            }
        })

        dataBinding.layoutErrorAccounts.ivTryAgain.click { model.getAccounts() }
        dataBinding.btnNext.click {
            findNavController().navigate(
                    UnirefPaymentDetailFragmentDirections.actionUnirefPaymentDetailFragmentToUnirefPaymentConfirmationFragment(
                            UnirefReviewItem(
                                    unirefCode = navArgs.unirefCode,
                                    institutionDescription = navArgs.unirefDetail.institutionDescription,
                                    institutionId = navArgs.unirefDetail.institutionId,
                                    institutionName = navArgs.unirefDetail.institutionName,
                                    description = description,
                                    selectedAccount = model.selectedAccount!!,
                                    date = selectedDate.formatStringDate(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT, DateFormats.THRESHOLD_DATE_FORMAT),
                                    amount = Amount(
                                            value = model.amount
                                            , currency = model.accountCurrency.get() ?: ""
                                    )
                            )
                    )
            )
        }
        // Observers are registered after the first getAccounts call, so accountsLiveData must hold
        // its value to deliver a result that arrives earlier.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: UnirefPaymentDetailViewModel, dataBinding: FragmentUnirefPaymentDetailBinding) {

        observe(model.accountsLiveData) { list ->
            if (list.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                        accounts = accountMapper.listMap(list)
                        , title = localizedText(al.com.bkt.localization.R.string.account_selection)
                        , fragmentManager = childFragmentManager
                        , initialIndex = list.indexOf(model.selectedAccount)
                )
            }
        }
        // The picker's choice goes to the model, which owns the selected account that the Next
        // handler reads.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.errorAccountsLiveData) { state ->
            dataBinding.accountsErrorViewState = state
            // A failed load also stops the spinner, since no list will arrive to replace it.
            dataBinding.accountPicker.hideProgress()
        }
        observe(model.validationEvent) {
            dataBinding.btnNext.isEnabled = it
        }
        // first is whether funds are enough. second is overdraft text, shown only when funds are
        // enough and the text is non-empty.
        observe(model.checkBalanceLiveData) {
            dataBinding.tvFundError.isVisible(!it.first)
            dataBinding.tvOverdraftInfo.isVisible(it.first && it.second.isNotEmpty())
            dataBinding.tvOverdraftInfo.text = it.second
        }
        // Saves the picker's text in the dot-separated day-month-year format, and the Next handler
        // converts it to the threshold format, so both sides must use the same format constant.
        observe(dataBinding.datePicker.dateSelectionLiveData) {
            selectedDate = it
        }
    }

}
