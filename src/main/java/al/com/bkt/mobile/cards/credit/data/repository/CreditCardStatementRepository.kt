/*
 * Declares the suspend operations for credit card statements. They list a card's statements, fetch
 * one statement by currency, and fetch the summary, transactions or PDF for a given statement
 * date. Every result is wrapped in BaseResponse.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementTransaction
import al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary
import al.com.bkt.mobile.cards.credit.data.model.statement.StatementPdfSummary
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardStatementRepository {

    suspend fun getStatementList(
        creditCardNumber: String
    ): BaseResponse<List<StatementListItem>>

    /**
     * Unlike the other single-statement calls, this one selects by statement currency rather than
     * by date.
     */
    suspend fun getCreditCardStatement(
        creditCardNumber: String,
        statementCurrency: String
    ): BaseResponse<Statement>

    suspend fun getCreditCardStatementSummary(
        creditCardNumber: String,
        statementDate: String
    ): BaseResponse<List<TransactionSummary>>

    /**
     * Takes the same card number and date pair as the summary call, but returns individual
     * transactions.
     */
    suspend fun getStatementTransactions(
        creditCardNumber: String,
        statementDate: String
    ): BaseResponse<List<StatementTransaction>>

    suspend fun getStatementPdf(
        cardNumber: String,
        statementDate: String
    ): BaseResponse<StatementPdfSummary>
}
