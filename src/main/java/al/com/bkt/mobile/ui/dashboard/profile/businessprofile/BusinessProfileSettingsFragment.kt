package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearCacheAndReload(
    fragment: BusinessProfileSettingsFragment,
    model: ProfileSettingsViewModel
) {
        // Glide requires clearDiskCache to run off the main thread, so both steps stay inside the
        // IO block and the reload starts only after the disk cache is empty.
        withContext(Dispatchers.IO) {
            Glide.get(fragment.requireContext()).clearDiskCache()
            model.getProfileImage(model.isCompanyProfile().get())
        }


}
