package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

/**
 * What the my-network searcher picks a contact for, and the transfer flow the pick continues in.
 */
enum class SearcherType(val transferFlow: TransferFlow) {
    /**
     * The flow is fixed per value, so it follows from which searcher was opened.
     */
    SEND_MONEY(TransferFlow.TO_PHONE_NUMBER),
    MONEY_REQUEST(TransferFlow.MONEY_REQUEST)
}
