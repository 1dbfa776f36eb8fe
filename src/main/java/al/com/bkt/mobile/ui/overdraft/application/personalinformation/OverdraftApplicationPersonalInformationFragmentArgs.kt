/*
 * Holds the single required argument "data" of the personal information step and converts it to
 * and from a Bundle or a SavedStateHandle. The writing methods store it under "data" as Parcelable
 * or Serializable, whichever the class turns out to implement at runtime, and the reading methods
 * take it back from the same key. Reading throws IllegalArgumentException when the key is absent
 * or holds null, and UnsupportedOperationException when the class implements neither interface.
 * The key must match what the directions into this screen write.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OverdraftApplicationPersonalInformationFragmentArgs(val data: OverdraftApplicationDomainData) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            // This depends only on the class, so it fails the same way on every call, never for
            // just some values.
            throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftApplicationPersonalInformationFragmentArgs {
            // The bundle needs the app's class loader to rebuild a Parcelable of an app class;
            // without it reading can fail with ClassNotFoundException.
            bundle.classLoader = OverdraftApplicationPersonalInformationFragmentArgs::class.java.classLoader
            val __data : OverdraftApplicationDomainData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java) || Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    // A key that is present but holds null does not fall back to anything; it is
                    // rejected just below.
                    __data = bundle.get("data") as OverdraftApplicationDomainData?
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return OverdraftApplicationPersonalInformationFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverdraftApplicationPersonalInformationFragmentArgs {
            val __data : OverdraftApplicationDomainData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java) || Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    // A null value is treated exactly like the bundle case: present but null
                    // throws, absent throws with a different message.
                    __data = savedStateHandle.get<OverdraftApplicationDomainData?>("data")
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return OverdraftApplicationPersonalInformationFragmentArgs(__data)
        }
    }
}
