/*
 * Declares the suspend calls behind a credit card application: lookup lists, the customer's own
 * data, limits, interest rates, terms, submission, the customer's decision and status checks.
 * Every call wraps its result in BaseResponse, so callers check the response code and type before
 * using the payload.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.application.CreateCardApplicationResult
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardAccount
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardBranch
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardCustomerInformation
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardPaymentLimit
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardType
import al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData
import al.com.bkt.mobile.cards.credit.data.model.application.InterestRatesData
import al.com.bkt.mobile.cards.credit.data.model.application.MyCreditCardApplication
import al.com.bkt.mobile.cards.credit.data.model.application.MyCreditCardApplicationDetail
import al.com.bkt.mobile.cards.credit.data.model.application.WorkAlbanianCity
import al.com.bkt.mobile.cards.credit.data.model.application.WorkCountry
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreateCardApplicationRequest
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.EffectiveInterestRateRequest
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.SendCustomerDecisionRequest

interface CreditCardApplicationRepository {
    suspend fun getCustomerInformation(): BaseResponse<CreditCardCustomerInformation>
    /**
     * Takes a ready-made request object, so the caller builds and validates the application fields
     * before calling.
     */
    suspend fun createCardApplication(request: CreateCardApplicationRequest): BaseResponse<CreateCardApplicationResult>
    suspend fun getWorkCountries(): BaseResponse<List<WorkCountry>>
    suspend fun getWorkAlbanianCities(): BaseResponse<List<WorkAlbanianCity>>
    /**
     * Civil statuses, resident types, education levels and the three job calls below all return
     * CustomerFieldData lists, so one item type serves each of these lists.
     */
    suspend fun getCivilStatuses(): BaseResponse<List<CustomerFieldData>>
    suspend fun getResidentTypes(): BaseResponse<List<CustomerFieldData>>
    suspend fun getEducationLevels(): BaseResponse<List<CustomerFieldData>>
    suspend fun getCardTypes(): BaseResponse<List<CreditCardType>>
    suspend fun getStatements(): BaseResponse<List<CreditCardStatementOption>>
    suspend fun getPaymentLimits(): BaseResponse<List<CreditCardPaymentLimit>>
    suspend fun getCustomerJobPositions(): BaseResponse<List<CustomerFieldData>>
    suspend fun getCustomerJobSectors(): BaseResponse<List<CustomerFieldData>>
    suspend fun getCustomerJobProfessions(): BaseResponse<List<CustomerFieldData>>
    suspend fun getIncomeCurrencies(): BaseResponse<List<Currency>>
    suspend fun getSalaryCustomer(): BaseResponse<CreditCardApplicationSalaryCustomer>
    suspend fun getAccounts(): BaseResponse<List<CreditCardAccount>>
    suspend fun getBranches(): BaseResponse<List<CreditCardBranch>>
    /**
     * Returns the two Doubles as a Pair rather than a named type, so callers depend on which value
     * is first and which is second.
     */
    suspend fun getMinMaxLimits(): BaseResponse<Pair<Double, Double>>
    /**
     * Returns bare Double values with no currency attached.
     */
    suspend fun getOnlineLimits(): BaseResponse<List<Double>>
    suspend fun getEffectiveInterestRate(request: EffectiveInterestRateRequest): BaseResponse<InterestRatesData>
    /**
     * Amount, rate and date all arrive as Strings, so callers must format them before the call;
     * the result is a Document rather than text.
     */
    suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        date: String
    ): BaseResponse<Document>

    /**
     * The payload is only a Boolean, so anything more about the outcome has to come from the
     * BaseResponse code and message.
     */
    suspend fun sendCustomerDecision(request: SendCustomerDecisionRequest): BaseResponse<Boolean>
    suspend fun canApply(): BaseResponse<Boolean>
    suspend fun getMyCreditCardApplications(): BaseResponse<List<MyCreditCardApplication>>
    suspend fun getMyCreditCardApplicationDetail(caseId: String): BaseResponse<MyCreditCardApplicationDetail>
    /**
     * Like canApply, this returns a bare Boolean, so a false payload and a failed call must be
     * told apart through the response code.
     */
    suspend fun hasCreditCardApplication(): BaseResponse<Boolean>
}
