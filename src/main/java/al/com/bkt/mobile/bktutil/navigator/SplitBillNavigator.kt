/*
 * Opens the split-bill activity for one card transaction. It passes the transaction's id, amount,
 * currency, name and image URL, plus the account number and branch code, as extras keyed by the
 * property names.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

/**
 * Every value is required and non-null. The amount is put as a Double, so the receiver must read
 * it with a Double getter under the same key.
 */
class SplitBillNavigator(
    private val transactionId: String,
    private val transactionAmount: Double,
    private val transactionCurrency: String,
    private val transactionName: String,
    private val transactionUserImageUrl: String,
    private val accountNumber: String,
    private val branchCode: String
) : Navigator {
    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillActivity"
            )
            putExtra("transactionId", transactionId)
            putExtra("transactionAmount", transactionAmount)
            putExtra("transactionCurrency", transactionCurrency)
            putExtra("transactionName", transactionName)
            putExtra("transactionUserImageUrl", transactionUserImageUrl)
            putExtra("accountNumber", accountNumber)
            putExtra("branchCode", branchCode)
        }
    }
}
