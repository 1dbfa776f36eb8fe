/*
 * Groups user rights into five non-null lists, one per process kind; any list may be empty.
 */
package al.com.bkt.mobile.data.model.profile

data class UserRightsResponse(
    val authorizerProcesses: List<UserRight>,
    val checkerProcesses: List<UserRight>,
    val monetaryProcesses: List<UserRight>,
    val nonMonetaryProcesses: List<UserRight>,
    val watcherProcesses: List<UserRight>,
)
