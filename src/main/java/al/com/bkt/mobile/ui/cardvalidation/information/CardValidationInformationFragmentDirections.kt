/*
 * Describes the navigation step from the information screen to the card-types screen, carrying the
 * customer number and a flow mode. The companion factory defaults the flow mode to REGISTER, while
 * CardValidationInformationFragment passes RECOVER_PASSWORD explicitly. The private action
 * rebuilds its argument Bundle on every read, and compares and hashes by both fields.
 */
package al.com.bkt.mobile.ui.cardvalidation.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class CardValidationInformationFragmentDirections private constructor() {
  public companion object {
    public fun actionInformationToCardTypes(customerNumber: String, flowMode: FlowMode =
        FlowMode.REGISTER): NavDirections = ActionInformationToCardTypes(customerNumber, flowMode)
  }

  private class ActionInformationToCardTypes(
    private val customerNumber: String,
    private val flowMode: FlowMode,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_information_to_cardTypes

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // FlowMode goes in as Parcelable when it implements that interface, else as Serializable;
        // with neither, the "flowMode" key is left out.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionInformationToCardTypes

      if (this.customerNumber != other.customerNumber) return false
      if (this.flowMode != other.flowMode) return false

      return true
    }

    public override fun hashCode(): Int {
      // Combines both field hashes with the factor 31, so actions that equals treats as equal give
      // the same hash.
      var result = customerNumber.hashCode()
      result = 31 * result + flowMode.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionInformationToCardTypes(customerNumber=$customerNumber, flowMode=$flowMode)"
  }
}
