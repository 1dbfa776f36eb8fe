/*
 * Carries the four required arguments of the TV recharge details screen and converts them to and
 * from a Bundle and a SavedStateHandle, using each property name as its key. The writers store
 * every field. The readers check the keys in field order and throw IllegalArgumentException at the
 * first key that is absent or holds null. The institution is stored as Parcelable or as
 * Serializable, depending on which interface its class implements. The offer list travels as a
 * Parcelable array that is cast back to Offer one element at a time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * None of the four properties is nullable and none has a default, so both readers reject a missing
 * key rather than filling in a value.
 */
data class TvRechargeDetailsFragmentArgs(
  val selectedInstitution: MobileRechargeInstitution,
  val mobileNumber: String,
  val contractNumber: String,
  val offerList: Array<Offer>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable test runs first, so a class implementing both interfaces is written with
    // putParcelable. If it implements neither, the method throws and no Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putSerializable("selectedInstitution", this.selectedInstitution as
          Serializable)
    } else {
      throw
          UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("contractNumber", this.contractNumber)
    // Offer must be Parcelable for this call to accept the array. On the way back it is read as a
    // Parcelable array and mapped to Offer.
    result.putParcelableArray("offerList", this.offerList)
    return result
  }

  /**
   * Mirrors toBundle, with the same keys and the same Parcelable-first choice, but stores the
   * values through SavedStateHandle.set.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw
          UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("mobileNumber", this.mobileNumber)
    result.set("contractNumber", this.contractNumber)
    result.set("offerList", this.offerList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TvRechargeDetailsFragmentArgs {
      // Setting the class loader before any read lets app-defined Parcelable classes such as
      // MobileRechargeInstitution and Offer be resolved when the bundle is unparcelled.
      bundle.classLoader = TvRechargeDetailsFragmentArgs::class.java.classLoader
      val __selectedInstitution : MobileRechargeInstitution?
      if (bundle.containsKey("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          // The cast targets the nullable type, so a stored null reaches the explicit null check
          // below. A stored value of another type fails here with ClassCastException.
          __selectedInstitution =
              bundle.get("selectedInstitution") as MobileRechargeInstitution?
        } else {
          throw
              UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      // containsKey tells a missing key apart from a key stored with null, and each case throws
      // with its own message.
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __contractNumber : String?
      if (bundle.containsKey("contractNumber")) {
        __contractNumber = bundle.getString("contractNumber")
        if (__contractNumber == null) {
          throw IllegalArgumentException("Argument \"contractNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractNumber\" is missing and does not have an android:defaultValue")
      }
      val __offerList : Array<Offer>?
      if (bundle.containsKey("offerList")) {
        // A stored null array passes through the safe calls as null and is reported below. Any
        // element that is not an Offer throws ClassCastException. For example, a stored two-offer
        // array becomes a new two-element Array<Offer>.
        __offerList = bundle.getParcelableArray("offerList")?.map{ it as Offer }?.toTypedArray()
        if (__offerList == null) {
          throw IllegalArgumentException("Argument \"offerList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerList\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks passed, so every local is non-null here.
      return TvRechargeDetailsFragmentArgs(__selectedInstitution, __mobileNumber, __contractNumber,
          __offerList)
    }

    /**
     * Applies the same key checks and messages as fromBundle, but reads from a SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TvRechargeDetailsFragmentArgs {
      val __selectedInstitution : MobileRechargeInstitution?
      if (savedStateHandle.contains("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          __selectedInstitution =
              savedStateHandle.get<MobileRechargeInstitution?>("selectedInstitution")
        } else {
          throw
              UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __contractNumber : String?
      if (savedStateHandle.contains("contractNumber")) {
        __contractNumber = savedStateHandle["contractNumber"]
        if (__contractNumber == null) {
          throw IllegalArgumentException("Argument \"contractNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractNumber\" is missing and does not have an android:defaultValue")
      }
      val __offerList : Array<Offer>?
      if (savedStateHandle.contains("offerList")) {
        // Reading as Array<Parcelable> and then casting each element handles the array whether it
        // was stored as Offer[] or as a plain Parcelable[], because Offer[] is assignable to
        // Parcelable[].
        __offerList = savedStateHandle.get<Array<Parcelable>>("offerList")?.map{ it as Offer }?.toTypedArray()
        if (__offerList == null) {
          throw IllegalArgumentException("Argument \"offerList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerList\" is missing and does not have an android:defaultValue")
      }
      return TvRechargeDetailsFragmentArgs(__selectedInstitution, __mobileNumber, __contractNumber,
          __offerList)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares the exact runtime classes instead of using an is check.
    if (other == null || this::class != other::class) return false

    other as TvRechargeDetailsFragmentArgs

    if (selectedInstitution != other.selectedInstitution) return false
    if (mobileNumber != other.mobileNumber) return false
    if (contractNumber != other.contractNumber) return false
    // Arrays are compared by reference here
    if (offerList != other.offerList) return false

    return true
  }

  override fun hashCode(): Int {
    var result = selectedInstitution.hashCode()
    result = 31 * result + mobileNumber.hashCode()
    result = 31 * result + contractNumber.hashCode()
    // Offers are hashed by content. With field hashes a, b, c and d, the result is ((a*31 + b)*31
    // + c)*31 + d, and Int overflow wraps around.
    result = 31 * result + offerList.contentHashCode()
    return result
  }
}
