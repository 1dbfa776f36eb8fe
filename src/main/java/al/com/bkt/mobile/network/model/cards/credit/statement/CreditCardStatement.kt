/*
 * Holds one credit card statement entry: its dates as strings, nullable amounts, currency and
 * debit/credit flag.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement

data class CreditCardStatement(
    var cutoffDate: String?,
    var lastPaymentDate: String?,
    var amount: Double?,
    var minimumPaymentAmount: Double?,
    var currency: String?,
    var debitCreditFlag: String?
)
