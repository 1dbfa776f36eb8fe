/*
 * Wraps a non-null list of EasyAddress records, each with nullable fields.
 */
package al.com.bkt.mobile.network.model.ips

data class EasyAddressListResponse(
    val easyAddresses: List<EasyAddress>,
)
