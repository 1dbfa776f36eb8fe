/*
 * Shows the detail screen for a debit card transaction on top of the shared transaction detail
 * screen, adding a split-bill action. callingIntent puts the display model and the transaction
 * info into the intent under two string keys. When a button is clicked, both extras are read back
 * from the intent, and for the split-bill button their fields are handed to a SplitBillNavigator.
 * The keys used in callingIntent and in onActionButtonClicked must stay the same, or the lookups
 * return null.
 */
package al.com.bkt.mobile.cards.debit.ui.transaction

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.navigator.SplitBillNavigator
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.ui.detail.TransactionDetailActivity
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

class DebitCardTransactionDetailActivity : TransactionDetailActivity() {

    override fun onActionButtonClicked(clickedButton: TransactionActionButton) {
        // The base class gets every click first; this subclass then adds handling for the
        // split-bill id.
        super.onActionButtonClicked(clickedButton)

        // The typed getParcelableExtra overload is only available from API 33 on
        val uiModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("transactionDetail", TransactionDetailUi::class.java)
        } else {
            // Before API 33 the untyped overload is used, and the as? cast gives null instead of
            // throwing when the extra is missing or has another type.
            intent.getParcelableExtra<Parcelable>("transactionDetail") as? TransactionDetailUi
        }
        val transactionInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("transactionInfo", TransactionInfo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("transactionInfo") as? TransactionInfo
        }

        // Only the split-bill id is handled here; any other id gets nothing beyond the super call.
        when (clickedButton.id) {
            R.id.btn_split_bill -> {
                // Null fields from either extra are replaced through orEmpty and orZero, so
                // navigation still happens with blank values.
                navigate(
                    SplitBillNavigator(
                        transactionInfo?.referenceNumber.orEmpty(),
                        uiModel?.amount.orZero(),
                        uiModel?.currency.orEmpty(),
                        uiModel?.toMerchant?.merchantName.orEmpty(),
                        uiModel?.toMerchant?.iconUrl.orEmpty(),
                        transactionInfo?.accountNumber.orEmpty(),
                        transactionInfo?.branchCode.orEmpty()
                    )
                )
            }
        }
    }

    companion object {
        fun callingIntent(
            context: Context, uiModel: TransactionDetailUi,
            transactionInfo: TransactionInfo
        ): Intent {
            // These keys must match the ones read in onActionButtonClicked.
            return Intent(context, DebitCardTransactionDetailActivity::class.java).apply {
                putExtra("transactionDetail", uiModel)
                putExtra("transactionInfo", transactionInfo)
            }
        }
    }
}
