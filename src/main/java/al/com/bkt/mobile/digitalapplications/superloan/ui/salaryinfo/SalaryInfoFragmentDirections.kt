/*
 * Describes the one navigation action from the salary info screen to the personal information
 * screen, pairing its action id with the applicationValues argument. The constructor and the data
 * class are private, so callers get instances only through the companion factory, typed as
 * NavDirections. The Bundle is rebuilt on every read of arguments, using the same Parcelable-first
 * rule and "applicationValues" key that the receiving screen must read.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.salaryinfo

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SalaryInfoFragmentDirections private constructor() {
  private data class ActionSalaryInfoFragmentToPersonalInformationFragment(
    val applicationValues: SuperLoanApplicationDomain
  ) : NavDirections {
    /**
     * The id must match an action defined in the navigation graph, or navigating with these
     * directions fails.
     */
    override val actionId: Int =
        R.id.action_salaryInfoFragment_to_personalInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          result.putParcelable("applicationValues", this.applicationValues as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          result.putSerializable("applicationValues", this.applicationValues as Serializable)
        } else {
          throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Pass the result to a NavController navigate call.
     */
    fun actionSalaryInfoFragmentToPersonalInformationFragment(applicationValues:
        SuperLoanApplicationDomain): NavDirections =
        ActionSalaryInfoFragmentToPersonalInformationFragment(applicationValues)
  }
}
