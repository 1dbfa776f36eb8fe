/*
 * Builds the Navigation component directions for the two actions that leave the NFC landing
 * screen: one to the NFC fragment and one to the unsuccessful-attempt fragment. Callers get a
 * NavDirections from the companion factories, whose private data classes hide the concrete types.
 * The navigation controller then reads actionId and arguments from it. Each arguments read creates
 * a new Bundle and stores each value under a fixed key, picking putParcelable or putSerializable
 * from the declared class.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.landing

import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NFCLandingFragmentDirections {
  /**
   * Equality comes from the data class, so two directions with equal customer and reference data
   * compare equal.
   */
  private data class ActionToNfcFragment(
    val customerInformation: CustomerInformationData?,
    val referenceData: ReferenceData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_nfcFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the value, so a null customerInformation still
      // goes through putParcelable and is stored as a null entry under "customerInformation".
      if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putSerializable("customerInformation", this.customerInformation as Serializable?)
      } else {
        // The throw happens each time arguments is read, not when the directions object is built,
        // so an unsupported type only fails at navigation time.
        throw UnsupportedOperationException(CustomerInformationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
        // The key strings are the only link to the receiving side, so renaming one here breaks
        // that lookup.
        result.putParcelable("referenceData", this.referenceData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
        result.putSerializable("referenceData", this.referenceData as Serializable)
      } else {
        throw UnsupportedOperationException(ReferenceData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The parameter order differs from ActionToNfcFragment, with the optional customerInformation
   * last so it can take a default.
   */
  private data class ActionToUnsuccessfulAttemptFragment(
    val failureData: FailureData,
    val referenceData: ReferenceData,
    val customerInformation: CustomerInformationData?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_unsuccessfulAttemptFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
        result.putParcelable("failureData", this.failureData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
        result.putSerializable("failureData", this.failureData as Serializable)
      } else {
        throw UnsupportedOperationException(FailureData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
        result.putParcelable("referenceData", this.referenceData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
        result.putSerializable("referenceData", this.referenceData as Serializable)
      } else {
        throw UnsupportedOperationException(ReferenceData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Optional argument: silently skipped when the type is neither Parcelable nor Serializable
      if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putSerializable("customerInformation", this.customerInformation as Serializable?)
      }
      // When CustomerInformationData supports neither interface, the returned Bundle has no
      // "customerInformation" key at all.
      return result
    }
  }

  companion object {
    fun actionToNfcFragment(customerInformation: CustomerInformationData?, referenceData: ReferenceData): NavDirections = ActionToNfcFragment(customerInformation, referenceData)

    /**
     * Leaving out customerInformation passes null, so with a Parcelable type the Bundle still
     * holds the key mapped to null.
     */
    fun actionToUnsuccessfulAttemptFragment(
      failureData: FailureData,
      referenceData: ReferenceData,
      customerInformation: CustomerInformationData? = null
    ): NavDirections = ActionToUnsuccessfulAttemptFragment(failureData, referenceData, customerInformation)
  }
}
