/*
 * Builds the navigation action from the unsuccessful-attempt screen to the NFC reading
 * destination. The companion factory wraps customerInformation and referenceData in a private
 * NavDirections implementation. Its actionId names the navigation action, and its arguments
 * property packs both values into a new Bundle on every read. Value-based equals and hashCode make
 * two actions with equal arguments interchangeable.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.failed

import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class UnsuccessfulAttemptFragmentDirections {
  /**
   * Private, so callers can only obtain it through the companion factory, typed as NavDirections.
   */
  private class ActionToNfcReadingFragment(private
      val customerInformation: CustomerInformationData?,
      private
      val referenceData: ReferenceData) : NavDirections {
    override val actionId: Int get() = R.id.action_to_nfcReadingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Unlike toBundle in the args class, this optional value throws when its class implements
      // neither interface.
      if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
        result.putSerializable("customerInformation", this.customerInformation as Serializable?)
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToNfcReadingFragment) return false
      if (customerInformation != other.customerInformation) return false
      if (referenceData != other.referenceData) return false
      return true
    }

    override fun hashCode(): Int {
      // For example, when customerInformation is null the start value is 0, so the result is 31 *
      // 0 + referenceData.hashCode(), which is just referenceData.hashCode().
      var result = customerInformation?.hashCode() ?: 0
      result = 31 * result + referenceData.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionToNfcReadingFragment(customerInformation=${customerInformation}, referenceData=${referenceData})"
    }
  }

  companion object {
    /**
     * This factory is the only way to create the action; referenceData is required and
     * customerInformation may be null.
     */
    fun actionToNfcReadingFragment(customerInformation: CustomerInformationData?,
        referenceData: ReferenceData): NavDirections = ActionToNfcReadingFragment(customerInformation,
        referenceData)
  }
}
