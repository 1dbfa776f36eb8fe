/*
 * Implements the credit card payment repository by calling CreditCardPaymentService and turning
 * each network reply into a BaseResponse of domain values. Each of the three methods makes one
 * service call and copies the response code, message and type unchanged. Only the body is mapped,
 * into a payment reference string, a list of PaymentAccount or a ValidatedOtherCard. The class
 * holds no state besides the injected service.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.payment.PaymentAccount
import al.com.bkt.mobile.cards.credit.data.model.payment.ValidatedOtherCard
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.payment.CreateCardPaymentRequest
import al.com.bkt.mobile.network.model.cards.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.network.service.CreditCardPaymentService

class CreditCardPaymentRepositoryImp(
    val service: CreditCardPaymentService
): CreditCardPaymentRepository {


    /**
     * Builds one payment request and returns the reference number from the reply. The reply's
     * code, message and type are passed through as they are.
     */
    override suspend fun creditCardPaymentExecute(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String?,
        isOtherCard:Boolean
    ): BaseResponse<String?> {

        val payload = CreateCardPaymentRequest(
            creditCardNumber,
            accountNumber,
            accountBranch,
            amount,
            currency
        )

        // Both endpoints get the same payload, and only the service call differs. When isOtherCard
        // is false the payment goes through creditCardPaymentExecute; when it is true it goes
        // through otherCardsPaymentExecute.
        val response = if(!isOtherCard){
            service.creditCardPaymentExecute(payload)
        }else{
            service.otherCardsPaymentExecute(payload)
        }

        val domain = response.response

        // Although the declared type is String?, the response here is never null. A missing body
        // and a missing reference number both become an empty string, so callers get "" rather
        // than null.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = domain?.referenceNumber.orEmpty()
        )
    }


    override suspend fun getCreditCardPaymentAccounts(
        currency: String
    ): BaseResponse<List<PaymentAccount>> {

        val response = service.getCreditCardPaymentAccounts(currency)

        // A null body and a null accounts list both give an empty list, so an empty result does
        // not show which one happened. Each account's nullable text fields become empty strings
        // through orEmpty.
        val domain = response
            .response
            ?.accounts
            ?.map {
                PaymentAccount(
                    accountClass = it.accountClass.orEmpty(),
                    availableBalance = it.availableBalance.orZero(),
                    balance = it.balance.orZero(),
                    blockedAmount = it.blockedAmount.orZero(),
                    branch = it.branch.orEmpty(),
                    cardPrimaryAccount = it.cardPrimaryAccount.isTrue(),
                    currency = it.currency.orEmpty(),
                    customerNumber = it.customerNumber.orEmpty(),
                    description = it.description.orEmpty(),
                    iban = it.iban.orEmpty(),
                    number = it.number.orEmpty(),
                    openedDate = it.openedDate.orEmpty(),
                    overdraftLimit = it.overdraftLimit.orZero(),
                    type = it.type.orEmpty(),

                    smallIconUrl = it.smallIconUrl.orEmpty(),
                    mediumIconUrl = it.mediumIconUrl.orEmpty(),
                    bigIconUrl = it.bigIconUrl.orEmpty()
                )
            }.orEmpty()

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = domain
        )
    }




    override suspend fun validateOtherCreditCard(
        cardNumber: String
    ): BaseResponse<ValidatedOtherCard?> {

        val response = service.validateOtherCreditCard(
            ValidateOtherCardRequest(cardNumber = cardNumber)
        )

        // Unlike the other two methods, a null body stays null here instead of becoming a default
        // value. Null fields inside a present body become empty strings.
        val domain = response.response?.let {
            ValidatedOtherCard(
                cardNumber = it.cardNumber.orEmpty(),
                cardHolderName = it.cardHolderName.orEmpty(),
                cardType = it.cardType.orEmpty()
            )
        }

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = domain
        )
    }


}
