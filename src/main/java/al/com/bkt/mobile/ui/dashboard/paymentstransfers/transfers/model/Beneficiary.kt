package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.data.model.base.BankAccount
import al.com.bkt.mobile.data.model.base.Beneficiary
import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.MobileBeneficiaryDetailsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A row of a beneficiary list: a beneficiary or a header; viewType is the row's adapter view type.
 */
abstract class Beneficiary(
    val _id: String, val viewType: Int
) {
    companion object {
        const val TO_ACCOUNT_DOMESTIC = "TO_ACCOUNT_DOMESTIC"
        const val TO_ACCOUNT_INTERNATIONAL = "TO_ACCOUNT_INTERNATIONAL"
        /**
         * Sub-category codes as the server sends them; the constant names do not always match the
         * code values.
         */
        const val TO_ACCOUNT_DOMESTIC_BKT = "TRNDOMES_BKT_KS"
        const val INTERNAL_TRANSFER_SUB_CATEGORY = "TRNDOMES_BKT_AL"
        const val TO_ACCOUNT_TRNFRGN_BKT_AL = "TRNFRGN_BKT_AL"
        const val TO_ACCOUNT_BKTPAY = "TRN_BKTPAY_KS"

        /**
         * Adapter view types; each must stay distinct.
         */
        const val VIEW_TYPE_BENEFICIARY_ITEM = 0
        const val VIEW_TYPE_BENEFICIARY_ITEM_MULTIPLE_ACCOUNT = 1
        const val VIEW_TYPE_BENEFICIARY_HEADER = 2
    }
}

/**
 * Case-sensitive exact match on the subcategory; null gives false.
 */
fun BeneficiaryItem.isForeignBktAlTransfer(): Boolean {
    return this.transferSubCategory == "TRNFRGN_BKT_AL"
}

/**
 * Case-sensitive exact match on the subcategory; null gives false.
 */
fun BeneficiaryItem.isInternalTransfer(): Boolean {
    return this.transferSubCategory == "TRNDOMES_BKT_KS"
}

/**
 * Determines if a beneficiary is international based on transfer categories.
 *
 * @param isMobile Whether the beneficiary is mobile type
 * @param transferCategory The transfer category (e.g., "TO_ACCOUNT_DOMESTIC")
 * @param transferSubCategory The transfer subcategory (e.g., "TRNFRGN_BKT_AL")
 * @return true if the beneficiary is international, false otherwise
 */
fun isInternationalBeneficiary(
    isMobile: Boolean,
    transferCategory: String?,
    transferSubCategory: String?
): Boolean {
    // A null category or subcategory never equals the literal, so null counts as "not domestic" /
    // "not BKT AL"; a non-mobile beneficiary with both null is international. Matching is
    // case-sensitive.
    return !isMobile &&
            !transferCategory.equals(
                "TO_ACCOUNT_DOMESTIC",
                ignoreCase = false
            ) &&
            !transferSubCategory.equals(
                "TRNFRGN_BKT_AL",
                ignoreCase = false
            )
}

/**
 * One detail per bank account, in input order; an empty list gives an empty list.
 */
fun mapBankAccountsToBeneficiaryDetail(bankAccounts: List<BankAccount>): List<BeneficiaryDetail> = bankAccounts.map {
    BeneficiaryDetail(
        accountNumber = it.accountNumber,
        bankIcon = it.bankIcon,
        isMobile = it.isMobile,
        isInternational = it.isInternational,
        beneficiaryId = it.id,
    )
}

fun Beneficiary.mapToBeneficiaryItem() : BeneficiaryItem {
    // A beneficiary is treated as mobile only when its type string equals the CONTACT enum name
    // exactly; any other or null type is an account beneficiary.
    val isMobile = type == BeneficiaryType.CONTACT.name
    return BeneficiaryItem(
        id = id,
        customerNumber = customerNumber,
        iban = iban,
        nameSurname = nameSurname,
        nickname = nickname,
        phoneNumber = phoneNumber,
        addressStreet = addressStreet,
        addressCity = addressCity,
        addressZipCode = addressZipCode,
        addressCountry = addressCountry,
        bankName = bankName,
        bankCountryName = bankCountryName,
        bankCountryIsoCode = bankCountryCode,
        bankSwiftCode = bankSwiftCode,
        bankAddress = bankAddress,
        bankCity = bankCity,
        bankZipCode = bankZipCode,
        transferCategory = transferCategory,
        customerImagePath = customerImagePath,
        bankImagePath = bankImagePath,
        user = ProfileImageView.User(
            name = if(isMobile) nickname ?:"" else nameSurname ?:"",
            imageUrl = customerImagePath ?: "",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        beneficiaryDetails = listOf(
            BeneficiaryDetail(
                accountNumber = if (isMobile) phoneNumber ?: "" else iban ?: "",
                bankIcon = bankImagePath ?: "",
                isMobile = isMobile,
                isInternational =  isInternationalBeneficiary(
                    isMobile = isMobile,
                    transferCategory = transferCategory,
                    transferSubCategory = transferSubCategory
                ),
                beneficiaryId = customerNumber ?: ""
            )
        ),
        transferSubCategory = transferSubCategory ?: transferCategory,
        accountNumber = accountNumber,
        accountBranch = accountBranch,
        accountCurrency = accountCurrency,
        statusDescription = statusDescription,
        imagePath = ImagePath(
            userImageUrl = userImageUrl,
            bigImagePath = bigImagePath,
            mediumImagePath = mediumImagePath,
            smallImagePath = smallImagePath
        ),
        registered = registered
    )
}

/**
 * Details items are always mapped with the MOBILETRANSFER status, whatever their own status field
 * holds.
 */
fun MobileBeneficiaryDetailsItem.mapToMobileBeneficiary(): MobileBeneficiaryItem {
    return MobileBeneficiaryItem(
        id = id,
        customerNumber = customerId,
        phoneNumber = mobileNumber,
        user = ProfileImageView.User(
            name = nickName,
            imageUrl = customerImagePath,
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        statusCode = MobileBeneficiaryStatus.MOBILETRANSFER.statusCode,
        registered = registered,
        statusDescription = MobileBeneficiaryStatus.MOBILETRANSFER.name,
        imagePath = ImagePath(
            userImageUrl = userImageUrl,
            bigImagePath = bigImagePath,
            mediumImagePath = mediumImagePath,
            smallImagePath = smallImagePath
        )
    )
}

/**
 * statusCode -1 and an empty description are used because a BeneficiaryItem carries no mobile
 * status code; the display name is replaced by the nickname, or empty when it is null.
 */
fun BeneficiaryItem.mapToMobileBeneficiaryItem() = MobileBeneficiaryItem(
    id = id,
    customerNumber = customerNumber,
    phoneNumber = phoneNumber,
    user = user.copy(
        name = nickname ?: "",
    ),
    statusCode = -1,
    statusDescription = "",
    imagePath = imagePath,
    registered = registered
)

fun ImagePath.toBeneficiaryImage(): BeneficiaryImagePath {
    return when {
        // Priority order is user image, then big, medium, small; only the user URL is skipped when
        // empty, the size paths are taken even if empty as long as they are non-null.
        !userImageUrl.isNullOrEmpty() -> {
            BeneficiaryImagePath(
                url = userImageUrl,
                type = BeneficiaryIconUtil.ImageType.User
            )
        }

        // Any non-null size path yields type Normal; only a non-empty userImageUrl yields type
        // User.
        bigImagePath != null -> {
            BeneficiaryImagePath(
                url = bigImagePath,
                type = BeneficiaryIconUtil.ImageType.Normal
            )
        }

        mediumImagePath != null -> {
            BeneficiaryImagePath(
                url = mediumImagePath,
                type = BeneficiaryIconUtil.ImageType.Normal
            )
        }

        smallImagePath != null -> {
            BeneficiaryImagePath(
                url = smallImagePath,
                type = BeneficiaryIconUtil.ImageType.Normal
            )
        }

        else -> {
            // With no usable path the result still has a type, so callers get a Normal image with
            // a null path rather than no result.
            BeneficiaryImagePath(
                url = null,
                type = BeneficiaryIconUtil.ImageType.Normal
            )
        }
    }
}

/**
 * The profile image uses userImageUrl here, while the other mappers use customerImagePath for it.
 */
fun MobileBeneficiary.mapToMobileBeneficiaryItem() = MobileBeneficiaryItem(
    id = id,
    customerNumber = customerNumber,
    phoneNumber = phoneNumber,
    user = ProfileImageView.User(
        name = nickname ?: "",
        imageUrl = userImageUrl ?: "",
        gender = ProfileImageView.Gender.UNDEFINED
    ),
    statusCode = statusCode,
    statusDescription = statusDescription,
    imagePath = ImagePath(
        userImageUrl = userImageUrl,
        bigImagePath = bigImagePath,
        mediumImagePath = mediumImagePath,
        smallImagePath = smallImagePath
    ),
    registered = registered
)

/**
 * As with BeneficiaryItem, a created beneficiary has no mobile status, so -1 and an empty
 * description are filled in.
 */
fun CreatedBeneficiary.mapToMobileBeneficiaryItem() = MobileBeneficiaryItem(
    id = id,
    customerNumber = customerNumber,
    phoneNumber = phoneNumber,
    user = ProfileImageView.User(
        name = nickname ?: "",
        imageUrl = customerImagePath ?: "",
        gender = ProfileImageView.Gender.UNDEFINED
    ),
    statusCode = -1,
    statusDescription = "",
    imagePath = ImagePath(
        userImageUrl = userImageUrl,
        bigImagePath = bigImagePath,
        mediumImagePath = mediumImagePath,
        smallImagePath = smallImagePath
    ),
    registered = registered
)

/**
 * Reverse mapping keeps only identity, phone, user, status and image data; all account and bank
 * fields are null and beneficiaryDetails is empty, so nothing built from a mobile item carries an
 * account detail. The last positional argument is passed as false.
 */
fun MobileBeneficiaryItem.mapToBeneficiaryItem() = BeneficiaryItem(
    id = id,
    customerNumber = customerNumber,
    iban = null,
    nameSurname = null,
    nickname = null,
    phoneNumber = phoneNumber,
    addressStreet = null,
    addressCity = null,
    addressZipCode = null,
    addressCountry = null,
    bankCountryName = null,
    bankName = null,
    bankSwiftCode = null,
    bankAddress = null,
    bankCity = null,
    bankZipCode = null,
    transferCategory = null,
    customerImagePath = null,
    bankImagePath = null,
    user = user,
    detail = emptyList(),
    transferSubCategory = null,
    bankCountryCode = null,
    accountNumber = null,
    accountBranch = null,
    accountCurrency = null,
    statusDescription = statusDescription,
    imagePath = imagePath,
    registered = registered,
    false
)

/**
 * isMobile is passed in by the caller rather than read from a type field, and defaults to an
 * account beneficiary; it decides whether the display name and the detail's iban come from
 * nickname/phone or nameSurname/iban.
 */
fun CreatedBeneficiary.mapToBeneficiaryItem(isMobile: Boolean = false): BeneficiaryItem {
    return BeneficiaryItem(
        id = id,
        customerNumber = customerNumber,
        iban = iban,
        nameSurname = nameSurname,
        nickname = nickname,
        phoneNumber = phoneNumber,
        addressStreet = addressStreet,
        addressCity = addressCity,
        addressZipCode = addressZipCode,
        addressCountry = addressCountry,
        bankName = bankName,
        bankCountryName = bankCountryName,
        bankCountryIsoCode = bankCountryCode,
        bankSwiftCode = bankSwiftCode,
        bankAddress = bankAddress,
        bankCity = bankCity,
        bankZipCode = bankZipCode,
        transferCategory = transferCategory,
        customerImagePath = customerImagePath,
        bankImagePath = bankImagePath,
        user = ProfileImageView.User(
            name = if (isMobile) nickname ?: "" else nameSurname ?: "",
            imageUrl = customerImagePath ?: "",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        beneficiaryDetails = listOf(
            BeneficiaryDetail(
                accountNumber = if (isMobile) phoneNumber ?: "" else iban ?: "",
                bankIcon = bankImagePath ?: "",
                isMobile = isMobile,
                isInternational =  isInternationalBeneficiary(
                    isMobile = isMobile,
                    transferCategory = transferCategory,
                    transferSubCategory = transferSubCategory
                ),
                beneficiaryId = customerNumber ?: ""
            )
        ),
        transferSubCategory = transferSubCategory ?: transferCategory,
        accountNumber = accountNumber,
        accountBranch = accountBranch,
        accountCurrency = accountCurrency,
        statusDescription = statusDescription,
        imagePath = ImagePath(
            userImageUrl = userImageUrl,
            bigImagePath = bigImagePath,
            mediumImagePath = mediumImagePath,
            smallImagePath = smallImagePath
        ),
        registered = registered
    )
}

fun MobileBeneficiaryDetailsItem.mapToBeneficiaryItem(): BeneficiaryItem {
    // Same CONTACT-name rule as for Beneficiary; here the subcategory is copied as-is, without
    // falling back to the category.
    val isMobile = type == BeneficiaryType.CONTACT.name
    return BeneficiaryItem(
        id = id,
        customerNumber = customerId,
        iban = ibanAccountNumber,
        nameSurname = fullName,
        nickname = nickName,
        phoneNumber = mobileNumber,
        addressStreet = "",
        addressCity = "",
        addressZipCode = "",
        addressCountry = "",
        bankName = bankName,
        bankCountryName = "",
        bankCountryIsoCode = bankCountryCode,
        bankSwiftCode = bankSwiftCode,
        bankAddress = "",
        bankCity = "",
        bankZipCode = "",
        transferCategory = transferCategory,
        customerImagePath = customerImagePath,
        bankImagePath = bankImagePathName,
        user =  ProfileImageView.User(
            name = nickName,
            imageUrl = customerImagePath ?: "",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        beneficiaryDetails = listOf(
             BeneficiaryDetail(
                accountNumber = if (isMobile) mobileNumber else ibanAccountNumber,
                bankIcon = bankImagePathName,
                isMobile = isMobile,
                isInternational = isInternationalBeneficiary(
                    isMobile = isMobile,
                    transferCategory = transferCategory,
                    transferSubCategory = transferSubcategory
                ),
                beneficiaryId = customerId
            )
        ),
        transferSubCategory = transferSubcategory,
        accountNumber = "",
        accountBranch = "",
        accountCurrency = "",
        statusDescription = status,
        imagePath = ImagePath(
            userImageUrl = userImageUrl,
            bigImagePath = bigImagePath,
            mediumImagePath = mediumImagePath,
            smallImagePath = smallImagePath
        ),
        registered = registered
    )
}
