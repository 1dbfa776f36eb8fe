/*
 * Supplies the typed navigation actions that leave the register-new-user screen. Each of the three
 * companion functions wraps its parameters in a private NavDirections class pairing an action id
 * with the arguments to send. A NavController given one of these uses actionId to choose the
 * action and arguments to fill the destination. Each read of arguments builds a new Bundle with
 * the same Parcelable-then-Serializable rule used by the screen's own argument class. equals and
 * hashCode compare the carried values, so two directions built from the same inputs are equal.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RegisterNewUserFragmentDirections {
    companion object {
        /**
         * Only customerNumber must be supplied; flowMode and registrationType default to REGISTER
         * and UNKNOWN.
         */
        fun actionRegisterUserToCardTypesFragment(
            customerNumber: String,
            flowMode: FlowMode = FlowMode.REGISTER,
            registrationType: RegistrationType = RegistrationType.UNKNOWN,
        ): NavDirections = ActionRegisterUserToCardTypesFragment(customerNumber, flowMode, registrationType)

        /**
         * Carries no registrationType, so this destination receives only customerNumber and
         * flowMode.
         */
        fun actionRegisterUserToUniqueCode(
            customerNumber: String,
            flowMode: FlowMode = FlowMode.REGISTER,
        ): NavDirections = ActionRegisterUserToUniqueCode(customerNumber, flowMode)

        /**
         * The only action here without customerNumber. tempPass may be null and is passed through
         * unchanged.
         */
        fun actionToOtp(
            flowMode: FlowMode = FlowMode.REGISTER,
            tempPass: String? = "",
            registrationType: RegistrationType = RegistrationType.UNKNOWN,
        ): NavDirections = ActionToOtp(flowMode, tempPass, registrationType)
    }

    /**
     * Fields are private, so the values are reachable only through arguments, equals, hashCode and
     * toString.
     */
    private class ActionRegisterUserToCardTypesFragment(
        private val customerNumber: String,
        private val flowMode: FlowMode,
        private val registrationType: RegistrationType,
    ) : NavDirections {
        /**
         * A resource id constant; the action it names in the navigation graph decides the
         * destination.
         */
        override val actionId: Int = R.id.action_registerUser_to_cardTypesFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                // Key names must match those the destination reads back, or it falls back to
                // defaults or throws.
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

        /**
         * Compares exact runtime classes, so only another instance of this class with the same
         * three values is equal. The cast after that check cannot fail.
         */
        @Suppress("NAME_SHADOWING")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionRegisterUserToCardTypesFragment

            if (customerNumber != other.customerNumber) return false
            if (flowMode != other.flowMode) return false
            if (registrationType != other.registrationType) return false

            return true
        }

        /**
         * Computes (hash(customerNumber) * 31 + hash(flowMode)) * 31 + hash(registrationType) in
         * Int arithmetic, which wraps on overflow. With hashes 1, 2 and 3 this gives 33, then 33 *
         * 31 + 3 = 1026. Objects that are equal under equals get the same result.
         */
        override fun hashCode(): Int {
            var result = customerNumber.hashCode()
            result = 31 * result + flowMode.hashCode()
            result = 31 * result + registrationType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRegisterUserToCardTypesFragment(customerNumber=$customerNumber, flowMode=$flowMode, registrationType=$registrationType)"
        }
    }

    /**
     * Same pattern as the card-types action with two fields. Its arguments carry no
     * registrationType key.
     */
    private class ActionRegisterUserToUniqueCode(
        private val customerNumber: String,
        private val flowMode: FlowMode,
    ) : NavDirections {
        override val actionId: Int = R.id.action_registerUser_to_uniqueCode


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putString("customerNumber", this.customerNumber)
                return result
            }

        /**
         * Equal only to another instance of this exact class with the same customerNumber and
         * flowMode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionRegisterUserToUniqueCode

            if (customerNumber != other.customerNumber) return false
            if (flowMode != other.flowMode) return false

            return true
        }

        /**
         * Computes 31 * hash(customerNumber) + hash(flowMode), consistent with equals above.
         */
        override fun hashCode(): Int {
            var result = customerNumber.hashCode()
            result = 31 * result + flowMode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRegisterUserToUniqueCode(customerNumber=$customerNumber, flowMode=$flowMode)"
        }
    }

    /**
     * Its arguments hold flowMode, tempPass and registrationType, and no customerNumber.
     */
    private class ActionToOtp(
        private val flowMode: FlowMode,
        private val tempPass: String?,
        private val registrationType: RegistrationType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_otp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                // putString accepts null, so a null tempPass is stored under its key rather than
                // left out.
                result.putString("tempPass", this.tempPass)
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registrationType",
                            this.registrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registrationType",
                            this.registrationType as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToOtp

            if (flowMode != other.flowMode) return false
            // Kotlin's != on nullable strings treats two nulls as equal, so two actions without
            // tempPass can still match.
            if (tempPass != other.tempPass) return false
            if (registrationType != other.registrationType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flowMode.hashCode()
            // A null tempPass contributes 0, which keeps hashCode consistent with equals treating
            // two nulls as equal.
            result = 31 * result + (tempPass?.hashCode() ?: 0)
            result = 31 * result + registrationType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToOtp(flowMode=$flowMode, tempPass=$tempPass, registrationType=$registrationType)"
        }
    }
}
