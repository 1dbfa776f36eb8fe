/*
 * Stands for a group heading among transactions and passes its nullable group up to Transaction.
 */
package al.com.bkt.mobile.data.model.dashboard

data class TransactionResponseHeader(val group: String?) : Transaction(group)
