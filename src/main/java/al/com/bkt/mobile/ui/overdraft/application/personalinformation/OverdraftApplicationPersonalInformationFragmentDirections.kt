/*
 * Builds the NavDirections for the one move out of the personal information step, to the work and
 * education step. The private constructor leaves the companion's factory as the only way in, and
 * the returned action fills its Bundle on each read of arguments.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OverdraftApplicationPersonalInformationFragmentDirections private constructor() {

    /**
     * Navigates to the work and education step and hands the same data object forward under the key "data",
     * matching what the destination's args read.
     */
    private data class ActionPersonalToWorkEducationInformation(val data: OverdraftApplicationDomainData) : NavDirections {

        /**
         * Must match the action's id in the navigation graph, or navigating fails for an unknown
         * action.
         */
        override val actionId: Int = R.id.action_personal_to_work_education_information

        /**
         * The cast warning is silenced because the branch is chosen at runtime; only the branch
         * whose interface the class implements ever casts.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle on every read, so changes made to one returned Bundle do not
                // reach the next.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionPersonalToWorkEducationInformation(data: OverdraftApplicationDomainData): NavDirections = ActionPersonalToWorkEducationInformation(data)
    }
}
