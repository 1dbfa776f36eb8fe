/*
 * Implements the installment repository by calling CreditCardInstallmentService and turning each
 * service result into domain models. Each method runs the service call inside with, so
 * responseCode, responseMessage and responseType are read from that result and copied into a new
 * BaseResponse together with the mapped data. Nullable network fields get defaults one by one,
 * through orEmpty, orZero or, for offer fees, Float.NaN.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.data.model.installment.Transaction
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.divideinstallment.DivideInstallmentsRequest
import al.com.bkt.mobile.network.service.CreditCardInstallmentService

class CreditCardInstallmentRepositoryImpl constructor(service: CreditCardInstallmentService) :
    CreditCardInstallmentRepository {

    private val installmentService = service

    override suspend fun getInstallmentOfferTransactions(offerId: String): BaseResponse<List<Transaction>> {
        // A null response gives an empty list.
        with(installmentService.installmentOfferTransactions(offerId)) {
            val transactions =
                response?.offerTransactions?.map {
                    // Fields are passed by position, so their order must follow the Transaction
                    // constructor's parameter order. Swapping two String arguments would still
                    // compile and would put values in the wrong fields.
                    Transaction(
                        it.referenceNumber.orEmpty(), it.amount.orZero(),
                        it.description.orEmpty(), it.date.orEmpty(), it.installmentsNumber.orZero(),
                        it.commissionAmount.orZero(), it.commissionFeeRate.orZero(),
                        it.creditCardNumber.orEmpty(),
                        it.unmaskedCreditCardNumber.orEmpty(),
                        it.offerId.orEmpty(), it.offerDescription.orEmpty(), it.offerImagePath.orEmpty()
                    )
                }.orEmpty()
            return BaseResponse(responseCode, responseMessage, responseType, transactions)
        }
    }

    override suspend fun getInstallmentOffers(referenceNumber: String?): BaseResponse<List<Offer>?> {
        with(installmentService.installmentOffers(referenceNumber)) {
            val offers = response?.offers?.map {
                // Unlike the other mappings, a missing feeAmount or feeRate becomes Float.NaN
                // rather than going through orZero, so an absent fee stays distinct from a fee of
                // zero. Code that reads these fields must test with isNaN, because NaN never
                // equals anything, itself included.
                Offer(
                    it.id.orEmpty(), it.totalTransactionsNumber.orZero(),
                    it.description.orEmpty(), it.endDate.orEmpty(), it.instalmentsNumber.orZero(),
                    it.feeAmount ?: Float.NaN, it.feeRate ?: Float.NaN, it.imagePath.orEmpty()
                )
            }.orEmpty()
            // The offers list is never null here because of orEmpty, even though the return type
            // allows null data.
            return BaseResponse(responseCode, responseMessage, responseType, offers)
        }
    }

    override suspend fun calculateMonthlyPayment(
        creditCardNumber: String, transactionReferenceNumber: String,
        offerId: String
    ): BaseResponse<MonthlyPayment?> {
        with(installmentService.calculatePayment(creditCardNumber, transactionReferenceNumber, offerId)) {
            // A MonthlyPayment is built even when response is null. Callers then get an object
            // made of defaulted fields rather than null data, and must look at responseCode to
            // spot a failure.
            val monthlyPayment = MonthlyPayment(
                transactionAmount = response?.transactionAmount.orZero(),
                commissionAmount = response?.commissionAmount.orZero(),
                commissionRate = response?.commissionRate.orZero(),
                installmentNumber = response?.installmentNumber.orZero(),
                installmentAmount = response?.installmentAmount.orZero(),
                totalCommissionAmount = response?.totalCommissionAmount.orZero(),
                totalAmountToBePaid = response?.totalAmountToBePaid.orZero(),
            )
            return BaseResponse(responseCode, responseMessage, responseType, monthlyPayment)
        }
    }

    override suspend fun divideInstallments(
        creditCardNumber: String, transactionReferenceNumber: String,
        transactionAmount: Float, transactionDate: String,
        commissionAmount: Float, commissionFeeRate: Float, installmentsNumber: Int
    ): BaseResponse<Boolean?> {
        // The request is built from this method's parameters in the same positional order and
        // handed to divide through run. The service result then becomes the receiver of with.
        with(
            DivideInstallmentsRequest(
                creditCardNumber, transactionReferenceNumber, transactionAmount,
                transactionDate, commissionAmount, commissionFeeRate, installmentsNumber
            ).run { installmentService.divide(this) }
        ) {
            // The data is null when the service result has no response. Otherwise it is whatever
            // divided holds.
            return BaseResponse(
                responseCode, responseMessage, responseType,
                response?.divided
            )
        }
    }
}
