/*
 * Shows the result of a loan or deposit calculation that arrives through intent extras.
 * bindViewModel first looks for a CalculatedLoan and, if one is there, fills the toolbar, amount,
 * term and details list, formatting money in the view model's local currency. It then looks for a
 * CalculatedDeposit and, if one is there, hides the loan group and fills the same views using the
 * deposit currency extra. If both extras are present, the deposit block runs last and overwrites
 * the shared views. callingIntent builds the intent with the matching keys, and the toolbar and
 * buttons either close the screen or restart the pre-login flow.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.result

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.util.setValueText
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class CalculatorResultActivity : NavigationActivity<CalculatorResultViewModel, ActivityCalculatorResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_calculator_result

    override val viewModel: Lazy<CalculatorResultViewModel>
        get() = viewModel()

    /**
     * The typed getParcelableExtra overload exists only from API 33 (TIRAMISU), so older versions
     * use the untyped call with a safe cast. A missing or wrong-typed extra yields null, and the
     * block is skipped.
     */
    override fun bindViewModel(model: CalculatorResultViewModel, dataBinding: ActivityCalculatorResultBinding): Unit = with(dataBinding) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(KEY_CALCULATED_LOAN, CalculatedLoan::class.java)
        else intent.getParcelableExtra<Parcelable>(KEY_CALCULATED_LOAN) as? CalculatedLoan)?.let { calculatedLoan ->
            toolbar.setTitleText(localizedText(LocalizationR.string.loan_calculator))
            tvAmountTitle.setText(localizedText(LocalizationR.string.loan_amount))
            tvAccountName.text = calculatedLoan.loanDescription
            calculatedLoan.loanAmount?.toDouble()?.let { tvAmountValue.setAmount(it, model.localCurrency) }
            // The "months" placeholder in the localized string is replaced with loanMaturity, so a
            // maturity of 24 inserts "24".
            kvPaymentDate.setValueText(localizedText(LocalizationR.string.int_with_months, replacementList = listOf("months" to calculatedLoan.loanMaturity.toString())))
            // A null installment or total amount shows as an empty string. The interest rate gets
            // a leading percent sign, so 5.5 displays as "%5.5".
            kvlDetails.values = listOf(
                localizedText(LocalizationR.string.installment) to (calculatedLoan.installment?.toMoneyFormat(this@CalculatorResultActivity, model.localCurrency) ?: ""),
                localizedText(LocalizationR.string.aggregate_amount) to (calculatedLoan.totalAmount?.toMoneyFormat(this@CalculatorResultActivity, model.localCurrency) ?: ""),
                localizedText(LocalizationR.string.interest_rate) to "%${calculatedLoan.interestRate}"
            )
        }
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(KEY_CALCULATED_DEPOSIT, CalculatedDeposit::class.java)
        else intent.getParcelableExtra<Parcelable>(KEY_CALCULATED_DEPOSIT) as? CalculatedDeposit)?.let { calculatedDeposit ->
            val depositCurrency = intent.getStringExtra(KEY_DEPOSIT_CURRENCY)
            // groupLoan is hidden only on the deposit path. The loan path leaves it as the layout
            // sets it.
            groupLoan.gone()
            tvAmountTitle.setText(localizedText(LocalizationR.string.deposit_amount))
            toolbar.setTitleText(localizedText(LocalizationR.string.deposit_calculator))
            // A null deposit currency falls back to an empty string, and a null amount leaves the
            // text null.
            tvAmountValue.text = calculatedDeposit.amount?.toMoneyFormatExponentResize(this@CalculatorResultActivity, depositCurrency ?: "", 0.58f)
            // The maturity date is reparsed from the statement format into the dotted
            // day-month-year format.
            calculatedDeposit.maturityDate.also { maturityDate ->
                kvPaymentDate.setValueText(maturityDate.formatStringDate(DateFormats.STATEMENT_FORMAT, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT))
            }
            kvlDetails.values = listOf(
                localizedText(LocalizationR.string.interest_rate) to "%${calculatedDeposit.interestRate}",
                localizedText(LocalizationR.string.total_amount) to (calculatedDeposit.totalAmount?.toMoneyFormat(this@CalculatorResultActivity, depositCurrency ?: "") ?: "")
            )
        }
        toolbar.apply {
            setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
            // Both toolbar buttons only finish this activity, returning to whichever screen
            // started it.
            setLeftButtonAction { finish() }
            setRightButtonAction { finish() }
        }
        btnCalculate.click { finish() }
        // NEW_TASK together with CLEAR_TASK empties the back stack, so PreLoginActivity becomes
        // the root and Back cannot reach the calculator screens.
        btnReturn.click {
            navigate(PreLoginActivity.callingIntentWithFlags(this@CalculatorResultActivity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    companion object {
        private const val KEY_CALCULATED_LOAN = "calculated_loan"
        private const val KEY_CALCULATED_DEPOSIT = "calculated_deposit"
        private const val KEY_DEPOSIT_CURRENCY = "deposit_currency"

        /**
         * Every argument is optional. A null extra is still put under its key and reads back as
         * null, so its display block is skipped.
         */
        fun callingIntent(
            context: Context,
            calculatedLoan: CalculatedLoan? = null,
            calculatedDeposit: CalculatedDeposit? = null,
            depositCurrency: String? = null
        ): Intent = Intent(context, CalculatorResultActivity::class.java).apply {
            putExtra(KEY_CALCULATED_LOAN, calculatedLoan)
            putExtra(KEY_CALCULATED_DEPOSIT, calculatedDeposit)
            putExtra(KEY_DEPOSIT_CURRENCY, depositCurrency)
        }
    }
}
