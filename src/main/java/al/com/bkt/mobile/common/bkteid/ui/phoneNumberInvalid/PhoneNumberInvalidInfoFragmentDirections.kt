/*
 * Builds the navigation action from this screen to the privacy policy destination, carrying
 * `sourceData` in the argument bundle under the key "sourceData". The constructor is private and
 * the action class is private. Callers can therefore only obtain the action through the companion
 * factory, and only see it as `NavDirections`.
 */
package al.com.bkt.mobile.common.bkteid.ui.phoneNumberInvalid

import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.data.model.SourceData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PhoneNumberInvalidInfoFragmentDirections private constructor() {
    private data class ActionToEIDPrivacyPolicyFragment(
        val sourceData: SourceData
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_EIDPrivacyPolicyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh `Bundle` is built on every read of `arguments`. It uses the same
                // `Parcelable`-first order as the arguments class and throws if `SourceData` is
                // neither `Parcelable` nor `Serializable`.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
                    result.putParcelable("sourceData", this.sourceData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    result.putSerializable("sourceData", this.sourceData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SourceData::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the interface type, so the concrete action class stays hidden from callers.
         */
        fun actionToEIDPrivacyPolicyFragment(sourceData: SourceData): NavDirections =
                ActionToEIDPrivacyPolicyFragment(sourceData)
    }
}
