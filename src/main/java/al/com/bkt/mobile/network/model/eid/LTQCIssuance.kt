/*
 * Holds one nullable status string, with data-class value equality and copy.
 */
package al.com.bkt.mobile.network.model.eid

data class LTQCIssuance(
    val ltqcIssuanceStatus: String?
)
