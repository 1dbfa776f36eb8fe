/*
 * Holds the three navigation arguments of the fund success screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys successArgs, transactionNumber and operation. The
 * writers store each object value as Parcelable when its class implements Parcelable, and as
 * Serializable otherwise. The fromBundle and fromSavedStateHandle factories read the same keys
 * back. On reading, all three keys must be present, and only transactionNumber may hold null.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InvestmentFundSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val transactionNumber: String?,
    val operation: InvestmentAccountType
) : NavArgs {
  /**
   * Builds the Bundle that travels with navigation. If successArgs or operation has a class that
   * is neither Parcelable nor Serializable, it throws UnsupportedOperationException and returns no
   * Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the value, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null transactionNumber is still written, so the key exists. fromBundle then accepts it as
    // null instead of reporting it as missing.
    result.putString("transactionNumber", this.transactionNumber)
    // Any Java enum implements Serializable, so an enum that is not Parcelable takes the second
    // branch.
    if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
      result.putParcelable("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
      result.putSerializable("operation", this.operation as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance from the
   * result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still adds the key, so contains returns true when the value is read back.
    result.set("transactionNumber", this.transactionNumber)
    if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
      result.set("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
      result.set("operation", this.operation as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentFundSuccessFragmentArgs {
      // Setting the loader before any read lets the Bundle unparcel app classes such as
      // SuccessArgs, which the default loader may not find.
      bundle.classLoader = InvestmentFundSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        // Either supertype is enough here, because Bundle.get returns the stored object whichever
        // put method wrote it.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The cast goes to a nullable type so that a stored null reaches the check below. That
          // check throws IllegalArgumentException rather than a cast failure.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key fails at once.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __transactionNumber : String?
      if (bundle.containsKey("transactionNumber")) {
        // A null value is accepted here, but the key itself is required. A Bundle made by toBundle
        // always contains it.
        __transactionNumber = bundle.getString("transactionNumber")
      } else {
        throw IllegalArgumentException("Required argument \"transactionNumber\" is missing and does not have an android:defaultValue")
      }
      val __operation : InvestmentAccountType?
      if (bundle.containsKey("operation")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
          __operation = bundle.get("operation") as InvestmentAccountType?
        } else {
          throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // operation gets the same two checks as successArgs: the key must exist and the value must
        // not be null.
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
      }
      return InvestmentFundSuccessFragmentArgs(__successArgs, __transactionNumber, __operation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvestmentFundSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle["successArgs"]
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      // Example: a handle that holds successArgs and operation but has no transactionNumber key
      // gets past the first step and then throws here. It never reaches the operation check.
      val __transactionNumber : String?
      if (savedStateHandle.contains("transactionNumber")) {
        __transactionNumber = savedStateHandle["transactionNumber"]
      } else {
        throw IllegalArgumentException("Required argument \"transactionNumber\" is missing and does not have an android:defaultValue")
      }
      val __operation : InvestmentAccountType?
      if (savedStateHandle.contains("operation")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
          __operation = savedStateHandle["operation"]
        } else {
          throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means successArgs and operation were both proven non-null, so they can
      // go into the non-null constructor parameters.
      return InvestmentFundSuccessFragmentArgs(__successArgs, __transactionNumber, __operation)
    }
  }
}
