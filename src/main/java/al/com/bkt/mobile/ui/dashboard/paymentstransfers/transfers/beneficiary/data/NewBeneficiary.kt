/*
 * Holds a parcelable beneficiary that is being created or picked for a transfer. Extension helpers
 * classify it from its transfer category, sub-category and bank country, and map it into the
 * list-item model. The mapper calls isInternationalBeneficiary to fill its single detail entry. In
 * that item, null text fields become empty strings and a missing askToSave becomes true.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

import al.com.bkt.mobile.data.model.dashboard.BeneficiaryAccount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * nameSurname is the only field without a default, so every other field may be left out when a
 * beneficiary is built. The var fields can still be changed after it is constructed.
 */
@Parcelize
data class NewBeneficiary(
    val oid: String? = null,
    var accountOrIban: String? = null,
    val customerNumber: String? = null,
    var nameSurname: String,
    var address: Address? = null,
    var mobileNumber: String? = null,
    var bankCountry: String? = null,
    var bankCountryName: String? = null,
    var bankName: String? = null,
    var bankSwiftCode: String? = null,
    var bankCode: String? = null,
    var bankAddress: String? = null,
    var bankCity: String? = null,
    var bankZipCode: String? = null,

    val bktAccountNumber: String? = null,
    val bktAccountBranch: String? = null,
    val bktAccountCurrency: String? = null,
    val accounts: List<BeneficiaryAccount> = emptyList(),
    val nickname: String? = null,

    val transferCategory: String? = null,
    val transferSubCategory: String? = null,
    val bankImagePath: String? = null,
    val askToSave: Boolean? = null

) : Parcelable

/**
 * Looks only at transferSubCategory, which must match the fixed code exactly; category and country
 * are ignored.
 */
fun NewBeneficiary.isBKTBeneficiary() = transferSubCategory == "TRNDOMES_BKT_KS"

/**
 * Is true only when the category is the domestic-account one and the sub-category is not the one
 * isBKTBeneficiary checks.
 */
fun NewBeneficiary.isDomesticOtherThanBKTBeneficiary() =
    transferCategory == "TO_ACCOUNT_DOMESTIC" && !isBKTBeneficiary()

/**
 * A null bankCountry does not equal domesticCountryCode, so a beneficiary with no country counts
 * as international unless its sub-category matches the excluded code.
 */
fun NewBeneficiary.isInternationalBeneficiary(): Boolean {
    return bankCountry != domesticCountryCode
            && transferSubCategory != "TRNFRGN_BKT_AL"
}

/**
 * Unlike isInternationalBeneficiary, this ignores the bank country and is true when the
 * sub-category equals either ProcessCode code.
 */
fun NewBeneficiary.isInternationalTransfer(): Boolean {
    return transferSubCategory == ProcessCode.INTERNATIONAL_TRANSFER.code
            || transferSubCategory == ProcessCode.INTERNATIONAL_TRANSFER_BKT_AL.code
}

// The beneficiary's own name wins; the entered name is used only when it is blank.
fun NewBeneficiary.toBeneficiaryItem(enteredBeneficiaryName: String) = BeneficiaryItem(
    "",
    customerNumber,
    accountOrIban ?: "",
    if (!this.nameSurname.isNullOrBlank()) this.nameSurname else enteredBeneficiaryName,
    nickname,
    mobileNumber ?: "",
    address?.street ?: "",
    address?.city ?: "",
    address?.zipCode ?: "",
    address?.country?.code ?: "",
    bankCountry,
    bankName ?: "",
    bankSwiftCode ?: "",
    bankAddress ?: "",
    bankCity ?: "",
    bankZipCode ?: "",
    transferCategory,
    "",
    bankImagePath ?: "",
    ProfileImageView.User(
        if (!this.nameSurname.isNullOrBlank()) this.nameSurname else enteredBeneficiaryName,
        "",
        ProfileImageView.Gender.UNDEFINED
    ),
    listOf(
        BeneficiaryDetail(
            accountNumber = accountOrIban ?: "",
            bankIcon = bankImagePath ?: "",
            isMobile = false,
            isInternational = isInternationalBeneficiary(),
            beneficiaryId = customerNumber ?: ""
        )
    ),
    transferSubCategory = transferSubCategory,
    bankCountryCode = bankCountry,
    accountNumber = bktAccountNumber,
    accountBranch = bktAccountBranch,
    accountCurrency = bktAccountCurrency,
    "",
    imagePath = ImagePath("", "", "", ""),
    false,
    needAskToSave = askToSave ?: true,
)

/**
 * Read only by isInternationalBeneficiary, as the one bank country that counts as not
 * international.
 */
private const val domesticCountryCode = "XK"
