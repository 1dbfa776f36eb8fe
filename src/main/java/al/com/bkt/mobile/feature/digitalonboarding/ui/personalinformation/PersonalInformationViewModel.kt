package al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation

import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CheckAkshiStatusResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.PersonalInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SaveInformationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.orEmpty
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.digitalonboarding.SavePersonalInformationRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ViewModel responsible for managing personal information data during the digital onboarding process.
 *
 * This class handles user input initialization, validation logic, and interaction with the repository
 * to fetch dynamic data and upload the validated form data. It supports dynamic UI behavior based on
 * user inputs and exposes LiveData streams to be observed from the UI layer.
 *
 * Key responsibilities include:
 * - Managing form state (e.g., enabled buttons, selection)
 * - Triggering external system checks (e.g., AKSHI status)
 * - Performing background network calls to fetch dynamic form data like birth place options
 * - Saving validated personal information to the backend
 *
 * @property repository Repository interface used for accessing data.
 *
 * **Mandatory Fields**:
 * - Education
 * - Profession
 * - Profession Title
 * - Marital Status
 * - Father Name and Mother Maiden Name *(only required when AKSHI is down)*
 * - Birth Country and Birth Place *(only required when AKSHI is down)*
 * - **NIPT**: only required if the selected profession is "Farmer". For all other professions, NIPT is optional.
 */
class PersonalInformationViewModel(private val repository: DigitalOnboardingRepository,
                                   digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    private val nextButtonEnabledData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNextButtonEnable: LiveData<Boolean> = nextButtonEnabledData

    private var selectedEducation: CustomerFieldData? = currentApplicationDetail.personalInformation.highestEducation

    /**
     * A stored profession with an empty code counts as not selected, so it keeps Next disabled.
     */
    var selectedProfession: CustomerFieldData? =
            currentApplicationDetail.personalInformation.profession.takeIf { it.code.isNotEmpty() }
        private set

    /**
     * Null means the AKSHI status is not yet known. This is distinct from false, which means AKSHI
     * is up.
     */
    private val akshiDownData: MutableLiveData<Boolean> = MutableLiveData(null)
    val isAkshiDownLiveData: LiveData<Boolean> = akshiDownData
    var fatherName: String? = currentApplicationDetail.personalInformation.fatherName
        private set
    var motherMaidenName: String? = currentApplicationDetail.personalInformation.motherMaidenName
        private set
    /**
     * The stored birth country may hold either a code or a name, so both are matched against the
     * lookup list. The local cache stores the name when saving.
     */
    var selectedBirthCountry: CustomerFieldData? =
        lookupData.counties.firstOrNull {
            it.code == currentApplicationDetail.personalInformation.birthCountry ||
                it.name == currentApplicationDetail.personalInformation.birthCountry
        }
        private set

    private val birthPlaceOptionsData: MutableLiveData<List<String>> = MutableLiveData()
    val birthPlaceOptionsLiveData: LiveData<List<String>> = birthPlaceOptionsData
    var birthPlace: String? = currentApplicationDetail.personalInformation.birthPlace
        private set

    // Only reported while the NIPT field is visible
    var nipt: String = currentApplicationDetail.personalInformation.nipt ?: ""
        get() = if (niptFieldVisibleData.value.isTrue()) field else ""
        private set

    /**
     * Starts hidden even if the stored profession is a farmer, until onProfessionSelected calls
     * updateNiptVisibility.
     */
    private val niptFieldVisibleData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNiptFieldVisibleLiveData: LiveData<Boolean> = niptFieldVisibleData

    private var selectedProfessionTitle: CustomerFieldData? =
        currentApplicationDetail.personalInformation.professionTitle
    private var selectedMaritalStatus: CustomerFieldData? =
        currentApplicationDetail.personalInformation.maritalStatus

    private var isBirthPlaceLoading = false
    /**
     * Yields -1 when nothing is selected or the stored value is not in the lookup list.
     */
    val selectedEducationIndex
        get() = lookupData.educations.indexOf(selectedEducation)
    val selectedMaritalStatusIndex
        get() = lookupData.maritalStatuses.indexOf(selectedMaritalStatus)
    val selectedProfessionTitleIndex
        get() = lookupData.professionTitles.indexOf(selectedProfessionTitle)

    var allowMarketingNotifications: Boolean =
        currentApplicationDetail.personalInformation.marketing
        private set
    private val personalInformationSavedData = SingleLiveEvent<Boolean>()
    val personalInformationSavedLiveData = personalInformationSavedData

    var creditConsent: Boolean =
        currentApplicationDetail.personalInformation.creditConsent
        private set


    /**
     * The domain-specific step data used to associate this ViewModel with a specific onboarding step.
     *
     * Must be assigned before it is read, e.g. before saving or checking the AKSHI status.
     */
    lateinit var domainData: DomainStepData

    // region Main logic

    override val applicationId: String
        get() = domainData.appId.orEmpty()

    /**
     * Checks the current status of the AKSHI integration.
     *
     * This function performs a background network call to verify whether the AKSHI service
     * is currently available or experiencing issues. AKSHI status determines whether certain
     * fields like Father Name, Mother Maiden Name, and Birth Place are required for submission.
     *
     * The result of this check is stored in [akshiDownData] and then triggers a re-evaluation
     * of the "Next" button state via [checkNextButtonEnabling].
     *
     * Handles network errors and confirmation responses gracefully.
     *
     * On success:
     * - Updates the AKSHI status.
     *
     * On failure:
     * - Falls back to a default "AKSHI down" state to allow user input regardless.
     */
    fun checkAkshiStatus() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val result = repository.checkAkshiStatus(applicationId)

                // Confirmation and approval responses take precedence and return early, leaving
                // the AKSHI status unchanged.
                val (isNeedToOpenConfirmation, confirmationState) = checkForConfirmation(result)
                if (isNeedToOpenConfirmation) {
                    handleConfirmation(result.responseMessage, confirmationState)
                    return@launch
                }
                if(checkForApproval(result)){
                    approvalLiveData.value = result
                    return@launch
                }

                when (result.responseCode?.toInt()) {
                    in 200..399 -> {
                        val response = result.response as CheckAkshiStatusResult
                        // This result drives whether father name, mother maiden name, birth
                        // country and birth place are required and sent.
                        akshiDownData.value = response.isAkshiDown
                        checkNextButtonEnabling()
                    }

                    else -> {
                        setErrorLiveData(result)
                        // Any non-success response is treated as AKSHI down, so the user can still
                        // enter the fields manually instead of being blocked.
                        akshiDownData.value = true
                        checkNextButtonEnabling()
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val customError = t.toBaseResponse()
                    if (customError != null) {
                        val (isNeedToOpenConfirmation, confirmationState) = checkForConfirmation(
                            customError
                        )
                        if (isNeedToOpenConfirmation) {
                            handleConfirmation(customError.responseMessage, confirmationState)
                            return@launch
                        }
                        if(checkForApproval(customError)){
                            approvalLiveData.value = customError
                            return@launch
                        }
                        handleError(customError)
                        akshiDownData.value = true
                        checkNextButtonEnabling()
                    } else {
                        handleError(t)
                        akshiDownData.value = true
                        checkNextButtonEnabling()
                    }
                } else {
                    // An unexpected exception also falls back to AKSHI down before the error is
                    // reported.
                    akshiDownData.value = true
                    checkNextButtonEnabling()
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Submits the collected personal information to the backend for the current application.
     *
     * This function runs asynchronously within the ViewModel's coroutine scope and sends a request
     * to save personal details. If the network call is successful, it updates the local cache with the saved data.
     *
     * On success:
     * - Emits the saved flag on [personalInformationSavedData].
     * - Persists the submitted data to the local onboarding cache using [updateLocalApplicationDetail].
     *
     * Error handling:
     * - Network or HTTP-level errors are handled by [handleError].
     * - Emits the progress state via [progressLiveData].
     *
     */
    fun saveCustomer() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = SavePersonalInformationRequest(
                    highestEducation = selectedEducation?.code.orEmpty(),
                    profession = selectedProfession?.code.orEmpty(),
                    professionTitle = selectedProfessionTitle?.code.orEmpty(),
                    maritalStatus = selectedMaritalStatus?.code.orEmpty(),
                    marketing = allowMarketingNotifications,
                    nipt = nipt,
                    fatherName = fatherName.takeIf { akshiDownData.value.isTrue() },
                    motherMaidenName = motherMaidenName.takeIf { akshiDownData.value.isTrue() },
                    birthCountry = selectedBirthCountry?.code
                        ?.takeIf { akshiDownData.value.isTrue() },
                    birthPlace = birthPlace?.takeIf { akshiDownData.value.isTrue() },
                    creditConsent = creditConsent
                )


                val result = repository.savePersonalInformation(applicationId, request)

                val (isNeedToOpenConfirmation, confirmationState) = checkForConfirmation(result)
                if (isNeedToOpenConfirmation) {
                    handleConfirmation(result.responseMessage, confirmationState)
                    return@launch
                }
                if(checkForApproval(result)){
                    approvalLiveData.value = result
                    return@launch
                }

                when (result.responseCode?.toInt()) {
                    in 200..399 -> {
                        val savedData = (result.response as SaveInformationResult)
                        personalInformationSavedData.value = savedData.saved
                        // The local cache is updated only when the backend reports saved. A false
                        // result is still emitted so the UI can react.
                        if (savedData.saved) {
                            // Save the personal information locally for the current application
                            // This data will be used to populate forms when returning to this step later.
                            updateLocalApplicationDetail(
                                personalInformation = PersonalInformation(
                                    highestEducation = selectedEducation.orEmpty(),
                                    profession = selectedProfession.orEmpty(),
                                    professionTitle = selectedProfessionTitle.orEmpty(),
                                    maritalStatus = selectedMaritalStatus.orEmpty(),
                                    marketing = allowMarketingNotifications,
                                    creditConsent = creditConsent,
                                    nipt = nipt,
                                    fatherName = fatherName,
                                    motherMaidenName = motherMaidenName,
                                    birthCountry = selectedBirthCountry?.name
                                        ?: currentApplicationDetail.personalInformation.birthCountry,
                                    birthPlace = (birthPlace ?: currentApplicationDetail.personalInformation.birthPlace),
                                )
                            )
                        }
                    }

                    else -> {
                        setErrorLiveData(result)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val customError = t.toBaseResponse()
                    if (customError != null) {
                        val (isNeedToOpenConfirmation, confirmationState) = checkForConfirmation(
                            customError
                        )
                        if (isNeedToOpenConfirmation) {
                            handleConfirmation(customError.responseMessage, confirmationState)
                            return@launch
                        }
                        if(checkForApproval(customError)){
                            approvalLiveData.value = customError
                            return@launch
                        }
                        handleError(customError)
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
    // endregion


    // region Dependent logic
    fun checkNextButtonEnabling() {
        // NIPT is only enforced for a farmer profession. Every other profession, or no profession,
        // yields true. The nipt getter returns "" while the field is hidden, so hidden input never
        // satisfies this.
        val isProfessionValid = selectedProfession?.name
            ?.takeIf(::isFarmerProfession)
            ?.let { !nipt.isBlank() }
            ?: true

        val isAkshiSpecificFieldsFilled =
            if (akshiDownData.value.isFalse()) {
                true
            } else {
                // When AKSHI is down or still unknown (null), the extra fields are required. While
                // the status is null, isTrue is false, so Next stays disabled until
                // checkAkshiStatus sets a value.
                akshiDownData.value.isTrue() &&
                    fatherName?.isNotBlank().isTrue() &&
                    motherMaidenName?.isNotBlank().isTrue() &&
                    selectedBirthCountry != null &&
                    !isBirthPlaceLoading &&
                    (birthPlaceOptionsData.value?.contains(birthPlace).isTrue() ||
                        (birthPlaceOptionsData.value?.isEmpty().isTrue() && birthPlace?.isNotBlank().isTrue()))
            }

        val onButtonEnabled = selectedEducation != null &&
            selectedProfession != null &&
            selectedProfessionTitle != null &&
            selectedMaritalStatus != null &&
            isProfessionValid &&
            isAkshiSpecificFieldsFilled

        // Writes only on change, which avoids redundant emissions to observers of
        // isNextButtonEnable.
        if (nextButtonEnabledData.value != onButtonEnabled) {
            // Only update the value if it has changed
            nextButtonEnabledData.value = onButtonEnabled
        }
    }
    // endregion

    // region User interactions
    fun onAllowMarketingNotificationSwitched(checked: Boolean) {
        // Does not re-check the Next button, because marketing consent is not part of the
        // validation.
        allowMarketingNotifications = checked
    }

    /**
     * Re-running the birth place entry refreshes the options for the newly selected country using
     * the current text.
     */
    fun onBirthCountrySelected(birthCountry: CustomerFieldData) {
        selectedBirthCountry = birthCountry
        birthPlaceOptionsData.value = null
        checkNextButtonEnabling()
        birthPlace?.let { onBirthPlaceEntered(it) }
    }

    fun onBirthPlaceEntered(birthPlace: String) {
        // If input is less than 3 characters, clear the birth place and disable the Next button
        if (birthPlace.length < 3) {
            this.birthPlace = ""
            checkNextButtonEnabling()
            return
        }
        this.birthPlace = birthPlace
        fetchBirthPlaceOptions(birthPlace)
    }

    fun onCreditConsentChanged(creditConsent: Boolean) {
        this.creditConsent = creditConsent
    }

    fun onEducationSelected(index: Int) {
        // An out-of-range index clears the selection, which disables Next.
        selectedEducation = lookupData.educations.getOrNull(index)
        checkNextButtonEnabling()
    }

    fun onFatherNameEntered(fatherName: String) {
        this.fatherName = fatherName
        checkNextButtonEnabling()
    }

    fun onMaritalStatusSelected(index: Int) {
        // Unlike the other index selectors, this indexes directly, so an out-of-range index throws
        // instead of clearing the selection.
        selectedMaritalStatus = lookupData.maritalStatuses[index]
        checkNextButtonEnabling()
    }

    fun onMotherMaidenNameEntered(motherMaidenName: String) {
        this.motherMaidenName = motherMaidenName
        checkNextButtonEnabling()
    }

    fun onNiptEntered(nipt: String) {
        this.nipt = nipt
        checkNextButtonEnabling()
    }

    fun onProfessionSelected(profession: CustomerFieldData) {
        // NIPT visibility must be updated before the check, because the nipt getter depends on it.
        selectedProfession = profession
        updateNiptVisibility()
        checkNextButtonEnabling()
    }

    fun onProfessionTitleSelected(index: Int) {
        selectedProfessionTitle = lookupData.professionTitles.getOrNull(index)
        checkNextButtonEnabling()
    }
    // endregion

    // region Private methods
    private fun updateNiptVisibility() {
        niptFieldVisibleData.value = selectedProfession?.name?.let(::isFarmerProfession).isTrue()
    }

    /**
     * The country code is read before launching, so a request uses the country selected at the
     * time of typing, even if the selection changes during the delay.
     */
    private fun fetchBirthPlaceOptions(query: String) {
        val birthCountryCode = selectedBirthCountry?.code.orEmpty()
        coroutineScope.launch {
            try {
                // Waits 200 ms before querying. Only the earlier sibling's branch is cancelled,
                // nothing cancels an earlier launch, so rapid typing can still issue several
                // requests, and the last to finish wins the options list.
                delay(200)
                // If the query is already one of the loaded options, only re-evaluate
                // the Next button and skip the request
                if (birthPlaceOptionsData.value?.contains(query).isTrue()) {
                    checkNextButtonEnabling()
                    return@launch
                }
                // While loading, the Next button stays disabled, because isBirthPlaceLoading
                // blocks the AKSHI-specific check until the options arrive or the request fails.
                isBirthPlaceLoading = true
                checkNextButtonEnabling()

                val result = repository.getBirthPlaces(birthCountryCode, query)

                when (result.responseCode?.toInt()) {
                    in 200..399 -> {
                        birthPlaceOptionsData.value = checkNotNull(result.response)
                        isBirthPlaceLoading = false
                    }

                    else -> {
                        birthPlaceOptionsData.value = emptyList()
                        isBirthPlaceLoading = false
                    }
                }

                checkNextButtonEnabling()
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // A 401 or 412 is reported as an expired session and returns early. Options
                    // and the loading flag are left unchanged, and the Next button is not
                    // re-evaluated.
                    if (t.code() in listOf(401, 412)) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val customError = t.toBaseResponse()
                    if (customError != null) {
                        val (isNeedToOpenConfirmation, confirmationState) = checkForConfirmation(
                            customError
                        )
                        if (isNeedToOpenConfirmation) {
                            handleConfirmation(customError.responseMessage, confirmationState)
                            return@launch
                        }
                        // On any other failure the options become empty, so a non-blank typed
                        // birth place is accepted as free text by checkNextButtonEnabling.
                        birthPlaceOptionsData.value = emptyList()
                        FirebaseNonFatalLogging().log(t)
                        isBirthPlaceLoading = false
                    } else {
                        // If no custom error, just set the options to empty
                        birthPlaceOptionsData.value = emptyList()
                        FirebaseNonFatalLogging().log(t)
                        isBirthPlaceLoading = false
                    }
                } else {
                    // If an exception is thrown, set the options to empty
                    birthPlaceOptionsData.value = emptyList()
                    FirebaseNonFatalLogging().log(t)
                    isBirthPlaceLoading = false
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Compares case-insensitively with Locale.ROOT, so "Farmer" and "FERMER" both match,
     * independent of the device locale.
     */
    private fun isFarmerProfession(profession: String): Boolean {
        val lowercased = profession.lowercase(Locale.ROOT)
        return lowercased == "farmer" || lowercased == "fermer"
    }
    // endregion

    companion object
}
