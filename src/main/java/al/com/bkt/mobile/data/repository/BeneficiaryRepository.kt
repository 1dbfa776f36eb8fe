/*
 * Declares the suspend contract for beneficiary data. It covers single lookup, listing by type or
 * by transfer type, most-frequent lists and search. It also covers create, update and delete, IBAN
 * checks, bank lookup by SWIFT code, per-beneficiary transactions and main-account lookup by
 * mobile number. Every result comes wrapped in BaseResponse and is nullable, so callers must
 * handle a null result. The contract fixes no order of calls between methods.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.BankInfoResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Each method is suspend, so it must be called from a coroutine or another suspend function.
 * getBeneficiariesByType lets type be omitted or passed as null. getMostFrequentBeneficiaries
 * defaults yearPeriod and mostFrequentNumber to null but still requires type to be passed, even if
 * null. createBeneficiary and updateBeneficiary share CreateBeneficiaryRequest and
 * CreatedBeneficiaryResponse. checkIban takes an isUpdate flag plus a nullable beneficiaryId.
 */
interface BeneficiaryRepository {
    /**
     * Takes one searchId string and yields a single BeneficiaryResponse, whereas the listing and
     * search calls below yield BeneficiariesResponse.
     */
    suspend fun getBeneficiary(searchId: String): BaseResponse<BeneficiaryResponse>?
    suspend fun getBeneficiariesByType(type: String?=""): BaseResponse<BeneficiariesResponse>?
    suspend fun getBeneficiariesForTransferType(type: String): BaseResponse<BeneficiariesResponse>?
    suspend fun getMostFrequentBeneficiaries(
        yearPeriod: String?=null,
        mostFrequentNumber: String?=null,
        type: String?
    ): BaseResponse<BeneficiariesResponse>?

    suspend fun createBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>?
    suspend fun updateBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>?
    suspend fun checkIban(
        iban: String,
        type: String,
        beneficiaryBankCountryCode: String?,
        isUpdate: Boolean,
        beneficiaryId: String?
    ): BaseResponse<IbanResponse>?

    suspend fun checkIbanMainAccountCurrencies(
        iban: String,
        bankCountry: String?,
        type: String
    ): BaseResponse<IbanMainAccountsResponse>?

    suspend fun getBeneficiaryMainAccounts(searchValue: String): BaseResponse<BeneficiaryMainAccountsResponse>?
    suspend fun deleteBeneficiary(
        beneficiaryId: String,
        beneficiaryType: String
    ): BaseResponse<DeleteBeneficiaryResponse>?

    suspend fun searchBeneficiaries(
        searchQuery: String,
        type: String
    ): BaseResponse<BeneficiariesResponse>?

    suspend fun getBankInfoBySwiftCode(swift: String): BaseResponse<BankInfoResponse>?
    suspend fun getBeneficiaryTransactions(beneficiaryId: String): BaseResponse<BeneficiaryTransactionsResponse>?
    suspend fun getMainAccountByMobileNumber(
        mobileNumber: String,
        amount: Double,
        currency: String
    ): BaseResponse<MainAccountByMobileResponse>?
}
