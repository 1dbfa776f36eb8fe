/*
 * Declares the suspend operations behind a loan-application flow: reference lists for form
 * choices, customer and salary data, submitting an application, and then reading applications and
 * handling offers for a given case. Every operation wraps its result in BaseResponse, so callers
 * unwrap success or failure the same way for each call. The caseId-based operations act on one
 * existing application; the interface itself does not say where that id comes from or enforce any
 * call order.
 */
package al.com.bkt.mobile.digitalapplications.superloan.repo

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.digitalapplications.superloan.data.Application
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationDetail
import al.com.bkt.mobile.digitalapplications.superloan.data.AvailableCurrencies
import al.com.bkt.mobile.digitalapplications.superloan.data.Branch
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.digitalapplications.superloan.data.Content
import al.com.bkt.mobile.digitalapplications.superloan.data.CustomerAdditionalInfo
import al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem
import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import al.com.bkt.mobile.digitalapplications.superloan.data.SalaryInfo
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import al.com.bkt.mobile.framework.BaseResponse

interface SuperLoanRepository {

    suspend fun getFaq(): BaseResponse<List<FaqItem>>

    /**
     * The document depends on the branch, so callers need a branch id first, for example from
     * getBranches.
     */
    suspend fun getTermsAndConditions(branchId: String): BaseResponse<Document>

    suspend fun getLoanPurposes(): BaseResponse<List<CodeValuePair>>

    /**
     * The two limits come back as an unnamed Pair of Doubles, so which element is the lower bound
     * is set by the implementation, and callers must read it the same way.
     */
    suspend fun getLoanLimits(): BaseResponse<Pair<Double, Double>>

    suspend fun getCurrencies(): BaseResponse<AvailableCurrencies>

    suspend fun getInstallmentDays(): BaseResponse<List<Int>>

    /**
     * The currency is passed apart from the application values rather than inside them.
     */
    suspend fun applyForLoan(applicationValues: SuperLoanApplicationDomain, loanCurrency: String): BaseResponse<String>

    suspend fun getCustomerAdditionalInfo(): BaseResponse<CustomerAdditionalInfo>

    suspend fun getWorkingSectors(): BaseResponse<List<CodeValuePair>>

    suspend fun getJobTitles(): BaseResponse<List<CodeValuePair>>

    suspend fun getInterestTypes(): BaseResponse<List<CodeValuePair>>

    suspend fun getResidentialStatuses(): BaseResponse<List<CodeValuePair>>

    suspend fun getCivilStatuses(): BaseResponse<List<CodeValuePair>>

    suspend fun getEducationLevels(): BaseResponse<List<CodeValuePair>>

    suspend fun canApply(): BaseResponse<Boolean>

    suspend fun getSalaryInfo(): BaseResponse<SalaryInfo>

    suspend fun getApplications(): BaseResponse<List<Application>>

    suspend fun getApplicationDetails(caseId: String): BaseResponse<ApplicationDetail>

    suspend fun getOffers(caseId: String): BaseResponse<List<LoanOffer>>

    /**
     * The offer is picked by its label within the case; this call and rejectOffer return
     * BaseResponse<Any>, so callers can rely only on the wrapper, not on a typed payload.
     */
    suspend fun selectOffer(caseId: String, offerLabel: String): BaseResponse<Any>

    suspend fun rejectOffer(caseId: String): BaseResponse<Any>

    suspend fun getPageContents(): BaseResponse<List<Content>>

    suspend fun getBranches(): BaseResponse<List<Branch>>


}
