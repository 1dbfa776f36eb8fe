/*
 * Defines one claim row for the customer-claims list and a conversion back to the Claim data
 * model. Each ClaimItem registers its caseId as the row id and CLAIM_ITEM as its view type.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.data.model.customerclaims.Claim

/**
 * caseStatusCode and categoryCode have no defaults, so callers must supply them. The id passed to
 * ClaimObject is read once at construction, so a later change to caseId does not change id.
 */
data class ClaimItem(
    var allowFeedback: Boolean = false,
    var caseId: String = "",
    var caseStatus: String = "",
    val caseStatusCode: String,
    var category: String = "",
    val categoryCode: String,
    var creationDate: String = "",
    var creationDateTime: String = "",
    var creationTime: String = "",
    var customerNumber: String = "",
    var description: String = "",
    var isFirstItem: Boolean = false
) : ClaimObject(caseId, ClaimObject.CLAIM_ITEM)

/**
 * Copies every field except isFirstItem, which stays with the list row.
 */
fun ClaimItem.mapToClaim(): Claim {
    return Claim(
        allowFeedback = this.allowFeedback,
        caseId = this.caseId,
        caseStatus = this.caseStatus,
        category = this.category,
        creationDate = this.creationDate,
        creationDateTime = this.creationDateTime,
        creationTime = this.creationTime,
        customerNumber = this.customerNumber,
        description = this.description,
        categoryCode = this.categoryCode,
        caseStatusCode = this.caseStatusCode
    )
}
