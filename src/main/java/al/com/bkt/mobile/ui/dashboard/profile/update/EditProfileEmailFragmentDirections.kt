/*
 * Builds the navigation action from the email-edit screen to the success screen, carrying one
 * SuccessArgs value. The outer constructor is private and the action class is private, so the
 * companion factory is the only way to get one. The NavDirections it returns pairs a fixed action
 * id with a Bundle that is rebuilt on every read of arguments.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EditProfileEmailFragmentDirections private constructor() {
  private class ActionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editProfileEmailFragment_to_updateProfileInformationSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle write from the SuccessArgs type: Parcelable first, then Serializable.
        // If it is neither, this throws when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashCode depend only on successArgs, so two actions holding equal arguments
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment

      if (successArgs != other.successArgs) return false

      return true
    }

    public override fun hashCode(): Int {
      return successArgs.hashCode()
    }

    public override fun toString(): String {
      return "ActionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(successArgs=$successArgs)"
    }
  }

  companion object {
    public fun actionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(successArgs:
        SuccessArgs): NavDirections =
        ActionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(successArgs)
  }
}
