/*
 * Carries the three arguments of the branch review screen: a TicketBranch and two service strings.
 * It moves them in and out of an Android Bundle or a SavedStateHandle. The writers toBundle and
 * toSavedStateHandle store each value under its property name, and the readers fromBundle and
 * fromSavedStateHandle look up the same keys, so a key renamed on one side must be renamed on the
 * other. The branch is stored as Parcelable when its class implements it, otherwise as
 * Serializable, and otherwise every method throws. The readers reject any missing or null value
 * with IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QueueTicketSelectedBranchReviewFragmentArgs(
    val branch: TicketBranch,
    val service: String,
    val serviceID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so the branch takes the same
        // path on every call; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable)
        } else {
            throw UnsupportedOperationException(TicketBranch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both strings are non-null by their property types, so a Bundle built here always passes
        // the null checks in fromBundle.
        result.putString("service", this.service)
        result.putString("serviceID", this.serviceID)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first order as toBundle, so fromSavedStateHandle
     * can read back what this writes.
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
        result.set("service", this.service)
        result.set("serviceID", this.serviceID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueueTicketSelectedBranchReviewFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel a custom
            // Parcelable branch; without it, a bundle restored from a parcel can fail to find the
            // TicketBranch class.
            bundle.setClassLoader(QueueTicketSelectedBranchReviewFragmentArgs::class.java.classLoader)
            val __branch : TicketBranch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException rather than one of the argument errors below.
                    __branch = bundle.get("branch") as TicketBranch?
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, apart from the
                // missing-key case below.
                if (__branch == null) {
                    throw IllegalArgumentException("Argument \"branch\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch\" is missing and does not have an android:defaultValue")
            }
            val __service : String?
            if (bundle.containsKey("service")) {
                // getString also returns null when the key holds a value that is not a String, so
                // such a value is reported here as null.
                __service = bundle.getString("service")
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __serviceid : String?
            if (bundle.containsKey("serviceID")) {
                __serviceid = bundle.getString("serviceID")
                if (__serviceid == null) {
                    throw IllegalArgumentException("Argument \"serviceID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceID\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values passed; the checks run in field order, so a bad
            // branch is reported before a bad service or service id.
            return QueueTicketSelectedBranchReviewFragmentArgs(__branch, __service, __serviceid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QueueTicketSelectedBranchReviewFragmentArgs {
            // Runs the same checks with the same messages as fromBundle, reading from the handle's
            // keys instead; any of the three keys missing or null throws IllegalArgumentException.
            val __branch : TicketBranch?
            if (savedStateHandle.contains("branch")) {
                if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
                    __branch = savedStateHandle.get<TicketBranch?>("branch")
                } else {
                    throw UnsupportedOperationException(TicketBranch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__branch == null) {
                    throw IllegalArgumentException("Argument \"branch\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch\" is missing and does not have an android:defaultValue")
            }
            val __service : String?
            if (savedStateHandle.contains("service")) {
                __service = savedStateHandle.get<String?>("service")
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __serviceid : String?
            if (savedStateHandle.contains("serviceID")) {
                __serviceid = savedStateHandle.get<String?>("serviceID")
                if (__serviceid == null) {
                    throw IllegalArgumentException("Argument \"serviceID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceID\" is missing and does not have an android:defaultValue")
            }
            return QueueTicketSelectedBranchReviewFragmentArgs(__branch, __service, __serviceid)
        }
    }
}
