/*
 * Implements the BeneficiaryRepository contract by forwarding each call straight to the injected
 * BeneficiaryService and returning its BaseResponse unchanged. No method adds caching, mapping,
 * validation or error handling, so results, exceptions and coroutine cancellation come through
 * from the service as they are. The class keeps no state beyond the service reference, so calls
 * are independent and may come in any order.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BeneficiaryService

/**
 * The service arrives through the constructor, so whoever builds the repository decides which
 * BeneficiaryService instance every method reaches.
 */
class BeneficiaryRepositoryImpl(
    private val beneficiaryService: BeneficiaryService
) : BeneficiaryRepository {


    /**
     * All three filters are nullable and are handed on as they are; this layer supplies no
     * defaults, so a null reaches the service untouched.
     */
    override suspend fun getMostFrequentBeneficiaries(
        yearPeriod: String?,
        mostFrequentNumber: String?,
        type: String?
    ): BaseResponse<BeneficiariesResponse> {
        return beneficiaryService.getMostFrequentBeneficiaries(yearPeriod, mostFrequentNumber, type)
    }

    override suspend fun getBeneficiariesByType(type: String?): BaseResponse<BeneficiariesResponse> {
        // The repository method is named ByType but calls getBeneficiariesWithType; a null type is
        // passed through without a fallback.
        return beneficiaryService.getBeneficiariesWithType(type)
    }

    /**
     * Unlike getBeneficiariesByType, type is non-null here, so callers must have a value before
     * asking.
     */
    override suspend fun getBeneficiariesForTransferType(type: String): BaseResponse<BeneficiariesResponse> {
        return beneficiaryService.getBeneficiariesForTransferType(type)
    }

    override suspend fun deleteBeneficiary(
        beneficiaryId: String,
        beneficiaryType: String
    ): BaseResponse<DeleteBeneficiaryResponse> {
        return beneficiaryService.deleteBeneficiary(beneficiaryId, beneficiaryType)
    }

    override suspend fun getBeneficiary(searchId: String): BaseResponse<BeneficiaryResponse> {
        return beneficiaryService.getBeneficiary(searchId)
    }

    override suspend fun getBeneficiaryMainAccounts(searchValue: String): BaseResponse<BeneficiaryMainAccountsResponse> {
        return beneficiaryService.getBeneficiaryMainAccounts(searchValue)
    }

    /**
     * The amount and currency travel with the mobile number in one lookup; the Double is forwarded
     * without rounding.
     */
    override suspend fun getMainAccountByMobileNumber(
        mobileNumber: String,
        amount: Double,
        currency: String
    ): BaseResponse<MainAccountByMobileResponse> {
        return beneficiaryService.getMainAccountByMobileNumber(
            mobileNumber,
            amount,
            currency
        )
    }

    override suspend fun createBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse> {
        return beneficiaryService.createBeneficiary(request)
    }

    /**
     * Create and update take the same CreateBeneficiaryRequest and return the same response type;
     * only the service method differs.
     */
    override suspend fun updateBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse> {
        return beneficiaryService.updateBeneficiary(request)
    }

    /**
     * The five arguments keep their declaration order; beneficiaryBankCountryCode and
     * beneficiaryId may be null, while isUpdate is always supplied alongside them.
     */
    override suspend fun checkIban(
        iban: String,
        type: String,
        beneficiaryBankCountryCode: String?,
        isUpdate: Boolean,
        beneficiaryId: String?,
    ): BaseResponse<IbanResponse> {
        return beneficiaryService.checkIban(iban, type, beneficiaryBankCountryCode, isUpdate, beneficiaryId)
    }

    /**
     * Only bankCountry is optional; the three values are passed in the same order as the
     * signature.
     */
    override suspend fun checkIbanMainAccountCurrencies(
        iban: String,
        bankCountry: String?,
        type: String
    ): BaseResponse<IbanMainAccountsResponse> {
        return beneficiaryService.checkIbanMainAccountCurrencies(
            iban,
            bankCountry,
            type
        )
    }

    override suspend fun getBankInfoBySwiftCode(
        swift: String
    ): BaseResponse<BankInfoResponse> {
        return beneficiaryService.getBankInfoBySwiftCode(swift)
    }

    override suspend fun getBeneficiaryTransactions(beneficiaryId: String): BaseResponse<BeneficiaryTransactionsResponse> {
        return beneficiaryService.getBeneficiaryTransactions(beneficiaryId)
    }

    override suspend fun searchBeneficiaries(
        searchQuery: String,
        type: String
    ): BaseResponse<BeneficiariesResponse> {
        return beneficiaryService.searchBeneficiaries(searchQuery, type)
    }
}
