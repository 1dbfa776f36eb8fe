/*
 * A closed set of one-off events for the enter-info screen: a list of days to show, a day error,
 * an amount error, and a request to open the summary page.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

sealed class DigitalLoanEnterInfoUiEvent {
    data class SetDays(val days: List<Int?>) : DigitalLoanEnterInfoUiEvent()

    data class DayError(val error: ErrorViewState) : DigitalLoanEnterInfoUiEvent()

    object AmountError : DigitalLoanEnterInfoUiEvent()

    object OpenSummaryPage : DigitalLoanEnterInfoUiEvent()
}
