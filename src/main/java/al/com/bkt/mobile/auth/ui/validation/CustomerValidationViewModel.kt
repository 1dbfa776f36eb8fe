/*
 * Checks over the network whether a customer may register or recover a password, and whether a
 * business customer's company qualifies for self-employment registration. The view sets
 * retailType, calls setCustomerNumber, then starts one of the three network checks. Each check
 * turns progress on and calls a repository. It then routes the reply to confirmation, then
 * approval, then a 200–399 success branch or error handling, and clears progress in finally.
 * getRegistrationType reads state that checkRegisterStatus and validateCloneCompanyProcess leave
 * behind, so it only reflects those checks after their replies have arrived.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.auth.ui.recovery.RecoveryMethods
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.login.CloneCompanyValidationRequest
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomerValidationViewModel(
    private val registerRepository: RegisterRepository,
    private val publicUserRepository: PublicUserRepository,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    /**
     * Only a successful checkRegisterStatus reply sets this, and getRegistrationType can return
     * SELF only while it is true.
     */
    var canDoSelfEmploymentCompanyValidation: Boolean = false
        private set

    /**
     * True means retail mode: the customer number is the bare id, validate only needs a non-empty
     * id, and getRegistrationType returns UNKNOWN whatever else is set.
     */
    val retailType: ObservableBoolean = ObservableBoolean(true)
    /**
     * checkRecoverStatus uses this both to build the login headers and as the request argument, so
     * setCustomerNumber must run first.
     */
    var customerNumber: String = ""
        private set
    /**
     * validateCloneCompanyProcess sends these two stored values; companyId is empty when
     * setCustomerNumber got null.
     */
    private var customerId: String = ""
    private var companyId: String = ""

    private val validatedLiveEvent = SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit> get() = validatedLiveEvent

    private val validatedRecoveryEvent = SingleLiveEvent<RecoveryMethods>()
    val validatedRecoveryAction: LiveData<RecoveryMethods> get() = validatedRecoveryEvent

    /**
     * Holds the last registration-allowed flag from checkRegisterStatus; a missing flag is
     * published as false.
     */
    private val registrationAllowedLiveData = MutableLiveData<Boolean>()
    var registrationAllowed: LiveData<Boolean> = registrationAllowedLiveData

    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()
    val recoverNotAllowedAction: LiveData<Unit> = recoverNotAllowedEvent

    private val blockedUserEvent = SingleLiveEvent<Unit>()
    val blockedUser: LiveData<Unit> = blockedUserEvent

    private val selfEmploymentCompanyValidEvent = SingleLiveEvent<Boolean>()
    val selfEmploymentCompanyValid: LiveData<Boolean> = selfEmploymentCompanyValidEvent

    /**
     * Retail mode takes precedence and yields UNKNOWN. Otherwise the result is SELF only when
     * self-employment validation was possible and the last company validation value is exactly
     * true. Example: retailType false, canDoSelfEmploymentCompanyValidation true, no validation
     * reply yet (value null) gives OTHER.
     */
    fun getRegistrationType(): RegistrationType {
        val type = if (canDoSelfEmploymentCompanyValidation)
            if (selfEmploymentCompanyValidEvent.value == true)
                RegistrationType.SELF
            else
                RegistrationType.OTHER
        else
            RegistrationType.OTHER

        return if (retailType.get())
            RegistrationType.UNKNOWN
        else
            type
    }

    /**
     * Asks whether customerNumber may recover a password and publishes exactly one outcome:
     * confirmation, approval, blocked, not allowed, the available recovery methods, or an error.
     */
    fun checkRecoverStatus() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    publicUserRepository.getRecoverPasswordStatus(
                        headerProvider.loginHeaders(customerNumber),
                        customerNumber
                    )

                // The pair's first value says whether confirmation is needed, and its second is
                // the type handed to handleConfirmation. Confirmation is checked before approval,
                // and both are checked before the normal reply is read.
                val isConfirmationNeeded = checkForConfirmation(response)
                if (isConfirmationNeeded.first) {
                    handleConfirmation(
                        message = response.responseMessage,
                        type = isConfirmationNeeded.second
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // The code arrives as text. A null code or one outside 200..399 (for example
                    // "400") goes to setErrorLiveData, while "204" takes the success branch.
                    // Non-numeric text throws here and reaches handleError in the catch block.
                    val code = response.responseCode?.toInt()

                    if (code != null && code in 200..399) {
                        // A success code with no body throws here and ends in the generic
                        // handleError path.
                        val data = response.response!!
                        // Blocked is tested before allowed, so a blocked user who is also not
                        // allowed only gets blockedUser. In the recovery methods, each null method
                        // flag counts as false.
                        when {
                            data.blocked.isTrue() -> blockedUserEvent.value = Unit
                            data.allowed.isFalse() -> recoverNotAllowedEvent.value = Unit
                            else -> {
                                validatedRecoveryEvent.value = RecoveryMethods(
                                    recoverPasswordByCard = data.recoverPasswordByCard.isTrue(),
                                    recoverPasswordByCode = data.recoverPasswordByCode.isTrue(),
                                    recoverPasswordByID = data.recoverPasswordByID.isTrue()
                                )
                            }
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body is parsed back into a response so that confirmation and
                // approval replies sent with error statuses still follow the same routing. If the
                // body cannot be parsed, or the throwable is not an HttpException, the raw
                // exception goes to handleError.
                if (e is HttpException) {
                    e.toBaseResponse()?.let { response ->
                        val isConfirmationNeeded = checkForConfirmation(response)
                        if (isConfirmationNeeded.first) {
                            handleConfirmation(
                                message = response.responseMessage,
                                type = isConfirmationNeeded.second
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: run {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including failures, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike checkRecoverStatus, this takes its headers and id from the caller instead of from
     * stored fields.
     */
    fun checkRegisterStatus(loginHeaders: Map<String, String>, customerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    registerRepository.getRegistrationStatus(loginHeaders, customerId)

                val isConfirmationNeeded = checkForConfirmation(response)
                if (isConfirmationNeeded.first) {
                    handleConfirmation(
                        message = response.responseMessage,
                        type = isConfirmationNeeded.second
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode?.toInt()

                    if (code != null && code in 200..399) {
                        val data = response.response!!

                        // Example: a reply whose registrationType equals SELF.type with
                        // companyRegistered false sets true. Any other type, or an already
                        // registered company, sets false.
                        canDoSelfEmploymentCompanyValidation =
                            data.registrationType == RegistrationType.SELF.type &&
                                    !data.companyRegistered

                        // Only an explicit true fires validatedLiveAction; a null or false flag
                        // just publishes false.
                        registrationAllowedLiveData.value = data.registrationAllowed ?: false
                        if (data.registrationAllowed == true) {
                            validatedLiveEvent.value = Unit
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let { response ->
                        val isConfirmationNeeded = checkForConfirmation(response)
                        if (isConfirmationNeeded.first) {
                            handleConfirmation(
                                message = response.responseMessage,
                                type = isConfirmationNeeded.second
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: run {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setCustomerNumber(customerId: String, companyId: String?) {
        this.customerId = customerId
        this.companyId = companyId ?: ""
        // The combined "customer@company" form is built from the defaulted field, so a null
        // companyId in non-retail mode yields an empty company segment. Retail
        // mode uses the bare customerId.
        this.customerNumber =
            if (!retailType.get()) "$customerId@${this.companyId}" else customerId
    }

    fun validate(customerId: String): Boolean {
        return if (retailType.get()) {
            customerId.isNotEmpty()
        } else {
            if (customerId.isNotEmpty()) {
                customerId.split("@").none { it.isEmpty() }
            } else {
                false
            }
        }
    }

    /**
     * Checks whether the company stored by setCustomerNumber qualifies for self-employment
     * registration; getRegistrationType later reads the published result.
     */
    fun validateCloneCompanyProcess(loginHeaders: Map<String, String>) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = CloneCompanyValidationRequest(customerId, companyId)

                val response =
                    registerRepository.validateCloneCompanyProcess(loginHeaders, request)

                val isConfirmationNeeded = checkForConfirmation(response)
                if (isConfirmationNeeded.first) {
                    handleConfirmation(
                        message = response.responseMessage,
                        type = isConfirmationNeeded.second
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode?.toInt()

                    if (code != null && code in 200..399) {
                        val data = response.response!!
                        // Only all three flags together make the company valid. For example, an
                        // admin user with a signed document but self-employment not allowed
                        // publishes false.
                        selfEmploymentCompanyValidEvent.value =
                            data.adminUser && data.documentSigned && data.selfEmploymentAllowed
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let { response ->
                        val isConfirmationNeeded = checkForConfirmation(response)
                        if (isConfirmationNeeded.first) {
                            handleConfirmation(
                                message = response.responseMessage,
                                type = isConfirmationNeeded.second
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: run {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Clears progress on success and on every error path, the same as the other two
                // checks.
                progressLiveData.value = false
            }
        }
    }
}
