/*
 * Runs the insurance payment step. It fills the screen from the navigation argument's subcategory
 * and quote, prefills the email from the token body, loads accounts in the quote's currency and
 * sends the chosen account back to PaymentViewModel. The view model holds the shared state (mail,
 * selected account, amounts, conversion rate), and the fragment shows its LiveData results.
 * Pressing next goes straight to confirmation, or first shows a confirm sheet when the offer and
 * account currencies differ.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.databinding.FragmentInsurancePaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment: BaseFragment<PaymentViewModel, FragmentInsurancePaymentBinding>() {

    /**
     * Both dependencies are lazy and are resolved on first access through the getters below, not
     * when the fragment is constructed.
     */
    private val jwtUtilLazy: Lazy<JWTUtil> = inject()
    private val navArgsLazy: NavArgsLazy<PaymentFragmentArgs> = navArgs()
    private val args: PaymentFragmentArgs
        get() = navArgsLazy.value
    private val jwtUtil: JWTUtil
        get() = jwtUtilLazy.value

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_insurance_payment
    override val viewModel get() = viewModel<PaymentViewModel>()

    override fun bindViewModel(model: PaymentViewModel, dataBinding: FragmentInsurancePaymentBinding) {
        dataBinding.category = args.paymentDomain.subcategory
        dataBinding.offer = args.paymentDomain.quote
        model.sendPaymentDetailsEvent(args.paymentDomain.subcategory?.name.orEmpty(), "${args.paymentDomain.quote?.company} - ${args.paymentDomain.quote?.name}")

        // Next starts disabled. Only the balance check or the validation observer can enable it
        // later.
        dataBinding.btnNext.isEnabled = false
        dataBinding.etMail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.mail = input
            }
        })
        // A missing token body or email falls back to an empty field. The field listener above
        // copies the text into the view model.
        dataBinding.etMail.setInput(jwtUtil.getTokenBody()?.email.orEmpty(), true)
        // A quote with no price or currency still sets an amount, using 0.0 and an empty currency.
        model.setAmount(args.paymentDomain.quote?.price ?: 0.0, args.paymentDomain.quote?.currency ?: "")
        model.getAccounts(args.paymentDomain.quote?.currency)
        // The retry action on the accounts error view reloads accounts with the same currency as
        // the first load.
        dataBinding.errorAccounts.getTextViewErrorAction()?.click {
            model.getAccounts(args.paymentDomain.quote?.currency)
        }
        dataBinding.btnNext.click {
            val currency = args.paymentDomain.quote?.currency ?: ""
            // The sheet appears only for a currency mismatch. Its close listener does nothing, so
            // the user stays on this screen until they confirm.
            if (model.isOfferCurrencyDifferentThanAccount(currency)) {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.insurance_payment_different_currency_title),
                    message = localizedText(R.string.insurance_payment_different_currency_description, replacementList = listOf(
                        "offerCurrency" to (args.paymentDomain.quote?.currency?: ""),
                        "accountCurrency" to (model.selectedAccount?.currency ?: ""),
                        "localAmount" to (model.localAmount?.value?.toMoneyFormat(requireContext(), "")).toString(),
                        "conversionRate" to (model.conversionRate)
                    )),
                    buttonText = localizedText(R.string.confirm),
                    buttonClickListener = {
                        navigateToConfirmation()
                    },
                    closeClickListener = {
                    },
                    animationAsset = Animation.CONFIRMATION_FUTURE_DATE.asset
                ).show(childFragmentManager, null)
            } else {
                navigateToConfirmation()
            }
        }
        observeViewModel(model, dataBinding)
    }

    private fun navigateToConfirmation() {
        findNavController().navigate(
            PaymentFragmentDirections.actionPaymentFragmentToInsuranceConfirmationFragment(
                paymentDomain = args.paymentDomain.copy(account = vModel().selectedAccount, email = vModel().mail)
            )
        )
    }

    private fun observeViewModel(model: PaymentViewModel, dataBinding: FragmentInsurancePaymentBinding) {
        // Every new account list rebuilds the picker and passes the view model's current
        // selectedAccountIndex.
        observe(model.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(it.toMutableList(),
                localizedText(R.string.account_selection), childFragmentManager, model.selectedAccountIndex)
        }
        // Each account picked in the picker is passed back to the view model as its selected
        // account.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectAccount(it.account)
        }
        observe(model.errorAccountsLiveData) {
            dataBinding.accountsErrorViewState = it
        }
        // The pair holds an enable flag and an overdraft message. The amount error appears only
        // once an account is selected, so the first state with no account shows no error.
        observe(model.checkBalanceLiveData) {
            dataBinding.btnNext.isEnabled = it.first
            if (it.first) {
                dataBinding.tvAmountError.gone()
            } else if (model.selectedAccount != null) {
                dataBinding.tvAmountError.visible()
            }
            // An empty message hides the overdraft line, and any other text is shown as it is.
            if (it.second.isNotEmpty()) {
                dataBinding.tvOverdraftInfo.visible()
                dataBinding.tvOverdraftInfo.text = it.second
            } else {
                dataBinding.tvOverdraftInfo.gone()
            }
        }
        // This observer and the balance observer both set the button, so the last emission decides
        // whether it is enabled.
        observe(model.validationLiveData) {
            dataBinding.btnNext.isEnabled = it
        }
    }
}
