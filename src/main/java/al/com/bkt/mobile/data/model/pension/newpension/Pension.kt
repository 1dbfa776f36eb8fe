/*
 * Holds one pension record as an immutable value, grouping company, plan, payment, contract, quota
 * and holder details in a single object with no logic of its own.
 */
package al.com.bkt.mobile.data.model.pension.newpension

/**
 * Every one of the 38 properties is nullable, so callers must handle null for each. Dates stay
 * unparsed strings, and money values are Double. Generated equals, hashCode and copy cover all
 * properties.
 */
data class Pension(
    val customerNumber: String?,
    val companyId: String?,
    val companyName: String?,
    val smallCompanyImage: String?,
    val mediumCompanyImage: String?,
    val bigCompanyImage: String?,
    val paymentType: String?,
    val paymentTypeName: String?,
    val planId: String?,
    val planName: String?,
    val amount: Double?,
    val currency: String?,
    val accountNumber: String?,
    val startDate: String?,
    val contractNumber: String?,
    val label: String?,
    val contractType: String?,
    val contractTypeName: String?,
    val personalQuota: Double?,
    val employerQuota: Double?,
    val quotaPrice: Double?,
    val moneyIn: Double?,
    val status: String?,
    val lastModified: String?,
    val companyImage: String?,
    val offerImage: String?,
    val smallOfferImage: String?,
    val mediumOfferImage: String?,
    val bigOfferImage: String?,
    val name: String?,
    val lastName: String?,
    val birthDay: String?,
    val ssn: String?,
    val phoneNumber: String?,
    val address: String?,
    val description: String?,
    val city: String?,
    val fatherName: String?

)
