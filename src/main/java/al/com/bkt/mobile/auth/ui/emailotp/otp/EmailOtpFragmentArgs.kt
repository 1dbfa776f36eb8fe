/*
 * Holds the two required arguments of the email OTP screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "domainData" and "otpSettings". Each conversion checks
 * whether DomainData and OTPSettingsData implement Parcelable or Serializable, and picks the
 * matching storage call. If a type implements neither, it throws UnsupportedOperationException.
 * The reading factories throw IllegalArgumentException when a key is absent or holds null, so a
 * built instance never has a missing value.
 */
package al.com.bkt.mobile.auth.ui.emailotp.otp

import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailOtpFragmentArgs(
  val domainData: DomainData,
  val otpSettings: OTPSettingsData,
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type that implements both is always written
   * with putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // isAssignableFrom tests the declared class, not the runtime instance, so for a given type the
    // same branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.putParcelable("domainData", this.domainData as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.putSerializable("domainData", this.domainData as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(DomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.putParcelable("otpSettings", this.otpSettings as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.putSerializable("otpSettings", this.otpSettings as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(OTPSettingsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching and keys as toBundle but writes into a new SavedStateHandle. A handle
   * built here can be read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.set("domainData", this.domainData as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
      result.set("domainData", this.domainData as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(DomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.set("otpSettings", this.otpSettings as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.set("otpSettings", this.otpSettings as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(OTPSettingsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailOtpFragmentArgs {
      // Setting the class loader lets the bundle find the app's own classes when it unparcels the
      // stored values during get.
      bundle.setClassLoader(EmailOtpFragmentArgs::class.java.classLoader)
      val domainData : DomainData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
          // bundle.get returns Any?, so the cast fails with ClassCastException if the key holds a
          // value of another type.
          domainData = bundle.get("domainData") as DomainData?
        } else {
          throw UnsupportedOperationException(DomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null counts as an error, just like a missing key in the
        // else branch below.
        if (domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      // otpSettings goes through the same steps after domainData. If both are missing, the
      // exception names domainData.
      val otpSettings : OTPSettingsData?
      if (bundle.containsKey("otpSettings")) {
        if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
          otpSettings = bundle.get("otpSettings") as OTPSettingsData?
        } else {
          throw UnsupportedOperationException(OTPSettingsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (otpSettings == null) {
          throw IllegalArgumentException("Argument \"otpSettings\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpSettings\" is missing and does not have an android:defaultValue")
      }
      return EmailOtpFragmentArgs(domainData, otpSettings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailOtpFragmentArgs {
      val domainData : DomainData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
          domainData = savedStateHandle["domainData"]
        } else {
          throw UnsupportedOperationException(DomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null values are rejected here the same way fromBundle rejects them, so both readers
        // accept and refuse the same cases.
        if (domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      val otpSettings : OTPSettingsData?
      if (savedStateHandle.contains("otpSettings")) {
        if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
          otpSettings = savedStateHandle["otpSettings"]
        } else {
          throw UnsupportedOperationException(OTPSettingsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (otpSettings == null) {
          throw IllegalArgumentException("Argument \"otpSettings\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpSettings\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, both locals are smart-cast to their non-null types for the
      // constructor.
      return EmailOtpFragmentArgs(domainData, otpSettings)
    }
  }
}
