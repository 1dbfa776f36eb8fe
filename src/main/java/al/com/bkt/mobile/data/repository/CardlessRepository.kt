/*
 * Declares the suspending operations behind cardless cash: listing, creating and cancelling
 * withdrawals, checking allowed amounts and nearby ATMs, the QR deposit, validate and withdraw
 * steps, account lookups and a balance check. Each method takes plain values or a request object
 * and wraps its result in BaseResponse. Every return type here is nullable, so a caller must
 * handle a null result as well as the wrapped payload. Account lists come in plain and masked
 * forms for each of three flows: QR deposit, QR withdrawal and SMS withdrawal. The interface holds
 * no state and fixes no call order.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Default parameter values declared here apply to calls made through the interface, and Kotlin
 * does not let an overriding implementation redeclare them.
 */
interface CardlessRepository {
    /**
     * With no argument the transaction type is the literal CARDLESS_TRANSACTIONS.
     * getWithdrawalHistory defaults every filter to null, so a call with no arguments passes null
     * for each one. checkBalance takes accountNumber and hashedAccountNumber as separate nullable
     * values beside a required branch, currency and amount. getWithdrawalsNearestAtm takes a
     * nullable distance but a required name.
     */
    suspend fun getWithdrawals(
        transactionType: String = "CARDLESS_TRANSACTIONS"

    ): BaseResponse<SmsWithdrawalResponse>?
  suspend fun createWithdrawal(
        withdrawal: CreateWithdrawalRequest
    ): BaseResponse<CreateWithdrawalResponse>?


    suspend fun cancelWithdrawal(request: CancelWithdrawRequest): BaseResponse<CancelWithdrawResponse>?

    suspend fun getWithdrawalsAllowedAmount(
        currency: String,
        type: String
    ): BaseResponse<WithdrawalAllowedAmountResponse>?

    suspend fun getWithdrawalsNearestAtm(latitude: Double, longitude: Double, distance: Int?, name: String): BaseResponse<NearestAtmResponse>?
    
    suspend fun validateAmount(request: ValidateAmountRequest): BaseResponse<ResponseValidateAmountResponse>?

    
    suspend fun getWithdrawalHistory(
        transactionType: String? = null,
        accountNumber: String? = null,
        atmName: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        minimumAmount: String? = null,
        maximumAmount: String? = null
    ): BaseResponse<WithdrawalHistoryResponse>?
    
    suspend fun getQRDepositAccounts(): BaseResponse<CardLessAccountResponse>?
    
    suspend fun getQRWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>?
    
    suspend fun getSmsWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>?
    
    suspend fun getQRDepositMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>?
    
    suspend fun getQRWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>?
    
    suspend fun getSmsWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>?
    
    suspend fun atmQRDeposit(request: CardlessAtmQRDepositRequest): BaseResponse<CardlessAtmQRDepositResponse>?
    
    suspend fun atmQRValidate(request: CardlessAtmQRValidateRequest): BaseResponse<CardlessAtmQRValidateResponse>?
    
    suspend fun atmQRWithdraw(request: CardlessAtmQRWithdrawRequest): BaseResponse<CardlessAtmQRWithdrawResponse>?
    
    suspend fun getAccountNumberFromHashedValue(
        accountBranch: String,
        hashedAccountNumber: String
    ): BaseResponse<GetAccountNumberFromHashedValueResponse>?
    
    suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse>?
    
    suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse>?
    
    suspend fun checkBalance(
        accountBranch: String, 
        accountNumber: String?, 
        hashedAccountNumber: String?, 
        transactionCurrency: String, 
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>?
}
