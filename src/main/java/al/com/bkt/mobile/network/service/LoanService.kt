/*
 * Declares the Retrofit endpoints for loans and deposits, grouped by the banner comments. Paths
 * under public/ take a caller-built header map, and paths under services/ take none. Guest calls
 * can price predefined loans and deposits. Logged-in calls list loans and page through
 * installments. The digital-loan calls fetch options, filter lists, terms and payment plans, then
 * submit the application and read it back. Retrofit turns non-String query values into text, by
 * default with toString.
 */
package al.com.bkt.mobile.network.service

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
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.currency.CurrencyResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LoanService {

    /**
     * --------------------------------------------------------------------------------------------------------
     * --------------------------------------- Existing loan (Guest) ------------------------------------------
     * --------------------------------------------------------------------------------------------------------
     */
    @GET("public/services/loans/predefined")
    suspend fun getPredefinedLoans(@HeaderMap headers: Map<String, String>): BaseResponse<PredefinedLoanResponse>

    /**
     * With loanMaturity 12 and loanAmount 1500f, the query is sent as
     * loanMaturity=12&loanAmount=1500.0, and the headers map becomes request headers.
     */
    @GET("public/services/loans/predefined/calculate")
    suspend fun calculateLoan(
        @Query("loanCode") loanCode: String,
        @Query("loanMaturity") loanMaturity: Int,
        @Query("loanAmount") loanAmount: Float,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<CalculatedLoan>


    /**
     * --------------------------------------------------------------------------------------------------------
     * --------------------------------------- Existing loan (Logged User) ------------------------------------
     * --------------------------------------------------------------------------------------------------------
     */
    @GET("services/loans")
    suspend fun getLoans(): BaseResponse<LoansResponse>

    /**
     * page and size are always sent. Retrofit leaves out any of the nullable amount and date
     * filters whose value is null, so passing all four as null requests only by reference and
     * unpaid flag.
     */
    @GET("services/loans/installments")
    suspend fun getInstallments(
        @Query("referenceNumber") referenceNumber: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("unpaid") unpaid: Boolean,
        @Query("fromAmount") fromAmount: Double?,
        @Query("toAmount") toAmount: Double?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): BaseResponse<LoanInstallmentsResponse>

    /**
     * Takes the same filters as getInstallments without page and size. Null filters are left out
     * in the same way.
     */
    @GET("services/loans/installments/report")
    suspend fun getInstallmentReport(
        @Query("referenceNumber") referenceNumber: String,
        @Query("unpaid") unpaid: Boolean,
        @Query("fromAmount") fromAmount: Double?,
        @Query("toAmount") toAmount: Double?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): BaseResponse<LoanInstallmentReportResponse>

    /**
     * --------------------------------------------------------------------------------------------------------
     * --------------------------------------- Deposits --------------------------------------------------------
     * --------------------------------------------------------------------------------------------------------
     */
    @GET("public/services/deposits/maturity-date/interest-rate")
    suspend fun calculateDeposit(
        @Query("maturityDate") maturityDate: String,
        @Query("currency") currency: String,
        @Query("amount") amount: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit>


    /**
     * --------------------------------------------------------------------------------------------------------
     * --------------------------------------- Digital loan ----------------------------------------------------
     * --------------------------------------------------------------------------------------------------------
     */

    @GET("services/loans/digital/can-apply")
    suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse>

    /**
     * Each digital-loan lookup below takes no arguments, so the result depends only on the
     * signed-in session and the server.
     */
    @GET("services/loans/digital/currencies")
    suspend fun getCurrencies(): BaseResponse<CurrencyResponse>

    @GET("services/loans/digital/description")
    suspend fun getDescription(): BaseResponse<DescriptionResponse>

    @GET("services/loans/digital/types")
    suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse>

    /**
     * Minimum and maximum come back in the same AmountResponse type from two separate paths.
     */
    @GET("services/loans/digital/amounts/minimum")
    suspend fun getAmountMinimum(): BaseResponse<AmountResponse>

    @GET("services/loans/digital/amounts/maximum")
    suspend fun getAmountMaximum(): BaseResponse<AmountResponse>

    @GET("services/loans/digital/days")
    suspend fun getDays(): BaseResponse<LoanDaysResponse>

    @GET("services/loans/digital/periods")
    suspend fun getPeriods(): BaseResponse<PeriodResponse>

    /**
     * The whole application is serialized as the JSON body. The returned cases can then be read
     * through getDigitalLoanApplications and, by caseId, through getLoanApplicationDetail.
     */
    @POST("services/loans/digital")
    suspend fun executeDigitalLoan(@Body digitalLoanRequest: DigitalLoanRequest): BaseResponse<DigitalLoanResponse>

    @GET("services/loans/digital")
    suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse>

    @GET("services/loans/digital/details")
    suspend fun getLoanApplicationDetail(@Query("caseId") caseId: String): BaseResponse<LoanApplicationDetailResponse>

    /**
     * --------------------------------------------------------------------------------------------------------
     * --------------------------------------- Filters ---------------------------------------------------------
     * --------------------------------------------------------------------------------------------------------
     */

    @GET("services/loans/digital/civil-status")
    suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse>

    @GET("services/loans/digital/education-level")
    suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse>

    @GET("services/loans/digital/job-title")
    suspend fun getJobTitles(): BaseResponse<JobTitleResponse>

    @GET("services/loans/digital/residential-status")
    suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse>

    @GET("services/loans/digital/working-sector")
    suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse>

    /**
     * All eight values are required Strings, so amounts, rates and dates must already be formatted
     * by the caller. Each is sent under exactly the query key written in its annotation.
     */
    @GET("services/terms-and-conditions/digital-loan")
    suspend fun getTermsAndConditions(
        @Query("amount") amount: String,
        @Query("effectiveInterestRate") effectiveInterestRate: String,
        @Query("scheduledPayment") scheduledPayment: String,
        @Query("totalPayment") totalPayment: String,
        @Query("commision") commision: String,
        @Query("applicationDate") applicationDate: String,
        @Query("applicationEndDate") applicationEndDate: String,
        @Query("maturity") maturity: String
    ): BaseResponse<DocumentResponse>


    /**
     * amount is a Double, so 5000.0 goes out as amount=5000.0. period and firstInstallmentDay go
     * out as plain integers.
     */
    @GET("services/loans/digital/payment/plan")
    suspend fun getPaymentPlans(
        @Query("amount") amount: Double,
        @Query("period") period: Int,
        @Query("currency") currency: String,
        @Query("type") type: String,
        @Query("firstInstallmentDay") firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse>


}
