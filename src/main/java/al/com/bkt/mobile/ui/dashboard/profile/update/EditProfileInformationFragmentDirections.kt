/*
 * Builds the navigation action from the edit-profile screen to the update-success screen, packing
 * a SuccessArgs value into the action's Bundle under "successArgs". The action class is private
 * and the outer constructor is private, so the companion factory is the only way to obtain it.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EditProfileInformationFragmentDirections private constructor() {
    private data class ActionEditProfileInformationFragmentToUpdateProfileInformationSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_editProfileInformationFragment_to_updateProfileInformationSuccessFragment

        /**
         * The Bundle is rebuilt on every read. A SuccessArgs that is neither Parcelable nor
         * Serializable throws only when the arguments are read, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionEditProfileInformationFragmentToUpdateProfileInformationSuccessFragment(successArgs: SuccessArgs):
                NavDirections =
                ActionEditProfileInformationFragmentToUpdateProfileInformationSuccessFragment(successArgs)
    }
}
