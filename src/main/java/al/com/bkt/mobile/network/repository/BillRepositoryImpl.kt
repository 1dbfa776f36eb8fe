/*
 * Implements BillRepository as a thin pass-through over BillService: each method calls one service
 * method and returns its BaseResponse without changing it. Only validateAuthorization reshapes its
 * input, taking the request object apart into separate arguments; every other method passes its
 * parameters on unchanged. The class holds nothing but the service, so calls are independent and
 * any exception thrown by the service propagates straight out of the suspend function.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BillService

/**
 * The single collaborator is supplied through the constructor, which lets the caller choose the
 * BillService implementation used everywhere below.
 */
class BillRepositoryImpl(
    private val billService: BillService,
) : BillRepository {

    /**
     * serviceCategoryType is nullable and forwarded as is, while listType must always be given.
     */
    override suspend fun getBillInstitutions(
        listType: String,
        serviceCategoryType: String?
    ): BaseResponse<BillInstitutionResponse> {
        return billService.getBillInstitutions(listType, serviceCategoryType)
    }

    /**
     * Delegates to the service's lastPayments, whose name differs from this method's; the
     * institution id is the only input.
     */
    override suspend fun getLastPayments(institutionID: String): BaseResponse<LastPaymentsResponse> {
        return billService.lastPayments(institutionID)
    }

    /**
     * identifyType may be null but identifyTypeValue may not; both reach the service in this order
     * after the institution id.
     */
    override suspend fun getUnpaidBillsByInstitution(
        institutionID: String,
        identifyType: String?,
        identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse> {
        return billService.getUnpaidBillsByInstitution(institutionID, identifyType, identifyTypeValue)
    }

    override suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse> {
        return billService.getUnpaidBills()
    }

    /**
     * currency is optional and indicatorFromTo required; neither is checked or defaulted here.
     */
    override suspend fun getBillPaymentAccounts(
        currency: String?,
        indicatorFromTo: String
    ): BaseResponse<AccountResponse> {
        return billService.getBillPaymentAccounts(
            currency,
            indicatorFromTo
        )
    }

    /**
     * Calls executeBill; dateConfirmation is a nullable Boolean, so true, false and null all reach
     * the service unchanged.
     */
    override suspend fun executeBillPayment(
        requestBody: ExecuteBillPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecuteBillPaymentResponse> {
        return billService.executeBill(requestBody, dateConfirmation)
    }

    override suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse> {
        return billService.getServiceCategories()
    }

    /**
     * The request is not sent as one object: institutionId, identifyType and identifyTypeValue are
     * read from it and passed as three separate arguments in that order, so only those three
     * fields reach the service.
     */
    override suspend fun validateAuthorization(request: AuthorizationValidationRequest): BaseResponse<AuthorizationValidationResponse> {
        return billService.validateAuthorization(
            request.institutionId,
            request.identifyType,
            request.identifyTypeValue
        )
    }

    override suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse> {
        return billService.getAuthorizations()
    }

    override suspend fun searchAuthorizations(query: String): BaseResponse<AuthorizationsResponse> {
        return billService.searchAuthorizations(query)
    }

    override suspend fun getAuthorizationDetails(id: String): BaseResponse<Authorization> {
        return billService.getAuthorizationDetails(id)
    }

    /**
     * Both detail lookups take the same id and return the same Authorization type; they differ
     * only in which service method answers, getAuthorizationDetails or getAuthorizationDetailsAll.
     */
    override suspend fun getAuthorizationDetailsAll(id: String): BaseResponse<Authorization> {
        return billService.getAuthorizationDetailsAll(id)
    }

    override suspend fun closeAuthorization(requestBody: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse> {
        return billService.closeAuthorization(requestBody)
    }

    override suspend fun registerAuthorization(requestBody: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse> {
        return billService.registerAuthorization(requestBody)
    }
}
