/*
 * Holds the one required QrAccountModel argument for the QR account details screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "qrAccountModel". When
 * writing, the methods choose putParcelable or putSerializable from the interfaces that the
 * QrAccountModel class implements. When reading, the companion methods require the key, repeat the
 * interface check, cast the stored value back and reject null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QRAccountDetailsFragmentArgs (
    val qrAccountModel: QrAccountModel
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime object, so every instance
        // takes the same branch. If the class implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.putParcelable("qrAccountModel", this.qrAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.putSerializable("qrAccountModel", this.qrAccountModel as Serializable)
        } else {
            // Thrown on every call when the model class implements neither interface, so in that
            // case no Bundle is ever produced.
            throw UnsupportedOperationException(QrAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }
    
    /**
     * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read the
     * value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.set("qrAccountModel", this.qrAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
            result.set("qrAccountModel", this.qrAccountModel as Serializable)
        } else {
            throw UnsupportedOperationException(QrAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRAccountDetailsFragmentArgs {
            bundle.classLoader = QRAccountDetailsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("qrAccountModel")) {
                if (!Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java) && !Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
                    throw UnsupportedOperationException(QrAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast lets a stored null reach the check below. A stored value
                    // of an unrelated type fails here with a ClassCastException.
                    val qrAccountModel = bundle["qrAccountModel"] as QrAccountModel?
                    return if (qrAccountModel == null) {
                        throw IllegalArgumentException("Argument \"qrAccountModel\" is marked as non-null but was passed a null value.")
                    } else {
                        QRAccountDetailsFragmentArgs(qrAccountModel)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrAccountModel\" is missing and does not have an android:defaultValue")
            }
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRAccountDetailsFragmentArgs {
            // Runs the same checks in the same order as fromBundle. There is no class loader step,
            // because the handle's stored values are read directly.
            return if (savedStateHandle.contains("qrAccountModel")) {
                if (!Parcelable::class.java.isAssignableFrom(QrAccountModel::class.java) && !Serializable::class.java.isAssignableFrom(QrAccountModel::class.java)) {
                    throw UnsupportedOperationException(QrAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val qrAccountModel = savedStateHandle["qrAccountModel"] as QrAccountModel?
                    if (qrAccountModel == null) {
                        throw IllegalArgumentException("Argument \"qrAccountModel\" is marked as non-null but was passed a null value")
                    } else {
                        QRAccountDetailsFragmentArgs(qrAccountModel)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrAccountModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
