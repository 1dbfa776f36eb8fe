/*
 * Builds the navigation request that leads from the category list to the subcategory screen,
 * carrying the chosen category id in a Bundle. Callers get instances only through the companion
 * factory, because the class's constructor and its action type are both private.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.R
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections

class PublicInsuranceCategoriesFragmentDirections private constructor() {
  private data class ActionInsuranceCategoriesFragmentToInsuranceSubCategoriesFragment(
    public val categoryId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_insuranceCategoriesFragment_to_insuranceSubCategoriesFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The key must match the argument name that the destination declares, or it will not find
        // the id.
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  public companion object {
    public fun actionInsuranceCategoriesFragmentToInsuranceSubCategoriesFragment(categoryId: String):
        NavDirections = ActionInsuranceCategoriesFragmentToInsuranceSubCategoriesFragment(categoryId)
  }
}
