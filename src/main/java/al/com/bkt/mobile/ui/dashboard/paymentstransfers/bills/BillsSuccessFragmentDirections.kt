/*
 * Builds the navigation action from the bill success screen to biller selection, carrying an
 * InstitutionType and an optional customer id. The factory in the companion is the only way to get
 * an instance, and the action id comes from the app's resources. The arguments bundle is rebuilt
 * on every read. equals and hashCode use both fields, so two actions with the same type and
 * customer id compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BillsSuccessFragmentDirections private constructor() {
    companion object {
        fun actionBillsSuccessFragmentToRegisterBillerSelectionFragment(
            institutionType: InstitutionType,
            customerId: String? = "null"
        ): NavDirections {
            return ActionToRegisterBillerSelectionFragment(institutionType, customerId)
        }
    }

    private class ActionToRegisterBillerSelectionFragment(
        private val institutionType: InstitutionType,
        private val customerId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_billsSuccessFragment_to_registerBillerSelectionFragment

        /**
         * InstitutionType is an enum and does not implement Parcelable, so the Serializable branch
         * is taken, since every enum is Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
                    result.putParcelable("institutionType", this.institutionType as Any as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
                    result.putSerializable("institutionType", this.institutionType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        InstitutionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // putString accepts null, so a null customerId is stored as a null value under the
                // key, not left out.
                result.putString("customerId", this.customerId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionToRegisterBillerSelectionFragment) {
                return false
            } else if (this.institutionType != other.institutionType) {
                return false
            } else {
                return if (this.customerId != other.customerId) {
                    false
                } else {
                    true
                }
            }
        }

        /**
         * Example: with type hash h and a null customerId, the result is 31*h + 0 = 31*h.
         */
        override fun hashCode(): Int {
            var result = this.institutionType.hashCode()
            result = 31 * result + (this.customerId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBillsSuccessFragmentToRegisterBillerSelectionFragment(institutionType=" + this.institutionType + ", customerId=" + this.customerId + ")"
        }
    }
}
