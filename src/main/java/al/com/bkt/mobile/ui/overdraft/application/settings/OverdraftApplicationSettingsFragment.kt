/*
 * Drives the overdraft application settings screen by binding the view model to the layout and
 * wiring user input from the email field, limit type options, limit amount and limit carousel back
 * into it. Loading is chained: the salary customer is requested when absent, and its arrival
 * triggers the overdraft limits fetch if no limits are loaded yet. The limits response then fills
 * the carousel, the maturity text and the maximum amount. Try-again taps on the two error views
 * repeat the matching load, and the next button navigates on with the view model's updated domain
 * data.
 */
package al.com.bkt.mobile.ui.overdraft.application.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import al.com.bkt.mobile.uicomponents.AppAmountInputView
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.setAmount
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.amount.AmountInputView
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.util.setValueText

class OverdraftApplicationSettingsFragment :
    BaseFragment<OverdraftApplicationSettingsViewModel, FragmentOverdraftApplicationSettingsBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_overdraft_application_settings
    }

    override val viewModel: Lazy<OverdraftApplicationSettingsViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: OverdraftApplicationSettingsViewModel,
        dataBinding: FragmentOverdraftApplicationSettingsBinding
    ) {
        with(dataBinding) {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            //Sending overdraftApplicationDetails event
            model.sendOverdraftApplicationDetailsEvent()

            observeViewModel()

            // Forwards each text change to the view model, whether or not the address is valid.
            etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onEmailEntered(input)
                }
            })

            // The token email is read twice. When it passes mailValidation, it is shown as the
            // input and the field is disabled, and no validation function is installed. Otherwise
            // typed text is checked through isEmailValid.
            if(jwtUtil.getTokenBody()?.email.mailValidation()){
                etEmail.setInput(jwtUtil.getTokenBody()?.email, true)
                etEmail.enable(false)
            }else{
                etEmail.setValidationFunction { isEmailValid(it) }
            }

            dataBinding.errorLimits.tvTryAgain.click { retryOverdraftLimits(model, it) }

            dataBinding.errorSalaryCustomer.tvTryAgain.click {
                retrySalaryCustomer(
                    model,
                    it
                )
            }

            dataBinding.btnNext.click { navigateToPersonalInformation(model, it) }

            // Both the options and the default index come from the view model, so the shown
            // selection follows the view model's state rather than the layout.
            rbgLimitType.apply {
                setOptionItems(model.limitInputOptions)
                setDefaultSelectedItem(model.getSelectedLimitInputOptionIndex())
                setOnItemClickListener { handleLimitInputOptionSelected(model, it) }
            }

            // The initial amount comes from model.limit. Each later change goes through
            // onLimitAmountChanged, which checks the minimum before storing the value.
            edtLimit.apply {
                setAmount(model.limit)
                setAmountChangeListener { amount, item ->
                    onLimitAmountChanged(model, this, amount, item)
                }
            }

            // Loads only when no salary customer value is present, so an existing value is reused.
            // Limits are then requested from onSalaryCustomerChanged.
            if (model.salaryCustomer.value == null) {
                model.loadSalaryCustomer()
            }
        }
    }

    private fun handleLimitInputOptionSelected(
        model: OverdraftApplicationSettingsViewModel,
        index: Int
    ) {
        model.onLimitInputOptionSelected(index)
    }

    private fun navigateToPersonalInformation(
        model: OverdraftApplicationSettingsViewModel,
        view: AppButton
    ) {
        // The result of getUpdatedDomainData travels as the navigation argument, stored in the
        // Bundle under the key "data".
        findNavController().navigate(
            OverdraftApplicationSettingsFragmentDirections.actionSettingsToPersonalInformation(
                model.getUpdatedDomainData()
            )
        )
    }

    /**
     * Observes three view model values. Button state and limits are handled by binding extensions,
     * and the salary customer by a view model extension.
     */
    private fun observeViewModel() {
        with(vModel()) {
            with(binding) {
                observe(isNextButtonActive) { setNextButtonEnabled(it) }
                observe(salaryCustomer) { onSalaryCustomerChanged(it) }
                observe(limitsResponseLiveData) { bindLimitsResponse(it) }
            }
        }
    }

    /**
     * Each limit is formatted as money text without currency for the carousel. When the list is
     * non-empty, select runs in the view model's coroutine scope after a 100 ms delay, and the
     * listener is attached afterwards, so the restored selectedLimitIndex is not passed to
     * onLimitSelected through it.
     */
    private fun FragmentOverdraftApplicationSettingsBinding.bindLimitsResponse(limitsResponse: LimitsResponse) {
        hcvLimits.apply {
            setData(limitsResponse.overdraftLimits.map {
                it.toDouble().toMoneyFormatWithoutCurrency(
                    requireContext()
                )
            })
            if (limitsResponse.overdraftLimits.isNotEmpty()) {
                vModel().coroutineScope.launch {
                    delay(100L)
                    select(vModel().selectedLimitIndex)

                    setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                        override fun onSelected(position: Int) {
                            vModel().onLimitSelected(position)
                        }
                    })
                }
            }
        }
        // Maturity is read from the LiveData value rather than the parameter. A null value falls
        // back to 0 through orZero, so "month" is replaced with "0".
        kvMaturity.setValueText(
            localizedText(
                R.string.overdraft_maturity_value,
                replacementList = listOf(
                    "month" to vModel().limitsResponseLiveData.value?.overdraftMaturity.orZero()
                        .toString()
                )
            )
        )
        // The upper bound comes from allowedMinMaxLimits.second, converted to BigDecimal through
        // its string form. The lower bound is checked in onLimitAmountChanged instead.
        edtLimit.setMaxAmount(BigDecimal(vModel().allowedMinMaxLimits.second.toString()))
    }

    private fun FragmentOverdraftApplicationSettingsBinding.setNextButtonEnabled(enabled: Boolean) {
        btnNext.isEnabled = enabled
    }

    /**
     * Fetches limits only when none are loaded (null or empty), so a later salary customer
     * emission does not refetch once limits exist.
     */
    private fun OverdraftApplicationSettingsViewModel.onSalaryCustomerChanged(customer: SalaryCustomerModel) {
        if (limitsResponseLiveData.value?.overdraftLimits.isNullOrEmpty()) {
            getOverdraftLimits()
        }
    }

    /**
     * Bound to the try-again text of the limits error view. It requests limits again without
     * checking what is already loaded.
     */
    private fun retryOverdraftLimits(
        model: OverdraftApplicationSettingsViewModel,
        view: MaterialTextView
    ) {
        model.getOverdraftLimits()
    }

    /**
     * Bound to the try-again text of the salary customer error view. A successful load then
     * reaches onSalaryCustomerChanged through the observer.
     */
    private fun retrySalaryCustomer(
        model: OverdraftApplicationSettingsViewModel,
        view: MaterialTextView
    ) {
        model.loadSalaryCustomer()
    }

    companion object {}

    /**
     * Provides the token body whose email may prefill and lock the email field.
     */
    private val jwtUtil by inject<JWTUtil>()

    private fun isEmailValid(email: String): Boolean = email.mailValidation()

    /**
     * Amounts below allowedMinMaxLimits.first are marked as an error, but every value is still
     * passed to onLimitEntered. For example, with a minimum of 1000, entering 500 shows the error
     * and the model still receives 500.0.
     */
    private fun onLimitAmountChanged(
        model: OverdraftApplicationSettingsViewModel,
        v: AppAmountInputView,
        amount: BigDecimal,
        currencyItem: AmountInputView.CurrencyItem?
    ) {
        val amountValue = amount.toDouble()

        if (amountValue < model.allowedMinMaxLimits.first) {
            v.setError()
        } else {
            v.clearError()
        }

        model.onLimitEntered(amountValue)
    }
}
