/*
 * Loads the current user's profile image through the repository and publishes it as a
 * BeneficiaryImagePath on a LiveData that the screen observes. The call runs through
 * BaseViewModel's handleAsyncAndError. On success the four returned paths become a beneficiary
 * image. On failure an entry with no path and the Normal icon type is posted, so observers get a
 * value either way.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.toBeneficiaryImage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MyPensionDetailsViewModel(private val profileImageRepository: ProfileImageRepository):BaseViewModel() {
    private val mutableProfileImage = MutableLiveData<BeneficiaryImagePath>()
    val profileImageLiveData: LiveData<BeneficiaryImagePath> = mutableProfileImage

    fun getProfileImageOfUser(){
        handleAsyncAndError(
            execute = { profileImageRepository.getProfileImage(false) },
            result = {
                it.run {
                    // postValue lets the result be delivered from whichever thread the callback
                    // runs on; the paths go in the order ImagePath's constructor takes them.
                    mutableProfileImage.postValue(ImagePath(userImageUrl,bigImagePath,mediumImagePath, smallImagePath).toBeneficiaryImage())
                }
            },
            error = { _, _ ->
                // Fall back to the default icon when the image can't be loaded
                mutableProfileImage.postValue(BeneficiaryImagePath(null,  BeneficiaryIconUtil.ImageType.Normal))
            }
        )
    }
}
