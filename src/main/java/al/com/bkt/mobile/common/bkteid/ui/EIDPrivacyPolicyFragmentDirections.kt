/*
 * Builds the navigation action from the privacy policy screen to the terms screen. The private
 * constructor leaves actionToEidTerms as the only entry point. It wraps the SourceData in a
 * private NavDirections whose arguments store the value under "sourceData", using the same
 * Parcelable-or-Serializable check as the args class.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.data.model.SourceData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EIDPrivacyPolicyFragmentDirections private constructor() {
    private data class ActionToEidTerms(
        val sourceData: SourceData
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_eid_terms

        /**
         * A new Bundle is built on every read, so changes to a returned bundle do not carry into
         * the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
                    result.putParcelable("sourceData", this.sourceData)
                } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    result.putSerializable("sourceData", this.sourceData as Serializable)
                } else {
                    throw UnsupportedOperationException(SourceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToEidTerms(sourceData: SourceData): NavDirections =
                ActionToEidTerms(sourceData)
    }
}
