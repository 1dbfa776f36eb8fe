/*
 * Drives the bank-details step of adding or updating a beneficiary: it copies bank fields from the
 * form into the beneficiary object held by the base view model, then sends that object to the
 * repository as a create or update request. setDomainData must run first, because it sets
 * selectedBankCountry and fills in a missing bank country name from the loaded country list.
 * updateBeneficiaryBankInfo should run before createOrUpdateBeneficiary so the request carries the
 * entered bank data. The outcome reaches the screen through a one-shot event, progressLiveData and
 * errorLiveData, and each step also records an analytics event chosen by the beneficiary flow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base.AddBeneficiaryBaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.toBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.util.DrawableProvider

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddBeneficiaryBankDetailViewModel(
    private val beneficiaryRepository: BeneficiaryRepository,
    private val analyticsManager: AnalyticsManager,
    private val drawableProvider: DrawableProvider,
    private val jwtUtil: JWTUtil,
    private val scopeManager: ScopeManager,
    transferRepository: TransferRepository
) : AddBeneficiaryBaseViewModel(transferRepository, drawableProvider) {

    /**
     * Assigned only in setDomainData; reading it before that call throws
     * UninitializedPropertyAccessException, and updateBeneficiaryBankInfo does not change it.
     */
    lateinit var selectedBankCountry: Country

    /**
     * Written only by this class; the screen observes it through the read-only LiveData below and
     * receives the response once per successful create or update.
     */
    private val createdOrUpdatedBeneficiaryEvent = SingleLiveEvent<CreatedBeneficiaryResponse>()
    val createdOrUpdatedBeneficiaryLiveAction: LiveData<CreatedBeneficiaryResponse>
        get() = createdOrUpdatedBeneficiaryEvent

    /**
     * Returns null when the base holds no new beneficiary; otherwise it converts that beneficiary
     * with an empty-string argument.
     */
    fun getBeneficiaryItemData(): BeneficiaryItem? {
        return getNewBeneficiary()?.toBeneficiaryItem("")
    }

    /**
     * Both checks must pass: the scope right and a token body whose idExpired is exactly false. A
     * missing token body makes the comparison null == false, so the method returns false, as it
     * does when idExpired is true.
     */
    fun isInternationalTransferAvailable(): Boolean {
        return scopeManager.hasRight(Scope.INTERNATIONAL_TRANSFER) && jwtUtil.getTokenBody()?.idExpired == false
    }

    /**
     * Both arguments default to null, which is how a successful result is recorded. Branch and
     * currency fall back to "" when no beneficiary is held.
     */
    private fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        val bktAccountBranch = getNewBeneficiary()?.bktAccountBranch ?: ""
        val bktAccountCurrency = getNewBeneficiary()?.bktAccountCurrency ?: ""
        // Only the ADD and UPDATE flows produce an event; any other flow leaves it null, and
        // nothing is recorded.
        val event: Event? = when (beneficiaryFlow) {
            BeneficiaryFlow.ADD -> Event.AddNewBeneficiaryResultEvent(
                bktAccountBranch = bktAccountBranch,
                bktAccountCurrency = bktAccountCurrency,
                failCode = failCode,
                failReason = failReason
            )
            BeneficiaryFlow.UPDATE -> Event.UpdateBeneficiaryResultEvent(
                accountBranch = bktAccountBranch,
                accountCurrency = bktAccountCurrency,
                failCode = failCode,
                failReason = failReason
            )
            else -> null
        }
        event?.let { analyticsManager.recordEvent(it) }
    }

    /**
     * Takes the flow as a parameter rather than reading beneficiaryFlow, because setDomainData
     * passes the flow from the incoming domain data.
     */
    private fun recordBankDetailsEvent(flow: BeneficiaryFlow) {
        val bankCountry = getNewBeneficiary()?.bankCountry ?: ""
        val bankName = getNewBeneficiary()?.bankName ?: ""
        val bankCity = getNewBeneficiary()?.bankCity ?: ""

        val event: Event? = when (flow) {
            BeneficiaryFlow.ADD -> Event.AddNewBeneficiaryBankDetailsEvent(
                bankCountry = bankCountry,
                bankName = bankName,
                bankCity = bankCity
            )
            BeneficiaryFlow.UPDATE -> Event.UpdateBeneficiaryBankDetailsEvent(
                country = bankCountry,
                bankName = bankName,
                city = bankCity
            )
            else -> null
        }
        event?.let { analyticsManager.recordEvent(it) }
    }

    /**
     * Does nothing when no beneficiary is held.
     */
    private fun applyBankCountryName(name: String) {
        getNewBeneficiary()?.bankCountryName = name
    }

    /**
     * Each call also records a bank-details analytics event, so calling it again records another
     * event.
     */
    override fun setDomainData(domainData: AddBeneficiaryDomainData) {
        super.setDomainData(domainData)
        // Only an absent or empty name is replaced. A name that is already present is kept even if
        // it no longer matches bankCountry.
        if (getNewBeneficiary()?.bankCountryName.isNullOrEmpty()) {
            applyBankCountryName(
                countriesLiveData.value?.firstOrNull {
                    it.code.equals(
                        getNewBeneficiary()?.bankCountry ?: "",
                        ignoreCase = true
                    )
                }?.name
                    ?: ""
            )
        }
        // Arguments go in the order name, icon, code; the icon is looked up by the same bank
        // country code, with "" when none is set.
        selectedBankCountry = Country(
            getNewBeneficiary()?.bankCountryName,
            drawableProvider.getLanguageIcon(
                getNewBeneficiary()?.bankCountry ?: ""
            ),
            getNewBeneficiary()?.bankCountry
        )
        recordBankDetailsEvent(domainData.beneficiaryFlow)
    }

    /**
     * Overwrites every bank field of the held beneficiary with the form values. If no beneficiary
     * is held, the assignments do nothing. A null country code or name is stored as "".
     */
    fun updateBeneficiaryBankInfo(
        city: String,
        name: String,
        address: String,
        swiftCode: String,
        code: String,
        country: Country
    ) {
        getNewBeneficiary()?.bankCity = city
        getNewBeneficiary()?.bankName = name
        getNewBeneficiary()?.bankAddress = address
        getNewBeneficiary()?.bankSwiftCode = swiftCode
        getNewBeneficiary()?.bankCode = code
        getNewBeneficiary()?.bankCountry = country.code ?: ""
        applyBankCountryName(country.name ?: "")
    }

    fun createOrUpdateBeneficiary() {
        // Runs in the base view model's coroutineScope; progress is switched on before the request
        // and switched off in the finally block, whatever the outcome.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // All three branches build the same request field by field; only the repository
                // call differs. Any flow other than UPDATE, including ADD, creates a beneficiary.
                // An empty or missing bank country code is sent as the literal "KS".
                val response = when (beneficiaryFlow) {
                    BeneficiaryFlow.ADD -> beneficiaryRepository.createBeneficiary(
                        CreateBeneficiaryRequest(
                            oid = getNewBeneficiary()?.oid,
                            customerNumber = getNewBeneficiary()?.customerNumber ?: "",
                            accountOrIban = getNewBeneficiary()?.accountOrIban ?: "",
                            nameSurname = getNewBeneficiary()?.nameSurname ?: "",
                            nickname = getNewBeneficiary()?.nickname ?: "",
                            phoneNumber = getNewBeneficiary()?.mobileNumber ?: "",
                            addressStreet = getNewBeneficiary()?.address?.street ?: "",
                            addressCity = getNewBeneficiary()?.address?.city ?: "",
                            addressZipCode = getNewBeneficiary()?.address?.zipCode ?: "",
                            addressCountry = getNewBeneficiary()?.address?.country?.code ?: "",
                            bankCountry = (getNewBeneficiary()?.bankCountry
                                ?: "").ifEmpty { "KS" },
                            bankCountryCode = getNewBeneficiary()?.bankCountryName ?: "",
                            bankName = getNewBeneficiary()?.bankName ?: "",
                            bankSwiftCode = getNewBeneficiary()?.bankSwiftCode ?: "",
                            bankCode = getNewBeneficiary()?.bankCode ?: "",
                            bankAddress = getNewBeneficiary()?.bankAddress ?: "",
                            bankCity = getNewBeneficiary()?.bankCity ?: "",
                            bankZipCode = getNewBeneficiary()?.bankZipCode ?: "",
                            type = CreateBeneficiaryType.ACCOUNT,
                            bktAccountNumber = getNewBeneficiary()?.bktAccountNumber ?: "",
                            bktAccountBranch = getNewBeneficiary()?.bktAccountBranch ?: "",
                            accountCurrency = getNewBeneficiary()?.bktAccountCurrency ?: ""
                        )
                    )
                    BeneficiaryFlow.UPDATE -> beneficiaryRepository.updateBeneficiary(
                        CreateBeneficiaryRequest(
                            oid = getNewBeneficiary()?.oid,
                            customerNumber = getNewBeneficiary()?.customerNumber ?: "",
                            accountOrIban = getNewBeneficiary()?.accountOrIban ?: "",
                            nameSurname = getNewBeneficiary()?.nameSurname ?: "",
                            nickname = getNewBeneficiary()?.nickname ?: "",
                            phoneNumber = getNewBeneficiary()?.mobileNumber ?: "",
                            addressStreet = getNewBeneficiary()?.address?.street ?: "",
                            addressCity = getNewBeneficiary()?.address?.city ?: "",
                            addressZipCode = getNewBeneficiary()?.address?.zipCode ?: "",
                            addressCountry = getNewBeneficiary()?.address?.country?.code ?: "",
                            bankCountry = (getNewBeneficiary()?.bankCountry
                                ?: "").ifEmpty { "KS" },
                            bankCountryCode = getNewBeneficiary()?.bankCountryName ?: "",
                            bankName = getNewBeneficiary()?.bankName ?: "",
                            bankSwiftCode = getNewBeneficiary()?.bankSwiftCode ?: "",
                            bankCode = getNewBeneficiary()?.bankCode ?: "",
                            bankAddress = getNewBeneficiary()?.bankAddress ?: "",
                            bankCity = getNewBeneficiary()?.bankCity ?: "",
                            bankZipCode = getNewBeneficiary()?.bankZipCode ?: "",
                            type = CreateBeneficiaryType.ACCOUNT,
                            bktAccountNumber = getNewBeneficiary()?.bktAccountNumber ?: "",
                            bktAccountBranch = getNewBeneficiary()?.bktAccountBranch ?: "",
                            accountCurrency = getNewBeneficiary()?.bktAccountCurrency ?: ""
                        )
                    )
                    else -> beneficiaryRepository.createBeneficiary(
                        CreateBeneficiaryRequest(
                            oid = getNewBeneficiary()?.oid,
                            customerNumber = getNewBeneficiary()?.customerNumber ?: "",
                            accountOrIban = getNewBeneficiary()?.accountOrIban ?: "",
                            nameSurname = getNewBeneficiary()?.nameSurname ?: "",
                            nickname = getNewBeneficiary()?.nickname ?: "",
                            phoneNumber = getNewBeneficiary()?.mobileNumber ?: "",
                            addressStreet = getNewBeneficiary()?.address?.street ?: "",
                            addressCity = getNewBeneficiary()?.address?.city ?: "",
                            addressZipCode = getNewBeneficiary()?.address?.zipCode ?: "",
                            addressCountry = getNewBeneficiary()?.address?.country?.code ?: "",
                            bankCountry = (getNewBeneficiary()?.bankCountry
                                ?: "").ifEmpty { "KS" },
                            bankCountryCode = getNewBeneficiary()?.bankCountryName ?: "",
                            bankName = getNewBeneficiary()?.bankName ?: "",
                            bankSwiftCode = getNewBeneficiary()?.bankSwiftCode ?: "",
                            bankCode = getNewBeneficiary()?.bankCode ?: "",
                            bankAddress = getNewBeneficiary()?.bankAddress ?: "",
                            bankCity = getNewBeneficiary()?.bankCity ?: "",
                            bankZipCode = getNewBeneficiary()?.bankZipCode ?: "",
                            type = CreateBeneficiaryType.ACCOUNT,
                            bktAccountNumber = getNewBeneficiary()?.bktAccountNumber ?: "",
                            bktAccountBranch = getNewBeneficiary()?.bktAccountBranch ?: "",
                            accountCurrency = getNewBeneficiary()?.bktAccountCurrency ?: ""
                        )
                    )
                }
                // A status such as 204 counts as success, while 400 goes to the else branch. A
                // null response makes the !! throw, and the catch block then handles it as a
                // non-HTTP failure.
                if (response!!.responseCode?.toInt() in 200..399) {
                    // A null body also throws here. Otherwise the response is published to the
                    // screen and a result event is recorded with no fail code.
                    response!!.response!!.run {
                        val createdBeneficiaryResponse = this
                        createdOrUpdatedBeneficiaryEvent.value = createdBeneficiaryResponse
                        recordResultEvent()
                    }
                    // This state is built with neither a response nor a throwable; only if it
                    // still reports an error are the error handler and a failure event run.
                    ErrorViewState(null, null).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordResultEvent(errorCode, failReason)
                        }
                    }
                } else {
                    // A response outside 200..399 is turned into an error state; when that state
                    // reports an error, the base handler shows it and the failure is recorded with
                    // errorCode and failReason.
                    ErrorViewState(response, null).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            recordResultEvent(errorCode, failReason)
                        }
                    }
                }
            } catch (t: Throwable) {
                // HTTP errors are split three ways: session codes, responses that ask for
                // confirmation, and ordinary error bodies. Other throwables go to the generic
                // branch.
                if (t is HttpException) {
                    // Unauthorized or precondition failed: reported as an expired session
                    if (t.code() == 401 || t.code() == 412) {
                        // This path records no result event; the error is posted directly, with
                        // its message marked as sensitive.
                        errorLiveData.value =
                            BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                    } else {
                        // If the HTTP error body cannot be turned into a base response, the
                        // kotlin.run fallback below handles the throwable alone.
                        t.toBaseResponse()?.let { baseResponse ->
                            val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                            // A confirmation request is passed to handleConfirmation with the
                            // server message and type, and no failure analytics event is recorded
                            // for it.
                            if (needsConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationType)
                            } else {
                                // Both the parsed body and the throwable are given to the error
                                // state, so the base handler can use either.
                                ErrorViewState(baseResponse, t).run {
                                    if (isError()) {
                                        handleResponseErrorOrThrowable(baseResponse, t)
                                        recordResultEvent(errorCode, failReason)
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            // Reached when the HTTP error has no usable body; it takes the same
                            // route as a non-HTTP failure.
                            ErrorViewState(null, t).run {
                                if (isError()) {
                                    handleResponseErrorOrThrowable(null, t)
                                    recordResultEvent(errorCode, failReason)
                                }
                            }
                        }
                    }
                } else {
                    // Also covers the null-dereference exceptions thrown by the !! checks in the
                    // success branch.
                    ErrorViewState(null, t).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, t)
                            recordResultEvent(errorCode, failReason)
                        }
                    }
                }
            } finally {
                // Runs after success, after every handled error and after the confirmation path,
                // so the progress indicator never stays on.
                progressLiveData.value = false
            }
        }
    }

}
