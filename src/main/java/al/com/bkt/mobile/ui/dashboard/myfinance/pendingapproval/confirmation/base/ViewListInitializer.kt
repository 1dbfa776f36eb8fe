/*
 * Defines how a pending approval's detail list is put together. Each implementation turns a field
 * map into transaction rows, and the default methods add the approving users. prepareWholeList
 * calls prepareViewList first, then adds a divider, then one maker row per user.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.profile.business.FlowUser
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker

interface ViewListInitializer {

    fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem>

    /**
     * Each FlowUser maps to one row, whose title is looked up from user.type with the
     * "pending_approval_" prefix. An empty user list yields no rows.
     */
    fun prepareUserList(users: List<FlowUser>, stringProvider: StringProvider): List<ApprovalDetailItem> {
        return users.map { user ->
            ApprovalMaker(
                icon = "",
                name = user.name,
                description = user.customerNumber,
                date = "",
                title = stringProvider.getTextByIdentifier(user.type, "pending_approval_")
            )
        }
    }

    fun prepareWholeList(
        fields: Map<String, Any>,
        users: List<FlowUser>,
        stringProvider: StringProvider
    ): List<ApprovalDetailItem> {
        // With no users, the result still ends with the divider.
        return mutableListOf<ApprovalDetailItem>().apply {
            addAll(prepareViewList(fields))
            add(ApprovalDivider())
            addAll(prepareUserList(users, stringProvider))
        }
    }
}
