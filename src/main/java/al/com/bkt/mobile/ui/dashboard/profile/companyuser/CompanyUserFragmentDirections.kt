/*
 * Builds the navigation action from the company user screen to the user rights screen. The
 * companion factory wraps a rights type and a customer number in a private NavDirections value,
 * and its arguments getter packs both into a new Bundle under fixed keys each time it is read.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuser

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.UserRightType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CompanyUserFragmentDirections private constructor() {
  private data class ActionCompanyUserFragmentToUserRightsFragment(
    public val userRightType: UserRightType,
    public val customerNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_companyUserFragment_to_userRightsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen at runtime. A Parcelable type is preferred and Serializable
        // is the fallback, so an enum type takes the second branch. Any other type makes reading
        // the arguments throw instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java)) {
          result.putParcelable("userRightType", this.userRightType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
          result.putSerializable("userRightType", this.userRightType as Serializable)
        } else {
          throw UnsupportedOperationException(UserRightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to obtain the action, because both the wrapper class and the outer
     * constructor are private.
     */
    public fun actionCompanyUserFragmentToUserRightsFragment(userRightType: UserRightType,
        customerNumber: String): NavDirections = ActionCompanyUserFragmentToUserRightsFragment(userRightType,
        customerNumber)
  }
}
