package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between screens in a Bundle; every property must itself be
 * Parcelable or a supported type, including TransactionDetails, ProfileImageView.User and
 * ImagePath. Only amountString, user and imagePath are non-null.
 */
@Parcelize
data class MoneyRequestItem(

    val id: String?,
    val requesterName: String?,
    val customerNumber: String?,
    val accountNumber: String?,
    val branch: String?,
    val amount: Double?,
    val amountString: String,
    val currency: String?,
    val details: String?,
    val sourceType: String?,
    val requesterImageUrl: String?,
    val requesterAccountName: String?,
    val registrationDate: String?,
    val sourceTransactionDetails: TransactionDetails?,
    val user: ProfileImageView.User,
    val imagePath: ImagePath

) : Parcelable
