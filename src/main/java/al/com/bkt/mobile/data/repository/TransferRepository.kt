/*
 * Declares the suspending data contract for bank-account transfers. It covers account lookup,
 * balance checks, regulatory reporting, countries, fees, purpose and classification lists,
 * execution and approval of money requests. Every call is a suspend function, so it must be made
 * from a coroutine. Almost every result comes back wrapped in a BaseResponse. The interface itself
 * imposes no order between calls.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.model.transfers.FeeOptionsResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CustomerClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.RegulatoryReportResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TransferRepository {
    /**
     * The currency defaults to null, so callers may filter by sub-category alone.
     */
    suspend fun transferAccounts(
        transferSubCategory: String, currency: String? = null
    ): BaseResponse<AccountResponse>

    /**
     * The amount is a Double and is checked against the account identified by branch plus number
     * in the given transaction currency.
     */
    suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>

    suspend fun getRegulatoryReporting(
        transferType: String, accountNumberOrIban: String, country: String
    ): BaseResponse<RegulatoryReportResponse>

    suspend fun getCountries(): BaseResponse<Countries>

    suspend fun getFeeOptions(
        transferSubCategory: String, currency: String
    ): BaseResponse<FeeOptionsResponse>

    /**
     * The dateConfirmation parameter is a nullable Boolean that defaults to null, so it has three
     * states: omitted, true or false. Implementations can tell a first attempt apart from an
     * explicit confirmation.
     */
    suspend fun executeTransfer(
        requestBody: ExecuteTransferRequest, dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteTransferResponse>

    suspend fun getInternalTransferPurposes(
        iban: String
    ): BaseResponse<InternalTransferPurposesResponse>

    /**
     * Takes no arguments, like getBeneficiaryClassifications below, so the whole list is returned
     * unfiltered.
     */
    suspend fun getCustomerClassifications(
    ): BaseResponse<CustomerClassificationResponse>

    suspend fun getBeneficiaryClassifications(
    ): BaseResponse<BeneficiaryClassificationResponse>

    /**
     * Unlike the other methods, this one and getTransferPurposeSubCategories return a nullable
     * BaseResponse, so callers must handle a null wrapper as well as its contents.
     */
    suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse>?

    suspend fun getTransferPurposeSubCategories(purposeCategoryCode: String): BaseResponse<InternationalTransferPurposeSubCategoriesResponse>?

    suspend fun approveMoneyRequest(requestBody: MoneyApproveRequest): BaseResponse<MoneyApproveResponse>
}
