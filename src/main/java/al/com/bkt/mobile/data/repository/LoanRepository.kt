/*
 * Groups the suspending calls of a lending feature: digital loan eligibility, applications and
 * their details, reference lists for the application form, calculators for loans and deposits,
 * terms text, payment plans, existing loans with paged installments, and installment reports. The
 * calculators and predefined loans take a caller-supplied header map, unlike the rest. Each method
 * returns its model wrapped in BaseResponse, and no call order is enforced here.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

interface LoanRepository {
    suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse>
    suspend fun getDescription(): BaseResponse<DescriptionResponse>
    suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse>
    /**
     * loanAmount is a Float, so it keeps only about seven significant digits; for example,
     * 12345678.9 is held as 12345679.
     */
    suspend fun calculateLoan(
        loanCode: String,
        loanMaturity: Int,
        loanAmount: Float,
        headers: Map<String, String>
    ): BaseResponse<CalculatedLoan>
    suspend fun getLoanApplicationDetail(caseId: String): BaseResponse<LoanApplicationDetailResponse>
    suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse>
    suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse>
    suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse>
    suspend fun getJobTitles(): BaseResponse<JobTitleResponse>
    suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse>
    suspend fun executeDigitalLoan(
        digitalLoanRequest: DigitalLoanRequest,
    ): BaseResponse<DigitalLoanResponse>
    /**
     * All eight values, including amounts and dates, are passed as strings, so callers must format
     * them beforehand; the result is a Pair of two strings.
     */
    suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        scheduledPayment: String,
        totalPayment: String,
        commision: String,
        applicationDate: String,
        applicationEndDate: String,
        maturity: String
    ): BaseResponse<Pair<String, String>>
    suspend fun getAmountMinimum(): BaseResponse<AmountResponse>
    suspend fun getAmountMaximum(): BaseResponse<AmountResponse>
    suspend fun getPeriods(): BaseResponse<PeriodResponse>
    suspend fun getDays(): BaseResponse<LoanDaysResponse>
    /**
     * Unlike calculateLoan, the amount here is a Double, and firstInstallmentDay is an Int.
     */
    suspend fun getPaymentPlan(
        amount: Double,
        period: Int,
        currency: String,
        type: String,
        firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse>
    suspend fun getLoans(): BaseResponse<LoansResponse>
    /**
     * page and size are required, while unpaid defaults to true and every amount and date bound
     * defaults to null, so a call with only the first three arguments passes unpaid as true.
     */
    suspend fun getInstallments(
        referenceNumber: String,
        page: Int,
        size: Int,
        unpaid: Boolean = true,
        fromAmount: Double? = null,
        toAmount: Double? = null,
        fromDate: String? = null,
        toDate: String? = null
    ): BaseResponse<LoanInstallmentsResponse>
    suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse>
    /**
     * Takes the amount and maturity date as strings, unlike the numeric inputs of calculateLoan.
     */
    suspend fun calculateDeposit(
        maturityDate: String,
        currency: String,
        amount: String,
        headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit>
    suspend fun getPredefinedLoans(
        headers: Map<String, String>
    ): BaseResponse<PredefinedLoanResponse>
    /**
     * Takes its criteria as one LoanInstallmentsRequest object, whereas getInstallments takes them
     * as separate parameters.
     */
    suspend fun getInstallmentReport(
        request: LoanInstallmentsRequest
    ): BaseResponse<LoanInstallmentReportResponse>
}
