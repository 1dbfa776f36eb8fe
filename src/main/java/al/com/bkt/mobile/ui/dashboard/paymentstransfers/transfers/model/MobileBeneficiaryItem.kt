/*
 * Describes a mobile-number beneficiary as a Parcelable data class that passes its id and a fixed
 * 0 to the Beneficiary constructor.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Because registered defaults to true, an unregistered beneficiary needs false passed explicitly.
 */
@Parcelize
data class MobileBeneficiaryItem(
    val id: String,
    val customerNumber: String?,
    val phoneNumber: String?,
    val user: ProfileImageView.User,
    val statusCode: Int,
    val statusDescription: String,
    val registered: Boolean = true,
    val imagePath: ImagePath,
) : Parcelable, Beneficiary(id, 0)
