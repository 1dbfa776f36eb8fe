/*
 * Holds the two arguments of the NFC reader destination and converts them to and from a Bundle or
 * a SavedStateHandle, using the keys "customerInformation" and "referenceData". When writing, it
 * chooses Parcelable or Serializable storage at runtime by checking which interface each data
 * class implements, and it throws UnsupportedOperationException if the class implements neither.
 * When reading, both keys must be present. customerInformation may hold null, while a null
 * referenceData is rejected with IllegalArgumentException.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.reading

import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * referenceData is non-null in the type while customerInformation is nullable, and the read
 * methods enforce the same split.
 */
data class NFCReaderFragmentArgs(
  public val customerInformation: CustomerInformationData?,
  public val referenceData: ReferenceData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable. The nullable cast lets a null customerInformation be stored as an explicit
    // null entry, which fromBundle still accepts because the key exists.
    if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.putSerializable("customerInformation",
          this.customerInformation as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerInformationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Non-null casts here match the non-null referenceData property.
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

  /**
   * Writes the same keys with the same type checks as toBundle, so fromSavedStateHandle reads back
   * exactly what this stores.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.set("customerInformation", this.customerInformation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.set("customerInformation", this.customerInformation as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerInformationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NFCReaderFragmentArgs {
      // Gives the bundle this class's loader so that app-defined Parcelable classes can be found
      // when bundle.get unparcels the values.
      bundle.setClassLoader(NFCReaderFragmentArgs::class.java.getClassLoader())
      // Both keys must exist even when their value is null; a missing key throws
      // IllegalArgumentException because neither argument has a default.
      val __customerInformation : CustomerInformationData?
      if (bundle.containsKey("customerInformation")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          // The cast accepts null, so an entry stored as null yields a null customerInformation.
          __customerInformation = bundle.get("customerInformation") as CustomerInformationData?
        } else {
          throw UnsupportedOperationException(CustomerInformationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (bundle.containsKey("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = bundle.get("referenceData") as ReferenceData?
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key is not enough for referenceData. For example, a bundle mapping
        // "referenceData" to null passes containsKey but fails here.
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      // __referenceData is smart-cast to non-null after the check above.
      return NFCReaderFragmentArgs(__customerInformation, __referenceData)
    }

    /**
     * Applies the same rules as fromBundle, but checks key presence with contains, so a null
     * customerInformation entry still counts as supplied; no class loader is set on this path.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NFCReaderFragmentArgs {
      val __customerInformation : CustomerInformationData?
      if (savedStateHandle.contains("customerInformation")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          __customerInformation = savedStateHandle.get<CustomerInformationData?>("customerInformation")
        } else {
          throw UnsupportedOperationException(CustomerInformationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (savedStateHandle.contains("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = savedStateHandle.get<ReferenceData?>("referenceData")
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rejects an explicit null under "referenceData", mirroring fromBundle.
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their checks, so the instance always holds a non-null
      // referenceData.
      return NFCReaderFragmentArgs(__customerInformation, __referenceData)
    }
  }
}
