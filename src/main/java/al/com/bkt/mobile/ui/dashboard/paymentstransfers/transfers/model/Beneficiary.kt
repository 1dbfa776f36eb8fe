package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * The private constructor means no subclass can be created.
 */
abstract class Beneficiary private constructor(
    val _id: String, val viewType: Int
) {
    companion object {
        const val TO_ACCOUNT_DOMESTIC = "TO_ACCOUNT_DOMESTIC"
        const val TO_ACCOUNT_INTERNATIONAL = "TO_ACCOUNT_INTERNATIONAL"
        /**
         * Sub-category codes as the server sends them; the constant names do not always match the
         * code values.
         */
        const val TO_ACCOUNT_DOMESTIC_BKT = "TRNDOMES_BKT_KS"
        const val INTERNAL_TRANSFER_SUB_CATEGORY = "TRNDOMES_BKT_AL"
        const val TO_ACCOUNT_TRNFRGN_BKT_AL = "TRNFRGN_BKT_AL"
        const val TO_ACCOUNT_BKTPAY = "TRN_BKTPAY_KS"

        /**
         * Adapter view types; each must stay distinct.
         */
        const val VIEW_TYPE_BENEFICIARY_ITEM = 0
        const val VIEW_TYPE_BENEFICIARY_ITEM_MULTIPLE_ACCOUNT = 1
        const val VIEW_TYPE_BENEFICIARY_HEADER = 2
    }
}
