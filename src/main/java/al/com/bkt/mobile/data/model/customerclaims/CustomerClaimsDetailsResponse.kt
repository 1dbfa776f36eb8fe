/*
 * Holds one claim's details plus its communications; every field has a default, so an instance can
 * be built with no arguments and no field starts null.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsDetailsResponse(
    var claim: Claim = Claim(),
    var communications: List<Communication> = listOf()
) {
    /**
     * Dates and times stay as unparsed strings, empty until filled.
     */
    data class Claim(
        var allowFeedback: Boolean = false,
        var caseId: String = "",
        var caseStatus: String = "",
        var category: String = "",
        var creationDate: String = "",
        var creationDateTime: String = "",
        var creationTime: String = "",
        var customerNumber: String = "",
        var description: String = ""
    )
}
