/*
 * Declares the suspend contract for bill payments. It covers authorizations (details, search,
 * register, validate, close), institution categories and institutions, and unpaid bills overall or
 * per institution. It also covers last payments, payment source accounts and executing a payment.
 * Results come wrapped in BaseResponse, but some methods return it nullable and others do not, so
 * the need for a null check depends on the method.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.model.payment.bill.LastPaymentsResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * All members are suspend functions and must run inside a coroutine or another suspend function.
 * getBillPaymentAccounts takes a nullable currency and defaults indicatorFromTo to FROM, so
 * callers may omit the indicator.
 */
interface BillRepository {

    /**
     * getAuthorizationDetails and getAuthorizationDetailsAll take the same id and return the same
     * Authorization type; this contract does not say how their results differ.
     */
    suspend fun getAuthorizationDetails(id: String): BaseResponse<Authorization>?
    suspend fun getAuthorizationDetailsAll(id: String): BaseResponse<Authorization>?
    suspend fun searchAuthorizations(
        query: String
    ): BaseResponse<AuthorizationsResponse>?

    suspend fun getLastPayments(institutionID: String): BaseResponse<LastPaymentsResponse>?
    suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse>?
    suspend fun registerAuthorization(requestBody: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse>?
    suspend fun closeAuthorization(requestBody: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse>?
    suspend fun getBillPaymentAccounts(currency: String?,indicatorFromTo: String = "FROM"): BaseResponse<AccountResponse>?
    suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse>
    /**
     * This method and its neighbours, from getUnpaidBills through getUnpaidBillsByInstitution,
     * have non-nullable return types, so implementations must yield a BaseResponse rather than
     * null.
     */
    suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse>
    /**
     * listType is required, while serviceCategoryType may be null.
     */
    suspend fun getBillInstitutions(
        listType: String,
        serviceCategoryType: String?
    ): BaseResponse<BillInstitutionResponse>
    /**
     * identifyType is nullable but identifyTypeValue is not, so a value must be supplied even when
     * its type is absent.
     */
    suspend fun getUnpaidBillsByInstitution(
        institutionID: String,
        identifyType: String?,
        identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse>

    /**
     * Returns a nullable result, like executeBillPayment below. executeBillPayment defaults
     * dateConfirmation to null, which leaves the flag unset unless the caller passes true or
     * false.
     */
    suspend fun validateAuthorization(request: AuthorizationValidationRequest): BaseResponse<AuthorizationValidationResponse>?
    suspend fun executeBillPayment(requestBody: ExecuteBillPaymentRequest,dateConfirmation: Boolean? = null): BaseResponse<ExecuteBillPaymentResponse>?
}
