/*
 * Flat set of strings describing a beneficiary (name, street, district, zip code, country, icon,
 * IBAN) and that beneficiary's bank (name, icon, code and address parts), under
 * ITEM_INTERNATIONAL_BENEFICIARY (13). Every field is a required non-null String with no checks on
 * its content.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalInternationalBeneficiary(
    val title: String,
    val beneficiaryName: String,
    val beneficiaryStreet: String,
    val beneficiaryDistrict: String,
    val beneficiaryZipCode: String,
    val beneficiaryCountry: String,
    val beneficiaryIcon: String,
    val iban: String,
    val bankName: String,
    val bankIcon: String,
    val bankCode: String,
    val bankStreet: String,
    val bankDistrict: String,
    val bankZipCode: String,
    val bankCountry: String,
    ) : ApprovalDetailItem(ITEM_INTERNATIONAL_BENEFICIARY)
