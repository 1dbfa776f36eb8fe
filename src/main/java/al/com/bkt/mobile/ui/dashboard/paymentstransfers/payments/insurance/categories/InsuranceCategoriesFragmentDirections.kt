/*
 * Offers the two navigation actions out of the insurance categories screen. One goes to the
 * vehicle-insurance code validation screen with no arguments, and the other goes to subcategory
 * selection carrying the chosen category's id and name as strings. The companion factory functions
 * are the only entry point, because the constructor and the data class are private.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.R

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class InsuranceCategoriesFragmentDirections private constructor() {
  /**
   * The subcategories of the chosen category.
   */
  private data class ActionInsuranceCategoriesFragmentToSubcategorySelectionFragment(
    val categoryId: String,
    val categoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceCategoriesFragment_to_subcategorySelectionFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on each read, and its keys must match the argument names of the
        // destination.
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  companion object {
    /**
     * Vehicle insurance paid by police code.
     */
    fun actionToVehicleInsuranceCodeValidationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_vehicleInsuranceCodeValidationFragment)

    fun actionInsuranceCategoriesFragmentToSubcategorySelectionFragment(categoryId: String, categoryName: String): NavDirections =
        ActionInsuranceCategoriesFragmentToSubcategorySelectionFragment(categoryId, categoryName)
  }
}
