/*
 * Keeps the pension flow mode for the activity and loads the user's profile image.
 * getProfileImageOfUser runs the repository call through handleAsyncAndError. On an in-range
 * response code it posts the image paths; on an out-of-range code or an error it posts a
 * BeneficiaryImagePath with a null path and Normal type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.toBeneficiaryImage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SmartPensionPaymentViewModel (
    private val profileImageRepository: ProfileImageRepository
): BaseViewModel() {
    /**
     * This is assigned by the activity from the intent, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType

    /**
     * The backing value is private, so only this class posts values, and observers see it
     * read-only through profileImageLiveData.
     */
    private val mutableProfileImage = MutableLiveData<BeneficiaryImagePath>()
    val profileImageLiveData: LiveData<BeneficiaryImagePath> = mutableProfileImage

    fun getProfileImageOfUser() {
        handleAsyncAndError(
            showProgress = false,
            error = { _, _ ->
                mutableProfileImage.postValue(
                    BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal)
                )
            },
            execute = {
            val response = profileImageRepository.getProfileImage(false)
            val responseCode = response.responseCode
            // Any 2xx/3xx code counts as a successful response
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                // The body is asserted non-null once the code is in range. For example, 204 passes
                // the check, while 404 fails because the range excludes 400 and above, and it
                // posts the fallback.
                val imageResponse = response.response!!
                // All four paths from the response are wrapped in ImagePath and converted with
                // toBeneficiaryImage before posting.
                mutableProfileImage.postValue(
                    ImagePath(
                        imageResponse.userImageUrl,
                        imageResponse.bigImagePath,
                        imageResponse.mediumImagePath,
                        imageResponse.smallImagePath
                    ).toBeneficiaryImage()
                )
            }
            else mutableProfileImage.postValue(
                BeneficiaryImagePath(null, BeneficiaryIconUtil.ImageType.Normal)
            )
        })
    }
}
