/*
 * Builds the navigation step from the date screen to the success screen, carrying one SuccessArgs
 * under the key "successArgs". The private action class pairs a fixed action id with a bundle that
 * is rebuilt each time arguments is read. Two actions are equal when their SuccessArgs are equal.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AccountStatementDateFragmentDirections {
  companion object {
    fun actionAccountStatementDateFragmentToAccountStatementSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionToAccountStatementSuccess(successArgs)

    private class ActionToAccountStatementSuccess(val successArgs: SuccessArgs) : NavDirections {
      override val actionId: Int = R.id.action_accountStatementDateFragment_to_accountStatementSuccessFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The check is on the SuccessArgs class, not the instance. Parcelable is tried first,
          // then Serializable; if it is neither, every read of arguments throws
          // UnsupportedOperationException.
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

      // Equality requires the same runtime class and equal successArgs, which matches hashCode
      // using only successArgs.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionToAccountStatementSuccess

        if (successArgs != other.successArgs) return false

        return true
      }

      override fun hashCode(): Int {
        return successArgs.hashCode()
      }

      override fun toString(): String {
        return "ActionAccountStatementDateFragmentToAccountStatementSuccessFragment(successArgs=$successArgs)"
      }
    }
  }
}
