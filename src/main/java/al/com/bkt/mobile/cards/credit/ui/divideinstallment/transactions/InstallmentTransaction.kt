package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

/**
 * One row of the instalment-transactions list: a date header or a transaction under it, in the
 * order the view model builds them (one header, then that date's transactions).
 */
sealed class InstallmentTransaction

/**
 * The header of one date: [date] as the bank sent it, [title] the day and month shown.
 */
data class InstallmentTransactionHeader(
    val date: String,
    val title: String
) : InstallmentTransaction()

/**
 * A purchase that can be divided into instalments. [selected] marks the one the customer picked;
 * only one is picked at a time.
 */
data class InstallmentTransactionItem(
    val id: String,
    val transactionName: String,
    val transactionIconPath: String?,
    val date: String,
    val amount: Double,
    val amountString: String,
    val referenceNumber: String,
    val creditCardNumber: String,
    var isSelected: Boolean
) : InstallmentTransaction()
