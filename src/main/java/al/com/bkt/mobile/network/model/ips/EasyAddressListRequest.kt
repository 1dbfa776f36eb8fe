/*
 * Carries a non-null type and flag, plus a nullable iban and nationalID.
 */
package al.com.bkt.mobile.network.model.ips

data class EasyAddressListRequest(
    val type: String,
    val allPaymentOrganizations: Boolean,
    val iban: String?,
    val nationalID: String?,
)
