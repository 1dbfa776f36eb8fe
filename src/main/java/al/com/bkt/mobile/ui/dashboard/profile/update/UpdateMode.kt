/*
 * Selects which profile field the update flow opens for editing.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

enum class UpdateMode {
    PROFILE_ADDRESS, PROFILE_EMAIL
}
