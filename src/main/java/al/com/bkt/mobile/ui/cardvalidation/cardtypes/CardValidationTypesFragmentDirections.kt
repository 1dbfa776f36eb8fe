/*
 * Describes the navigation step from the card-types screen to the card-details screen, carrying
 * the card type, customer number, large image URL and a flow mode. Callers reach the private
 * action class only through the companion factory, which fills in REGISTER when no flow mode is
 * given. Each read of arguments packs the four values into a new Bundle. Equality and hashing go
 * by those same values, so two actions built from equal inputs are interchangeable.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class CardValidationTypesFragmentDirections private constructor() {
  public companion object {
    public fun actionCardTypesToCardDetails(
      cardType: String,
      customerNumber: String,
      cardBigImageUrl: String,
      flowMode: FlowMode = FlowMode.REGISTER,
    ): NavDirections = ActionCardTypesToCardDetails(cardType, customerNumber, cardBigImageUrl,
        flowMode)
  }

  private class ActionCardTypesToCardDetails(
    private val cardType: String,
    private val customerNumber: String,
    private val cardBigImageUrl: String,
    private val flowMode: FlowMode,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardTypes_to_cardDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flow mode is stored as Parcelable if FlowMode implements it, otherwise as
        // Serializable; if it implements neither, no "flowMode" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("cardType", this.cardType)
        result.putString("customerNumber", this.customerNumber)
        result.putString("cardBigImageUrl", this.cardBigImageUrl)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same runtime class, then compares all four fields, the same fields that
      // hashCode combines.
      if (other == null || other::class != this::class) return false

      other as ActionCardTypesToCardDetails

      if (this.cardType != other.cardType) return false
      if (this.customerNumber != other.customerNumber) return false
      if (this.cardBigImageUrl != other.cardBigImageUrl) return false
      if (this.flowMode != other.flowMode) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = cardType.hashCode()
      result = 31 * result + customerNumber.hashCode()
      result = 31 * result + cardBigImageUrl.hashCode()
      result = 31 * result + flowMode.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionCardTypesToCardDetails(cardType=$cardType, customerNumber=$customerNumber, cardBigImageUrl=$cardBigImageUrl, flowMode=$flowMode)"
  }
}
