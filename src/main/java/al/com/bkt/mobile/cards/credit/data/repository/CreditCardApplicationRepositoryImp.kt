/*
 * Adapts the credit card application network service into data-layer models behind the repository
 * interface. Each override makes exactly one suspend call on the injected service. It returns a
 * BaseResponse, either built by hand or from BaseResponse.map, whose code, message and type come
 * from that call, with only the payload converted. Nullable network fields are flattened to
 * non-null values: strings through orEmpty, numbers through orZero, flags through isTrue, and a
 * missing list becomes an empty list. No method here inspects responseCode, and no state is kept
 * between calls, so the methods can be called in any order or repeated.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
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
import al.com.bkt.mobile.network.service.CreditCardApplicationService

/**
 * Holds only the injected service, so it has no mutable state of its own; none of the twenty-six
 * overrides switches coroutine context, so any threading comes from the service itself.
 */
class CreditCardApplicationRepositoryImp(
    val service: CreditCardApplicationService
) : CreditCardApplicationRepository {

    override suspend fun getMinMaxLimits(): BaseResponse<Pair<Double, Double>> {
        // map hands the lambda a nullable payload, so a missing payload still yields a Pair rather
        // than null; callers read it positionally, e.g. minimumAmount 500.0 and maximumAmount
        // 3000.0 give first = 500.0 and second = 3000.0.
        return service.getMinMaxLimits().map {
            Pair(
                it?.minimumAmount.orZero(),
                it?.maximumAmount.orZero()
            )
        }
    }

    override suspend fun getIncomeCurrencies(): BaseResponse<List<Currency>> {
        val response = service.getIncomeCurrencies()
        // The three status fields are copied unchanged and only the payload is converted, so an
        // error reply still reaches the caller with its code and message, just with an empty list.
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.incomeCurrencies?.map {
                // The elvis below covers both a null payload and a null incomeCurrencies, so
                // callers cannot tell a missing list from an empty one; each of the three fields
                // becomes "" when absent.
                Currency(it.code.orEmpty(), it.name.orEmpty(), it.imagePath.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getResidentTypes(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getResidentTypes()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.residentTypes?.map {
                // Code comes before name here, as in every CustomerFieldData list in this class;
                // the arguments are positional, so the order has to follow the constructor.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getCivilStatuses(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getCivilStatuses()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.civilStatuses?.map {
                // Same shape as getResidentTypes, reading civilStatuses instead.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getEducationLevels(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getEducationLevels()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.educationLevels?.map {
                // Same shape again, reading educationLevels.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getPaymentLimits(): BaseResponse<List<CreditCardPaymentLimit>> {
        val response = service.getPaymentLimits()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.limits?.map {
                // Arguments go name, code, description, unlike the code-first order of the
                // CustomerFieldData lists; they are positional, so a reordering would still
                // compile if the parameters share a type.
                CreditCardPaymentLimit(it.name.orEmpty(), it.code.orEmpty(), it.description.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getStatements(): BaseResponse<List<CreditCardStatementOption>> {
        val response = service.getStatements()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.statementOptions?.map {
                // paymentDate is kept as the string the service sent, with no date parsing, and an
                // absent value becomes "".
                CreditCardStatementOption(
                    it.code.orEmpty(),
                    it.title.orEmpty(),
                    it.subtitle.orEmpty(),
                    it.paymentDate.orEmpty()
                )
            } ?: emptyList()
        )
    }

    override suspend fun getOnlineLimits(): BaseResponse<List<Double>> {
        val response = service.getOnlineLimits()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.limits ?: emptyList()
        )
    }

    override suspend fun getCardTypes(): BaseResponse<List<CreditCardType>> {
        val response = service.getCardTypes()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.cardTypes?.map {
                // All nine fields are strings passed through orEmpty; the file-name fields carry
                // names only, so fetching those files is left to other code.
                CreditCardType(
                    it.type.orEmpty(),
                    it.description.orEmpty(),
                    it.defaultImagePath.orEmpty(),
                    it.smallImagePath.orEmpty(),
                    it.bigImagePath.orEmpty(),
                    it.detailsFileName.orEmpty(),
                    it.bonusFileName.orEmpty(),
                    it.comissionsFileName.orEmpty(),
                    it.conditionsFileName.orEmpty()
                )
            } ?: emptyList()
        )
    }

    override suspend fun getAccounts(): BaseResponse<List<CreditCardAccount>> {
        val response = service.getAccounts()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.accounts?.map {
                // availableBalance is the only numeric field and goes through orZero; the other
                // nine strings fall back to "" when missing.
                CreditCardAccount(
                    it.number.orEmpty(),
                    it.branch.orEmpty(),
                    it.customerNumber.orEmpty(),
                    it.currency.orEmpty(),
                    it.description.orEmpty(),
                    it.iban.orEmpty(),
                    it.availableBalance.orZero(),
                    it.smallIconUrl.orEmpty(),
                    it.mediumIconUrl.orEmpty(),
                    it.bigIconUrl.orEmpty()
                )
            } ?: emptyList()
        )
    }

    override suspend fun getBranches(): BaseResponse<List<CreditCardBranch>> {
        val response = service.getBranches()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.branches?.map {
                // customerBranch is reduced to a non-null Boolean by isTrue, so a missing flag and
                // an explicit false look the same to callers.
                CreditCardBranch(
                    it.address1.orEmpty(),
                    it.address2.orEmpty(),
                    it.code.orEmpty(),
                    it.country.orEmpty(),
                    it.customerBranch.isTrue(),
                    it.name.orEmpty()
                )
            } ?: emptyList()
        )
    }

    override suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        date: String
    ): BaseResponse<Document> {
        // The three strings are forwarded unchanged and in the same order, with no formatting or
        // validation here, so the caller must supply them in the form the service expects.
        val response = service.getTermsAndConditions(amount, effectiveInterestRate, date)
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                Document(
                    fileName = it.name.orEmpty(),
                    content = it.content.orEmpty()
                )
            }
        )
    }

    override suspend fun hasCreditCardApplication(): BaseResponse<Boolean> {
        // A null payload and a null hasCreditCardApplication field both go through isTrue, so
        // callers get the same non-null Boolean for either.
        return service.hasCreditCardApplication().map {
            it?.hasCreditCardApplication.isTrue()
        }
    }

    override suspend fun canApply(): BaseResponse<Boolean> {
        val response = service.capApply()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.canApply.isTrue()
        )
    }

    override suspend fun getSalaryCustomer(): BaseResponse<CreditCardApplicationSalaryCustomer> {
        val response = service.getSalaryCustomer()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                CreditCardApplicationSalaryCustomer(
                    salaryCustomer = it.salaryCustomer.isTrue(),
                    salaryAccountNumber = it.salaryAccountNumber.orEmpty(),
                    salaryAccountBranch = it.salaryAccountBranch.orEmpty(),
                    salaryAmount = it.salaryAmount.orZero(),
                    maximumCreditCardLimit = it.maximumCreditCardLimit.orZero()
                )
            }
        )
    }

    override suspend fun getCustomerInformation(): BaseResponse<CreditCardCustomerInformation> {
        val response = service.getCustomerInformation()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                // Two duration fields pass through orZero and the remaining ten strings through
                // orEmpty; named arguments mean their order here need not match the constructor.
                CreditCardCustomerInformation(
                    currentJobDuration = it.currentJobDuration.orZero(),
                    totalWorkTimeCreditCard = it.totalWorkTimeCreditCard.orZero(),
                    email = it.email.orEmpty(),
                    employment = it.employment.orEmpty(),
                    firstName = it.firstName.orEmpty(),
                    job = it.job.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    occupation = it.occupation.orEmpty(),
                    workAddressFirst = it.workAddressFirst.orEmpty(),
                    workAddressSecond = it.workAddressSecond.orEmpty(),
                    workCity = it.workCity.orEmpty(),
                    workCountry = it.workCountry.orEmpty()
                )
            }
        )
    }

    override suspend fun getWorkCountries(): BaseResponse<List<WorkCountry>> {
        val response = service.getWorkCountries()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.countries?.map {
                // Code first, then name, each "" when absent.
                WorkCountry(it.countryCode.orEmpty(), it.countryName.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getWorkAlbanianCities(): BaseResponse<List<WorkAlbanianCity>> {
        val response = service.getWorkAlbanianCities()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.albanianCities?.map {
                // Same code-then-name shape as work countries, reading albanianCities.
                WorkAlbanianCity(it.cityCode.orEmpty(), it.cityName.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getCustomerJobPositions(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getCustomerJobPositions()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.jobPositionList?.map {
                // Each job list reads a differently named field (jobPositionList, jobSectorList,
                // professionList), so changing one network model leaves the others untouched.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getCustomerJobSectors(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getCustomerJobSectors()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.jobSectorList?.map {
                // Reads jobSectorList into the same CustomerFieldData shape.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun getCustomerJobProfessions(): BaseResponse<List<CustomerFieldData>> {
        val response = service.getCustomerJobProfessions()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.professionList?.map {
                // Reads professionList into the same CustomerFieldData shape.
                CustomerFieldData(it.code.orEmpty(), it.name.orEmpty())
            } ?: emptyList()
        )
    }

    override suspend fun createCardApplication(request: CreateCardApplicationRequest): BaseResponse<CreateCardApplicationResult> {
        // The request is sent as given; nothing in it is checked or altered here.
        val response = service.createCardApplication(request)
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                // caseId and caseStatus become "" when missing, and
                // getMyCreditCardApplicationDetail forwards any caseId without checking, so an
                // empty id should be caught before it is reused.
                CreateCardApplicationResult(
                    caseId = it.caseId.orEmpty(),
                    caseStatus = it.caseStatus.orEmpty()
                )
            }
        )
    }

    override suspend fun sendCustomerDecision(request: SendCustomerDecisionRequest): BaseResponse<Boolean> {
        val response = service.sendCustomerDecision(request)
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.decisionSent.isTrue()
        )
    }

    override suspend fun getMyCreditCardApplications(): BaseResponse<List<MyCreditCardApplication>> {
        val response = service.getMyCreditCardApplications()
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.creditCardApplications?.map {
                // Named arguments keep this long mapping independent of constructor order;
                // requestedLimit and internetUsageRate go through orZero, while
                // automaticPaymentRate stays a string through orEmpty.
                MyCreditCardApplication(
                    oid = it.oid.orEmpty(),
                    caseId = it.caseId.orEmpty(),
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    cardType = it.cardType.orEmpty(),
                    mainSupplementary = it.mainSupplementary.orEmpty(),
                    requestedLimit = it.requestedLimit.orZero(),
                    cardCurrency = it.cardCurrency.orEmpty(),
                    internetUsageRate = it.internetUsageRate.orZero(),
                    automaticPaymentRate = it.automaticPaymentRate.orEmpty(),
                    primaryAccountNumber = it.primaryAccountNumber.orEmpty(),
                    statementCurrency = it.statementCurrency.orEmpty(),
                    statementCycle = it.statementCycle.orEmpty(),
                    statementCycleDescription = it.statementCycleDescription.orEmpty(),
                    pinDelivery = it.pinDelivery.orEmpty(),
                    applicationDate = it.applicationDate.orEmpty(),
                    channel = it.channel.orEmpty(),
                    caseStatus = it.caseStatus.orEmpty(),
                    statusMessage = it.statusMessage.orEmpty(),
                    creditCardDefaultIconPath = it.creditCardDefaultIconPath.orEmpty(),
                    cardSmallImagePath = it.cardSmallImagePath.orEmpty(),
                    cardBigImagePath = it.cardBigImagePath.orEmpty(),
                    cardName = it.cardName.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * Missing text becomes "", a missing limit or rate 0 and a missing userInput false.
     */
    override suspend fun getMyCreditCardApplicationDetail(caseId: String): BaseResponse<MyCreditCardApplicationDetail> {
        // The caseId is forwarded unchanged to getMyCreditCardApplicationDetails, the service call
        // with the plural name.
        val response = service.getMyCreditCardApplicationDetails(caseId)
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                // A null payload stays null through ?.let, so the whole detail may be absent even
                // though its fields are never null when it is present.
                MyCreditCardApplicationDetail(
                    oid = it.oid.orEmpty(),
                    caseId = it.caseId.orEmpty(),
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    fatherName = it.fatherName.orEmpty(),
                    cardName = it.cardName.orEmpty(),
                    caseStatus = it.caseStatus.orEmpty(),
                    statusMessage = it.statusMessage.orEmpty(),
                    requestedCardType = it.requestedCardType.orEmpty(),
                    requestedLimit = it.requestedLimit.orZero(),
                    requestedCardCurrency = it.requestedCardCurrency.orEmpty(),
                    statementCycle = it.statementCycle.orEmpty(),
                    cardLimitInternetUsageRate = it.cardLimitInternetUsageRate.orZero(),
                    applicationDate = it.applicationDate.orEmpty(),
                    creditCardDefaultIconPath = it.creditCardDefaultIconPath.orEmpty(),
                    statusImagePath = it.statusImagePath.orEmpty(),
                    userInput = it.userInput.isTrue(),
                    decisionMessage = it.decisionMessage.orEmpty()
                )
            }
        )
    }

    override suspend fun getEffectiveInterestRate(request: EffectiveInterestRateRequest): BaseResponse<InterestRatesData> {
        val response = service.getEffectiveInterestRate(request)
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.let {
                // All four rates stay strings with no parsing or rounding, so a missing
                // effectiveInterestRate becomes "" while the other three keep the text the service
                // sent.
                InterestRatesData(
                    annualInterestRate = it.annualInterestRate.orEmpty(),
                    monthlyInterestRate = it.monthlyInterestRate.orEmpty(),
                    annualCommission = it.annualCommission.orEmpty(),
                    effectiveInterestRate = it.effectiveInterestRate.orEmpty()
                )
            }
        )
    }
}
