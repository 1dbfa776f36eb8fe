/*
 * Holds an account holder's name and address, bank details and transfer category fields together
 * as one immutable data class.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Every field may be null except bktAccountBranch, which must be given a non-null value when
 * constructed.
 */
data class IbanResponse(
    val accountOrIban: String?,
    val customerNumber: String?,
    val nameSurname: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountry: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val bktAccountNumber: String?,
    val bktAccountBranch: String,
    val accountCurrency: String?,
    val type: String?,
    val transferCategory: String?,
    val transferSubCategory: String?,
    val bankImagePath: String?
)
