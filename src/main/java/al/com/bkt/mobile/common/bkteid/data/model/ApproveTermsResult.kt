/*
 * Holds one flag telling whether the terms approval was sent.
 */
package al.com.bkt.mobile.common.bkteid.data.model

data class ApproveTermsResult(
    val sent: Boolean,
)
