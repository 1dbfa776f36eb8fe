/*
 * Carries the six navigation arguments of the consent overview screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store every field under the same string keys
 * that fromBundle and fromSavedStateHandle read back, so a key renamed in one place must be
 * renamed in all four. Only eventId is required as a key, though its value may be null. Every
 * other field falls back to its constructor default when its key is absent.
 */
package al.com.bkt.mobile.consent.ui.overview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in both readers. A source holding only eventId = "E1"
 * yields readOnly true, fromOnboarding and isMandatory false, and null productName and
 * referenceId.
 */
data class ConsentOverviewFragmentArgs(
  val eventId: String?,
  val readOnly: Boolean = true,
  val productName: String? = null,
  val referenceId: String? = null,
  val fromOnboarding: Boolean = false,
  val isMandatory: Boolean = false
) : NavArgs {
  /**
   * Writes all six fields, nulls included, so fromBundle never hits the missing-eventId error on a
   * Bundle made here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("readOnly", this.readOnly)
    result.putString("eventId", this.eventId)
    result.putString("productName", this.productName)
    result.putString("referenceId", this.referenceId)
    result.putBoolean("fromOnboarding", this.fromOnboarding)
    result.putBoolean("isMandatory", this.isMandatory)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("readOnly", this.readOnly)
    result.set("eventId", this.eventId)
    result.set("productName", this.productName)
    result.set("referenceId", this.referenceId)
    result.set("fromOnboarding", this.fromOnboarding)
    result.set("isMandatory", this.isMandatory)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentOverviewFragmentArgs {
      // The class loader is set before the first read, since a Bundle uses it when it unpacks its
      // stored values.
      bundle.classLoader = ConsentOverviewFragmentArgs::class.java.classLoader
      val __readOnly : Boolean
      if (bundle.containsKey("readOnly")) {
        __readOnly = bundle.getBoolean("readOnly")
      } else {
        __readOnly = true
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        // A present key with a null value passes and gives a null eventId; only a missing key
        // throws.
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
      } else {
        __productName = null
      }
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        __referenceId = bundle.getString("referenceId")
      } else {
        __referenceId = null
      }
      val __fromOnboarding : Boolean
      if (bundle.containsKey("fromOnboarding")) {
        __fromOnboarding = bundle.getBoolean("fromOnboarding")
      } else {
        __fromOnboarding = false
      }
      val __isMandatory : Boolean
      if (bundle.containsKey("isMandatory")) {
        __isMandatory = bundle.getBoolean("isMandatory")
      } else {
        __isMandatory = false
      }
      return ConsentOverviewFragmentArgs(__eventId, __readOnly, __productName, __referenceId,
          __fromOnboarding, __isMandatory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentOverviewFragmentArgs {
      val __readOnly : Boolean?
      if (savedStateHandle.contains("readOnly")) {
        __readOnly = savedStateHandle["readOnly"]
        // Unlike fromBundle, which reads a primitive and cannot see null, this path rejects a
        // boolean key that holds null instead of falling back to the default.
        if (__readOnly == null) {
          throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
        }
      } else {
        __readOnly = true
      }
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        // There is no null check here because eventId is nullable; only the key itself is
        // required.
        __eventId = savedStateHandle["eventId"]
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (savedStateHandle.contains("productName")) {
        __productName = savedStateHandle["productName"]
      } else {
        __productName = null
      }
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        __referenceId = savedStateHandle["referenceId"]
      } else {
        __referenceId = null
      }
      val __fromOnboarding : Boolean?
      if (savedStateHandle.contains("fromOnboarding")) {
        __fromOnboarding = savedStateHandle["fromOnboarding"]
        if (__fromOnboarding == null) {
          throw IllegalArgumentException("Argument \"fromOnboarding\" of type boolean does not support null values")
        }
      } else {
        __fromOnboarding = false
      }
      val __isMandatory : Boolean?
      if (savedStateHandle.contains("isMandatory")) {
        __isMandatory = savedStateHandle["isMandatory"]
        if (__isMandatory == null) {
          throw IllegalArgumentException("Argument \"isMandatory\" of type boolean does not support null values")
        }
      } else {
        __isMandatory = false
      }
      // Arguments follow the constructor order, with eventId first even though readOnly is read
      // first.
      return ConsentOverviewFragmentArgs(__eventId, __readOnly, __productName, __referenceId,
          __fromOnboarding, __isMandatory)
    }
  }
}
