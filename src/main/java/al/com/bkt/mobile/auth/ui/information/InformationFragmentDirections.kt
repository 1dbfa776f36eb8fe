/*
 * Builds the two navigation actions that leave the information screen, one to card types and one
 * to register. Each pairs a fixed action id with a Bundle of arguments. Callers use only the
 * companion factories. The private data classes hold the values, and their arguments getter builds
 * a new Bundle on every read. Omitted values fall back to flowMode REGISTER and registrationType
 * UNKNOWN, and for register also to customerType RETAIL.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.data.authentication.CustomerType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and only its companion is used.
 */
class InformationFragmentDirections private constructor() {
    /**
     * Writes customerNumber, flowMode and registrationType even when they equal their defaults, so
     * the destination gets all three keys as long as both enum-like types are Parcelable or
     * Serializable.
     */
    private data class ActionInformationToCardTypes(
        val customerNumber: String,
        val flowMode: FlowMode = FlowMode.REGISTER,
        val registrationType: RegistrationType = RegistrationType.UNKNOWN
    ) : NavDirections {
        /**
         * The NavController resolves this action id against the current destination.
         */
        override val actionId:
                Int = R.id.action_information_to_cardTypes

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable takes priority over Serializable. A type that is neither is left out
                // of the Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putString("customerNumber", this.customerNumber)
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registrationType",
                            this.registrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registrationType",
                            this.registrationType as Serializable)
                }
                return result
            }
    }

    /**
     * Carries the same keys as the card-types action plus customerType. InformationFragment leaves
     * customerType at RETAIL, which matches the branch that uses this action.
     */
    private data class ActionInformationToRegister(
        val customerNumber: String,
        val flowMode: FlowMode = FlowMode.REGISTER,
        val registrationType: RegistrationType = RegistrationType.UNKNOWN,
        val customerType: CustomerType = CustomerType.RETAIL
    ) : NavDirections {
        override val actionId:
                Int = R.id.action_information_to_register

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putString("customerNumber", this.customerNumber)
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registrationType",
                            this.registrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registrationType",
                            this.registrationType as Serializable)
                }
                // Stores customerType under the same Parcelable-first rule as the other typed
                // values.
                if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    result.putParcelable("customerType", this.customerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    result.putSerializable("customerType", this.customerType as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private data class.
         */
        fun actionInformationToCardTypes(
            customerNumber: String,
            flowMode: FlowMode = FlowMode.REGISTER,
            registrationType: RegistrationType = RegistrationType.UNKNOWN
        ): NavDirections = ActionInformationToCardTypes(customerNumber, flowMode, registrationType)

        fun actionInformationToRegister(
            customerNumber: String,
            flowMode: FlowMode = FlowMode.REGISTER,
            registrationType: RegistrationType = RegistrationType.UNKNOWN,
            customerType: CustomerType = CustomerType.RETAIL
        ): NavDirections = ActionInformationToRegister(customerNumber, flowMode, registrationType,
                customerType)
    }
}
