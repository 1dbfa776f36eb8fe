/*
 * Shows a validated vehicle insurance payment that arrives as a navigation argument and collects a
 * debit account, a date and a description, then sends everything to the confirmation screen. The
 * argument fills a read-only key/value list and sets the amount, which the user cannot edit. The
 * view model supplies the accounts, the validation state and the balance checks. Observers wire
 * these to the account picker, the error view, the Next button and the fund and overdraft
 * messages.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.setAmount

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentDetailFragment :
    BaseFragment<PolicePaymentDetailViewModel, FragmentPolicePaymentDetailBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_police_payment_detail

    override val viewModel: Lazy<PolicePaymentDetailViewModel> get() = viewModel()

    private val args: PolicePaymentDetailFragmentArgs by navArgs()

    private val accountMapper: AccountMapper by inject()

    private val stringProvider: StringProvider by inject()

    var description: String? = null

    override fun bindViewModel(
        model: PolicePaymentDetailViewModel,
        dataBinding: FragmentPolicePaymentDetailBinding
    ) {
        dataBinding.accountCurrency = model.accountCurrency

        // Only the issue date is reformatted for display, from QUEUE_TICKET_INPUT_FORMAT to
        // DATE_MONTH_YEAR_WITH_DOTS_FORMAT. The other values are shown as received.
        dataBinding.kvlUnirefDetails.values = listOf(
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.insurance_company) to args.policeValidationResponse.insuranceCompany,
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.insured_name) to args.policeValidationResponse.insured,
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.uniref_payment) to args.policeValidationResponse.uniref,
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.issue_date) to args.policeValidationResponse.issueDate.formatStringDate(
                    DateFormats.QUEUE_TICKET_INPUT_FORMAT,
                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
                )
            )

        // Passes the raw issue date, not the display-formatted one built above.
        model.sendPolicyInformationEvent(
            args.policeValidationResponse.insuranceCompany, args.policeValidationResponse.issueDate
        )

        // Preselects today's start and end as the default payment date range.
        val today = Today(requireContext())
        dataBinding.datePicker.setDateSelection(today.startDate, today.endDate)

        model.apply {
            // The model's amount is set before setAmount so that the field shows the policy
            // amount. Input is then disabled, so the amount sent on confirmation always equals the
            // one in the argument.
            amount = args.policeValidationResponse.amount
        }

        dataBinding.edtAmount.setAmount(model.amount)
        dataBinding.edtAmount.setInputEnable(false)
        dataBinding.edtDescription.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                description = input
            }
        })

        // Reloads the accounts. The results arrive again through accountsLiveData and
        // errorAccountsLiveData.
        dataBinding.layoutErrorAccounts.ivTryAgain.click { retryAccounts(model) }

        // selectedAccount is read with !!, so clicking Next throws if no account has been chosen.
        // The picker's date is converted from BILL_OUTPUT_FORMAT to DEFAULT_FORMAT. The
        // description is read from the field at click time. The amount is paired with the account
        // currency, or an empty currency when that is null.
        dataBinding.btnNext.click {
            findNavController()
                .navigate(
                    PolicePaymentDetailFragmentDirections.actionPolicePaymentDetailFragmentToPolicePaymentConfirmationFragment(
                        PolicePaymentReviewItem(
                            args.policeValidationResponse.uniref,
                            args.policeValidationResponse.insuranceCompany,
                            args.policeValidationResponse.insured,
                            args.policeValidationResponse.insuranceCompanyUtilityCode,
                            model.selectedAccount!!,
                            dataBinding.edtDescription.getCurrentInput(),
                            args.policeValidationResponse.issueDate,
                            dataBinding.datePicker.dateSelectionLiveData.value.formatStringDate(
                                DateFormats.BILL_OUTPUT_FORMAT,
                                DateFormats.DEFAULT_FORMAT),
                            Amount(
                                model.amount,
                                model.accountCurrency.get().orEmpty()
                            )
                        )
                    )
                )
        }

        // Observers are registered last, after the amount and the default date are in place.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: PolicePaymentDetailViewModel,
        dataBinding: FragmentPolicePaymentDetailBinding
    ) {
        // An empty list is ignored, so the picker keeps whatever it showed before. The preselected
        // index comes from indexOf(selectedAccount), which is -1 when that account is absent or
        // null.
        observe(viewModel.accountsLiveData) { accounts ->
            if (accounts.isNotEmpty()) dataBinding.accountPicker.setAccounts(
                accountMapper.listMap(accounts).toMutableList(),
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                accounts.indexOf(viewModel.selectedAccount)
            )
        }

        // Feeds each picker choice back to the view model, which holds the selectedAccount used on
        // Next.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            viewModel.selectedAccountChanged(selectedAccount.account)
        }

        observe(viewModel.errorAccountsLiveData) { errorViewState ->
            dataBinding.accountsErrorViewState = errorViewState
            // Stops the picker's loading indicator whenever an account error state arrives.
            dataBinding.accountPicker.hideProgress()
        }

        observe(viewModel.validationEvent) { isValid ->
            dataBinding.btnNext.isEnabled = isValid
        }

        observe(viewModel.checkBalanceLiveData) { fundInfo ->
            with(dataBinding) {
                // The first value of the pair is treated as the "funds sufficient" flag and the
                // second as overdraft text. For example, (false, "x") shows only the fund error.
                // (true, "x") shows only the overdraft note. (true, "") shows neither.
                tvFundError.isVisible(!fundInfo.first)
                tvOverdraftInfo.isVisible(fundInfo.first == true && fundInfo.second.isNotEmpty())
                tvOverdraftInfo.text = fundInfo.second
            }
        }
    }

    /**
     * A named wrapper so the retry click handler stays a single call.
     */
    private fun retryAccounts(viewModel: PolicePaymentDetailViewModel) {
        viewModel.getAccounts()
    }
}
