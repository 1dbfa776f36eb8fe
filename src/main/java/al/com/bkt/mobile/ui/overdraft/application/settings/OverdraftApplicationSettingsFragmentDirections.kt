/*
 * Provides the navigation action from the settings screen to personal information, packing
 * OverdraftApplicationDomainData into a Bundle under the key "data". The companion factory is the
 * entry point. The private action class builds a new Bundle each time its arguments are read.
 */
package al.com.bkt.mobile.ui.overdraft.application.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OverdraftApplicationSettingsFragmentDirections {
    /**
     * As a data class, two actions holding equal data compare equal.
     */
    private data class ActionSettingsToPersonalInformation(
        val data: OverdraftApplicationDomainData
    ) : NavDirections {
        override val actionId: Int = R.id.action_settings_to_personal_information

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Checks the declared class, not the instance. Parcelable is used first and
                // Serializable second, and any other type throws UnsupportedOperationException
                // when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * @param data overdraft application data
         * @return NavDirections for the settings to personal information action
         */
        fun actionSettingsToPersonalInformation(data: OverdraftApplicationDomainData):
                NavDirections = ActionSettingsToPersonalInformation(data)
    }
}
