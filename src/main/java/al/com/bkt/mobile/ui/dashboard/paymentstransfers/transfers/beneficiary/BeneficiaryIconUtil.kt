/*
 * Picks one image for a beneficiary in a fixed order of preference. The user image URL comes
 * first, then the big, medium and small paths, and the result is tagged with whether it came from
 * the user.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath

class BeneficiaryIconUtil {

    fun toBeneficiaryImagePath(
        imagePath: ImagePath
    ): BeneficiaryImagePath {
        // Only the user URL is also checked for empty. The other paths are checked only for null,
        // so an empty bigImagePath still wins over a set medium one. For example, a userImageUrl
        // of "" with bigImagePath null and mediumImagePath set gives the medium path with Normal.
        return if (!imagePath.userImageUrl.isNullOrEmpty()) {
            BeneficiaryImagePath(imagePath.userImageUrl, ImageType.User)
        } else if (imagePath.bigImagePath != null) {
            BeneficiaryImagePath(imagePath.bigImagePath, ImageType.Normal)
        } else if (imagePath.mediumImagePath != null) {
            BeneficiaryImagePath(imagePath.mediumImagePath, ImageType.Normal)
        } else if (imagePath.smallImagePath != null) {
            BeneficiaryImagePath(imagePath.smallImagePath, ImageType.Normal)
        } else {
            // With no usable path the result still has a type, Normal, and a null path.
            BeneficiaryImagePath(null, ImageType.Normal)
        }
    }

    enum class ImageType {
        User,
        Normal
    }
}
