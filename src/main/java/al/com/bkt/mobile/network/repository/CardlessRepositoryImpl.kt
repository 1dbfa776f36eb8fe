/*
 * Maps the cardless withdrawal and QR deposit repository contract onto CardlessService, with one
 * service call per method and each BaseResponse returned as received. Most methods take a prebuilt
 * request object and pass it through. The others forward individual parameters, in some cases to a
 * service method with a different name or in a different order. The class holds only the injected
 * service, keeps no state between calls and catches nothing, so service exceptions propagate to
 * the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.cardless.CancelWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CancelWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.CardLessAccountResponse
import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.CreateOcraChallengeResponse
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalResponse
import al.com.bkt.mobile.data.model.cardless.GetAccountNumberFromHashedValueResponse
import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawalResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.data.model.cardless.ValidityTimesResponse
import al.com.bkt.mobile.data.model.cardless.WithdrawalAllowedAmountResponse
import al.com.bkt.mobile.data.model.cardless.WithdrawalHistoryResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CardlessService

class CardlessRepositoryImpl(
    private val service: CardlessService
) : CardlessRepository {
    /**
     * The three atmQR methods (deposit, validate and withdraw) each pass their request object
     * through untouched.
     */
    override suspend fun atmQRDeposit(request: CardlessAtmQRDepositRequest): BaseResponse<CardlessAtmQRDepositResponse> =
        service.atmQRDeposit(request)

    override suspend fun atmQRValidate(request: CardlessAtmQRValidateRequest): BaseResponse<CardlessAtmQRValidateResponse> =
        service.atmQRValidate(request)

    override suspend fun atmQRWithdraw(request: CardlessAtmQRWithdrawRequest): BaseResponse<CardlessAtmQRWithdrawResponse> =
        service.atmQRWithdraw(request)

    override suspend fun cancelWithdrawal(request: CancelWithdrawRequest): BaseResponse<CancelWithdrawResponse> =
        service.cancelWithdrawal(request)

    /**
     * The caller's parameter order is not the service's order. The service receives accountNumber,
     * hashedAccountNumber, accountBranch, transactionCurrency and transactionAmount, so an edit to
     * either signature must keep this mapping. Both account fields are nullable and are forwarded
     * as given, null included.
     */
    override suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String?,
        hashedAccountNumber: String?,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse> =
        service.checkBalance(
            accountNumber,
            hashedAccountNumber,
            accountBranch,
            transactionCurrency,
            transactionAmount
        )

    /**
     * Takes no input, so the challenge comes entirely from the service call.
     */
    override suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse> =
        service.createOcraChallenge()

    override suspend fun createWithdrawal(withdrawal: CreateWithdrawalRequest): BaseResponse<CreateWithdrawalResponse> =
        service.createWithdrawal(withdrawal)

    /**
     * Takes the branch first and the hashed number second, the same order in which the service
     * receives them.
     */
    override suspend fun getAccountNumberFromHashedValue(
        accountBranch: String,
        hashedAccountNumber: String
    ): BaseResponse<GetAccountNumberFromHashedValueResponse> =
        service.getAccountNumberFromHashedValue(accountBranch, hashedAccountNumber)

    /**
     * The QR deposit, QR withdrawal and SMS withdrawal account lists each come in two forms. One
     * is a CardLessAccountResponse and the other a CardLessMaskedAccountResponse, and each is
     * fetched by a separate service call with no arguments.
     */
    override suspend fun getQRDepositAccounts(): BaseResponse<CardLessAccountResponse> =
        service.getQRDepositAccounts()

    override suspend fun getQRDepositMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> =
        service.getQRDepositMaskedAccounts()

    override suspend fun getQRWithdrawalAccounts(): BaseResponse<CardLessAccountResponse> =
        service.getQRWithdrawalAccounts()

    override suspend fun getQRWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> =
        service.getQRWithdrawalMaskedAccounts()

    override suspend fun getSmsWithdrawalAccounts(): BaseResponse<CardLessAccountResponse> =
        service.getSmsWithdrawalAccounts()

    override suspend fun getSmsWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> =
        service.getSmsWithdrawalMaskedAccounts()

    override suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse> =
        service.getValidityTimes()

    /**
     * Every filter is nullable and passed by position. Because all seven are String?, reordering
     * them would compile but swap filters, for example sending fromDate where toDate belongs.
     */
    override suspend fun getWithdrawalHistory(
        transactionType: String?,
        accountNumber: String?,
        atmName: String?,
        fromDate: String?,
        toDate: String?,
        minimumAmount: String?,
        maximumAmount: String?
    ): BaseResponse<WithdrawalHistoryResponse> =
        service.getWithdrawalHistory(
            transactionType,
            accountNumber,
            atmName,
            fromDate,
            toDate,
            minimumAmount,
            maximumAmount
        )

    override suspend fun getWithdrawals(
        transactionType: String
    ): BaseResponse<SmsWithdrawalResponse> =
        service.getWithdrawals(transactionType)

    /**
     * Calls the service's getWithdrawalAllowedAmounts, whose name differs from this method's,
     * passing currency first and type second.
     */
    override suspend fun getWithdrawalsAllowedAmount(
        currency: String,
        type: String
    ): BaseResponse<WithdrawalAllowedAmountResponse> =
        service.getWithdrawalAllowedAmounts(currency, type)

    /**
     * Uses the service's getCardLessNearestAtm, passing a nullable distance through as given.
     */
    override suspend fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int?,
        name: String
    ): BaseResponse<NearestAtmResponse> =
        service.getCardLessNearestAtm(latitude, longitude, distance, name)

    override suspend fun validateAmount(request: ValidateAmountRequest): BaseResponse<ResponseValidateAmountResponse> =
        service.validateAmount(request)
}
