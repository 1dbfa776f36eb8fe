/*
 * Holds the card details screen's navigation arguments and converts them between typed fields and
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the same five keys that
 * fromBundle and fromSavedStateHandle read back, so a key renamed in one place must be renamed in
 * all four. The two readers treat null differently. fromBundle fails on a flowMode or
 * registrationType stored as null, while fromSavedStateHandle replaces that null with the default.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The card details screen's arguments (graph_login / graph_register cardDetailsFragment):
 * cardType and customerNumber are required; flowMode falls back to REGISTER, cardImageUrl to null
 * and registrationType to UNKNOWN when absent.
 */
data class CardDetailsFragmentArgs(
    val cardType: String,
    val customerNumber: String,
    val flowMode: FlowMode = FlowMode.REGISTER,
    val cardImageUrl: String? = null,
    val registrationType: RegistrationType = RegistrationType.UNKNOWN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardType", this.cardType)
        result.putString("customerNumber", this.customerNumber)
        // Both enums are Serializable.
        result.putSerializable("flowMode", this.flowMode)
        result.putString("cardImageUrl", this.cardImageUrl)
        result.putSerializable("registrationType", this.registrationType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardType", this.cardType)
        result.set("customerNumber", this.customerNumber)
        result.set("flowMode", this.flowMode)
        result.set("cardImageUrl", this.cardImageUrl)
        result.set("registrationType", this.registrationType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
            // The class loader is set before reading so that the Serializable enums can be
            // resolved from this app's classes when the bundle is unparcelled.
            bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
            // A missing cardType or customerNumber throws IllegalArgumentException with the
            // message below, since neither has a default.
            val cardType = requireNotNull(bundle.getString("cardType")) {
                "Argument \"cardType\" is missing and does not have an android:defaultValue"
            }
            val customerNumber = requireNotNull(bundle.getString("customerNumber")) {
                "Argument \"customerNumber\" is missing and does not have an android:defaultValue"
            }
            // An absent key gives the default; a key stored with null is rejected.
            val flowMode = if (bundle.containsKey("flowMode")) {
                requireNotNull(bundle.getSerializable("flowMode") as FlowMode?) {
                    "Argument \"flowMode\" is marked as non-null but was passed a null value."
                }
            } else {
                FlowMode.REGISTER
            }
            // cardImageUrl comes out null both when the key is absent and when it was stored as
            // null.
            val cardImageUrl = if (bundle.containsKey("cardImageUrl")) bundle.getString("cardImageUrl") else null
            val registrationType = if (bundle.containsKey("registrationType")) {
                requireNotNull(bundle.getSerializable("registrationType") as RegistrationType?) {
                    "Argument \"registrationType\" is marked as non-null but was passed a null value."
                }
            } else {
                RegistrationType.UNKNOWN
            }
            return CardDetailsFragmentArgs(cardType, customerNumber, flowMode, cardImageUrl, registrationType)
        }

        /**
         * Here a missing cardType or customerNumber fails with requireNotNull's generic message
         * instead of the named one fromBundle gives.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardDetailsFragmentArgs =
            CardDetailsFragmentArgs(
                requireNotNull(savedStateHandle.get<String>("cardType")),
                requireNotNull(savedStateHandle.get<String>("customerNumber")),
                savedStateHandle.get<FlowMode>("flowMode") ?: FlowMode.REGISTER,
                savedStateHandle.get<String>("cardImageUrl"),
                savedStateHandle.get<RegistrationType>("registrationType") ?: RegistrationType.UNKNOWN
            )
    }
}
