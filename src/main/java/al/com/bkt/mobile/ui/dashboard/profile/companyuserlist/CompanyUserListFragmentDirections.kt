/*
 * Builds the navigation action from the company user list screen to the single company user
 * screen. The companion factory is the only way to get the private action class, which pairs the
 * action id from R with one CompanyUser. Its arguments Bundle is rebuilt on every read. The user
 * is stored under "companyUser" as Parcelable or Serializable, depending on which interface
 * CompanyUser implements.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.CompanyUser
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CompanyUserListFragmentDirections {
  private class
      ActionCompanyUserListFragmentToCompanyUserFragment(
    public val companyUser: CompanyUser
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_companyUserListFragment_to_companyUserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
        // implementing neither makes every read of arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java)) {
          result.putParcelable("companyUser", this.companyUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
          result.putSerializable("companyUser", this.companyUser as Serializable)
        } else {
          throw UnsupportedOperationException(CompanyUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    // Two actions are equal when they have the same class and equal users. hashCode therefore uses
    // only the user's hash, keeping it consistent with equals.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionCompanyUserListFragmentToCompanyUserFragment

      if (companyUser != other.companyUser) return false

      return true
    }

    override fun hashCode(): Int {
      var result = companyUser.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCompanyUserListFragmentToCompanyUserFragment(companyUser=$companyUser)"
  }

  companion object {
    fun actionCompanyUserListFragmentToCompanyUserFragment(
      companyUser: CompanyUser
    ): NavDirections = ActionCompanyUserListFragmentToCompanyUserFragment(companyUser)
  }
}
