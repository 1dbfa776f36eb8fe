/*
 * Holds the two required arguments of the OTP screen, domainData and otpSettings, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "domainData" and "otpSettings".
 * Each value is stored as Parcelable if its class implements Parcelable, else as Serializable;
 * otherwise the conversion throws UnsupportedOperationException. The from-functions reverse this
 * and reject a missing key or a null value with IllegalArgumentException, so a value written by
 * toBundle reads back through fromBundle as equal args.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.otp

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null. Because this is a data class, two args holding equal values
 * compare equal and can be copied.
 */
data class OtpFragmentArgs(
  val domainData: DomainStepData,
  val otpSettings: OTPSettingsData,
) : NavArgs {
  /**
   * The runtime isAssignableFrom checks guard each cast. Parcelable is tried before Serializable,
   * so a type that implements both is stored as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putParcelable("domainData", this.domainData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putSerializable("domainData", this.domainData as Serializable)
    } else {
      throw UnsupportedOperationException(DomainStepData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.putParcelable("otpSettings", this.otpSettings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.putSerializable("otpSettings", this.otpSettings as Serializable)
    } else {
      throw UnsupportedOperationException(OTPSettingsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle but writes into a SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as Serializable)
    } else {
      throw UnsupportedOperationException(DomainStepData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.set("otpSettings", this.otpSettings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
      result.set("otpSettings", this.otpSettings as Serializable)
    } else {
      throw UnsupportedOperationException(OTPSettingsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Points the bundle at this class's loader so that Parcelable and Serializable values of app
      // classes can be unmarshalled when read.
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // This is a checked cast, so a non-null value of another type stored under this key
          // fails here with ClassCastException.
          __domainData = bundle.get("domainData") as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected because the property is non-null; an
        // absent key goes to the else branch below.
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      val __otpSettings : OTPSettingsData?
      if (bundle.containsKey("otpSettings")) {
        if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java) ||
            Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
          __otpSettings = bundle.get("otpSettings") as OTPSettingsData?
        } else {
          throw UnsupportedOperationException(OTPSettingsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__otpSettings == null) {
          throw IllegalArgumentException("Argument \"otpSettings\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpSettings\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every null or missing path above has already thrown.
      return OtpFragmentArgs(__domainData, __otpSettings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          __domainData = savedStateHandle.get<DomainStepData?>("domainData")
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      val __otpSettings : OTPSettingsData?
      if (savedStateHandle.contains("otpSettings")) {
        if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java) ||
            Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
          __otpSettings = savedStateHandle.get<OTPSettingsData?>("otpSettings")
        } else {
          throw UnsupportedOperationException(OTPSettingsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__otpSettings == null) {
          throw IllegalArgumentException("Argument \"otpSettings\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpSettings\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__domainData, __otpSettings)
    }
  }
}
