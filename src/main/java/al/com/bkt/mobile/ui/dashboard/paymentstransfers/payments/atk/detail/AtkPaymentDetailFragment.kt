/*
 * Lets the user fill in a payment for the tax detail passed in the navigation arguments. The
 * source account, date, amount and description are each sent to the view model as they change.
 * Each UI state the view model emits redraws the whole screen through renderView. Next builds a
 * review item from the latest state and navigates to the summary screen with it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import al.com.bkt.mobile.util.setImageUrl
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentDetailFragment :
    BaseFragment<AtkPaymentDetailViewModel, FragmentAtkPaymentDetailBinding>() {

    private val accountMapper: AccountMapper by inject()

    private val navArgs: AtkPaymentDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_atk_payment_detail

    override val viewModel: Lazy<AtkPaymentDetailViewModel> get() = viewModel()

    override fun bindViewModel(
        model: AtkPaymentDetailViewModel,
        dataBinding: FragmentAtkPaymentDetailBinding
    ) {
        // The detail is set before accounts are requested and state collection starts, so
        // renderView's getDetails and getReviewItem can read it from the first state.
        model.setDetail(navArgs.atkTaxDetail)
        // Today is preselected before the date observer below is attached.
        dataBinding.datePicker.selectToday(requireContext())

        // The error view's action image can be null, and then no retry handler is attached.
        dataBinding.layoutErrorAccountFrom.imageViewErrorAction?.click {
            onAccountErrorClicked(model, dataBinding, it)
        }

        observe(dataBinding.accountFrom.selectedAccountLiveData) { selectedAccount ->
            model.onAccountSelected(selectedAccount)
        }

        observe(dataBinding.datePicker.dateSelectionLiveData) { date ->
            model.onDateSelected(date)
        }

        // Only the first callback value is used, converted to a Double for the model.
        dataBinding.edtAmount.setAmountChangeListener { value, _ ->
            model.onAmountEntered(value.toDouble())
        }

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionEntered(input)
            }
        })

        dataBinding.btnNext.click {
            onNextClicked()
        }

        model.getAccounts()
        collectState(model.getUiState(), ::renderView)

    }

    /**
     * Requests the accounts again and puts the selector into its loading state until a new state
     * redraws it.
     */
    private fun onAccountErrorClicked(
        model: AtkPaymentDetailViewModel,
        binding: FragmentAtkPaymentDetailBinding,
        view: ImageView
    ) {
        model.getAccounts()
        binding.accountFrom.startLoading()
    }

    private fun onNextClicked() {
        navigateToSummary()
    }

    /**
     * Runs on every emitted state, so setAccounts is called again each time; passing
     * getSelectedAccountIndex as initialIndex keeps the chosen account selected across redraws.
     */
    fun renderView(uiState: AtkPaymentDetailUiState) {
        binding.kvlAtkDetails.values = vModel().getDetails()

        binding.accountFrom.setAccounts(
            accounts = accountMapper.listMap(uiState.accounts).toMutableList(),
            title = localizedText(al.com.bkt.localization.R.string.account_selection),
            fragmentManager = childFragmentManager,
            initialIndex = uiState.getSelectedAccountIndex()
        )
        binding.tvDefaultCurrency.text = uiState.selectedAccount?.currency
        binding.accountsErrorViewState = uiState.errorAccounts
        // The amount error is shown only when the first value of the balance check is false; the
        // second value is the overdraft text shown below.
        binding.tvAmountError.isVisible(uiState.checkBalanceData.first.isFalse())
        binding.tvOverdraftInfo.isVisible(uiState.overdraftUsed)
        binding.tvOverdraftInfo.text = uiState.checkBalanceData.second

        binding.btnNext.isEnabled = uiState.isNextButtonEnabled()

        al.com.bkt.mobile.util.setImageUrl(binding.imgAtk, uiState.getReviewItem().taxDetail?.institutionImageSmall)
    }

    private fun navigateToSummary() {
        // The review item is read from the state's current value when Next is clicked, not from
        // the last rendered state.
        val directions = AtkPaymentDetailFragmentDirections
            .actionAtkPaymentDetailFragmentToAtkPaymentSummaryFragment(vModel().getUiState().value.getReviewItem())
        findNavController().navigate(directions)
    }

}
