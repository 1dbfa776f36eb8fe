/*
 * Turns credit card statement service responses into app models wrapped in BaseResponse, copying
 * the response code, message and type as they are. Each method calls one service endpoint and maps
 * the payload only when it is present, so a null payload stays null. Missing text fields become
 * empty strings through orEmpty, and missing numbers are filled in through orZero. Statement list
 * items take their currency from localInfoProvider, not from the response. No state is kept
 * between calls, so the methods can be called in any order.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementTransaction
import al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary
import al.com.bkt.mobile.cards.credit.data.model.statement.StatementPdfSummary
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.statement.pdf.StatementPdfResponse
import al.com.bkt.mobile.network.service.CreditCardStatementService

/**
 * localInfoProvider is read only by getStatementList; the other methods use only the service.
 */
internal class CreditCardStatementRepositoryImpl(private val service: CreditCardStatementService, private val localInfoProvider: LocalInfoProvider) :
    CreditCardStatementRepository {

    /**
     * A Statement is built only when the service payload is non-null. For example, a payload with
     * a null totalAmount and a null cardNumber still gives a Statement, with cardNumber "" and
     * totalAmount taken from orZero.
     */
    override suspend fun getCreditCardStatement(creditCardNumber: String, statementCurrency: String): BaseResponse<Statement> {
        return service.getCreditCardStatement(creditCardNumber, statementCurrency).let {
            BaseResponse(
                it.responseCode, it.responseMessage, responseType = it.responseType, response = it.response?.let { response ->
                    Statement(
                        cardNumber = response.cardNumber.orEmpty(),
                        lastDueDate = response.lastDueDate.orEmpty(),
                        lastStatementDate = response.lastStatementDate.orEmpty(),
                        minimumAmount = response.minimumAmount.orZero(),
                        minimumAmountCurrency = response.minimumAmountCurrency.orEmpty(),
                        nextDueDate = response.nextDueDate.orEmpty(),
                        nextStatementDate = response.nextStatementDate.orEmpty(),
                        totalAmount = response.totalAmount.orZero(),
                        totalAmountCurrency = response.totalAmountCurrency.orEmpty(),
                        totalUnstatedInstallments = response.totalUnstatedInstallments.orZero(),
                        totalUnstatedPayments = response.totalUnstatedPayments.orZero(),
                        unstatedCurrency = response.unstatedCurrency.orEmpty(),
                        startingBalance = response.startingBalance.orZero(),
                        payments = response.payments.orZero(),
                        purchases = response.purchases.orZero(),
                        cashAdvance = response.cashAdvance.orZero(),
                        installments = response.installments.orZero(),
                        interestsAndFees = response.interestsAndFees.orZero(),
                        earnedBonus = response.earnedBonus.orZero(),
                        spentBonus = response.spentBonus.orZero(),
                        remainingLimit = response.remainingLimit.orZero(),
                        remainingLimitCurrency = response.remainingLimitCurrency.orEmpty()
                    )
                }
            )
        }
    }

    /**
     * A null statementSummaryTransactions list leaves the result's response null rather than
     * empty, so callers must tell "no data" apart from an empty list.
     */
    override suspend fun getCreditCardStatementSummary(
        creditCardNumber: String, statementDate: String
    ): BaseResponse<List<TransactionSummary>> = service.getSummaryTransaction(creditCardNumber, statementDate).let {
        // The arguments are positional in the order code, message, type, payload, which matches
        // the named call in getCreditCardStatement.
        BaseResponse(it.responseCode, it.responseMessage, it.responseType, it.response?.statementSummaryTransactions?.map { summaryTransaction ->
            TransactionSummary(
                summaryTransaction.amount.orZero(),
                summaryTransaction.categoryImagePath.orEmpty(),
                summaryTransaction.currency.orEmpty(),
                summaryTransaction.transactionTypeCategory.orEmpty()
            )
        })
    }

    /**
     * Every item gets localInfoProvider.localCurrency, whatever currency the service used for the
     * amounts.
     */
    override suspend fun getStatementList(creditCardNumber: String): BaseResponse<List<StatementListItem>> {
        return service.getStatementList(creditCardNumber).let {
            // Inside map, `it` refers to each statement and hides the outer response; the code,
            // message and type are read before the lambda.
            BaseResponse(it.responseCode, it.responseMessage, it.responseType, it.response?.statements?.map {
                // The arguments are positional, so they must stay in the order of the
                // StatementListItem constructor: cutoff date, last payment date, amount, minimum
                // payment, currency.
                StatementListItem(
                    it.cutoffDate.orEmpty(),
                    it.lastPaymentDate.orEmpty(),
                    it.amount.orZero(),
                    it.minimumPaymentAmount.orZero(),
                    localInfoProvider.localCurrency
                )
            })
        }
    }

    /**
     * As with the summary, a null statementTransactions list leaves the response null, and each
     * element is mapped field by field.
     */
    override suspend fun getStatementTransactions(
        creditCardNumber: String, statementDate: String
    ): BaseResponse<List<StatementTransaction>> = service.getStatementTransactions(creditCardNumber, statementDate).let {
        // The sixteen positional arguments must match the order of the StatementTransaction
        // constructor, because swapping two fields of the same type would still compile.
        BaseResponse(it.responseCode, it.responseMessage, it.responseType, it.response?.statementTransactions?.map { transaction ->
            StatementTransaction(
                transaction.date.orEmpty(),
                transaction.description.orEmpty(),
                transaction.referenceNumber.orEmpty(),
                transaction.amount.orZero(),
                transaction.originalAmount.orZero(),
                transaction.originalTransactionCurrency.orEmpty(),
                transaction.transactionCurrency.orEmpty(),
                transaction.debitCreditFlag.orEmpty(),
                transaction.bonusPoints.orZero(),
                transaction.bonusAmount.orZero(),
                transaction.transactionType.orEmpty(),
                transaction.transactionCategory.orEmpty(),
                transaction.transactionTypeIconPath.orEmpty(),
                transaction.transactionCategoryIconPath.orEmpty(),
                transaction.installNo.orZero(),
                transaction.remainingInstallCount.orZero()
            )
        })
    }

    /**
     * Unlike the other methods, this one converts the payload through the service response's own
     * map instead of building BaseResponse by hand.
     */
    override suspend fun getStatementPdf(cardNumber: String, statementDate: String): BaseResponse<StatementPdfSummary> {
        return service.statementPdf(cardNumber, statementDate).map { it.toStatementPdfSummary() }
    }

    /**
     * Declared on a nullable receiver so a missing response or summary still produces an empty
     * file with isPdf false.
     */
    private fun StatementPdfResponse?.toStatementPdfSummary(): StatementPdfSummary {
        // The two fields default on their own, so a summary with isPdfFile true but pdfFile null
        // gives pdf "" and isPdf true.
        return StatementPdfSummary(
            pdf = this?.statementSummary?.pdfFile.orEmpty(), isPdf = this?.statementSummary?.isPdfFile ?: false
        )
    }

}
