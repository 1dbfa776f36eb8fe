/*
 * Carries the array of non-active deposits handed to the history screen through navigation. It
 * converts that array to and from a Bundle or a SavedStateHandle under the single key
 * "nonActiveDeposits". The companion's readers rebuild the args and throw IllegalArgumentException
 * when the key is missing or its value is null, so every caller must supply the array.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.history

import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CorpDepositHistoryFragmentArgs(
    val nonActiveDeposits: Array<CorpDepositItem>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as Parcelables, which is why both readers cast each element back to
        // CorpDepositItem.
        result.putParcelableArray("nonActiveDeposits", this.nonActiveDeposits)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("nonActiveDeposits", this.nonActiveDeposits)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CorpDepositHistoryFragmentArgs {
            // Setting the class loader lets the bundle unparcel CorpDepositItem, which is an app
            // class rather than a framework one.
            bundle.classLoader = CorpDepositHistoryFragmentArgs::class.java.classLoader
            val nonActiveDeposits: Array<CorpDepositItem>
            if (bundle.containsKey("nonActiveDeposits")) {
                // The array comes back typed as Parcelable, so it is mapped element by element
                // into a new typed array; an element of another type fails the cast with
                // ClassCastException.
                nonActiveDeposits = bundle.getParcelableArray("nonActiveDeposits")?.map { it as CorpDepositItem }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"nonActiveDeposits\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nonActiveDeposits\" is missing and does not have an android:defaultValue")
            }

            return CorpDepositHistoryFragmentArgs(nonActiveDeposits)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorpDepositHistoryFragmentArgs {
            val nonActiveDeposits: Array<CorpDepositItem>
            if (savedStateHandle.contains("nonActiveDeposits")) {
                // No class loader is set on this path; the value is read as an Array of Parcelable
                // and each element is cast as in fromBundle.
                nonActiveDeposits = savedStateHandle.get<Array<Parcelable>>("nonActiveDeposits")?.map { it as CorpDepositItem }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"nonActiveDeposits\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"nonActiveDeposits\" is missing and does not have an android:defaultValue")
            }

            return CorpDepositHistoryFragmentArgs(nonActiveDeposits)
        }
    }
}
