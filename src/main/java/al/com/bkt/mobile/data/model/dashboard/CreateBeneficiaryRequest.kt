/*
 * Holds the data for a request to create a beneficiary, which Gson turns into JSON. The JSON keys
 * follow the property names, and the type field picks the beneficiary kind.
 */
package al.com.bkt.mobile.data.model.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Only accountOrIban, nameSurname, bankCountryCode and type have no default, so every constructor
 * call must supply these four. All other fields default to null, so callers can leave them out.
 */
data class CreateBeneficiaryRequest(
    val oid: String? = null,
    val customerNumber: String? = null,
    val accountOrIban: String,
    val nameSurname: String,
    val nickname: String? = null,
    val phoneNumber: String? = null,
    val addressStreet: String? = null,
    val addressCity: String? = null,
    val addressZipCode: String? = null,
    val addressCountry: String? = null,
    val bankCountryCode: String,
    val bankCountry: String? = null,
    val bankName: String? = null,
    val bankSwiftCode: String? = null,
    val bankCode: String? = null,
    val bankAddress: String? = null,
    val bankCity: String? = null,
    val bankZipCode: String? = null,
    @SerializedName("type")
    val type: CreateBeneficiaryType,
    val bktAccountNumber: String? = null,
    val bktAccountBranch: String? = null,
    val accountCurrency: String? = null
)
