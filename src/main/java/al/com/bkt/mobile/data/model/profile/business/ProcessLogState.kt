/*
 * Pairs a status text with its numeric statusNumber.
 */
package al.com.bkt.mobile.data.model.profile.business

data class ProcessLogState(
    val status: String,
    val statusNumber: Int
)
