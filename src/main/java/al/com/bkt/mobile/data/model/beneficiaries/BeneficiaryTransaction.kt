/*
 * Describes one transfer between two customers' accounts, with amount and currency, and a linked
 * conversation that may be null.
 */
package al.com.bkt.mobile.data.model.beneficiaries

import al.com.bkt.mobile.data.model.transfers.chat.Conversation

data class BeneficiaryTransaction(
    val idUserReference: String,
    val fromCustomer: String,
    val fromAccountNumber: String,
    val toCustomer: String,
    val toAccountNumber: String,
    val amount: Double,
    val currency: String,
    val details: String,
    val date: String,
    val type: String,
    val conversation: Conversation?,
)
