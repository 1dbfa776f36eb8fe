/*
 * Carries the four values the mobile recharge review screen needs (institution, previously used
 * recharge, account and product information) and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "selectedInstitution", "recharge", "account" and
 * "productInformation". toBundle and toSavedStateHandle write every property, and fromBundle and
 * fromSavedStateHandle read the same keys back in the same order to rebuild the object, so each
 * writer pairs with its matching reader. For each property the storage form depends on whether its
 * declared class is Parcelable, checked first, or Serializable. A class that is neither makes the
 * methods throw UnsupportedOperationException. Reads reject a missing key or a null value with
 * IllegalArgumentException, because all four properties are non-null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class it gets equals, hashCode and copy over all four properties, so two instances
 * holding equal values compare equal.
 */
data class MobileRechargeReviewFragmentArgs(
  val selectedInstitution: MobileRechargeInstitution,
  val recharge: PreviouslyUsedRecharge,
  val account: Account,
  val productInformation: ProductInformation
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call with one entry per property, and fromBundle reads those
   * same keys back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not on the instance, so the branch is fixed per type.
    // If MobileRechargeInstitution implements Parcelable, putParcelable is used even when the
    // class is also Serializable, because Parcelable is tested first.
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      // Reached only when the declared class is neither Parcelable nor Serializable, and the
      // half-filled Bundle is then dropped rather than returned.
      throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same Parcelable-first choice applies to the recharge, stored under the key that
    // fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
      result.putParcelable("recharge", this.recharge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
      result.putSerializable("recharge", this.recharge as Serializable)
    } else {
      throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ProductInformation::class.java)) {
      result.putParcelable("productInformation", this.productInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInformation::class.java)) {
      result.putSerializable("productInformation", this.productInformation as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // On a normal return the Bundle holds exactly four entries, one for each constructor property.
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, with the same keys and the same
   * Parcelable-first choice, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
      result.set("recharge", this.recharge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
      result.set("recharge", this.recharge as Serializable)
    } else {
      throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ProductInformation::class.java)) {
      result.set("productInformation", this.productInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInformation::class.java)) {
      result.set("productInformation", this.productInformation as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileRechargeReviewFragmentArgs {
      // Gives the Bundle the class loader that loaded this args class before any value is read, so
      // that Parcelable entries of the app's own types can be recreated from the parcel.
      bundle.setClassLoader(MobileRechargeReviewFragmentArgs::class.java.getClassLoader())
      // Properties are read in declaration order and the first problem throws. A Bundle missing
      // both "recharge" and "account" therefore reports only "recharge".
      val __selectedInstitution : MobileRechargeInstitution?
      if (bundle.containsKey("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          // The cast to a nullable type lets a stored null through to the check below, while a
          // value of an unrelated type fails here with ClassCastException.
          __selectedInstitution = bundle.get("selectedInstitution") as MobileRechargeInstitution?
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case, though both end the read with IllegalArgumentException.
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists for this argument, so an absent key always ends the read.
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __recharge : PreviouslyUsedRecharge?
      if (bundle.containsKey("recharge")) {
        if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
          __recharge = bundle.get("recharge") as PreviouslyUsedRecharge?
        } else {
          throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recharge == null) {
          throw IllegalArgumentException("Argument \"recharge\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recharge\" is missing and does not have an android:defaultValue")
      }
      val __account : Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __account = bundle.get("account") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __productInformation : ProductInformation?
      if (bundle.containsKey("productInformation")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInformation::class.java)) {
          __productInformation = bundle.get("productInformation") as ProductInformation?
        } else {
          throw UnsupportedOperationException(ProductInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productInformation == null) {
          throw IllegalArgumentException("Argument \"productInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"productInformation\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, smart casts let the nullable locals pass as the non-null
      // constructor parameters.
      return MobileRechargeReviewFragmentArgs(__selectedInstitution, __recharge, __account,
          __productInformation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileRechargeReviewFragmentArgs {
      // Applies the same key order, type test and null checks as fromBundle, but reads through
      // SavedStateHandle.contains and get, and sets no class loader.
      val __selectedInstitution : MobileRechargeInstitution?
      if (savedStateHandle.contains("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          __selectedInstitution = savedStateHandle.get<MobileRechargeInstitution?>("selectedInstitution")
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A handle that holds the key with a null value is rejected here, so a SavedStateHandle
        // built by toSavedStateHandle from a valid object always passes.
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __recharge : PreviouslyUsedRecharge?
      if (savedStateHandle.contains("recharge")) {
        if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
          __recharge = savedStateHandle.get<PreviouslyUsedRecharge?>("recharge")
        } else {
          throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recharge == null) {
          throw IllegalArgumentException("Argument \"recharge\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recharge\" is missing and does not have an android:defaultValue")
      }
      val __account : Account?
      if (savedStateHandle.contains("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __account = savedStateHandle.get<Account?>("account")
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __productInformation : ProductInformation?
      if (savedStateHandle.contains("productInformation")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInformation::class.java)) {
          __productInformation = savedStateHandle.get<ProductInformation?>("productInformation")
        } else {
          throw UnsupportedOperationException(ProductInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productInformation == null) {
          throw IllegalArgumentException("Argument \"productInformation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"productInformation\" is missing and does not have an android:defaultValue")
      }
      // All four locals are non-null by this point, and the object equals the one that was
      // written, provided each value survives the store unchanged.
      return MobileRechargeReviewFragmentArgs(__selectedInstitution, __recharge, __account,
          __productInformation)
    }
  }
}
