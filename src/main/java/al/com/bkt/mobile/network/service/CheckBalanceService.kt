/*
 * Declares two suspend balance checks on the check-balance path: a plain one and a with-commission
 * one. The with-commission check also takes transfer details such as bank country, fee type and
 * beneficiary data. Account, branch, currencies and amount are required non-null values, while the
 * beneficiary bank fields may be null.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.balance.CheckBalanceResponse
import al.com.bkt.mobile.network.model.balance.CheckBalanceWithCommissionResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface CheckBalanceService {
    @GET("services/accounts/check-balance")
    suspend fun check(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") amount: Double,
    ): BaseResponse<CheckBalanceResponse>

    /**
     * The account currency and the transaction currency are sent separately, so the amount's
     * currency can differ from the account's. The last four values are omitted from the query when
     * null, while bankCountry and feeType are always sent.
     */
    @GET("services/accounts/check-balance/with-commission")
    suspend fun checkBalanceWithCommission(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("accountCurrency") accountCurrency: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") amount: Double,
        @Query("bankCountry") bankCountry: String,
        @Query("feeType") feeType: String,
        @Query("swiftCode") swiftCode: String?,
        @Query("beneficiaryIban") beneficiaryIban: String?,
        @Query("bankName") bankName: String?,
        @Query("transferSubcategory") transferSubcategory: String?
    ): BaseResponse<CheckBalanceWithCommissionResponse>
}
