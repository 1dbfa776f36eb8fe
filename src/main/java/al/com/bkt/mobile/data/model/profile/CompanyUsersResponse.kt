/*
 * Wraps a list of company users, which defaults to empty when the argument is omitted.
 */
package al.com.bkt.mobile.data.model.profile

data class CompanyUsersResponse(
    val companyUsers: List<CompanyUser> = emptyList()
)
