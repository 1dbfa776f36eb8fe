/*
 * Builds the navigation action from faculty selection to service selection, which carries the
 * chosen University and Faculty. The outer class cannot be instantiated; callers use the companion
 * factory, which returns the private data class typed as NavDirections. Its arguments getter
 * builds a new Bundle on each read, storing each value as Parcelable or Serializable, checked in
 * that order. A type that is neither throws UnsupportedOperationException when arguments is read,
 * not when the action is created.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.University
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class FacultySelectionFragmentDirections private constructor() {
  private data class ActionFacultySelectionFragmentToServiceSelectionFragment(
    public val selectedUniversity: University,
    public val selectedFaculty: Faculty
  ) : NavDirections {
    /**
     * The navigation graph resolves this action id to the service selection destination.
     */
    public override val actionId: Int =
        R.id.action_facultySelectionFragment_to_serviceSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
          result.putParcelable("selectedUniversity", this.selectedUniversity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
          result.putSerializable("selectedUniversity", this.selectedUniversity as Serializable)
        } else {
          throw UnsupportedOperationException(University::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Faculty goes through the same type test as University, under its own key
        // "selectedFaculty".
        if (Parcelable::class.java.isAssignableFrom(Faculty::class.java)) {
          result.putParcelable("selectedFaculty", this.selectedFaculty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
          result.putSerializable("selectedFaculty", this.selectedFaculty as Serializable)
        } else {
          throw UnsupportedOperationException(Faculty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * FacultySelectionFragment calls this when a faculty selection event arrives with a stored
     * university.
     */
    public fun actionFacultySelectionFragmentToServiceSelectionFragment(
      selectedUniversity: University,
      selectedFaculty: Faculty
    ): NavDirections =
        ActionFacultySelectionFragmentToServiceSelectionFragment(selectedUniversity, selectedFaculty)
  }
}
