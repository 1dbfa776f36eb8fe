package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The deposit product row: its title and a description line under it.
 */
class ApprovalDepositProduct(
        val title: String,
        val description: String
): ApprovalDetailItem(ITEM_DEPOSIT_PRODUCT)
