/*
 * Builds the navigation action from the card-types screen to the card-details screen. The
 * companion factory takes five values, all defaulted except cardType and customerNumber, and wraps
 * them as NavDirections with action id R.id.action_cardTypes_to_cardDetails. The argument bundle
 * uses the same flowMode, customerNumber and registrationType keys and the same
 * Parcelable-before-Serializable choice as CardTypesFragmentArgs.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class CardTypesFragmentDirections private constructor() {
  private data class ActionCardTypesToCardDetails(
    val cardType: String,
    val customerNumber: String,
    val flowMode: FlowMode = FlowMode.REGISTER,
    val cardImageUrl: String? = null,
    val registrationType: RegistrationType = RegistrationType.UNKNOWN
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardTypes_to_cardDetails

    /**
     * A new Bundle is built on every read, so edits to a returned bundle are not kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("cardType", this.cardType)
        result.putString("customerNumber", this.customerNumber)
        // putString stores null as well, so when cardImageUrl is null the key is still present
        // with a null value.
        result.putString("cardImageUrl", this.cardImageUrl)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  companion object {
    public fun actionCardTypesToCardDetails(
      cardType: String,
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER,
      cardImageUrl: String? = null,
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionCardTypesToCardDetails(
      cardType,
      customerNumber,
      flowMode,
      cardImageUrl,
      registrationType
    )
  }
}
