/*
 * Date header row whose id is the reference number passed in.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

data class EMoneyTransactionHeader(val date: String?, val referenceNo: String?) :
    EMoneyTransaction(VIEW_TYPE_TRANSACTION_HEADER, referenceNo)
