/*
 * Carries the one required QrAccountModel argument between a navigation Bundle or SavedStateHandle
 * and a typed object. toBundle and toSavedStateHandle write it under the key "qrAccount", and
 * fromBundle and fromSavedStateHandle read that same key back, so the key must stay identical on
 * both sides. Every path tries Parcelable before Serializable and throws
 * UnsupportedOperationException when the model class is neither.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QrAccountSettingsFragmentArgs(
    val qrAccount: QrAccountModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the declared class QrAccountModel, not the runtime instance, so the same
        // branch is taken on every call. When the class is both Parcelable and Serializable,
        // Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.putParcelable("qrAccount", this.qrAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.putSerializable("qrAccount", this.qrAccount as Serializable)
        } else {
            // Reached only when the model class is neither Parcelable nor Serializable. No Bundle
            // is returned in that case.
            throw UnsupportedOperationException(QrAccountModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.set("qrAccount", this.qrAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.set("qrAccount", this.qrAccount as Serializable)
        } else {
            throw UnsupportedOperationException(QrAccountModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrAccountSettingsFragmentArgs {
            // The class loader is set before any read so that a parcelled QrAccountModel can be
            // rebuilt with this app's classes.
            bundle.classLoader = QrAccountSettingsFragmentArgs::class.java.classLoader
            val __qrAccount : QrAccountModel?
            if (bundle.containsKey("qrAccount")) {
                if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
                    // get returns the stored value unchanged. The cast is to a nullable type, so a
                    // stored null gets through to the null check below instead of failing here.
                    __qrAccount = bundle.get("qrAccount") as QrAccountModel?
                } else {
                    throw UnsupportedOperationException(QrAccountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key,
                // because qrAccount is non-null.
                if (__qrAccount == null) {
                    throw IllegalArgumentException("Argument \"qrAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so the key is always required. For example, an empty
                // Bundle ends here.
                throw IllegalArgumentException("Required argument \"qrAccount\" is missing and does not have an android:defaultValue")
            }
            return QrAccountSettingsFragmentArgs(__qrAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QrAccountSettingsFragmentArgs {
            // Runs the same checks in the same order as fromBundle, but sets no class loader.
            val __qrAccount : QrAccountModel?
            if (savedStateHandle.contains("qrAccount")) {
                if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
                    __qrAccount = savedStateHandle.get<QrAccountModel?>("qrAccount")
                } else {
                    throw UnsupportedOperationException(QrAccountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__qrAccount == null) {
                    throw IllegalArgumentException("Argument \"qrAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrAccount\" is missing and does not have an android:defaultValue")
            }
            return QrAccountSettingsFragmentArgs(__qrAccount)
        }
    }
}
