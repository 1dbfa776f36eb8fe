/*
 * Builds the navigation actions that leave the SmartPos menu. One carries a QrValidationResult to
 * the scan-to-validate destination, and one goes to the POS list with no arguments. The private
 * constructor leaves the companion factories as the only entry points.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpos.QrValidationResult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class SmartPosMenuFragmentDirections private constructor() {
  private data class ActionSmartPosMenuFragmentToScanToValidateFragment(
    public val validationResult: QrValidationResult,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_smartPosMenuFragment_to_scanToValidateFragment

    /**
     * The Bundle is rebuilt on every access. It uses putParcelable if QrValidationResult
     * implements Parcelable, otherwise putSerializable if it is Serializable; otherwise it throws
     * UnsupportedOperationException when navigation reads the arguments. The "validationResult"
     * key must match the name the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
          result.putParcelable("validationResult", this.validationResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
          result.putSerializable("validationResult", this.validationResult as Serializable)
        } else {
          throw UnsupportedOperationException(QrValidationResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSmartPosMenuFragmentToScanToValidateFragment(validationResult:
        QrValidationResult): NavDirections =
        ActionSmartPosMenuFragmentToScanToValidateFragment(validationResult)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    public fun actionSmartPosMenuFragmentToSmartPosListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartPosMenuFragment_to_smartPosListFragment)
  }
}
