/*
 * Collects a giro payment's input for the account, date, amount and description. It hands the
 * navigation argument details to the view model, then wires view listeners that write into view
 * model fields. It also adds observers that keep the account picker, error view and balance
 * messages in step with the view model. The next button navigates to the confirmation screen only
 * when the view model yields a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentGiroPaymentDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentDetailsFragment : BaseFragment<GiroPaymentDetailsViewModel, FragmentGiroPaymentDetailsBinding>() {

    private val navArgs: GiroPaymentDetailsFragmentArgs by navArgs()
    private val accountMapper: AccountMapper by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_giro_payment_details

    override val viewModel: Lazy<GiroPaymentDetailsViewModel>
        get() = viewModel()

    @Suppress("LongMethod")
    override fun bindViewModel(
        model: GiroPaymentDetailsViewModel,
        dataBinding: FragmentGiroPaymentDetailsBinding
    ) {
        // Runs before any view is bound or observed, so the model already holds the navigation
        // details when getDetailValues and the observers read from it.
        model.setPaymentDetails(navArgs.details)
        dataBinding.apply {

            vm = model

            datePicker.apply {
                setManager(childFragmentManager)
                selectToday(requireContext())

                // The bounds are 0L and the end of today, so any future date is out of range and
                // shows the wrong-date message, while past dates stay selectable.
                setRangeOfSelectableDate(
                    0L,
                    Today(requireContext()).endDate,
                    localizedText(R.string.insurance_wrong_date_selection)
                )
            }

            kvlDetails.values = model.getDetailValues()

            // The second listener argument is ignored, and the amount is stored as a Double.
            edtAmount.setAmountChangeListener { amount, _ ->
                model.amount = amount.toDouble()
            }

            etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.description = input
                }
            })

            btnNext.click {
                // A null review item means nothing happens on the click.
                model.getReviewItem()?.let { navigateToConfirmation(it) }
            }

            layoutErrorAccounts.apply {
                // The retry clears the error view and shows picker loading, then reads
                // model.accounts; the value read is discarded.
                ivTryAgain.click {
                    setErrorViewState(null)
                    accountPicker.startLoading()
                    model.accounts
                }
            }

            observeViewModel(model, dataBinding)
        }
    }

    @Suppress("LongMethod")
    private fun observeViewModel(
        viewModel: GiroPaymentDetailsViewModel,
        binding: FragmentGiroPaymentDetailsBinding
    ) {
        with(viewModel) {

            observe(accountsLiveData) { it ->
                if (it.isNotEmpty()) {
                    // The default is the first entry of viewModel.accounts, not of the observed
                    // list, and indexOf returns -1 if the selected account is absent from it.
                    if (selectedAccount == null)
                        selectedAccount = viewModel.accounts[0]

                    binding.accountPicker.setAccounts(
                        accountMapper.listMap(it).toMutableList(),
                        localizedText(R.string.account_selection),
                        childFragmentManager,
                        it.indexOf(selectedAccount)
                    )
                }
            }

            observe(errorAccountsLiveData) { it ->
                binding.apply {
                    setAccountsErrorViewState(it)
                    accountPicker.hideProgress()
                }
            }

            observe(binding.accountPicker.selectedAccountLiveData) { it ->
                selectedAccountChanged(it.account)
            }

            observe(checkBalanceEvent) {
                with(binding) {
                    // The fund error shows when the first flag is false. The overdraft text shows
                    // only when that flag is true and the message is non-empty, though the text is
                    // always assigned.
                    tvFundError.isVisible(!it.first)
                    tvOverdraftInfo.isVisible(it.first && it.second.isNotEmpty())
                    tvOverdraftInfo.text = it.second
                }
            }

            // The picker's date string is converted from the picker format to the threshold format
            // before it is stored on the view model.
            observe(binding.datePicker.dateSelectionLiveData) { it ->
                date = it.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT,
                    DateFormats.THRESHOLD_DATE_FORMAT
                )
            }
        }
    }

    private fun navigateToConfirmation(item: GiroPaymentReviewItem) {
        // The review item travels as the navigation action's argument to the confirmation
        // fragment.
        findNavController()
            .navigate(GiroPaymentDetailsFragmentDirections.actionGiroPaymentDetailsFragmentToGiroPaymentConfirmationFragment(item))
    }

}
