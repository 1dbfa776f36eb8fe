/*
 * Opens the transaction detail screen by building its intent with
 * TransactionDetailActivity.callingIntent and starting it from the given context.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import android.content.Context

@Deprecated(
    message = "Since this is a god class, it causes lots of conflicts. That's why it is deprecated. Please use navigate() extension in bktutil module instead of navigator class"
)
class Navigator {
    @Deprecated(
        message = "Use :common:transaction module for this"
    )
    fun navigateToTransactionDetail(
        ctx: Context,
        transactionDetail: TransactionDetailDomain
    ) {
        // The context is used both to build the intent and to launch it, so it must be able to
        // start activities.
        ctx.startActivity(
            TransactionDetailActivity.callingIntent(
                ctx, transactionDetail
            )
        )
    }
}
