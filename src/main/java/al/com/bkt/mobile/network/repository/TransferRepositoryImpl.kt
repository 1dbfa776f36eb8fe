/*
 * Backs the transfer and money-request flows with one injected service. Each method makes a single
 * suspending service call and returns its BaseResponse untouched, with no caching or error mapping
 * here. Lookups (countries, classifications, purposes, fee options, regulatory reports, accounts)
 * and the execute and approve calls are independent; this class imposes no order between them.
 * Several methods use names that differ from the service call they delegate to.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TransferService

class TransferRepositoryImpl(
    private val service: TransferService
) : TransferRepository {
    override suspend fun approveMoneyRequest(requestBody: MoneyApproveRequest): BaseResponse<MoneyApproveResponse> =
        service.approve(requestBody)

    /**
     * The service takes the account number before the branch, the reverse of this method's
     * parameters. The argument order in the call is what maps them, so keeping the two lines
     * consistent matters: swapping it would send the branch as the account number.
     */
    override suspend fun checkBalance(accountBranch: String, accountNumber: String, transactionCurrency: String, transactionAmount: Double): BaseResponse<CheckBalanceResponse> =
        service.checkBalance(accountNumber, accountBranch, transactionCurrency, transactionAmount)

    /**
     * The nullable date confirmation flag goes to the service as is, so null, true and false stay
     * distinct.
     */
    override suspend fun executeTransfer(requestBody: ExecuteTransferRequest, dateConfirmation: Boolean?): BaseResponse<ExecuteTransferResponse> =
        service.executeTransfer(requestBody, dateConfirmation)

    override suspend fun getBeneficiaryClassifications(): BaseResponse<BeneficiaryClassificationResponse> =
        service.getBeneficiaryClassifications()

    override suspend fun getCountries(): BaseResponse<Countries> =
        service.getCountries()

    override suspend fun getCustomerClassifications(): BaseResponse<CustomerClassificationResponse> =
        service.getCustomerClassifications()

    /**
     * Delegates to the service's fee payment options call with the sub category and currency in
     * the same order.
     */
    override suspend fun getFeeOptions(
        transferSubCategory: String,
        currency: String
    ): BaseResponse<FeeOptionsResponse> =
        service.getFeePaymentOptions(transferSubCategory, currency)

    override suspend fun getInternalTransferPurposes(iban: String): BaseResponse<InternalTransferPurposesResponse> =
        service.getInternalTransferPurposes(iban)

    /**
     * Delegates to the service's regulatory report call with the three strings in the same order.
     */
    override suspend fun getRegulatoryReporting(
        transferType: String,
        accountNumberOrIban: String,
        country: String
    ): BaseResponse<RegulatoryReportResponse> =
        service.getRegulatoryReport(transferType, accountNumberOrIban, country)

    /**
     * Sub categories are fetched for one purpose category code at a time.
     */
    override suspend fun getTransferPurposeSubCategories(purposeCategoryCode: String): BaseResponse<InternationalTransferPurposeSubCategoriesResponse> =
        service.getTransferPurposesSubcategories(purposeCategoryCode)

    override suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse> =
        service.getTransferPurposes()

    /**
     * Delegates to the service's transfer accounts call. A null currency is passed through as is.
     */
    override suspend fun transferAccounts(
        transferSubCategory: String,
        currency: String?
    ): BaseResponse<AccountResponse> =
        service.getTransferAccounts(transferSubCategory, currency)
}
