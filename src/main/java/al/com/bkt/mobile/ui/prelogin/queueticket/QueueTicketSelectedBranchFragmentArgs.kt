/*
 * Holds the single required TicketBranch argument of the selected branch screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "branch". toBundle and toSavedStateHandle
 * write the value; fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when the key is missing or holds null. Each of these functions checks
 * the TicketBranch class for Parcelable before Serializable and throws
 * UnsupportedOperationException if it is neither.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QueueTicketSelectedBranchFragmentArgs(
    val branch: TicketBranch
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable)
        } else {
            throw UnsupportedOperationException(TicketBranch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a fresh handle holding only the branch, mirroring toBundle, so fromSavedStateHandle
     * can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.set("branch", this.branch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.set("branch", this.branch as Serializable)
        } else {
            throw UnsupportedOperationException(TicketBranch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueueTicketSelectedBranchFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored TicketBranch can be resolved when the value is unmarshalled.
            bundle.classLoader = QueueTicketSelectedBranchFragmentArgs::class.java.classLoader
            val branch : TicketBranch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and reaches the
                    // explicit check below, while a value of another type fails with
                    // ClassCastException.
                    branch = bundle.get("branch") as TicketBranch?
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, each with
                // its own message.
                if (branch == null) {
                    throw IllegalArgumentException("Argument \"branch\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch\" is missing and does not have an android:defaultValue")
            }
            return QueueTicketSelectedBranchFragmentArgs(branch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QueueTicketSelectedBranchFragmentArgs {
            val branch : TicketBranch?
            if (savedStateHandle.contains("branch")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    // Reads the same key with the same missing and null rules as fromBundle, so
                    // both sources yield equal arguments for the same stored branch.
                    branch = savedStateHandle.get<TicketBranch?>("branch")
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (branch == null) {
                    throw IllegalArgumentException("Argument \"branch\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch\" is missing and does not have an android:defaultValue")
            }
            return QueueTicketSelectedBranchFragmentArgs(branch)
        }
    }
}
