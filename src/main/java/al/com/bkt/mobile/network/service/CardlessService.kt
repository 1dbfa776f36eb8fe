/*
 * Declares the Retrofit endpoints for cardless cash operations. These cover nearby ATM lookup, SMS
 * withdrawals (their accounts, allowed amounts, validation, creation, cancellation and history)
 * and the ATM QR validate, withdraw and deposit calls. Every method is a suspend function, so a
 * coroutine caller waits for the decoded BaseResponse. Retrofit throws instead of returning a
 * value on a non-2xx status or a network error. The SMS and QR flows each fetch plain and masked
 * account lists from separate paths. The interface holds no state and enforces no call order; the
 * Retrofit instance built from it supplies the base URL and converters.
 */
package al.com.bkt.mobile.network.service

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CardlessService {
    /**
     * Coordinates go out as decimal text, so latitude 41.33 becomes latitude=41.33. A null
     * distance drops that parameter from the query, while name is always sent, even when empty.
     */
    @GET("services/cardless/atms/near")
    suspend fun getCardLessNearestAtm(
        @Query("latitude")
        latitude: Double,
        @Query("longitude")
        longitude: Double,
        @Query("distance")
        distance: Int?,
        @Query("name")
        name: String,
    ): BaseResponse<NearestAtmResponse>


    /**
     * The transactionType value is non-null and is sent exactly as given, so it is the only filter
     * on this list.
     */
    @GET("services/cardless/withdrawals")
    suspend fun getWithdrawals(
        @Query("transactionType")
        transactionType: String,

        ): BaseResponse<SmsWithdrawalResponse>

    /**
     * The masked counterpart is getSmsWithdrawalMaskedAccounts, which reads a separate path and
     * decodes into CardLessMaskedAccountResponse instead.
     */
    @GET("services/cardless/withdrawals/accounts")
    suspend fun getSmsWithdrawalAccounts(
    ): BaseResponse<CardLessAccountResponse>

    /**
     * Uses the same path as CheckBalanceService.check but decodes into the cardless
     * CheckBalanceResponse model. Either account identifier may be null, and Retrofit then omits
     * it, so a caller can send only the plain or only the hashed number. An amount of 2000.0 is
     * sent as transactionAmount=2000.0.
     */
    @GET("services/accounts/check-balance")
    suspend fun checkBalance(
        @Query("accountNumber")
        accountNumber: String?,
        @Query("hashedAccountNumber")
        hashedAccountNumber: String?,
        @Query("accountBranch")
        accountBranch: String,
        @Query("transactionCurrency")
        transactionCurrency: String,
        @Query("transactionAmount")
        amount: Double,
    ): BaseResponse<CheckBalanceResponse>

    /**
     * Both the branch and the hashed number are required non-null values; the clear number comes
     * back inside GetAccountNumberFromHashedValueResponse.
     */
    @GET("services/accounts/number/clear")
    suspend fun getAccountNumberFromHashedValue(
        @Query("branch") accountBranch: String,
        @Query("hashedAccountNumber") hashedAccountNumber: String
    ): BaseResponse<GetAccountNumberFromHashedValueResponse>

    /**
     * Currency and type are both required query values, so each call covers exactly one currency
     * and type pair.
     */
    @GET("services/cardless/withdrawals/amounts/allowed")
    suspend fun getWithdrawalAllowedAmounts(
        @Query("currency")
        currency: String,
        @Query("type")
        type: String,
    ): BaseResponse<WithdrawalAllowedAmountResponse>

    /**
     * Unlike the GET lookups, this call sends its input as a serialized ValidateAmountRequest body
     * rather than as query parameters.
     */
    @POST("services/cardless/withdrawals/amounts/validate")
    suspend fun validateAmount(
        @Body request: ValidateAmountRequest
    ): BaseResponse<ResponseValidateAmountResponse>

    @POST("services/cardless/withdrawals")
    suspend fun createWithdrawal(
        @Body
        withdrawal: CreateWithdrawalRequest
    ): BaseResponse<CreateWithdrawalResponse>

    /**
     * Cancel posts to a sub-path of the withdrawal creation path, and its request body is what
     * identifies the withdrawal.
     */
    @POST("services/cardless/withdrawals/cancel")
    suspend fun cancelWithdrawal(
        @Body
        cancelRequest: CancelWithdrawRequest
    ): BaseResponse<CancelWithdrawResponse>


    @GET("services/cardless/qr/deposit/accounts")
    suspend fun getQRDepositAccounts(
    ): BaseResponse<CardLessAccountResponse>


    @GET("services/cardless/qr/deposit/accounts/masked")
    suspend fun getQRDepositMaskedAccounts(
    ): BaseResponse<CardLessMaskedAccountResponse>

    @GET("services/cardless/qr/withdraw/accounts")
    suspend fun getQRWithdrawalAccounts(
    ): BaseResponse<CardLessAccountResponse>


    @GET("services/cardless/qr/withdrawals/accounts/masked")
    suspend fun getQRWithdrawalMaskedAccounts(
    ): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * The three ATM QR calls each post their own request type and decode their own response type;
     * nothing in this interface links a validate result to a later withdraw or deposit.
     */
    @POST("services/cardless/atms/qr/validate")
    suspend fun atmQRValidate(
        @Body
        request: CardlessAtmQRValidateRequest
    ): BaseResponse<CardlessAtmQRValidateResponse>

    @POST("services/cardless/atms/qr/withdraw")
    suspend fun atmQRWithdraw(
        @Body
        request: CardlessAtmQRWithdrawRequest
    ): BaseResponse<CardlessAtmQRWithdrawResponse>

    @POST("services/cardless/atms/qr/deposit")
    suspend fun atmQRDeposit(
        @Body
        request: CardlessAtmQRDepositRequest
    ): BaseResponse<CardlessAtmQRDepositResponse>

    @GET("services/cardless/withdrawals/validity-times")
    suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse>

    /**
     * Every filter defaults to null, and Retrofit drops null query values, so calling with no
     * arguments requests the unfiltered history. Dates and amount bounds travel as strings,
     * exactly as the caller formats them.
     */
    @GET("services/cardless/withdrawals/history")
    suspend fun getWithdrawalHistory(
        @Query("transactionType")
        transactionType: String? = null,
        @Query("accountNumber")
        accountNumber: String? = null,
        @Query("atmName")
        atmName: String? = null,
        @Query("fromDate")
        fromDate: String? = null,
        @Query("toDate")
        toDate: String? = null,
        @Query("minimumAmount")
        minimumAmount: String? = null,
        @Query("maximumAmount")
        maximumAmount: String? = null,
    ): BaseResponse<WithdrawalHistoryResponse>

    @GET("services/cardless/withdrawals/accounts/masked")
    suspend fun getSmsWithdrawalMaskedAccounts(
    ): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * Posts with no body and no parameters; the challenge comes back only in
     * CreateOcraChallengeResponse.
     */
    @POST("services/cardless/challenge")
    suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse>
}
