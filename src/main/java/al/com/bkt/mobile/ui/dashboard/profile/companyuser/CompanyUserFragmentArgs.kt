/*
 * Passes a required, non-null companyUser into and out of CompanyUserFragment's navigation
 * arguments, which the fragment reads through navArgs. The value is written to a Bundle or a
 * SavedStateHandle under the key "companyUser" and read back under that same key. Storage is
 * Parcelable or Serializable, chosen by checking the CompanyUser class at run time. Readers throw
 * IllegalArgumentException when the key is missing or holds null, and every method throws
 * UnsupportedOperationException if CompanyUser is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuser

import al.com.bkt.mobile.data.model.profile.CompanyUser
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Carries one field, so equality and copy of this data class depend only on companyUser.
 */
data class CompanyUserFragmentArgs(
    public val companyUser: CompanyUser,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // If CompanyUser implements Parcelable, the value goes through putParcelable even if it is
        // also Serializable. Only a class that is Serializable and not Parcelable takes the
        // putSerializable branch, and any other class throws before a Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.putParcelable("companyUser", this.companyUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.putSerializable("companyUser", this.companyUser as Serializable)
        } else {
            throw UnsupportedOperationException(CompanyUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Makes the same key and type choice as toBundle, but the value goes into a new
        // SavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.set("companyUser", this.companyUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.set("companyUser", this.companyUser as Serializable)
        } else {
            throw UnsupportedOperationException(CompanyUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        @SuppressLint("RestrictedApi")
        public fun fromBundle(bundle: Bundle): CompanyUserFragmentArgs {
            // Points the Bundle at the app's class loader so the CompanyUser class can be resolved
            // when its stored form is read back.
            bundle.setClassLoader(CompanyUserFragmentArgs::class.java.classLoader)
            val __companyUser : CompanyUser?
            if (bundle.containsKey("companyUser")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
                    // A value of another type under "companyUser" fails this cast with
                    // ClassCastException instead of reaching the null check.
                    __companyUser = bundle.get("companyUser") as CompanyUser?
                    if (__companyUser == null) {
                        throw IllegalArgumentException("Argument \"companyUser\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CompanyUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default to fall back on, so an absent key is an error rather than a
                // null field.
                throw IllegalArgumentException("Required argument \"companyUser\" is missing and does not have an android:defaultValue")
            }
            return CompanyUserFragmentArgs(__companyUser)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanyUserFragmentArgs
                {
            val __companyUser : CompanyUser?
            if (savedStateHandle.contains("companyUser")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
                    // Reads the entry as Any? and then casts it, matching fromBundle. A key that
                    // was set to null still passes contains and is rejected just below.
                    __companyUser = savedStateHandle.get<Any?>("companyUser") as CompanyUser?
                    if (__companyUser == null) {
                        throw IllegalArgumentException("Argument \"companyUser\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CompanyUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyUser\" is missing and does not have an android:defaultValue")
            }
            return CompanyUserFragmentArgs(__companyUser)
        }
    }
}
