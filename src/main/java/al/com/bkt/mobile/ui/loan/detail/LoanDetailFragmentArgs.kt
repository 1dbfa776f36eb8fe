/*
 * Carries the one required LoanDetail argument for the loan detail screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "loanDetail". The two to-methods choose how
 * to store the value by checking at runtime which interface the LoanDetail class implements. The
 * two from-methods reverse that and reject a missing key or a null value with
 * IllegalArgumentException, so a constructed instance always holds a LoanDetail.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoanDetailFragmentArgs(
  val loanDetail: LoanDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a LoanDetail class that implements both interfaces is stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.putParcelable("loanDetail", this.loanDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.putSerializable("loanDetail", this.loanDetail as Serializable)
    } else {
      // The check is on the class, not on the value, so if LoanDetail implements neither interface
      // every call throws here.
      throw UnsupportedOperationException(LoanDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.set("loanDetail", this.loanDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.set("loanDetail", this.loanDetail as Serializable)
    } else {
      throw UnsupportedOperationException(LoanDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanDetailFragmentArgs {
      // The Bundle needs this app's class loader before reading, so it can rebuild the LoanDetail
      // class when it unpacks the stored value.
      bundle.setClassLoader(LoanDetailFragmentArgs::class.java.classLoader)
      val __loanDetail : LoanDetail?
      if (bundle.containsKey("loanDetail")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
          // One cast reads back either stored form, because both the Parcelable and the
          // Serializable path keep the LoanDetail object itself.
          __loanDetail = bundle.get("loanDetail") as LoanDetail?
        } else {
          throw UnsupportedOperationException(LoanDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null fails here, while an absent key fails in the else
        // branch below.
        if (__loanDetail == null) {
          throw IllegalArgumentException("Argument \"loanDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetail\" is missing and does not have an android:defaultValue")
      }
      return LoanDetailFragmentArgs(__loanDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanDetailFragmentArgs {
      val __loanDetail : LoanDetail?
      if (savedStateHandle.contains("loanDetail")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
          // Unlike fromBundle, no class loader is set first; the value is read straight from the
          // handle with a typed get.
          __loanDetail = savedStateHandle.get<LoanDetail?>("loanDetail")
        } else {
          throw UnsupportedOperationException(LoanDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loanDetail == null) {
          throw IllegalArgumentException("Argument \"loanDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetail\" is missing and does not have an android:defaultValue")
      }
      return LoanDetailFragmentArgs(__loanDetail)
    }
  }
}
