/*
 * Carries the detail fragment's single optional argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "treasuryDetail". The writers check at runtime whether
 * TreasuryDetail implements Parcelable or Serializable and store it accordingly. The readers
 * accept either and throw when it implements neither. A missing key yields null, the same as the
 * constructor default. The fragment's navArgs delegate builds this class from the fragment's
 * arguments bundle through fromBundle.
 */
package al.com.bkt.mobile.ui.treasury.detail

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TreasuryDetailFragmentArgs(
    val treasuryDetail: TreasuryDetail? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, nothing is written and the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
            result.putParcelable("treasuryDetail", this.treasuryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
            result.putSerializable("treasuryDetail", this.treasuryDetail as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same choice as toBundle. With neither interface, the returned handle holds no entry.
        if (Parcelable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
            result.set("treasuryDetail", this.treasuryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
            result.set("treasuryDetail", this.treasuryDetail as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreasuryDetailFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's TreasuryDetail class,
            // which a default loader may not resolve.
            bundle.classLoader = TreasuryDetailFragmentArgs::class.java.classLoader
            val __treasuryDetail : TreasuryDetail?
            if (bundle.containsKey("treasuryDetail")) {
                if (Parcelable::class.java.isAssignableFrom(TreasuryDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
                    // A null stored under the key gives null. A value of another class fails this
                    // cast with ClassCastException.
                    __treasuryDetail = bundle.get("treasuryDetail") as TreasuryDetail?
                }
                else {
                    throw UnsupportedOperationException(TreasuryDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error, because the argument is optional and defaults to
                // null.
                __treasuryDetail = null
            }
            return TreasuryDetailFragmentArgs(__treasuryDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TreasuryDetailFragmentArgs {
            val __treasuryDetail : TreasuryDetail?
            if (savedStateHandle.contains("treasuryDetail")) {
                if (Parcelable::class.java.isAssignableFrom(TreasuryDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(TreasuryDetail::class.java)) {
                    // The handle returns objects as stored, so no class loader is set here. A
                    // stored null yields null.
                    __treasuryDetail = savedStateHandle["treasuryDetail"]
                }
                else {
                    throw UnsupportedOperationException(TreasuryDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __treasuryDetail = null
            }
            return TreasuryDetailFragmentArgs(__treasuryDetail)
        }
    }
}
