/*
 * Builds the navigation actions that lead away from the NFC reading screen. One goes to ID
 * validation with the extracted chip data; the other goes to the unsuccessful-attempt screen with
 * failure details. Callers get a NavDirections from the companion factories, and the navigation
 * component later reads actionId and the arguments Bundle from it. Each getter packs every
 * argument under a fixed string key. It picks putParcelable or putSerializable by checking at
 * runtime which interface the argument's class implements. The receiving screen reads the same
 * keys, so renaming a key here needs the matching change there.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.reading

import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.NfcExtractedData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

@Suppress("ClassName", "RemoveExplicitTypeArguments")
class NFCReaderFragmentDirections private constructor() {
  /**
   * Carries the three arguments of the validation action. Because it is a data class, two
   * instances with equal arguments compare equal.
   */
  private data class ActionToIdValidationFragment(
    private val nfcData: NfcExtractedData,
    private val customerInformation: CustomerInformationData?,
    private val referenceData: ReferenceData
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_idValidationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If a class implements both interfaces, Parcelable wins because it is tested
        // first.
        if (Parcelable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
          result.putParcelable("nfcData", this.nfcData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
          result.putSerializable("nfcData", this.nfcData as Serializable)
        } else {
          // Reached only when the class implements neither interface. The exception is thrown when
          // the arguments are read, not when the action is created.
          throw UnsupportedOperationException(NfcExtractedData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          // The nullable cast lets a null customerInformation through, so the key is stored with a
          // null value instead of being left out.
          result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          result.putSerializable("customerInformation",
              this.customerInformation as Serializable?)
        } else {
          throw UnsupportedOperationException(CustomerInformationData::class.java.name +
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
        return result
      }
  }

  /**
   * Unlike the validation action, customerInformation comes last here and defaults to null, so
   * callers with no customer data can leave it out.
   */
  private data class ActionToUnsuccessfulAttemptFragment(
    private val failureData: FailureData,
    private val referenceData: ReferenceData,
    private val customerInformation: CustomerInformationData? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_unsuccessfulAttemptFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
        // A null customerInformation, which is the default, is stored as a null entry under this
        // key.
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          result.putSerializable("customerInformation",
              this.customerInformation as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, which keeps the concrete action class private.
     */
    fun actionToIdValidationFragment(
      nfcData: NfcExtractedData,
      customerInformation: CustomerInformationData?,
      referenceData: ReferenceData
    ): NavDirections = ActionToIdValidationFragment(nfcData, customerInformation, referenceData)

    fun actionToUnsuccessfulAttemptFragment(
      failureData: FailureData,
      referenceData: ReferenceData,
      customerInformation: CustomerInformationData? = null
    ): NavDirections = ActionToUnsuccessfulAttemptFragment(failureData, referenceData,
        customerInformation)
  }
}
