/*
 * Models the overview screen's states; the covariant T, with Nothing in Loading, Error and NoData,
 * lets those cases fit a state of any data type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

sealed class BudgetOverviewViewState<out T> {
    object Loading : BudgetOverviewViewState<Nothing>()
    data class Success<T>(val data: T) : BudgetOverviewViewState<T>()
    data class Error(val error: ErrorViewState) : BudgetOverviewViewState<Nothing>()
    data class NoData(val message: String) : BudgetOverviewViewState<Nothing>()
}
