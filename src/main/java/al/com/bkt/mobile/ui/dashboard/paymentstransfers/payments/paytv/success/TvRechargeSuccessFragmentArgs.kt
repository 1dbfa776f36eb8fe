/*
 * Holds the single required successArgs argument of the TV recharge success screen and converts it
 * to and from a Bundle and a SavedStateHandle under the key "successArgs". Writing picks
 * Parcelable or Serializable by checking which interface SuccessArgs implements, with Parcelable
 * tried first. Both readers throw IllegalArgumentException when the key is missing or holds null,
 * because the argument has no default value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TvRechargeSuccessFragmentArgs(
	val successArgs: SuccessArgs,
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
			result.putParcelable("successArgs", this.successArgs as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
			result.putSerializable("successArgs", this.successArgs as Serializable)
		} else {
			throw UnsupportedOperationException(SuccessArgs::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	/**
	 * This mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this
	 * method stores.
	 */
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
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): TvRechargeSuccessFragmentArgs {
			// The class loader is set so that values of this app's own Parcelable classes can be
			// rebuilt when the bundle is read.
			bundle.classLoader = TvRechargeSuccessFragmentArgs::class.java.classLoader
			val __successArgs : SuccessArgs?
			if (bundle.containsKey("successArgs")) {
				if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
					// If the stored value is not a SuccessArgs, this cast fails with a
					// ClassCastException before the null check runs.
					__successArgs = bundle.get("successArgs") as SuccessArgs?
				} else {
					throw UnsupportedOperationException(SuccessArgs::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected just like a missing key, so the
				// constructor always gets a non-null value.
				if (__successArgs == null) {
					throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
			}
			return TvRechargeSuccessFragmentArgs(__successArgs)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvRechargeSuccessFragmentArgs {
			val __successArgs : SuccessArgs?
			if (savedStateHandle.contains("successArgs")) {
				if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
					__successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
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
			return TvRechargeSuccessFragmentArgs(__successArgs)
		}
	}
}
