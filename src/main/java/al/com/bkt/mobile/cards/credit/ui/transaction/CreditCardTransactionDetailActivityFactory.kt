/*
 * Builds the launch intent for the credit card transaction detail screen from a list transaction
 * and the card it was made with. `create` maps the `TransactionItem` into two objects.
 * `TransactionDetailUi` holds display data: amount, currency, the merchant and card sides, a
 * reformatted date and the action buttons. `TransactionInfo` carries the raw id, the card number
 * and the unformatted date. Both are passed to
 * `CreditCardTransactionDetailActivity.callingIntent`. `buildActionButtons` decides, from the
 * scope manager's rights, whether the divide-installments button is offered.
 */
package al.com.bkt.mobile.cards.credit.ui.transaction

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.uicomponents.maskMiddle
import android.content.Context
import android.content.Intent

object CreditCardTransactionDetailActivityFactory {
    private fun buildActionButtons(
        scopeManager: ScopeManager,
        transaction: TransactionItem
    ): List<TransactionActionButton> {
        val result = mutableListOf<TransactionActionButton>()
        // Adds at most one button, and only when the user holds the divide right and the
        // transaction id is non-empty. That id later becomes the reference number used to request
        // offers. Otherwise the list is empty.
        if (scopeManager.hasRight(Scope.DIVIDE_PURCHASE_IN_INSTALLMENTS) && transaction.id.isNotEmpty()) {
            result += TransactionActionButton.Custom(
                buttonId = R.id.btn_divide_installment,
                iconResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_divide,
                titleResId = al.com.bkt.localization.R.string.divide_in_installments
            )
        }
        return result
    }

    fun create(
        context: Context,
        transaction: TransactionItem,
        creditCard: CreditCard,
        scopeManager: ScopeManager
    ): Intent {

        val transactionDetailUi = TransactionDetailUi(
            amount = transaction.localAmount.first.toDouble(),
            currency = transaction.localAmount.second,
            transactionType = transaction.action,
            toMerchant = MerchantInfo(
                context.localizedText(al.com.bkt.localization.R.string.description),
                if (transaction.imageType == TransactionImageType.USER) transaction.userImageUrl else transaction.imageUrl,
                null,
                transaction.imageType == TransactionImageType.USER,
                transaction.title,
                "",
                null,
                transaction.imageType == TransactionImageType.NORMAL
            ),
            fromMerchant = MerchantInfo(
                context.localizedText(al.com.bkt.localization.R.string.from_card),
                creditCard.creditCardDefaultIconPath,
                null,
                false,
                creditCard.cardHolderName,
                creditCard.number.maskMiddle(),
                null,
                false
            ),
            transactionDate = transaction.date.formatStringDate(
                DateFormats.DEFAULT_TRANSACTION_FORMAT,
                DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
            ),
            actionButtons = buildActionButtons(scopeManager, transaction)
        )

        // Keeps the raw id and the unformatted date. These are the values the detail activity
        // reads back when requesting offers and building installment settings.
        val transactionInfo = TransactionInfo(
            referenceNumber = transaction.id,
            accountNumber = null,
            cardNumber = creditCard.number,
            transactionDate = transaction.date
        )

        return CreditCardTransactionDetailActivity.callingIntent(
            context,
            transactionDetailUi,
            transactionInfo
        )
    }
}
