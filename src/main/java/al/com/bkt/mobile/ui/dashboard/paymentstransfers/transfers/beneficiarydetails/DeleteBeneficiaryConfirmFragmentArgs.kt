/*
 * Holds the three required string arguments of the delete-confirmation screen and converts them to
 * and from a Bundle and a SavedStateHandle. Both directions use the same keys: "beneficiaryName",
 * "beneficiaryId" and "beneficiaryType". The from-methods check the keys in that order and throw
 * IllegalArgumentException at the first key that is absent or maps to null. Because of this, a
 * built instance never holds null values. Because the data class compares all three fields,
 * toBundle followed by fromBundle gives an instance equal to the original.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteBeneficiaryConfirmFragmentArgs(
  val beneficiaryName: String,
  val beneficiaryId: String,
  val beneficiaryType: String
) : NavArgs {
  /**
   * Writes all three values unconditionally, which is exactly the set of keys that fromBundle
   * requires.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("beneficiaryName", this.beneficiaryName)
    result.putString("beneficiaryId", this.beneficiaryId)
    result.putString("beneficiaryType", this.beneficiaryType)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("beneficiaryName", this.beneficiaryName)
    result.set("beneficiaryId", this.beneficiaryId)
    result.set("beneficiaryType", this.beneficiaryType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteBeneficiaryConfirmFragmentArgs {
      // The class loader is set before any value is read, so the bundle can resolve classes when
      // it unparcels its contents.
      bundle.setClassLoader(DeleteBeneficiaryConfirmFragmentArgs::class.java.getClassLoader())
      val __beneficiaryName : String?
      if (bundle.containsKey("beneficiaryName")) {
        __beneficiaryName = bundle.getString("beneficiaryName")
        if (__beneficiaryName == null) {
          throw IllegalArgumentException("Argument \"beneficiaryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryName\" is missing and does not have an android:defaultValue")
      }
      // The id is checked only after the name has passed, so with both keys missing, the error
      // reports beneficiaryName.
      val __beneficiaryId : String?
      if (bundle.containsKey("beneficiaryId")) {
        __beneficiaryId = bundle.getString("beneficiaryId")
        if (__beneficiaryId == null) {
          throw IllegalArgumentException("Argument \"beneficiaryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryId\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryType : String?
      if (bundle.containsKey("beneficiaryType")) {
        __beneficiaryType = bundle.getString("beneficiaryType")
        if (__beneficiaryType == null) {
          throw IllegalArgumentException("Argument \"beneficiaryType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryType\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all three values passed both checks, so the non-null
      // constructor parameters accept them.
      return DeleteBeneficiaryConfirmFragmentArgs(__beneficiaryName, __beneficiaryId, __beneficiaryType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteBeneficiaryConfirmFragmentArgs {
      val __beneficiaryName : String?
      if (savedStateHandle.contains("beneficiaryName")) {
        __beneficiaryName = savedStateHandle["beneficiaryName"]
        if (__beneficiaryName == null) {
          throw IllegalArgumentException("Argument \"beneficiaryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryName\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryId : String?
      if (savedStateHandle.contains("beneficiaryId")) {
        __beneficiaryId = savedStateHandle["beneficiaryId"]
        if (__beneficiaryId == null) {
          throw IllegalArgumentException("Argument \"beneficiaryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryId\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryType : String?
      if (savedStateHandle.contains("beneficiaryType")) {
        __beneficiaryType = savedStateHandle["beneficiaryType"]
        if (__beneficiaryType == null) {
          throw IllegalArgumentException("Argument \"beneficiaryType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryType\" is missing and does not have an android:defaultValue")
      }
      return DeleteBeneficiaryConfirmFragmentArgs(__beneficiaryName, __beneficiaryId, __beneficiaryType)
    }
  }
}
