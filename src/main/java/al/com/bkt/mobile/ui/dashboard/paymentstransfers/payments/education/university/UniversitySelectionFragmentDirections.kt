/*
 * Builds the navigation directions for the single action from university selection to faculty
 * selection, with the chosen University as its argument. The argument Bundle is rebuilt each time
 * it is read, under the key "selectedUniversity".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.University
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UniversitySelectionFragmentDirections private constructor() {
  private data class ActionUniversitySelectionFragmentToFacultySelectionFragment(
    public val selectedUniversity: University
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_universitySelectionFragment_to_facultySelectionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first and Serializable second. If University implements neither,
        // reading the arguments throws instead of leaving the argument out.
        if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
          result.putParcelable("selectedUniversity", this.selectedUniversity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
          result.putSerializable("selectedUniversity", this.selectedUniversity as Serializable)
        } else {
          throw UnsupportedOperationException(University::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The only way to create this action, because both the action class and the outer constructor
     * are private.
     */
    public fun actionUniversitySelectionFragmentToFacultySelectionFragment(selectedUniversity:
        University): NavDirections =
        ActionUniversitySelectionFragmentToFacultySelectionFragment(selectedUniversity)
  }
}
