/*
 * Forwards each change of the checkbox to setProfileImageUsage, with operationType set to
 * "default" first.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.uicomponents.AppCheckbox

class ProfileImageUsageListener(private val model: ProfileSettingsViewModel) : AppCheckbox.CheckedChangeListener {
    override fun onCheckedChange(check: Boolean) {
        model.apply {
            // The photo-delete path sets "remove" before the same call instead.
            operationType = "default"
            setProfileImageUsage(check)
        }
    }
}
