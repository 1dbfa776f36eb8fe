/*
 * Declares the contract for paying a credit card: fetching funding accounts for a currency,
 * checking another card's number, and executing a payment.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.payment.PaymentAccount
import al.com.bkt.mobile.cards.credit.data.model.payment.ValidatedOtherCard
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardPaymentRepository {


    suspend fun getCreditCardPaymentAccounts(
        currency: String
    ): BaseResponse<List<PaymentAccount>>


    suspend fun validateOtherCreditCard( cardNumber: String
    ): BaseResponse<ValidatedOtherCard?>

    /**
     * Currency is nullable here, unlike in getCreditCardPaymentAccounts, and isOtherCard flags a
     * payment to another card.
     */
    suspend fun creditCardPaymentExecute(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String?,
        isOtherCard : Boolean
    ): BaseResponse<String?>


}
