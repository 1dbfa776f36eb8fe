/*
 * Lists the branch filter choices; each constant's code string matches its own name.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

enum class QueueTicketBranchFilter(val code: String) {
    ATM("ATM"),
    BRANCH("BRANCH"),
    QMATIC("QMATIC"),
    ALL("ALL")
}
