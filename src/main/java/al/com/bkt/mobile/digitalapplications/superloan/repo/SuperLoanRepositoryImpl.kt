/*
 * Adapts the loan-application network service to the domain models the rest of the feature uses.
 * Every method makes one suspending call on the service, then copies responseCode, responseMessage
 * and responseType unchanged into a new BaseResponse while mapping the body into domain types.
 * Most nullable network fields are flattened through orEmpty, orZero or a false default, so
 * callers mostly receive filled objects or empty lists rather than nulls. The class keeps no state
 * between calls, so the methods can run in any order. Identifiers link them instead: the caseId
 * returned by applyForLoan is the argument taken by the detail, offer, select and reject methods.
 */
package al.com.bkt.mobile.digitalapplications.superloan.repo

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.digitalapplications.superloan.data.Address
import al.com.bkt.mobile.digitalapplications.superloan.data.Application
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationDetail
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus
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
import al.com.bkt.mobile.network.model.superloan.RejectOfferRequest
import al.com.bkt.mobile.network.model.superloan.SelectOfferRequest
import al.com.bkt.mobile.network.model.superloan.SuperLoanApplicationRequest
import al.com.bkt.mobile.network.service.SuperLoanService

/**
 * Depends only on the service for data and on stringProvider, which is used only to format offer
 * amounts in getOffers.
 */
internal class SuperLoanRepositoryImpl(
    private val service: SuperLoanService,
    private val stringProvider: StringProvider
) : SuperLoanRepository {
    /**
     * Builds one request from the collected form values and returns the new application's caseId.
     * The loan currency comes in as its own argument rather than from applicationValues.
     */
    override suspend fun applyForLoan(
        applicationValues: SuperLoanApplicationDomain,
        loanCurrency: String
    ): BaseResponse<String> {
        // Fields picked from lists send their code, or an empty string when nothing was chosen,
        // and required numbers go through orZero. The salary channel flags default to false. The
        // rent and business income fields are the exception: they pass through as nullable values,
        // so an optional income that was never entered stays absent instead of becoming zero or
        // false.
        val response =
            service.applyForLoan(
                SuperLoanApplicationRequest(
                    civilStatus = applicationValues.civilStatus?.code.orEmpty(),
                    residentialStatus = applicationValues.residentType?.code.orEmpty(),
                    education = applicationValues.educationLevel?.code.orEmpty(),
                    numberOfKids = applicationValues.numberOfFamilyMembers.orZero(),
                    workingSector = applicationValues.employmentType?.code.orEmpty(),
                    jobTitle = applicationValues.workPosition?.code.orEmpty(),
                    workDuration = applicationValues.timeInCurrentJob.orZero(),
                    salary = applicationValues.salaryAmount.orZero(),
                    salaryCurrency = applicationValues.salaryCurrency?.code.orEmpty(),
                    salaryViaBKT = applicationValues.salaryViaBkt ?: false,
                    salaryViaBank = applicationValues.salaryViaBank ?: false,
                    rentIncome = applicationValues.rentIncome,
                    rentIncomeCurrency = applicationValues.rentIncomeCurrency?.code,
                    rentViaBKT = applicationValues.rentViaBkt,
                    rentViaBank = applicationValues.rentViaBank,
                    businessIncome = applicationValues.businessIncome,
                    businessIncomeCurrency = applicationValues.businessIncomeCurrency?.code,
                    businessIncomeViaBKT = applicationValues.businessIncomeViaBkt,
                    businessIncomeViaBank = applicationValues.businessIncomeViaBank,
                    expenses = applicationValues.totalExpense.orZero(),
                    amount = applicationValues.loanAmount.orZero(),
                    currency = loanCurrency,
                    loanPurpose = applicationValues.loanPurpose?.code.orEmpty(),
                    interestType = applicationValues.interestType?.code.orEmpty(),
                    // -1 when no installment date was selected
                    firstInstallmentDay = applicationValues.selectedDate ?: -1,
                    branchId = applicationValues.branch?.code.orEmpty(),
                    acceptedTermsAndConditions = true
                )
            )

        // Only caseId is kept from the body. When the body or caseId is null, the response carries
        // an empty string, so callers should check responseCode before using it.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.caseId.orEmpty()
        )
    }

    /**
     * The result stays a nullable Boolean. It is null when the service body is missing, which is
     * different from an explicit false.
     */
    override suspend fun canApply(): BaseResponse<Boolean> {
        val response = service.canApply()

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.canApply
        )
    }

    /**
     * run is called on the nullable body, so an ApplicationDetail is always produced. With a null
     * body every field takes its fallback, and the status is looked up with an empty code.
     */
    override suspend fun getApplicationDetails(caseId: String): BaseResponse<ApplicationDetail> {
        val response = service.applicationDetails(caseId)

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response.run {
                // The application date is passed to formatStringDate to convert it from
                // DEFAULT_FORMAT_WITHOUT_TIME into the slash-separated day/month/year pattern.
                // Both loan amounts go through orZero.
                ApplicationDetail(
                    currency = this?.loanCurrency.orEmpty(),
                    status = ApplicationStatus.getValueByCode(this?.status.orEmpty()),
                    statusDescription = this?.statusDescription.orEmpty(),
                    applicationDate = this?.applicationDate.formatStringDate(inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                        outputFormat = DateFormats.DAY_MONTH_YEAR_WITH_SLASH_FORMAT),
                    requestedLoanAmount = this?.requestedLoanAmount.orZero(),
                    approvedLoanAmount = this?.approvedLoanAmount.orZero()
                )
            }
        )
    }

    /**
     * Maps each summary to an Application that carries the status, description, caseId and the
     * small image path as imageUrl, and a missing list yields an empty one. The status stays a raw
     * string here, whereas getApplicationDetails converts it through ApplicationStatus.
     */
    override suspend fun getApplications(): BaseResponse<List<Application>> {
        val response = service.applications()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.superLoans?.map {
                Application(
                    status = it.status.orEmpty(),
                    statusDescription = it.statusDescription.orEmpty(),
                    caseId = it.caseId.orEmpty(),
                    imageUrl = it.smallImagePath.orEmpty()
                )
            }.orEmpty()
        )
    }

    /**
     * Unlike the other list lookups, no orEmpty follows the map. The body is therefore null when
     * the service sends no branches list, and callers must handle null as well as empty.
     */
    override suspend fun getBranches(): BaseResponse<List<Branch>> {
        val response = service.branches()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.branches?.map {
                // The two address lines of each branch are grouped into one Address, and
                // customerBranch falls back to false when absent.
                Branch(
                    code = it.code.orEmpty(),
                    name = it.name.orEmpty(),
                    address = Address(
                        first = it.address1.orEmpty(),
                        second = it.address2.orEmpty()
                    ),
                    customerBranch = it.customerBranch ?: false
                )

            }
        )
    }

    /**
     * This is the common lookup mapping. Each item becomes a CodeValuePair of code and value, with
     * empty strings for missing fields, and an absent list becomes an empty list. The same shape
     * repeats in several lookup methods below.
     */
    override suspend fun getCivilStatuses(): BaseResponse<List<CodeValuePair>> {
        val response = service.civilStatuses()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.civilStatuses?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()

        )
    }

    /**
     * The salary, rent and business currency lists are mapped independently, and
     * AvailableCurrencies is always built. Each list falls back to empty on its own. For example,
     * a body with only salaryCurrencies gives empty rent and business lists.
     */
    override suspend fun getCurrencies(): BaseResponse<AvailableCurrencies> {
        val response = service.currencies()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = AvailableCurrencies(
                salary = response.response?.salaryCurrencies?.map {
                    CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
                }.orEmpty(),
                rent = response.response?.rentCurrencies?.map {
                    CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
                }.orEmpty(),
                business = response.response?.businessCurrencies?.map {
                    CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
                }.orEmpty()
            )
        )
    }

    /**
     * Every field stays nullable, so callers can tell "not sent" apart from a real value.
     */
    override suspend fun getCustomerAdditionalInfo(): BaseResponse<CustomerAdditionalInfo> {
        val response = service.getAdditionalInfoOfCustomer()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response.run {
                // A null body yields a CustomerAdditionalInfo whose fields are all null, which
                // reads the same as a body that sent no values.
                CustomerAdditionalInfo(
                    maritalStatus = this?.maritalStatus,
                    numberOfKids = this?.numberOfKids,
                    residentType = this?.residentType,
                    homeResidentType = this?.homeResidentType,
                    education = this?.education,
                    totalWorkTime = this?.totalWorkTime,
                    workPosition = this?.workPosition,
                    occupation = this?.occupation
                )
            }
        )
    }

    /**
     * Education levels use the same code/value mapping as civil statuses.
     */
    override suspend fun getEducationLevels(): BaseResponse<List<CodeValuePair>> {
        val response = service.educationLevels()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.educationLevels?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * Question and answer become title and description, and order goes through orZero. The list
     * keeps the order the service sent; nothing here sorts it by the order field.
     */
    override suspend fun getFaq(): BaseResponse<List<FaqItem>> {
        val response = service.faq()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.faqs?.map {
                FaqItem(
                    title = it.question.orEmpty(),
                    description = it.answer.orEmpty(),
                    order = it.order.orZero()
                )
            }.orEmpty()
        )
    }

    /**
     * Returns the day numbers as received, or an empty list when days is missing. No mapping is
     * needed because the service already provides plain integers.
     */
    override suspend fun getInstallmentDays(): BaseResponse<List<Int>> {
        val response = service.installmentDays()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.days.orEmpty()
        )
    }

    /**
     * Interest types use the same code/value mapping, with empty strings for missing fields.
     */
    override suspend fun getInterestTypes(): BaseResponse<List<CodeValuePair>> {
        val response = service.interestTypes()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.interestTypes?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * Job titles use the same code/value mapping, and an absent list becomes empty.
     */
    override suspend fun getJobTitles(): BaseResponse<List<CodeValuePair>> {
        val response = service.jobTitles()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.jobTitles?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * The pair holds the minimum first and the maximum second. Every comparison with NaN is false,
     * so a caller checking an amount against an absent limit must test isNaN explicitly. Otherwise
     * a check such as amount >= min fails even for a valid amount.
     */
    override suspend fun getLoanLimits(): BaseResponse<Pair<Double, Double>> {
        val response = service.getLoanAmountLimits()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            // NaN stands for a limit the server did not send
            response = Pair(
                response.response?.minAmount ?: Double.NaN,
                response.response?.maxAmount ?: Double.NaN
            )
        )
    }

    override suspend fun getLoanPurposes(): BaseResponse<List<CodeValuePair>> {
        val response = service.loanPurposes()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.loanPurpose?.map {
                // Loan purposes put the item's name field, not a value field, into the second slot
                // of the pair.
                CodeValuePair(it.code.orEmpty(), it.name.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * Each offer keeps the amount twice: as a raw amount/currency pair and as a display string
     * that stringProvider builds from the same two values. Because both use the same inputs, the
     * two forms cannot disagree. The offer label becomes offerName.
     */
    override suspend fun getOffers(caseId: String): BaseResponse<List<LoanOffer>> {
        val response = service.offers(caseId)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.loans?.map {
                // Monthly installment, commission percentage and commission amount each go through
                // orZero. An offer missing these fields therefore shows zero, not a blank.
                LoanOffer(
                    offerName = it.offerLabel.orEmpty(),
                    loanAmount = Pair(
                        it.requestedLoanAmount.orZero(),
                        it.loanCurrency.orEmpty()
                    ),
                    loanAmountString = stringProvider.getFormattedMoney(
                        it.requestedLoanAmount.orZero(),
                        it.loanCurrency.orEmpty()
                    ),
                    maturity = it.loanMaturity.orEmpty(),
                    monthlyInstallment = it.monthlyInstallment.orZero(),
                    commissionPercentage = it.commissionPercentage.orZero(),
                    commissionAmount = it.commissionAmount.orZero()
                )
            }.orEmpty()
        )
    }

    override suspend fun getPageContents(): BaseResponse<List<Content>> {
        val response = service.pageContents()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.pages?.map {
                // Content is built by position with content first and code second, the reverse of
                // the code-first CodeValuePair calls. Swapping the arguments would mix up the
                // fields without any compile error if both are strings.
                Content(it.content.orEmpty(), it.code.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * Residential statuses use the same code/value mapping as the other lookups.
     */
    override suspend fun getResidentialStatuses(): BaseResponse<List<CodeValuePair>> {
        val response = service.residentialStatuses()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.residentialStatuses?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * SalaryInfo is always built. A missing body reads as a non-salary customer, with an empty
     * currency and an amount passed through orZero.
     */
    override suspend fun getSalaryInfo(): BaseResponse<SalaryInfo> {
        val response = service.salaryInformation()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = SalaryInfo(
                isSalaryCustomer = response.response?.salaryCustomer ?: false,
                accountCurrency = response.response?.salaryAccountCurrency.orEmpty(),
                amount = response.response?.salaryAmount.orZero()
            )
        )
    }

    /**
     * The branchId is forwarded unchanged to the service. The terms come back wrapped as a
     * Document of name and content, and both are empty strings when missing.
     */
    override suspend fun getTermsAndConditions(branchId: String): BaseResponse<Document> {
        val response = service.termsAndConditions(branchId)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Document(
                fileName = response.response?.name.orEmpty(),
                content = response.response?.content.orEmpty()
            )
        )
    }

    /**
     * Working sectors use the same code/value mapping, and an absent list becomes empty.
     */
    override suspend fun getWorkingSectors(): BaseResponse<List<CodeValuePair>> {
        val response = service.workingSectors()
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.workingSectors?.map {
                CodeValuePair(it.code.orEmpty(), it.value.orEmpty())
            }.orEmpty()
        )
    }

    /**
     * The service's body is not read and the result's body is a new Any(). Success or failure is
     * known only from responseCode, responseMessage and responseType.
     */
    override suspend fun rejectOffer(caseId: String): BaseResponse<Any> {
        val response = service.rejectOffers(RejectOfferRequest(caseId))
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Any()
        )
    }

    /**
     * Sends the caseId and the chosen offer label together in one request. As in rejectOffer, only
     * the status fields of the service response are kept.
     */
    override suspend fun selectOffer(caseId: String, offerLabel: String): BaseResponse<Any> {
        val response = service.selectOffer(SelectOfferRequest(caseId, offerLabel))
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Any()
        )
    }


}
