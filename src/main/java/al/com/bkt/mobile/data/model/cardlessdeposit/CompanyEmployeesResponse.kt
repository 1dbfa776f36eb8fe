/*
 * Wraps a list of CompanyEmployees that is empty when the constructor gets no argument.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class CompanyEmployeesResponse(
    val companyEmployees: List<CompanyEmployees> = emptyList()
)
