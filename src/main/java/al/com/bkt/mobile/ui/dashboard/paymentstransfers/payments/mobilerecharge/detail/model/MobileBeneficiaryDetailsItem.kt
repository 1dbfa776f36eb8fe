/*
 * Turns a mobile beneficiary details response into a Parcelable UI model that can be passed
 * through a Bundle or Intent, copying fields one to one except where nulls are replaced.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model

import al.com.bkt.mobile.data.model.dashboard.MobileBeneficiaryDetailsResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Image fields stay nullable here, so screens must handle a missing picture; nickName and
 * customerImagePath are non-null but may be empty.
 */
@Parcelize
data class MobileBeneficiaryDetailsItem(
    val id: String,
    val fullName: String,
    val nickName: String,
    val mobileNumber: String,
    val customerImagePath: String,
    val status: String,
    val bankName: String,
    val ibanAccountNumber: String,
    val customerId: String,
    val type: String,
    val bankCountryCode: String,
    val bankSwiftCode: String,
    val bankImagePathName: String,
    val transferCategory: String,
    val transferSubcategory: String,
    val currency: String,
    val registered: Boolean,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
) : Parcelable

/**
 * A null nickName or customerImagePath becomes an empty string, so a response with nickName null
 * yields nickName ""; every other field, including the nullable image paths, is copied unchanged.
 */
fun MobileBeneficiaryDetailsResponse.mapToBeneficiaryDetails() = MobileBeneficiaryDetailsItem(
    id = id,
    fullName = fullName,
    nickName = nickName ?: "",
    mobileNumber = mobileNumber,
    customerImagePath = customerImagePath ?: "",
    status = status,
    bankName = bankName,
    ibanAccountNumber = ibanAccountNumber,
    customerId = customerId,
    type = type,
    bankCountryCode = bankCountryCode,
    bankSwiftCode = bankSwiftCode,
    bankImagePathName = bankImagePathName,
    transferCategory = transferCategory,
    transferSubcategory = transferSubcategory,
    currency = currency,
    registered = registered,
    userImageUrl = userImageUrl,
    smallImagePath = smallImagePath,
    mediumImagePath = mediumImagePath,
    bigImagePath = bigImagePath,
)
