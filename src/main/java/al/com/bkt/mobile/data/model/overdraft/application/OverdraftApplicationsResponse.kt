/*
 * Wraps the list of overdraft applications delivered as one response.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplicationsResponse(
    val overdraftApplications: List<OverdraftApplication>
)
