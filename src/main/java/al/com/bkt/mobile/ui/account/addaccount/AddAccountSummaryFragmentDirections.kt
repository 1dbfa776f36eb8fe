/*
 * Builds the navigation action that leads from the summary screen to the savings-account success
 * screen. The outer constructor and the action class are both private, so the companion factory is
 * the only way to get one. Callers receive a NavDirections whose arguments bundle is rebuilt on
 * each read and holds successArgs under the key "successArgs".
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddAccountSummaryFragmentDirections private constructor() {
    private data class ActionAddSavingsAccountSuccess(
            val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_addSavingsAccountSuccess

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable takes precedence over Serializable, and a type that is neither makes
                // every read of arguments throw.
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
    }

    companion object {
        fun actionAddSavingsAccountSuccess(successArgs: SuccessArgs): NavDirections =
                ActionAddSavingsAccountSuccess(successArgs)
    }
}
