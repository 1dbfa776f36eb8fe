/*
 * Builds the navigation action from the loan information screen to the salary info screen,
 * carrying the application data as its single argument. Callers get it only as a NavDirections
 * from the companion factory, and the concrete class stays private.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.loaninfo

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class LoanInformationFragmentDirections {
  private data class ActionLoanInformationFragmentToSalaryInfoFragment(
    val applicationValues: SuperLoanApplicationDomain
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_loanInformationFragment_to_salaryInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
        result.putParcelable("applicationValues", this.applicationValues as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
        result.putSerializable("applicationValues", this.applicationValues as Serializable)
      } else {
        throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionLoanInformationFragmentToSalaryInfoFragment(applicationValues: SuperLoanApplicationDomain): NavDirections =
        ActionLoanInformationFragmentToSalaryInfoFragment(applicationValues)
  }
}
