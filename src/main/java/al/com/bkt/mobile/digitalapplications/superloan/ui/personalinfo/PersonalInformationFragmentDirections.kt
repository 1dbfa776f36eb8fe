/*
 * Builds the navigation request from the personal information screen to the application
 * confirmation screen. It carries a SuperLoanApplicationDomain as its only argument. Callers get a
 * NavDirections from the companion factory, which hides the private implementation.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.personalinfo

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PersonalInformationFragmentDirections {
  private data class ActionToApplicationConfirmation(
    val applicationValues: SuperLoanApplicationDomain
  ) : NavDirections {
    /**
     * This action id must exist in the navigation graph for navigation to resolve it.
     */
    override val actionId: Int =
        R.id.action_personalInformationFragment_to_applicationConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    /**
     * The class is named differently in toString, so log output shows the full action name.
     */
    override fun toString(): String =
        "ActionPersonalInformationFragmentToApplicationConfirmationFragment(applicationValues=" +
            applicationValues + ")"
  }

  companion object {
    /**
     * The only way to create this action, since the implementing class is private.
     */
    fun actionPersonalInformationFragmentToApplicationConfirmationFragment(
      applicationValues: SuperLoanApplicationDomain
    ): NavDirections =
        PersonalInformationFragmentDirections.ActionToApplicationConfirmation(applicationValues)
  }
}
