/*
 * Carries the one required ticket argument for the item direction screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "ticket". The two write methods and the two
 * read factories must use the same key and the same type test. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a successful read always
 * yields a non-null ticket.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NearestBKTItemDirectionFragmentArgs(
    val ticket: TicketBranch
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, and Parcelable is tested first. A type
        // implementing both interfaces is therefore stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable)
        } else {
            // This is reached only if TicketBranch implements neither interface. In that case
            // every call throws, whatever ticket is passed.
            throw UnsupportedOperationException(TicketBranch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same key and the same Parcelable-first order as toBundle, so
        // fromSavedStateHandle reads either stored form back.
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.set("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.set("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(TicketBranch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearestBKTItemDirectionFragmentArgs {
            // The Bundle needs the app's class loader to rebuild the TicketBranch class when the
            // value is read back.
            bundle.classLoader = NearestBKTItemDirectionFragmentArgs::class.java.classLoader
            val __ticket : TicketBranch?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    // The cast gives null only if null was stored. A value of any other type under
                    // "ticket" makes the cast throw ClassCastException.
                    __ticket = bundle.get("ticket") as TicketBranch?
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null fails with its own message, separate from a
                // missing key. The two error texts tell the cases apart.
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return NearestBKTItemDirectionFragmentArgs(__ticket)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NearestBKTItemDirectionFragmentArgs {
            val __ticket : TicketBranch?
            if (savedStateHandle.contains("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    // This mirrors fromBundle, with the same key, the same type test, and the same
                    // null and missing-key failures.
                    __ticket = savedStateHandle.get<Any?>("ticket") as TicketBranch?
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return NearestBKTItemDirectionFragmentArgs(__ticket)
        }
    }
}
