/*
 * Carries one required QrTicketModel navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "ticket". Each direction picks the Parcelable or Serializable
 * path by checking QrTicketModel's class at runtime, so for a given build the same branch is
 * always taken. A type implementing neither makes every method throw
 * UnsupportedOperationException. The readers reject both a missing key and a null value with
 * IllegalArgumentException, so a constructed instance holds a non-null ticket.
 */
package al.com.bkt.mobile

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class GraphRequestArgs(
    val ticket: QrTicketModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a ticket type implementing both interfaces is written as
        // Parcelable; the readers fetch the value from the same key either way.
        if (Parcelable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(QrTicketModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
            // Uses the same key as the Bundle form, so fromSavedStateHandle reads back exactly
            // what this writes.
            result.set("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
            result.set("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(QrTicketModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GraphRequestArgs {
            // Points the Bundle at this class's loader so a Parcelable ticket can be recreated
            // with the app's classes when the Bundle is unparcelled.
            bundle.classLoader = GraphRequestArgs::class.java.classLoader
            val __ticket : QrTicketModel?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(QrTicketModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException
                    // rather than the IllegalArgumentException below.
                    __ticket = bundle.get("ticket") as QrTicketModel?
                } else {
                    throw UnsupportedOperationException(QrTicketModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Separates a key that is present but holds null from a key that is absent, and
                // each case gets its own message.
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return GraphRequestArgs(__ticket)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GraphRequestArgs {
            val __ticket : QrTicketModel?
            if (savedStateHandle.contains("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(QrTicketModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrTicketModel::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and the element type is
                    // taken from the declared QrTicketModel variable.
                    __ticket = savedStateHandle["ticket"]
                } else {
                    throw UnsupportedOperationException(QrTicketModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key is an error because this argument has no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return GraphRequestArgs(__ticket)
        }
    }
}
