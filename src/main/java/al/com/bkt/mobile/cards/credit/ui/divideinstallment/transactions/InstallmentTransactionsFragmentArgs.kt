/*
 * Converts the transactions screen's arguments to and from a Bundle, preferring Parcelable over
 * Serializable for each declared class. The offer must be present and non-null, or fromBundle
 * throws IllegalArgumentException. The settings may be absent or null; both cases give null, which
 * matches the constructor default.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The transactions destination's arguments: the required offer and the optional installment
 * settings, read from the Bundle under the keys the offers screen writes.
 */
data class InstallmentTransactionsFragmentArgs(
  val offer: Offer,
  val installmentSettings: InstallmentSettings? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(Offer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null installmentSettings is still written under its key through the nullable cast, so
    // fromBundle then finds the key and reads null back.
    if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
      result.putParcelable("installmentSettings", this.installmentSettings as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
      result.putSerializable("installmentSettings", this.installmentSettings as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallmentTransactionsFragmentArgs {
      // Needed before reading so the restored Bundle can rebuild the app's Parcelable classes.
      bundle.setClassLoader(InstallmentTransactionsFragmentArgs::class.java.classLoader)
      val __offer : Offer?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          // The nullable cast lets a stored null reach the check below, where it becomes
          // IllegalArgumentException.
          __offer = bundle.get("offer") as Offer?
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      // No null check follows here, because null is an allowed value for the settings.
      val __installmentSettings : InstallmentSettings?
      if (bundle.containsKey("installmentSettings")) {
        if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java) || Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
          __installmentSettings = bundle.get("installmentSettings") as InstallmentSettings?
        } else {
          throw UnsupportedOperationException(InstallmentSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives the same null as an explicit null value.
        __installmentSettings = null
      }
      // Reached only with a non-null offer, since every failing path above rules out the other
      // cases.
      return InstallmentTransactionsFragmentArgs(__offer, __installmentSettings)
    }
  }
}
