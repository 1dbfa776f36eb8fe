/*
 * Carries three required selections and an optional customer id between navigation destinations,
 * converting them to and from a Bundle or a SavedStateHandle under fixed string keys. toBundle and
 * toSavedStateHandle store each object field as Parcelable or Serializable, depending on which
 * interface its class implements. The companion readers fromBundle and fromSavedStateHandle
 * reverse this using the same four keys. Writer and reader must agree on key names: renaming a key
 * on one side makes the reader throw for a required field or fall back to the default for
 * customerId. Readers check fields in declaration order, so the first missing or null required
 * field is the one reported.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the values one destination needs. As a data class, its equality and copy cover all four
 * properties. Only customerId can be left out at construction, and it then takes the same default
 * the readers use when its key is absent.
 */
data class RegisterBillerInfoFragmentArgs(
  val selectedBiller: BillerItem,
  val selectedInstitution: BillerInstitution,
  val institutionType: InstitutionType,
  val customerId: String? = "null"
) : NavArgs {
  /**
   * Builds a fresh Bundle for navigation. The CAST_NEVER_SUCCEEDS suppression covers casts the
   * compiler can't prove, since the isAssignableFrom checks decide at run time which cast is
   * reached.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable wins when a class implements both, and an enum lands in the Serializable branch
    // because Java enums implement Serializable.
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
    } else {
      // Reached only if the class implements neither interface, in which case every call fails
      // before anything is returned.
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putParcelable("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putSerializable("institutionType", this.institutionType as Serializable)
    } else {
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString accepts null, so a null customerId is stored as a present key with a null value,
    // which fromBundle reads back as null rather than the default.
    result.putString("customerId", this.customerId)
    return result
  }

  /**
   * Mirrors toBundle key for key, writing into a SavedStateHandle, which accepts the same
   * Parcelable or Serializable values.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.set("selectedBiller", this.selectedBiller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.set("selectedBiller", this.selectedBiller as Serializable)
    } else {
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Serializable)
    } else {
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Storing null still creates the key, so contains reports true and fromSavedStateHandle
    // returns null for customerId.
    result.set("customerId", this.customerId)
    return result
  }

  companion object {
    /**
     * Rebuilds the arguments from a Bundle. A missing required key and a key holding null both
     * throw IllegalArgumentException, with distinct messages, while a value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): RegisterBillerInfoFragmentArgs {
      // Sets the class loader before any read so that Parcelable values are unpacked with this
      // app's classes, which the default loader may not find.
      bundle.classLoader = RegisterBillerInfoFragmentArgs::class.java.classLoader
      val __selectedBiller : BillerItem?
      if (bundle.containsKey("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // The untyped, deprecated get serves either storage form with one call and returns the
          // value in whichever form it was written.
          __selectedBiller = bundle.get("selectedBiller") as BillerItem?
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // After this check the local is smart-cast to non-null, which the non-null constructor
        // parameter requires.
        if (__selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      val __selectedInstitution : BillerInstitution?
      if (bundle.containsKey("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          __selectedInstitution = bundle.get("selectedInstitution") as BillerInstitution?
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __institutionType : InstitutionType?
      if (bundle.containsKey("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          __institutionType = bundle.get("institutionType") as InstitutionType?
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      val __customerId : String?
      if (bundle.containsKey("customerId")) {
        __customerId = bundle.getString("customerId")
      } else {
        // For example, a Bundle lacking "customerId" yields this default, while one mapping
        // "customerId" to null yields null, so the two cases give different values.
        __customerId = "null"
      }
      // Reached only after all three required fields pass their checks, so a partly filled object
      // is never returned.
      return RegisterBillerInfoFragmentArgs(__selectedBiller, __selectedInstitution, __institutionType, __customerId)
    }

    /**
     * Has the same contract as fromBundle, but reads from a SavedStateHandle whose values are
     * already objects, so no class loader is set here.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBillerInfoFragmentArgs {
      val __selectedBiller : BillerItem?
      if (savedStateHandle.contains("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // contains is true even when the stored value is null, so the null check below is still
          // needed.
          __selectedBiller = savedStateHandle.get("selectedBiller") as BillerItem?
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      val __selectedInstitution : BillerInstitution?
      if (savedStateHandle.contains("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          __selectedInstitution = savedStateHandle.get("selectedInstitution") as
              BillerInstitution?
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __institutionType : InstitutionType?
      if (savedStateHandle.contains("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          __institutionType = savedStateHandle.get("institutionType") as InstitutionType?
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      val __customerId : String?
      if (savedStateHandle.contains("customerId")) {
        // The indexing get takes its type from the String? declaration. The UNCHECKED_CAST
        // suppression on this method relates to such generic reads.
        __customerId = savedStateHandle["customerId"]
      } else {
        __customerId = "null"
      }
      // Returns with customerId either read from the handle, possibly null, or set to the default
      // when the key is absent.
      return RegisterBillerInfoFragmentArgs(__selectedBiller, __selectedInstitution, __institutionType, __customerId)
    }
  }
}
