/*
 * Holds the one required searcherType argument of the network searcher bottom sheet and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "searcherType". Writers and readers
 * must agree on that key, so a value written by toBundle reads back through fromBundle. Both
 * readers throw IllegalArgumentException when the key is missing or holds null, because the
 * argument has no default. If SearcherType is neither Parcelable nor Serializable, every method
 * throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MyNetworkSearcherBottomSheetArgs(
  val searcherType: SearcherType

) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs against the declared class, not the instance, so the branch is the same on
    // every call; a type that is both Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SearcherType::class.java)) {
      result.putParcelable("searcherType", this.searcherType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearcherType::class.java)) {
      result.putSerializable("searcherType", this.searcherType as Serializable)
    } else {
      throw UnsupportedOperationException(SearcherType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearcherType::class.java)) {
      result.set("searcherType", this.searcherType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearcherType::class.java)) {
      result.set("searcherType", this.searcherType as Serializable)
    } else {
      throw UnsupportedOperationException(SearcherType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyNetworkSearcherBottomSheetArgs {
      // Setting the bundle's class loader before the read lets it unparcel values whose classes
      // belong to the app.
      bundle.classLoader = MyNetworkSearcherBottomSheetArgs::class.java.classLoader
      val __searcherType : SearcherType?
      if (bundle.containsKey("searcherType")) {
        if (Parcelable::class.java.isAssignableFrom(SearcherType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearcherType::class.java)) {
          // bundle.get returns whatever form was stored, so one cast serves both the Parcelable
          // and the Serializable writers; a value of another type fails here with
          // ClassCastException.
          __searcherType = bundle.get("searcherType") as SearcherType?
        } else {
          throw UnsupportedOperationException(SearcherType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is rejected the same way as a missing key, so the
        // constructor never receives null.
        if (__searcherType == null) {
          throw IllegalArgumentException("Argument \"searcherType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searcherType\" is missing and does not have an android:defaultValue")
      }
      return MyNetworkSearcherBottomSheetArgs(__searcherType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyNetworkSearcherBottomSheetArgs {
      val __searcherType : SearcherType?
      if (savedStateHandle.contains("searcherType")) {
        if (Parcelable::class.java.isAssignableFrom(SearcherType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearcherType::class.java)) {
          // The value is read back with the type inferred from the SearcherType? declaration,
          // mirroring the set in toSavedStateHandle.
          __searcherType = savedStateHandle["searcherType"]
        } else {
          throw UnsupportedOperationException(SearcherType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searcherType == null) {
          throw IllegalArgumentException("Argument \"searcherType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searcherType\" is missing and does not have an android:defaultValue")
      }
      return MyNetworkSearcherBottomSheetArgs(__searcherType)
    }
  }
}
