/*
 * Declares Retrofit suspend endpoints for credit card statements: the latest statement in a given
 * currency, the list of statements, and, for one statement date, its transaction summary, its
 * transactions and a PDF summary. Each call returns a BaseResponse wrapper whose payload type is
 * nullable, so callers must handle an absent payload. Every method sends the card number as a
 * query parameter that is also named in its @EncryptQuery annotation.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.CreditCardSummaryResponse
import al.com.bkt.mobile.network.model.cards.credit.statement.CreditCardStatementListResponse
import al.com.bkt.mobile.network.model.cards.credit.statement.CreditCardStatementResponse
import al.com.bkt.mobile.network.model.cards.credit.statement.StatementTransactionsResponse
import al.com.bkt.mobile.network.model.cards.credit.statement.pdf.StatementPdfResponse
import com.seldalia.network.EncryptQuery
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Holds the interface's simple name as a string; nothing inside this interface refers to it.
 */
const val CREDIT_CARD_STATEMENT_SERVICE = "CreditCardStatementService"

interface CreditCardStatementService {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/statements/last")
    suspend fun getCreditCardStatement(@Query("creditCardNumber") creditCardNumber: String, @Query("statementCurrency") statementCurrency: String): BaseResponse<CreditCardStatementResponse?>

    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/statements")
    suspend fun getStatementList(@Query("creditCardNumber") creditCardNumber: String): BaseResponse<CreditCardStatementListResponse?>

    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/statements/transactions-summary")
    suspend fun getSummaryTransaction(@Query("creditCardNumber") creditCardNumber: String, @Query("statementDate") statementDate: String): BaseResponse<CreditCardSummaryResponse?>

    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/statements/transactions")
    suspend fun getStatementTransactions(@Query("creditCardNumber") creditCardNumber: String, @Query("statementDate") statementDate: String): BaseResponse<StatementTransactionsResponse?>

    /**
     * Unlike the other four methods, this endpoint names its card query cardNumber, and queryName
     * follows that; the two strings must change together.
     */
    @EncryptQuery(queryName = ["cardNumber"])
    @GET("services/cards/credit/statements/summary-pdf")
    suspend fun statementPdf(@Query("cardNumber") cardNumber: String, @Query("statementDate") statementDate: String): BaseResponse<StatementPdfResponse?>
}
