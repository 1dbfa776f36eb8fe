/*
 * Holds one beneficiary's identity, address, bank and account data as a list entry tagged with the
 * beneficiary-item view type, and can be passed through a Parcel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each property type must be one it can write. The
 * var fields can change after construction, and as data-class properties they change equals and
 * hashCode.
 */
@Parcelize
data class BeneficiaryItem(
    val id: String,
    val customerNumber: String?,
    val iban: String?,
    val nameSurname: String?,
    val nickname: String?,
    var phoneNumber: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountryName: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val transferCategory: String?,
    val customerImagePath: String?,
    val bankImagePath: String?,
    val user: ProfileImageView.User,
    val detail: List<BeneficiaryDetail> = emptyList(),
    var transferSubCategory: String? = null,
    var bankCountryCode: String? = null,
    var accountNumber: String?,
    var accountBranch: String?,
    var accountCurrency: String?,
    val statusDescription: String?,
    val imagePath: ImagePath,
    val registered: Boolean,
    val needAskToSave: Boolean = false
): Beneficiary(id, Beneficiary.VIEW_TYPE_BENEFICIARY_ITEM), Parcelable
