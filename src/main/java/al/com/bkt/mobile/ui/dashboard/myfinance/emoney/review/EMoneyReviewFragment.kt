/*
 * Shows a review screen for an e-money add-funds or withdraw request and runs the request when the
 * user confirms. The model comes from the navigation arguments. It is handed to the view model
 * first, then used to fill the account view and the formatted total. Confirm calls addFunds or
 * withdraw, depending on the flow argument. When the view model's fundsReferenceNumber emits, the
 * screen navigates to the success screen with that reference and a process code that matches the
 * flow.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.databinding.FragmentEmoneyReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneyReviewFragment : BaseFragment<EMoneyReviewViewModel, FragmentEmoneyReviewBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_emoney_review
    }

    override val viewModel: Lazy<EMoneyReviewViewModel> get() {
        return viewModel<EMoneyReviewViewModel>()
    }

    private val navArgs by navArgs<EMoneyReviewFragmentArgs>()

    /**
     * The flow is read from the navigation arguments on first use, so it is not touched before the
     * fragment's arguments exist.
     */
    private val flow: EMoneyFlow by lazy { getArgs().flow }

    override fun bindViewModel(model: EMoneyReviewViewModel, dataBinding: FragmentEmoneyReviewBinding) {
        dataBinding.vm = model
        // This call comes before the amount is formatted, because that formatting reads the
        // currency back from model.eMoneyModel. If that value is null, toMoneyFormat receives a
        // null currency.
        model.setData(getArgs().eMoneyModel)

        with(dataBinding.selectedAccountView) {
            val eMoneyModel = getArgs().eMoneyModel
            setAccountImage(eMoneyModel.selectedAccount.iconUrl.orEmpty())
            setAccountBalance(eMoneyModel.selectedAccount.availableBalance)
            setAccountName(eMoneyModel.selectedAccount.description)
        }

        dataBinding.kvTotalAmount.valueText = getArgs().eMoneyModel.enteredAmount.toMoneyFormat(
            requireContext(),
            model.eMoneyModel?.accountCurrency
        )

        dataBinding.btnConfirm.click {
            onConfirmClicked(model)
        }

        // Every value this LiveData delivers triggers one navigation to the success screen,
        // carrying that reference number.
        observe(model.fundsReferenceNumber) {
            navigateToSuccess(it)
        }
    }

    private fun onConfirmClicked(viewModel: EMoneyReviewViewModel) {
        // Any flow other than ADD_FUNDS, withdraw included, takes the withdraw call.
        if (getFlow() == EMoneyFlow.ADD_FUNDS) viewModel.addFunds() else viewModel.withdraw()
    }

    private fun navigateToSuccess(referenceNumber: String?) {
        findNavController().navigate(
            EMoneyReviewFragmentDirections.actionEMoneyReviewFragmentToEMoneySuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    localizedText(R.string.add_funds_emoney_success),
                    Animation.SUCCESS,
                    localizedText(R.string.go_to_emoney),
                    localizedText(R.string.return_my_finance),
                    referenceNumber = referenceNumber,
                    processCode = if (getFlow() == EMoneyFlow.ADD_FUNDS)
                        ProcessCode.EParaTopUp.code else ProcessCode.EParaWithdraw.code
                )
            )
        )
    }

    /**
     * This gives the function a distinct JVM name, because the delegated property flow also
     * compiles to a getter named getFlow, and the two signatures would clash.
     */
    @JvmName("flowOfArgs")
    private fun getFlow() = flow

    private fun getArgs() = navArgs
}
