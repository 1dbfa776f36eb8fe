/*
 * Builds the navigation action from the service-selection screen to the payment-information
 * screen, carrying the chosen University, Faculty and Service. Callers use only the companion
 * factory, which returns the private ServiceSelectionToPaymentInformation typed as plain
 * NavDirections. Navigation then reads its actionId and arguments. The Bundle reuses the
 * "selectedUniversity" and "selectedFaculty" keys of ServiceSelectionFragmentArgs and adds
 * "selectedService".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class ServiceSelectionFragmentDirections {
    private class ServiceSelectionToPaymentInformation(
        private val selectedUniversity: University,
        private val selectedFaculty: Faculty,
        private val selectedService: Service
    ) : NavDirections {
        /**
         * Fixed per class, so every instance names the same action whatever values it carries.
         */
        override val actionId: Int =
            R.id.action_serviceSelectionFragment_to_paymentInformationFragment

        /**
         * A getter, not a stored field, so each access builds a new Bundle from the three values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each value goes in as Parcelable if its class implements Parcelable, else as
                // Serializable, else the getter throws; the choice depends only on the declared
                // class.
                if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
                    result.putParcelable("selectedUniversity", this.selectedUniversity as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
                    result.putSerializable("selectedUniversity", this.selectedUniversity as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(University::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Faculty::class.java)) {
                    result.putParcelable("selectedFaculty", this.selectedFaculty as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
                    result.putSerializable("selectedFaculty", this.selectedFaculty as Serializable)
                } else {
                    throw UnsupportedOperationException(Faculty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Service follows the same rule under its own key, so an unsupported Service type
                // makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putParcelable("selectedService", this.selectedService as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putSerializable("selectedService", this.selectedService as Serializable)
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Hand-written because this is not a data class: two actions are equal when all three
         * values are equal, which keeps it consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceSelectionToPaymentInformation) return false
            if (this.selectedUniversity != other.selectedUniversity) return false
            if (this.selectedFaculty != other.selectedFaculty) return false
            if (this.selectedService != other.selectedService) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the three hash codes with multiplier 31. For example, with codes 1, 2 and 3
            // the result is (1*31+2)*31+3 = 1026; Int overflow simply wraps.
            var result = selectedUniversity.hashCode()
            result = 31 * result + selectedFaculty.hashCode()
            result = 31 * result + selectedService.hashCode()
            return result
        }

        /**
         * Shows all three values through their own toString.
         */
        override fun toString(): String {
            return "ActionServiceSelectionFragmentToPaymentInformationFragment" +
                    "(selectedUniversity=$selectedUniversity, " +
                    "selectedFaculty=$selectedFaculty, selectedService=$selectedService)"
        }
    }

    companion object {
        fun actionServiceSelectionFragmentToPaymentInformationFragment(
            selectedUniversity: University,
            selectedFaculty: Faculty,
            selectedService: Service
        ) : NavDirections =
            ServiceSelectionToPaymentInformation(selectedUniversity, selectedFaculty, selectedService)
    }
}
