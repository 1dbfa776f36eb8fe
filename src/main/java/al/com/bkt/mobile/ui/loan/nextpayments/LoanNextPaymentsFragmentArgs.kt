/*
 * Holds the LoanDetail that the next-payments screen needs and converts it to and from a Bundle or
 * a SavedStateHandle under "loanDetail". fromBundle is what reads the Bundle built by the loan
 * detail screen's navigation action. Storage picks Parcelable over Serializable by checking the
 * LoanDetail class, and reading throws if the key is absent or its value is null.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoanNextPaymentsFragmentArgs(
  val loanDetail: LoanDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Testing Parcelable first means a class that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.putParcelable("loanDetail", this.loanDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
      result.putSerializable("loanDetail", this.loanDetail as Serializable)
    } else {
      // This fails for every value alike, since the test looks only at the LoanDetail class and
      // never at the instance.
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
    fun fromBundle(bundle: Bundle): LoanNextPaymentsFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the LoanDetail object
      // from its stored form.
      bundle.setClassLoader(LoanNextPaymentsFragmentArgs::class.java.classLoader)
      val __loanDetail : LoanDetail?
      if (bundle.containsKey("loanDetail")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
          // Both storage forms hold the LoanDetail object itself, so a single nullable cast reads
          // either one.
          __loanDetail = bundle.get("loanDetail") as LoanDetail?
        } else {
          throw UnsupportedOperationException(LoanDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value and a missing key fail with different messages, so the thrown text shows
        // which of the two happened.
        if (__loanDetail == null) {
          throw IllegalArgumentException("Argument \"loanDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetail\" is missing and does not have an android:defaultValue")
      }
      return LoanNextPaymentsFragmentArgs(__loanDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanNextPaymentsFragmentArgs {
      val __loanDetail : LoanDetail?
      if (savedStateHandle.contains("loanDetail")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetail::class.java)) {
          // The SavedStateHandle path has no class loader step and reads the value with a typed
          // get.
          __loanDetail = savedStateHandle.get<LoanDetail?>("loanDetail")
        } else {
          throw UnsupportedOperationException(LoanDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loanDetail == null) {
          // Rejecting null here lets the constructor below take a non-null LoanDetail.
          throw IllegalArgumentException("Argument \"loanDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetail\" is missing and does not have an android:defaultValue")
      }
      return LoanNextPaymentsFragmentArgs(__loanDetail)
    }
  }
}
