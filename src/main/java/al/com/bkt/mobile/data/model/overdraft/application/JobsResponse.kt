/*
 * Wraps one non-null list of CustomerFieldData entries, named jobs.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class JobsResponse(
    val jobs: List<CustomerFieldData>,
)
