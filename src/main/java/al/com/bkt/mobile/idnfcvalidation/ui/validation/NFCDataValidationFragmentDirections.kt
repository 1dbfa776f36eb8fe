/*
 * Builds the navigation action that carries a failure, its reference data and optional customer
 * information to the unsuccessful-attempt screen. The companion factory is the only way to create
 * the private action class. Its arguments getter packs each value into a Bundle under a fixed key,
 * choosing putParcelable or putSerializable by whether the declared type implements Parcelable or
 * Serializable.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.validation

import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class NFCDataValidationFragmentDirections {
  private data class ActionToUnsuccessfulAttemptFragment(
    val failureData: FailureData,
    val referenceData: ReferenceData,
    val customerInformation: CustomerInformationData? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_unsuccessfulAttemptFragment

    /**
     * A new Bundle is built on every read. If failureData or referenceData has a type that
     * implements neither interface, an UnsupportedOperationException is thrown. An absent
     * customerInformation is stored as a null value under its key.
     */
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
      // This check has no else branch, unlike the two above. If CustomerInformationData implements
      // neither interface, nothing is thrown and the customerInformation key is simply left out of
      // the Bundle.
      if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putParcelable("customerInformation",
            this.customerInformation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java))
          {
        result.putSerializable("customerInformation",
            this.customerInformation as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Because customerInformation defaults to null, callers may omit it, and the action then
     * carries a null entry for that key.
     */
    public fun actionToUnsuccessfulAttemptFragment(
      failureData: FailureData,
      referenceData: ReferenceData,
      customerInformation: CustomerInformationData? = null
    ): NavDirections = ActionToUnsuccessfulAttemptFragment(failureData, referenceData,
        customerInformation)
  }
}
