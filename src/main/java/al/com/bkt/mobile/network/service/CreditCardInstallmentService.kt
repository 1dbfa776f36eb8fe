/*
 * Declares the Retrofit calls for credit card installments. They list offers, optionally filtered
 * by reference number, and fetch offer transactions for an offerId. They also quote a monthly
 * payment from a card number, a transaction reference and an offerId, and post a divide-purchase
 * request.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.DivideInstallmentsRequest
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.DivideInstallmentsResponse
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.InstallmentOfferResponse
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.InstallmentOfferTransactionResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardInstallmentService {

    @GET("services/cards/credit/installments/offers")
    suspend fun installmentOffers(
        @Query("referenceNumber") referenceNumber: String? = null
    ): BaseResponse<InstallmentOfferResponse>

    @GET("services/cards/credit/installments/offer-transactions")
    suspend fun installmentOfferTransactions(
        @Query("offerId") offerId: String
    ): BaseResponse<InstallmentOfferTransactionResponse>

    @GET("services/cards/credit/installments/monthly-payment")
    @EncryptQuery(queryName = ["creditCardNumber"])
    suspend fun calculatePayment(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("transactionReferenceNumber") transactionReferenceNumber: String,
        @Query("offerId") offerId: String
    ): BaseResponse<CalculateMonthlyPaymentResponse>

    @POST("services/cards/credit/installments/divide-purchase")
    suspend fun divide(
        @Body request: DivideInstallmentsRequest
    ): BaseResponse<DivideInstallmentsResponse>
}
