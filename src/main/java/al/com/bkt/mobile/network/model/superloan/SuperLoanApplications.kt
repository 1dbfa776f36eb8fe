/*
 * Holds one application's status, case id, status description and three image paths, all nullable.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanApplications(
    val status: String?,
    val caseId: String?,
    val statusDescription: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
