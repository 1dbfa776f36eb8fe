/*
 * Data for a maker row under ITEM_MAKER (1), holding icon, name, description, date and title
 * strings; title falls back to "Made By" when the caller leaves it out.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalMaker(
        val icon: String,
        val name: String,
        val description: String,
        val date: String,
        val title: String = "Made By"
    ) : ApprovalDetailItem(ITEM_MAKER) {

    companion object {
        /**
         * Builds a maker with empty icon and description, using processDate as date and type as
         * title, so the default title is always replaced.
         */
        fun mapToApproveMaker(
                name: String, processDate: String, type: String
        ) = ApprovalMaker(
                icon = "",
                name = name,
                description = "",
                date = processDate,
                title = type )
    }

}
