/*
 * Screen that takes the fine details from its navigation arguments, hands them to
 * FineDetailsViewModel and shows them as a key-value list. It also lets the user pick a paying tax
 * account, a date and a description. User input goes into the view model through listeners and
 * observed LiveData from the account and date pickers. The model's accounts, account errors and
 * balance-check results come back to update the views. Next moves to payment confirmation only
 * when the model can build a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FineDetailsFragment : BaseFragment<FineDetailsViewModel, FragmentTrafficFineDetailsKosovoBinding>() {

    private val navArgs by navArgs<FineDetailsFragmentArgs>()
    /**
     * Turns the model's TaxAccount list into the item type the account picker takes.
     */
    private val taxAccountMapper by inject<TaxAccountMapper>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_details_kosovo

    override val viewModel: Lazy<FineDetailsViewModel> get() =
        viewModel<FineDetailsViewModel>()

    /**
     * The fine details are handed to the model before the detail values are read from it.
     * Observers are attached last, after the views and listeners are set up.
     */
    override fun bindViewModel(model: FineDetailsViewModel, dataBinding: FragmentTrafficFineDetailsKosovoBinding) {
        model.setFineDetails(navArgs.fineDetails)
        dataBinding.vm = model
        // Preselects today's date in the picker, so a date is already shown before the user
        // touches it.
        dataBinding.datePicker.selectToday(requireContext())
        dataBinding.kvlDetails.values = model.getDetailValues()

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })
        dataBinding.btnNext.click {
            onNextClicked(model)
        }
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            onRetryAccountsClicked(dataBinding, model)
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: FineDetailsViewModel, dataBinding: FragmentTrafficFineDetailsKosovoBinding) {
        observe(model.getAccountsLiveData()) { onAccountsLoaded(dataBinding, model, it) }
        observe(model.getErrorAccountsLiveData()) { onAccountsError(dataBinding, it) }
        observe(dataBinding.accountPicker.selectedAccountLiveData) { onSelectedAccountChanged(model, it) }
        observe(model.getCheckBalanceEvent()) { onCheckBalanceResult(dataBinding, it) }
        observe(dataBinding.datePicker.dateSelectionLiveData) { onDatePicked(model, it) }
    }

    private fun onNextClicked(model: FineDetailsViewModel) {
        // A null review item means nothing happens on the tap, so the model decides when the form
        // is complete enough to continue.
        model.getReviewItem()?.let {
            navigateToPaymentConfirmation(it)
        }
    }


    private fun onAccountsLoaded(
        dataBinding: FragmentTrafficFineDetailsKosovoBinding,
        model: FineDetailsViewModel,
        accounts: List<al.com.bkt.mobile.data.model.account.TaxAccount>?,
    ) {
        accounts!!.let { list ->
            if (list.isNotEmpty()) {
                // The preselected index is where the model's selected account sits in the raw
                // list, and the mapped list keeps that order. indexOf gives -1 when the selected
                // account is not in the list.
                dataBinding.accountPicker.setAccounts(
                    taxAccountMapper.listMap(list).toMutableList(),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    list.indexOf(model.getSelectedAccount()),
                )
            }
        }
    }

    /**
     * Stops the picker's spinner so the error layout replaces the loading state.
     */
    private fun onAccountsError(dataBinding: FragmentTrafficFineDetailsKosovoBinding, errorViewState: ErrorViewState) {
        dataBinding.accountsErrorViewState = errorViewState
        dataBinding.accountPicker.hideProgress()
    }

    private fun onSelectedAccountChanged(
        model: FineDetailsViewModel,
        selectedAccount: SelectedAccount,
    ) {
        model.selectedAccountChanged(selectedAccount.account)
    }

    private fun onCheckBalanceResult(
        dataBinding: FragmentTrafficFineDetailsKosovoBinding,
        balanceResult: Pair<Boolean, String>,
    ) {
        // The Boolean marks sufficient funds and the String carries an overdraft message. For
        // example, (false, "") shows the fund error and hides the overdraft text, while (true,
        // "msg") hides the fund error and shows "msg".
        dataBinding.tvFundError.isVisible(!balanceResult.first)
        dataBinding.tvOverdraftInfo.isVisible(balanceResult.first && balanceResult.second.isNotEmpty())
        dataBinding.tvOverdraftInfo.text = balanceResult.second
    }

    private fun onDatePicked(
        model: FineDetailsViewModel,
        date: String,
    ) {
        // The picker emits dates in DATE_PICKER_FORMAT, and the model is given the same date
        // rewritten to THRESHOLD_DATE_FORMAT.
        model.onDateSelected(
            date.formatStringDate(
                DateFormats.DATE_PICKER_FORMAT,
                DateFormats.THRESHOLD_DATE_FORMAT
            )
        )
    }

    private fun onRetryAccountsClicked(
        dataBinding: FragmentTrafficFineDetailsKosovoBinding,
        model: FineDetailsViewModel,
    ) {
        // Clears the error view and shows loading again. The reload's outcome arrives through the
        // accounts or account-error observers.
        dataBinding.layoutErrorAccounts.setErrorViewState(null)
        dataBinding.accountPicker.startLoading()
        model.getAccounts()
    }

    private fun navigateToPaymentConfirmation(reviewItem: FinePaymentReviewItem) {
        findNavController().navigate(
            FineDetailsFragmentDirections.actionFineDetailsToPaymentConfirmation(reviewItem)
        )
    }
}
