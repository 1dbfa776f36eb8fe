package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomPaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.math.BigDecimal

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsAmountFragment :
    BaseFragment<CustomsAmountViewModel, FragmentCustomsAmountBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_customs_amount

    private val args: CustomsAmountFragmentArgs by navArgs()

    override val viewModel: Lazy<CustomsAmountViewModel>
        get() = viewModel<CustomsAmountViewModel>()


    private val accountMapper: AccountMapper by inject()

    override fun bindViewModel(model: CustomsAmountViewModel, dataBinding: FragmentCustomsAmountBinding) {
        // The details event is sent each time the view model is bound to a view.
        model.sendCustomsDetailsEvent()

        // Back leaves the whole customs flow. Business users return to the payment menu and others
        // to the customs information screen. Screens above that target are popped but the target
        // itself stays.
        handleBackPressed(this) {
            val id = if (CustomerInfoProviderFactory.isBusiness()) {
                R.id.paymentMenuFragment
            } else {
                R.id.customsInformationFragment
            }
            findNavController().popBackStack(
                id,
                false
            )
        }

        val customInfoTitle = if (CustomerInfoProviderFactory.isBusiness()) {
            localizedText(al.com.bkt.localization.R.string.company_info)
        } else {
            localizedText(al.com.bkt.localization.R.string.personal_info)
        }

        dataBinding.infoView.setTitle(customInfoTitle)

        // Customer info from the navigation arguments is given to the view model before the
        // currency is read for display.
        model.setCustomInfo(args.viewData)

        dataBinding.tvDefaultCurrency.text = model.currency

        // An amount of zero or less skips the balance check and hides every overdraft and error
        // hint. A positive amount asks the view model to check the balance of the selected
        // account. A missing account sends empty number and branch strings.
        dataBinding.edtAmount.setAmountChangeListener { value, item ->
            model.onInputAmountChanged(value.toDouble())
            if (value.toDouble() > 0.0) {
                model.checkBalance(
                    value.toDouble(),
                    model.currency,
                    model.selectedAccount?.number ?: "",
                    model.selectedAccount?.branch ?: ""
                )
            } else {
                dataBinding.tvOverdraftInfo.gone()
                dataBinding.edtAmount.clearError()
                dataBinding.tvAmountError.gone()
            }
        }

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        // Restores values kept by the view model when the view is rebuilt, so it runs after the
        // listeners are attached. The amount goes through its string form so that BigDecimal keeps
        // the decimal as shown (0.1 stays 0.1, not its binary expansion).
        if (model.inputAmount != 0.0)
            dataBinding.edtAmount.setAmount(BigDecimal(model.inputAmount.toString()), false)

        if (model.description.isNotEmpty()) {
            dataBinding.etDescription.setInput(
                model.description
            )
        }

        dataBinding.btnNext.click {
            model.checkConditions()
        }

        // Retry clears the error state and shows the picker again before reloading the accounts.
        dataBinding.layoutCustomPayments.tvTryAgain.click {
            dataBinding.layoutCustomPayments.errorViewState = null
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        // Accounts are requested on every binding, and the observers below pick up the result.
        model.getAccounts()

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: CustomsAmountViewModel,
        dataBinding: FragmentCustomsAmountBinding
    ) {
        observe(model.accountsLiveData) { accounts ->
            if (accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accountMapper.listMap(accounts),
                    localizedText(al.com.bkt.localization.R.string.account_selection),
                    childFragmentManager,
                    accounts.indexOf(model.selectedAccount)
                )
            }
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            model.selectedAccountChanged(selectedAccount.account)
        }

        observe(model.customInfoLiveData) { info ->
            with(dataBinding.infoView) {
                setImageUrlWithDefault(info.imageUrl, info.name ?: "")
                setInfo(model.getInformationList(info))

                // Business customers get the balance appended in bold to the last row of the
                // information list.
                if (CustomerInfoProviderFactory.isBusiness()) {
                    val balance = SpannableString(info.balance)
                    balance.setSpan(StyleSpan(Typeface.BOLD), 0, balance.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    appendSpannableInfoValue(
                        model.getInformationList(info).lastIndex,
                        balance
                    )
                }
            }
        }

        // A successful balance check always clears the amount error. The overdraft note is shown
        // only when the response says overdraft was used.
        observe(model.checkBalanceLiveData) {
            if (it.overdraftUsed == true) {
                dataBinding.tvOverdraftInfo.text = it.message
                dataBinding.tvOverdraftInfo.visible()
            } else {
                dataBinding.tvOverdraftInfo.gone()
            }
            dataBinding.edtAmount.clearError()
            dataBinding.tvAmountError.gone()
        }

        // Only an error result changes the UI here. A non-error value leaves the current state as
        // it is.
        observe(model.errorCheckBalance) {
            if (it.isError()) {
                dataBinding.tvAmountError.visible()
                dataBinding.tvAmountError.text =
                    localizedText(al.com.bkt.localization.R.string.add_new_deposit_not_enough_fund)
                dataBinding.edtAmount.setError()
                dataBinding.tvOverdraftInfo.gone()
            }
        }

        observe(model.getNavigateToSummaryEvent()) {
            // A summary needs both an account and customer info. If either is still null, the
            // event is dropped without navigating.
            val account = model.selectedAccount ?: return@observe
            val customInfo = model.customInfoLiveData.value ?: return@observe
            findNavController().navigate(
                CustomsAmountFragmentDirections.actionCustomsAmountToCustomsSummary(
                    CustomPaymentReviewItem(
                        Pair(model.inputAmount, model.currency),
                        model.description,
                        customInfo,
                        account,
                        vModel().overdraftInfoVisibility.get()
                    )
                )
            )
        }

        observe(model.errorCustomAmountsLiveData) {
            binding.customAmountsErrorViewState = it
        }

        observe(model.isNextButtonActive()) {
            dataBinding.btnNext.isEnabled = it
        }
    }
}
