/*
 * Forwards each checkbox toggle to the profile settings view model, first setting its operation
 * type to "default".
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.AppCheckbox

class ProfileImageUsageListener(private val model: ProfileSettingsViewModel) : AppCheckbox.CheckedChangeListener {
    override fun onCheckedChange(check: Boolean) {
        model.operationType = "default"
        model.setProfileImageUsage(check)
    }
}
