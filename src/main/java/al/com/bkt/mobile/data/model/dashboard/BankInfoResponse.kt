/*
 * Bank details with SWIFT code, name and full address, all declared non-null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class BankInfoResponse (
        val swiftCode: String,
        val bankName: String,
        val bankAddress: String,
        val bankCity: String,
        val bankZipCode: String
)
