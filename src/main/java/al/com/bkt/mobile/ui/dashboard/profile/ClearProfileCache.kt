/*
 * Clears Glide's disk cache off the main thread, as Glide requires, then has the view model fetch
 * the profile image again.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearProfileCache(
    fragment: ProfileSettingsFragment,
    model: ProfileSettingsViewModel
) {
    withContext(Dispatchers.IO) {
        val glide = Glide.get(fragment.requireContext())

        glide.clearDiskCache()
        model.getProfileImage()
    }
}
