/*
 * Builds the navigation action from the menu to the email input screen and packs its arguments
 * into a Bundle. The companion factory is the only way to create the action, because both the
 * outer constructor and the data class are private. A new Bundle is built each time arguments is
 * read.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.menu

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DigitalOnboardingMenuFragmentDirections private constructor() {
  private data class ActionMenuToEmailInput(
    val selectedMenuType: MenuType,
    val email: String? = null,
    val flow: DigitalOnboardingFlowType
  ) : NavDirections {
    override val actionId: Int = R.id.action_menu_to_email_input

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The type check picks the Bundle writer: a Parcelable type goes through putParcelable,
        // otherwise a Serializable one goes through putSerializable. If the type is neither, no
        // selectedMenuType key is written, and flow below follows the same rule.
        if (Parcelable::class.java.isAssignableFrom(MenuType::class.java)) {
          result.putParcelable("selectedMenuType", this.selectedMenuType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
          result.putSerializable("selectedMenuType", this.selectedMenuType as Serializable)
        }
        result.putString("email", this.email)
        if (Parcelable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Called with no arguments, this gives the ApplicationStatus type and flow and a null email.
     */
    fun actionMenuToEmailInput(
      selectedMenuType: MenuType = MenuType.ApplicationStatus,
      email: String? = null,
      flow: DigitalOnboardingFlowType = DigitalOnboardingFlowType.ApplicationStatus
    ): NavDirections = ActionMenuToEmailInput(selectedMenuType, email, flow)
  }
}
