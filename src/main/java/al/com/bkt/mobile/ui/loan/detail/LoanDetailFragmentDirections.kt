/*
 * Builds the navigation action from the loan detail screen to the loan next-payments screen,
 * putting the LoanDetail into the action's argument Bundle under "loanDetail". That is the same
 * key LoanNextPaymentsFragmentArgs.fromBundle reads. Callers can only get the action through the
 * companion factory, because the outer constructor and the inner class are both private.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class LoanDetailFragmentDirections private constructor() {
  private data class ActionLoanDetailFragmentToLoanNextPaymentsFragment(
    val loanDetail: LoanDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_loanDetailFragment_to_loanNextPaymentsFragment

    /**
     * A custom getter builds a new Bundle on every read, using the same Parcelable-first order as
     * the Args classes' toBundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java)) {
        result.putParcelable("loanDetail", this.loanDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
        result.putSerializable("loanDetail", this.loanDetail as Serializable)
      } else {
        throw UnsupportedOperationException(LoanDetail::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Exposes the private action type only as NavDirections.
     */
    fun actionLoanDetailFragmentToLoanNextPaymentsFragment(loanDetail: LoanDetail): NavDirections =
        ActionLoanDetailFragmentToLoanNextPaymentsFragment(loanDetail)
  }
}
