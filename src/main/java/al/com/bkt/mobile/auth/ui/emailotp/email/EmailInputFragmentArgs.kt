/*
 * Carries the single required DomainData argument of the email input screen. It moves the argument
 * to and from a Bundle or SavedStateHandle under the key "domainData". Writing checks at runtime
 * whether DomainData is Parcelable, then Serializable, and stores it in that form. Reading accepts
 * either form and casts the stored value back. Both read paths throw IllegalArgumentException when
 * the key is absent or holds null. All four conversions throw UnsupportedOperationException when
 * DomainData is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.auth.ui.emailotp.email

import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailInputFragmentArgs(
  val domainData: DomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a DomainData implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.putParcelable("domainData", this.domainData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.putSerializable("domainData", this.domainData as Serializable)
    } else {
      throw UnsupportedOperationException(DomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type rule as toBundle, but the value is set into a new SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.set("domainData", this.domainData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.set("domainData", this.domainData as Serializable)
    } else {
      throw UnsupportedOperationException(DomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailInputFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's DomainData class when it is
      // unparcelled.
      bundle.setClassLoader(EmailInputFragmentArgs::class.java.classLoader)
      val __domainData : DomainData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
          // The untyped get is cast to DomainData?, so a value of some other type under this key
          // fails the cast rather than yielding null.
          __domainData = bundle.get("domainData") as DomainData?
        } else {
          throw UnsupportedOperationException(DomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected, because domainData is non-null in the
        // constructor.
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error; there is no fallback value.
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return EmailInputFragmentArgs(__domainData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailInputFragmentArgs {
      val __domainData : DomainData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
          __domainData = savedStateHandle.get<DomainData?>("domainData")
        } else {
          throw UnsupportedOperationException(DomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return EmailInputFragmentArgs(__domainData)
    }
  }
}
