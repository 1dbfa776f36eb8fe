/*
 * Holds the oid strings of entries to delete, kept in a private list.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantStoreDeleteRequest(
    private val deletedOids: List<String>
)
