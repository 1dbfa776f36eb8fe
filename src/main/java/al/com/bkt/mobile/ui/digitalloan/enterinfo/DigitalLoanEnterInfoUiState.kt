/*
 * Holds the screen state for entering digital loan details: the chosen type, currency, period,
 * amount and day, their option lists, per-field errors and the amount bounds. Derived properties
 * turn this into list positions, an amount range check and whether the button is enabled.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import java.util.Date
import kotlin.math.roundToInt

data class DigitalLoanEnterInfoUiState(
        val selectedType: LoanFieldData? = null,
        val selectedCurrency: Currency? = null,
        val selectedPeriod: Int? = null,
        val amount: Amount? = null,
        val dayOfDate: String? = "1",
        val selectedDate: Date? = null,
        val typeList: List<LoanFieldData> = emptyList(),
        val currencyList: List<Currency> = emptyList(),
        val periodList: List<Int> = emptyList(),
        val typeError: ErrorViewState = ErrorViewState(),
        val currencyError: ErrorViewState = ErrorViewState(),
        val periodError: ErrorViewState = ErrorViewState(),
        var amountMinimum: Double = 0.0,
        var amountMaximum: Double = 0.0,
) {
    /**
     * Bounds are rounded for display, so a maximum of 4999.6 shows as "5000".
     */
    fun getAmountMinMax() = Pair(amountMinimum.roundToInt().toString(), amountMaximum.roundToInt().toString())

    /**
     * Treats periodList as sorted ascending, so [6, 12, 24] gives (6, 24); an empty list gives (0,
     * 0).
     */
    fun getPeriodMinMax() = when {
        periodList.isNotEmpty() -> Pair(periodList.first(), periodList.last())
        else -> Pair(0, 0)
    }

    /**
     * Gives -1 when nothing is selected or the selection is not in the list.
     */
    val selectedCurrencyIndex get() = currencyList.indexOf(selectedCurrency)

    val selectedPeriodIndex get() = periodList.indexOf(selectedPeriod)

    val selectedTypeIndex get() = typeList.indexOf(selectedType)

    val isAmountValidate
        get() = amount?.value.orZero().let {
            // Both bounds are inclusive, and zero always fails even when amountMinimum is 0.0.
            // With bounds 100 and 5000, both 100 and 5000 pass but 99.9 fails.
            it != 0.0 && it <= amountMaximum && amountMinimum <= it
        }

    /**
     * The selectedCurrency null check lets .code compile below. The amount must differ from 0.0 in
     * that currency, and selectedDate is not required.
     */
    val isButtonEnabled
        get() = selectedType != null
                && selectedPeriod != null
                && selectedCurrency != null
                && dayOfDate != null
                && amount != null
                && amount != Amount(0.0, selectedCurrency.code)

}
