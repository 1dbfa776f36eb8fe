/*
 * Builds the navigation action that leads from the delete-confirmation screen to the delete
 * success screen, carrying one SuccessArgs value under the key "successArgs". The outer class has
 * a private constructor and the action class is private, so callers get the action only through
 * the companion factory, typed as NavDirections. The action's equality, hash and text form depend
 * only on successArgs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DeleteBeneficiaryConfirmFragmentDirections private constructor() {
  companion object {
    fun actionToDeleteBeneficiarySuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToDeleteBeneficiarySuccessFragment(successArgs)
  }

  private class ActionToDeleteBeneficiarySuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * Refers to the action_to_deleteBeneficiarySuccessFragment action in the app's navigation
     * resources.
     */
    override val actionId: Int = R.id.action_to_deleteBeneficiarySuccessFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: android.os.Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first and Serializable second. If SuccessArgs implements neither,
        // reading arguments throws UnsupportedOperationException, so the failure shows up only
        // when the navigation component asks for the arguments.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java))  {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java))  {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The classes are compared exactly rather than with instanceof, and with a final private
      // class this gives the same result.
      if (other == null || other::class.java != ActionToDeleteBeneficiarySuccessFragment::class.java) return false

      other as ActionToDeleteBeneficiarySuccessFragment

      if (successArgs != other.successArgs) return false

      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionToDeleteBeneficiarySuccessFragment(successArgs=" + successArgs + ")"
    }
  }
}
