/*
 * Declares the suspend operations for card installment offers: listing offers and the transactions
 * under an offer, quoting a monthly payment, and splitting a transaction into installments. Every
 * result comes wrapped in BaseResponse, which carries the server's code, message and type beside
 * the data.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.data.model.installment.Transaction
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardInstallmentRepository {

    suspend fun getInstallmentOfferTransactions(offerId: String): BaseResponse<List<Transaction>>
    /**
     * Leaving referenceNumber at its default null still makes the call, since the implementation
     * passes the value straight to the service.
     */
    suspend fun getInstallmentOffers(referenceNumber: String? = null): BaseResponse<List<Offer>?>
    suspend fun calculateMonthlyPayment(creditCardNumber: String, transactionReferenceNumber: String, offerId: String): BaseResponse<MonthlyPayment?>
    suspend fun divideInstallments(
        creditCardNumber: String, transactionReferenceNumber: String,
        transactionAmount: Float, transactionDate: String,
        commissionAmount: Float, commissionFeeRate: Float, installmentsNumber: Int,
    ):BaseResponse<Boolean?>
}
