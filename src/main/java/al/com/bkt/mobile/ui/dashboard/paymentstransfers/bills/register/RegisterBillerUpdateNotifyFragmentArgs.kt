/*
 * Carries the five values a register-biller screen receives through navigation, and converts them
 * to and from a Bundle and a SavedStateHandle. The two writers store each value under a key equal
 * to its property name, and the two companion readers look up those same keys, so the key strings
 * in writers and readers must stay identical. Each object-typed value is stored as Parcelable or
 * Serializable, depending on which interface its class implements, with Parcelable tried first.
 * All five values are required: a reader stops at the first key that is missing or holds null and
 * throws IllegalArgumentException, checking keys in declaration order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Implements NavArgs so navigation code can treat it as argument data, and is a data class so
 * equals, hashCode and copy follow all five constructor values.
 */
data class RegisterBillerUpdateNotifyFragmentArgs(
  val selectedBiller: BillerItem,
  val customerIdentifier: String,
  val billerInstitution: BillerInstitution,
  val authorization: Authorization,
  val operation: AuthorizationOperation
) : NavArgs {
  /**
   * Builds a fresh Bundle with one entry per property. The suppression silences the compiler's
   * warning that a cast to Parcelable or Serializable can never succeed, because the compiler
   * cannot see that the isAssignableFrom check guards each cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not the runtime object, so every call takes the same
    // branch. A class implementing both interfaces is written with putParcelable, because the
    // Parcelable test comes first.
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
    } else {
      // Reached only when BillerItem implements neither interface; the exception ends the call, so
      // no partial Bundle is returned.
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // customerIdentifier is non-null in the constructor, so putString never stores null here, and
    // fromBundle's null check passes for Bundles built by this method.
    result.putString("customerIdentifier", this.customerIdentifier)
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same Parcelable-then-Serializable choice is repeated for authorization and operation, so
    // changing either type's interfaces changes how it is stored, and it is read back under the
    // same key.
    if (Parcelable::class.java.isAssignableFrom(Authorization::class.java)) {
      result.putParcelable("authorization", this.authorization as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Authorization::class.java)) {
      result.putSerializable("authorization", this.authorization as Serializable)
    } else {
      throw UnsupportedOperationException(Authorization::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
      result.putParcelable("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
      result.putSerializable("operation", this.operation as Serializable)
    } else {
      throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, using the same five keys, so
   * fromSavedStateHandle can read the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      // In the Parcelable branch the value is stored without a cast, because set accepts any value
      // and the handle keeps the object itself rather than a serialized copy.
      result.set("selectedBiller", this.selectedBiller)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.set("selectedBiller", this.selectedBiller as Serializable)
    } else {
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerIdentifier", this.customerIdentifier)
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("billerInstitution", this.billerInstitution)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("billerInstitution", this.billerInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Authorization::class.java)) {
      result.set("authorization", this.authorization)
    } else if (Serializable::class.java.isAssignableFrom(Authorization::class.java)) {
      result.set("authorization", this.authorization as Serializable)
    } else {
      throw UnsupportedOperationException(Authorization::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
      // Unlike the other Parcelable branches, operation is cast before it is stored. The cast
      // leaves the stored object unchanged, so readers get the same instance either way.
      result.set("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
      result.set("operation", this.operation as Serializable)
    } else {
      throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterBillerUpdateNotifyFragmentArgs {
      // Bundle contents that have not been unparcelled yet need a class loader that can find the
      // app's own classes such as BillerItem. Setting it before the first get lets those values be
      // rebuilt instead of failing to load their classes.
      bundle.setClassLoader(RegisterBillerUpdateNotifyFragmentArgs::class.java.classLoader)
      // Declared nullable so a stored null can be caught and reported by name before it reaches
      // the non-null constructor parameter.
      val __selectedBiller : BillerItem?
      if (bundle.containsKey("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // The cast is to the nullable type, so a stored null passes here and is rejected by the
          // explicit check below. A value of another class fails the cast with ClassCastException.
          __selectedBiller = bundle.get("selectedBiller") as BillerItem?
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Separates a key that is present but holds null from a missing key, so the two cases give
        // different messages.
        if (__selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default to fall back on. For example, a Bundle holding only selectedBiller
        // and customerIdentifier passes the first two checks and then throws here for
        // billerInstitution.
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      val __customerIdentifier : String?
      if (bundle.containsKey("customerIdentifier")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // the next check rejects both.
        __customerIdentifier = bundle.getString("customerIdentifier")
        if (__customerIdentifier == null) {
          throw IllegalArgumentException("Argument \"customerIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerIdentifier\" is missing and does not have an android:defaultValue")
      }
      val __billerInstitution : BillerInstitution?
      if (bundle.containsKey("billerInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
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
      val __authorization : Authorization?
      if (bundle.containsKey("authorization")) {
        if (Parcelable::class.java.isAssignableFrom(Authorization::class.java) ||
            Serializable::class.java.isAssignableFrom(Authorization::class.java)) {
          __authorization = bundle.get("authorization") as Authorization?
        } else {
          throw UnsupportedOperationException(Authorization::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authorization == null) {
          throw IllegalArgumentException("Argument \"authorization\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorization\" is missing and does not have an android:defaultValue")
      }
      val __operation : AuthorizationOperation?
      if (bundle.containsKey("operation")) {
        if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
          __operation = bundle.get("operation") as AuthorizationOperation?
        } else {
          throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all five checks pass, so every value is non-null and Kotlin smart-casts
      // the nullable locals to the constructor's non-null types.
      return RegisterBillerUpdateNotifyFragmentArgs(__selectedBiller, __customerIdentifier,
          __billerInstitution, __authorization, __operation)
    }

    /**
     * Reads a SavedStateHandle the same way fromBundle reads a Bundle, with the same key order and
     * the same two failure messages for each key. No class loader is set, because the handle's
     * stored objects are read directly.
     */
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBillerUpdateNotifyFragmentArgs {
      val __selectedBiller : BillerItem?
      if (savedStateHandle.contains("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // contains is checked first because get returns null for both an absent key and a stored
          // null. The type parameter is not checked at runtime, so a value of the wrong class
          // surfaces later, where it is used as a BillerItem.
          __selectedBiller = savedStateHandle.get<BillerItem?>("selectedBiller")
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
      val __customerIdentifier : String?
      if (savedStateHandle.contains("customerIdentifier")) {
        // The result type comes from the declared local, so a stored non-String value is not
        // caught at this line.
        __customerIdentifier = savedStateHandle["customerIdentifier"]
        if (__customerIdentifier == null) {
          throw IllegalArgumentException("Argument \"customerIdentifier\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerIdentifier\" is missing and does not have an android:defaultValue")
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
      val __authorization : Authorization?
      if (savedStateHandle.contains("authorization")) {
        if (Parcelable::class.java.isAssignableFrom(Authorization::class.java) ||
            Serializable::class.java.isAssignableFrom(Authorization::class.java)) {
          __authorization = savedStateHandle.get<Authorization?>("authorization")
        } else {
          throw UnsupportedOperationException(Authorization::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authorization == null) {
          throw IllegalArgumentException("Argument \"authorization\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorization\" is missing and does not have an android:defaultValue")
      }
      val __operation : AuthorizationOperation?
      if (savedStateHandle.contains("operation")) {
        if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
          __operation = savedStateHandle.get<AuthorizationOperation?>("operation")
        } else {
          throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
      }
      // Same construction as fromBundle. A handle produced by toSavedStateHandle always passes
      // every check, because the constructor values it copies are non-null.
      return RegisterBillerUpdateNotifyFragmentArgs(__selectedBiller, __customerIdentifier,
          __billerInstitution, __authorization, __operation)
    }
  }
}
