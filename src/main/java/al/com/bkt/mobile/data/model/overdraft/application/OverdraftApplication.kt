/*
 * Holds four optional strings; any field may be null, so callers must check.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplication(
    val caseId: String?,
    val status: String?,
    val statusDescription: String?,
    val imagePath: String?,
)
