/*
 * Holds the immutable screen state for entering an ATK payment: the tax detail, the account
 * choice, the amount and the balance-check result. The Boolean helpers combine these fields to
 * gate the Next button, and getReviewItem packs them into the AtkPaymentReviewItem passed on to
 * the summary step.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem

data class AtkPaymentDetailUiState(
  val taxDetail: AtkPaymentDetail? = null,
  val selectedAccount: Account? = null,
  val accounts: List<Account> = emptyList(),
  val errorAccounts: ErrorViewState = ErrorViewState(null, null),
  val amount: Double? = 0.0,
  val checkBalanceData: Pair<Boolean?, String> = Pair(null, ""),
  val overdraftUsed: Boolean = false,
  val paymentDate: String? = null,
  val description: String? = null
) {
  /**
   * indexOf gives -1 when selectedAccount is null or not in accounts, and that value goes through
   * takeZeroIfMinus; with accounts [A, B] and B selected, the result is 1.
   */
  fun getSelectedAccountIndex() = this.accounts.indexOf(this.selectedAccount).takeZeroIfMinus()

  /**
   * checkBalanceData starts as Pair(null, ""), so a balance check must set its first value to true
   * before the button can enable.
   */
  fun isNextButtonEnabled() =
    isAmountValid() &&
      this.checkBalanceData.first.isTrue() &&
     this.selectedAccount != null &&
      !errorAccounts.isError()

  /**
   * With no selected account, the Amount gets an empty currency and the account is passed as null.
   */
  fun getReviewItem() = AtkPaymentReviewItem(
    taxDetail,
    Amount(amount.orZero(), selectedAccount?.currency ?: ""),
    selectedAccount,
    paymentDate,
    description
  )

  /**
   * The default amount of 0.0 fails this strict test, so the Next button starts disabled, while
   * 12.5 would pass.
   */
  fun isAmountValid() = amount.orZero() > 0.0
}
