package al.com.bkt.mobile.framework.success

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Passed between screens as a Parcelable, so every field must stay parcelable; Bundle and
 * List<ActionButton> rely on their own parceling. Only title and description are required, others
 * default to absent.
 */
@Parcelize
data class SuccessArgs(
    val title: String,
    val description: String,
    val animationAsset: Animation = Animation.SUCCESS,
    val txtPrimaryBtn: String? = null,
    val txtTertiaryBtn: String? = null,
    val actionButtons: List<ActionButton>? = null,
    val imageDrawable: Int? = null,
    val infoText: String? = null,
    val bundle: Bundle? = null,
    val referenceNumber: String? = null,
    val transactionType: String? = null,
    val warningTitle: String? = null,
    val warningDescription: String? = null,
    val warningIcon: Int? = null,
    val showProgressBar: Boolean = false,
    val processCode: String? = null,
    val requestJson: String? = null
) : Parcelable
