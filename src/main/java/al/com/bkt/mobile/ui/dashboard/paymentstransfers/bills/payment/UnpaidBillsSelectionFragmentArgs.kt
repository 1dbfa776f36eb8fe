/*
 * Holds the arguments for the unpaid-bills selection screen and converts them to and from a Bundle
 * or a SavedStateHandle. The two writers store each field under a fixed string key, and the two
 * readers look up the same keys. Each reader throws IllegalArgumentException when unpaidBills,
 * isQrData or billerInstitution is missing, but falls back to 0.0f when totalDebt is missing.
 * Whether billerInstitution is stored as Parcelable or as Serializable is decided at runtime by
 * which interface BillerInstitution implements.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * unpaidBills may be null, but its key must still be present when reading. totalDebt's default of
 * 0.0f matches the value both readers use when its key is absent.
 */
data class UnpaidBillsSelectionFragmentArgs(
  val unpaidBills: Array<UnpaidBill>?,
  val isQrData: Boolean,
  val billerInstitution: BillerInstitution,
  val totalDebt: Float = 0.0f
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("unpaidBills", this.unpaidBills)
    result.putBoolean("isQrData", this.isQrData)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, the exception is thrown on every call, not at construction.
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putFloat("totalDebt", this.totalDebt)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("unpaidBills", this.unpaidBills)
    result.set("isQrData", this.isQrData)
    // The checks mirror toBundle so that both storage paths hold the same kinds of values under
    // the same keys.
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("billerInstitution", this.billerInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("billerInstitution", this.billerInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("totalDebt", this.totalDebt)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnpaidBillsSelectionFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal the app's own Parcelable classes,
      // such as UnpaidBill and BillerInstitution.
      bundle.setClassLoader(UnpaidBillsSelectionFragmentArgs::class.java.getClassLoader())
      val __unpaidBills : Array<UnpaidBill>?
      if (bundle.containsKey("unpaidBills")) {
        // getParcelableArray yields an array of Parcelable, which cannot be cast as a whole to
        // Array<UnpaidBill>. Each element is therefore copied and cast one by one, and any element
        // of another type throws ClassCastException.
        val __array = bundle.getParcelableArray("unpaidBills")
        __unpaidBills = if (__array != null) {
          Array(__array.size) { __array[it] as UnpaidBill }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"unpaidBills\" is missing and does not have an android:defaultValue")
      }
      val __isQrData : Boolean
      if (bundle.containsKey("isQrData")) {
        __isQrData = bundle.getBoolean("isQrData")
      } else {
        throw IllegalArgumentException("Required argument \"isQrData\" is missing and does not have an android:defaultValue")
      }
      val __billerInstitution : BillerInstitution?
      if (bundle.containsKey("billerInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below, which turns it
          // into IllegalArgumentException.
          __billerInstitution = bundle.get("billerInstitution") as BillerInstitution?
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__billerInstitution == null) {
          throw IllegalArgumentException("Argument \"billerInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billerInstitution\" is missing and does not have an android:defaultValue")
      }
      val __totalDebt : Float
      // totalDebt is the only optional key. For example, a Bundle without it yields totalDebt =
      // 0.0f.
      if (bundle.containsKey("totalDebt")) {
        __totalDebt = bundle.getFloat("totalDebt")
      } else {
        __totalDebt = 0.0f
      }
      return UnpaidBillsSelectionFragmentArgs(__unpaidBills, __isQrData, __billerInstitution, __totalDebt)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnpaidBillsSelectionFragmentArgs {
      val __unpaidBills : Array<UnpaidBill>?
      if (savedStateHandle.contains("unpaidBills")) {
        // The stored array is read back as Parcelable elements and cast per element, as in
        // fromBundle.
        val __array = savedStateHandle.get<Array<Parcelable>>("unpaidBills")
        __unpaidBills = if (__array != null) {
          Array(__array.size) { __array[it] as UnpaidBill }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"unpaidBills\" is missing and does not have an android:defaultValue")
      }
      val __isQrData : Boolean?
      if (savedStateHandle.contains("isQrData")) {
        // The value is typed Boolean? because the handle can hold an explicit null under a present
        // key. That case is rejected separately from the key being absent.
        __isQrData = savedStateHandle["isQrData"]
        if (__isQrData == null) {
          throw IllegalArgumentException("Argument \"isQrData\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isQrData\" is missing and does not have an android:defaultValue")
      }
      val __billerInstitution : BillerInstitution?
      if (savedStateHandle.contains("billerInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          __billerInstitution = savedStateHandle.get<BillerInstitution?>("billerInstitution")
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__billerInstitution == null) {
          throw IllegalArgumentException("Argument \"billerInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billerInstitution\" is missing and does not have an android:defaultValue")
      }
      val __totalDebt : Float?
      if (savedStateHandle.contains("totalDebt")) {
        // A totalDebt key that is present but null throws, whereas an absent key quietly gives
        // 0.0f.
        __totalDebt = savedStateHandle["totalDebt"]
        if (__totalDebt == null) {
          throw IllegalArgumentException("Argument \"totalDebt\" of type float does not support null values")
        }
      } else {
        __totalDebt = 0.0f
      }
      return UnpaidBillsSelectionFragmentArgs(__unpaidBills, __isQrData, __billerInstitution, __totalDebt)
    }
  }
}
