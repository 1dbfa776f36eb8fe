/*
 * Holds the loan shown on the detail screen; initLoanItem must run before loanItem is read,
 * because the lateinit property throws if read earlier.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail

class LoanDetailViewModel : BaseViewModel() {
    lateinit var loanItem: LoanDetail
        private set

    fun initLoanItem(loanItem: LoanDetail) {
        this.loanItem = loanItem
    }
}
