/*
 * Wraps the loan, deposit and digital loan endpoints of LoanService behind the LoanRepository
 * interface, delegating every call to the injected service. Most methods return the service's
 * BaseResponse unchanged. A few adapt data on the way: calculateDeposit rewrites the amount
 * string, getInstallmentReport unpacks a request object into separate arguments, and
 * getTermsAndConditions turns the returned document into a pair of strings. The class keeps no
 * state besides the service, so its methods need no particular call order. Header maps, where
 * taken, come from the caller and are forwarded as given.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AmountResponse
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.CivilStatusResponse
import al.com.bkt.mobile.data.model.dashboard.DescriptionResponse
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanCanApplyResponse
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanRequest
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.model.dashboard.EducationLevelResponse
import al.com.bkt.mobile.data.model.dashboard.JobTitleResponse
import al.com.bkt.mobile.data.model.dashboard.LoanApplicationDetailResponse
import al.com.bkt.mobile.data.model.dashboard.LoanApplicationResponse
import al.com.bkt.mobile.data.model.dashboard.LoanDaysResponse
import al.com.bkt.mobile.data.model.dashboard.LoanTypesResponse
import al.com.bkt.mobile.data.model.dashboard.LoansResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.model.dashboard.PeriodResponse
import al.com.bkt.mobile.data.model.dashboard.PredefinedLoanResponse
import al.com.bkt.mobile.data.model.dashboard.ResidentialStatusResponse
import al.com.bkt.mobile.data.model.dashboard.WorkingSectorResponse
import al.com.bkt.mobile.data.model.loan.LoanInstallmentReportResponse
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse
import al.com.bkt.mobile.network.service.LoanService

class LoanRepositoryImpl(
    private val loanService: LoanService
) : LoanRepository {

    override suspend fun calculateDeposit(
        maturityDate: String,
        currency: String,
        amount: String,
        headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit> =
        // the amount is normalized through a double before it is sent
        loanService.calculateDeposit(maturityDate, currency, amount.toDouble().toString(), headers)

    /**
     * Unlike calculateDeposit, the amount arrives as a Float and the maturity as an Int. Both are
     * passed through without any conversion.
     */
    override suspend fun calculateLoan(
        loanCode: String,
        loanMaturity: Int,
        loanAmount: Float,
        headers: Map<String, String>
    ): BaseResponse<CalculatedLoan> = loanService.calculateLoan(loanCode, loanMaturity, loanAmount, headers)

    override suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse> = loanService.canApply()

    override suspend fun executeDigitalLoan(
        digitalLoanRequest: DigitalLoanRequest
    ): BaseResponse<DigitalLoanResponse> = loanService.executeDigitalLoan(digitalLoanRequest)

    override suspend fun getAmountMaximum(): BaseResponse<AmountResponse> = loanService.getAmountMaximum()

    override suspend fun getAmountMinimum(): BaseResponse<AmountResponse> = loanService.getAmountMinimum()

    override suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse> = loanService.getCivilStatus()

    override suspend fun getDays(): BaseResponse<LoanDaysResponse> = loanService.getDays()

    override suspend fun getDescription(): BaseResponse<DescriptionResponse> =
        loanService.getDescription()

    override suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse> =
        loanService.getDigitalLoanApplications()

    override suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse> =
        loanService.getEducationLevel()

    /**
     * Only these six properties are read from the request, in the order the service method takes
     * them. Paging values are not part of this call, unlike getInstallments.
     */
    override suspend fun getInstallmentReport(
        request: LoanInstallmentsRequest
    ): BaseResponse<LoanInstallmentReportResponse> = loanService.getInstallmentReport(
        request.referenceNumber,
        request.unpaid,
        request.fromAmount,
        request.toAmount,
        request.fromDate,
        request.toDate
    )

    /**
     * Page, size and the optional amount and date filters are forwarded exactly as received. A
     * null filter reaches the service as null, and no range or ordering check is made here.
     */
    override suspend fun getInstallments(
        referenceNumber: String,
        page: Int,
        size: Int,
        unpaid: Boolean,
        fromAmount: Double?,
        toAmount: Double?,
        fromDate: String?,
        toDate: String?
    ): BaseResponse<LoanInstallmentsResponse> = loanService.getInstallments(
        referenceNumber,
        page,
        size,
        unpaid,
        fromAmount,
        toAmount,
        fromDate,
        toDate
    )

    override suspend fun getJobTitles(): BaseResponse<JobTitleResponse> = loanService.getJobTitles()

    override suspend fun getLoanApplicationDetail(caseId: String): BaseResponse<LoanApplicationDetailResponse> =
        loanService.getLoanApplicationDetail(caseId)

    override suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse> = loanService.getLoanTypes()

    override suspend fun getLoans(): BaseResponse<LoansResponse> = loanService.getLoans()

    /**
     * Delegates to the service method named getPaymentPlans, with the arguments in the same order.
     */
    override suspend fun getPaymentPlan(
        amount: Double,
        period: Int,
        currency: String,
        type: String,
        firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse> = loanService.getPaymentPlans(
        amount,
        period,
        currency,
        type,
        firstInstallmentDay)

    override suspend fun getPeriods(): BaseResponse<PeriodResponse> = loanService.getPeriods()

    /**
     * The caller supplies the headers for this request, and they are forwarded unchanged.
     */
    override suspend fun getPredefinedLoans(headers: Map<String, String>): BaseResponse<PredefinedLoanResponse> =
        loanService.getPredefinedLoans(headers)

    override suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse> =
        loanService.getResidentialStatus()

    /**
     * All eight values are strings taken as already formatted by the caller. They are passed on
     * with no parsing or validation. The result replaces the document model with a Pair holding
     * the content first and the name second.
     */
    override suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        scheduledPayment: String,
        totalPayment: String,
        commision: String,
        applicationDate: String,
        applicationEndDate: String,
        maturity: String
    ): BaseResponse<Pair<String, String>> {
        val response = loanService.getTermsAndConditions(
            amount,
            effectiveInterestRate,
            scheduledPayment,
            totalPayment,
            commision,
            applicationDate,
            applicationEndDate,
            maturity
        )
        // The map lambda receives the payload as a nullable DocumentResponse, so a missing
        // document still yields a pair of empty strings rather than a null.
        return response.map { document -> document.toPair() }
    }

    /**
     * A null receiver, or a null content or name, becomes an empty string. For example, a document
     * with content "abc" and no name gives Pair("abc", ""), and a null document gives Pair("",
     * "").
     */
    private fun DocumentResponse?.toPair() = Pair(
        first = this?.content.orEmpty(),
        second = this?.name.orEmpty()
    )

    override suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse> =
        loanService.getWorkingSector()

}
