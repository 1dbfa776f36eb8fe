/*
 * Builds the navigation action that leads from the biller selection screen to the biller info
 * screen, carrying the chosen biller, institution, institution type and an optional customer id.
 * The companion factory is the only way to create it and hides the concrete class behind
 * NavDirections. Each read of the arguments getter packs the four values into a new Bundle under
 * fixed keys. Equality and hashing cover all four values, so two actions built from equal values
 * compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RegisterBillerSelectionFragmentDirections {

    companion object {
        /**
         * Returns the private action class typed as NavDirections, so callers only use actionId
         * and arguments.
         */
        fun actionSelectionToBillerInfo(
            selectedBiller: BillerItem,
            selectedInstitution: BillerInstitution,
            institutionType: InstitutionType,
            customerId: String? = "null"
        ): NavDirections = ActionSelectionToBillerInfo(
            selectedBiller,
            selectedInstitution,
            institutionType,
            customerId
        )
    }

    /**
     * Private, so instances can only come from the companion factory; all four values are fixed at
     * construction.
     */
    private class ActionSelectionToBillerInfo(
        private val selectedBiller: BillerItem,
        private val selectedInstitution: BillerInstitution,
        private val institutionType: InstitutionType,
        private val customerId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_selection_to_biller_info

        /**
         * A fresh Bundle is built on every read, so changes to it never reach this object; the
         * reading side must use the same literal keys.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins if both interfaces apply, and a type with neither throws
            // only when arguments is read, not at construction.
            if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
                result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
                result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
            } else {
                throw UnsupportedOperationException(BillerItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
                result.putParcelable("selectedInstitution",
                        this.selectedInstitution as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
                result.putSerializable("selectedInstitution",
                        this.selectedInstitution as Serializable)
            } else {
                throw UnsupportedOperationException(BillerInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
                result.putParcelable("institutionType", this.institutionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
                result.putSerializable("institutionType", this.institutionType as Serializable)
            } else {
                throw UnsupportedOperationException(InstitutionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null customerId is stored as a null string under its key rather than left out.
            result.putString("customerId", this.customerId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSelectionToBillerInfo) return false
            if (selectedBiller != other.selectedBiller) return false
            if (selectedInstitution != other.selectedInstitution) return false
            if (institutionType != other.institutionType) return false
            if (customerId != other.customerId) return false
            return true
        }

        /**
         * Standard 31-multiplier combination in field order; a null customerId adds 0, keeping it
         * consistent with equals.
         */
        override fun hashCode(): Int {
            var result = selectedBiller.hashCode()
            result = 31 * result + selectedInstitution.hashCode()
            result = 31 * result + institutionType.hashCode()
            result = 31 * result + (customerId?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all four values for logging and debugging.
         */
        override fun toString(): String {
            return "ActionSelectionToBillerInfo(selectedBiller=$selectedBiller, selectedInstitution=$selectedInstitution, institutionType=$institutionType, customerId=$customerId)"
        }
    }
}
