/*
 * Holds the one required SuccessArgs for the settings-update success screen. It converts that
 * value to and from a Bundle or a SavedStateHandle under the key "successArgs". The write methods
 * pick Parcelable or Serializable storage from the interfaces the SuccessArgs class implements,
 * checking Parcelable first. The read methods require the key, repeat that check, cast the value
 * and reject a stored null. QRAccountSettingsUpdateSuccessFragment gets its instance through
 * navArgs, which calls fromBundle.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QRAccountSettingsUpdateSuccessFragmentArgs (
    val successArgs: SuccessArgs
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the SuccessArgs class, so every call takes the same path.
        // Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }
    
    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle reads back exactly
     * what this stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle();
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }
    
    companion object {
        /**
         * The static form lets navArgs find fromBundle by reflection on this class. Without it,
         * the method would exist only on the companion instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRAccountSettingsUpdateSuccessFragmentArgs {
            // The class loader is set before any value is read so the stored SuccessArgs can be
            // unmarshalled with the app's classes.
            bundle.classLoader = QRAccountSettingsUpdateSuccessFragmentArgs::class.java.classLoader
            if (bundle.containsKey("successArgs")) {
                // Fails for a class that implements neither interface, even when the key is
                // present.
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
                
                // A stored value of another type fails the cast with a ClassCastException. A
                // stored null passes the cast and is rejected just below.
                val fragmentArgs = bundle["successArgs"] as SuccessArgs?
                if (fragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
                
                return QRAccountSettingsUpdateSuccessFragmentArgs(fragmentArgs)
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRAccountSettingsUpdateSuccessFragmentArgs {
            if (savedStateHandle.contains("successArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    val fargs = savedStateHandle["successArgs"] as SuccessArgs?
                    if (fargs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                    
                    return QRAccountSettingsUpdateSuccessFragmentArgs(fargs)
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
