/*
 * Builds the launch Intent for the default transaction detail screen, carrying the display model
 * and the transaction info as extras.
 */
package al.com.bkt.mobile.common.transaction.ui.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import android.content.Context
import android.content.Intent

class DefaultTransactionDetailActivity : TransactionDetailActivity() {

    companion object {

        fun callingIntent(
            context: Context,
            uiModel: TransactionDetailUi,
            transactionInfo: TransactionInfo
        ): Intent {

            val intent = Intent(context, DefaultTransactionDetailActivity::class.java)
            // The extras go in under fixed string keys, so a reader must use exactly
            // "transactionDetail" and "transactionInfo".
            intent.putExtra("transactionDetail", uiModel)
            intent.putExtra("transactionInfo", transactionInfo)
            return intent
        }
    }
}
