/*
 * Holds the state of the personal information step of a credit card application. It starts loading
 * every pick list when it is created, records what the user picks or types, and keeps a
 * next-button flag in step with that input. For each list the screen observes a list LiveData and
 * an error LiveData. Every form setter reruns validate, which also needs each list except the
 * Albanian cities to hold a non-error state. setDomainData must run before getDomainData or
 * getUpdatedDomainData, and the latter writes the form values into a copy of that data.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import kotlinx.coroutines.launch
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardBranch
import al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData
import al.com.bkt.mobile.cards.credit.data.model.application.WorkAlbanianCity
import al.com.bkt.mobile.cards.credit.data.model.application.WorkCountry
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * analyticsManager is used only for the event recorded from setDomainData.
 */
class CardApplicationPersonalInformationViewModel(
    internal val cardApplicationRepository: CreditCardApplicationRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * The backing flag for the next button is written only by validate and is read through
     * isNextButtonEnabled.
     */
    private val nextButtonEnabled = ObservableBoolean(false)
    /**
     * Each field setter that calls validate recomputes the button state on every change. Fields
     * with a private set can change from outside only through the matching on...Entered or
     * on...Selected handler.
     */
    var selectedJobProfession: CustomerFieldData? = null
        set(value) {
            field = value
            validate()
        }
    var selectedJobSector: CustomerFieldData? = null
        set(value) {
            field = value
            validate()
        }
    var selectedCountry: WorkCountry? = null
        private set(value) {
            field = value
            validate()
        }
    /**
     * This setter skips validate because the city check is made on workCity, which onCitySelected
     * assigns straight after this field.
     */
    var selectedCity: WorkAlbanianCity? = null
        private set
    var selectedBranch: CreditCardBranch? = null
        set(value) {
            field = value
            validate()
        }
    var currentJobDuration: Int? = null
        private set(value) {
            field = value
            validate()
        }
    var totalWorkTime: Int? = null
        private set(value) {
            field = value
            validate()
        }
    var numberOfFamilyMember: Int? = null
        private set(value) {
            field = value
            validate()
        }
    var workCity: String? = null
        private set(value) {
            field = value
            validate()
        }
    var workAddress: String? = null
        private set(value) {
            field = value
            validate()
        }
    var email: String? = null
        private set(value) {
            field = value
            validate()
        }
    /**
     * -1 means nothing is chosen, and validate treats it as missing. Otherwise
     * getUpdatedDomainData uses the value as an index into the matching loaded list.
     */
    var selectedJobPositionIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedResidentStatusIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedCivilStatusIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedEducationLevelIndex: Int = -1
        set(value) {
            field = value
            validate()
        }

    val isNextButtonEnabled: ObservableBoolean
        get() = nextButtonEnabled

    val jobProfessionsLoadingState: ObservableBoolean = ObservableBoolean(false)
    val jobPositionsLoadingState: ObservableBoolean = ObservableBoolean(false)
    val jobSectorsLoadingState: ObservableBoolean = ObservableBoolean(false)
    val workCountriesLoadingState: ObservableBoolean = ObservableBoolean(false)
    val workAlbanianCitiesLoadingState: ObservableBoolean = ObservableBoolean(false)
    val branchesLoadingState: ObservableBoolean = ObservableBoolean(false)
    val residentStatusesLoadingState: ObservableBoolean = ObservableBoolean(false)
    val civilStatusesLoadingState: ObservableBoolean = ObservableBoolean(false)
    val educationLevelsLoadingState: ObservableBoolean = ObservableBoolean(false)

    /**
     * validate reads the error halves of these pairs directly. While a list's error value is still
     * null, the button stays disabled.
     */
    internal val branchesMutable = MutableLiveData<List<CreditCardBranch>>()
    internal val branchesErrorMutable = MutableLiveData<ErrorViewState>()

    val branchesLiveData: LiveData<List<CreditCardBranch>> = branchesMutable
    val branchesErrorLiveData: LiveData<ErrorViewState> = branchesErrorMutable

    internal val jobProfessionsMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val jobProfessionsErrorMutable = MutableLiveData<ErrorViewState>()

    val jobProfessionsLiveData: LiveData<List<CustomerFieldData>> = jobProfessionsMutable
    val jobProfessionsErrorLiveData: LiveData<ErrorViewState> = jobProfessionsErrorMutable

    internal val jobPositionsMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val jobPositionsErrorMutable = MutableLiveData<ErrorViewState>()

    val jobPositionsLiveData: LiveData<List<CustomerFieldData>> = jobPositionsMutable
    val jobPositionsErrorLiveData: LiveData<ErrorViewState> = jobPositionsErrorMutable

    internal val jobSectorsMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val jobSectorsErrorMutable = MutableLiveData<ErrorViewState>()

    val jobSectorsLiveData: LiveData<List<CustomerFieldData>> = jobSectorsMutable
    val jobSectorsErrorLiveData: LiveData<ErrorViewState> = jobSectorsErrorMutable

    internal val workCountriesMutable = MutableLiveData<List<WorkCountry>>()
    internal val workCountriesErrorMutable = MutableLiveData<ErrorViewState>()

    val workCountriesLiveData: LiveData<List<WorkCountry>> = workCountriesMutable
    val workCountriesErrorLiveData: LiveData<ErrorViewState> = workCountriesErrorMutable

    internal val workAlbanianCitiesMutable = MutableLiveData<List<WorkAlbanianCity>>()
    internal val workAlbanianCitiesErrorMutable = MutableLiveData<ErrorViewState>()

    val workAlbanianCitiesLiveData: LiveData<List<WorkAlbanianCity>> = workAlbanianCitiesMutable
    val workAlbanianCitiesErrorLiveData: LiveData<ErrorViewState> = workAlbanianCitiesErrorMutable

    internal val residentStatusesMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val residentStatusesErrorMutable = MutableLiveData<ErrorViewState>()

    val residentStatusesLiveData: LiveData<List<CustomerFieldData>> = residentStatusesMutable
    val residentStatusesErrorLiveData: LiveData<ErrorViewState> = residentStatusesErrorMutable

    internal val civilStatusesMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val civilStatusesErrorMutable = MutableLiveData<ErrorViewState>()

    internal val educationLevelsMutable = MutableLiveData<List<CustomerFieldData>>()
    internal val educationLevelsErrorMutable = MutableLiveData<ErrorViewState>()

    val civilStatusesLiveData: LiveData<List<CustomerFieldData>> = civilStatusesMutable
    val civilStatusesErrorLiveData: LiveData<ErrorViewState> = civilStatusesErrorMutable

    val educationLevelsLiveData: LiveData<List<CustomerFieldData>> = educationLevelsMutable
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> = educationLevelsErrorMutable

    /**
     * This starts as false, so the work city is free text until a country with code AL is picked.
     */
    private val workCityDropDownModeMutable =
        MutableLiveData<Boolean>(false)
    private val workCityDropDownModeLiveData: LiveData<Boolean> = workCityDropDownModeMutable
    val isWorkCityDropDownModeLiveData: LiveData<Boolean>
        get() = workCityDropDownModeLiveData

    /**
     * @see setDomainData
     */
    internal lateinit var domainData: CreditCardApplicationDomainData

    /**
     * Each request is started in its own launch, so construction does not wait for any list.
     */
    init {
        getCustomerJobProfessions()
        getCustomerJobPositions()
        getCustomerJobSectors()
        getWorkCountries()
        getBranches()
        getResidentStatuses()
        getCivilStatuses()
        getEducationLevels()
    }

    fun validate() {
        // The button is enabled only when every check passes. For example, with all fields filled
        // but branchesErrorMutable still null, null?.isError() == false is false and the button
        // stays off. The workAlbanianCitiesErrorMutable state is not part of this check.
        nextButtonEnabled.set(
            selectedJobProfession != null &&
                    selectedJobPositionIndex != -1 &&
                    selectedJobSector != null &&
                    selectedCountry != null &&
                    selectedResidentStatusIndex != -1 &&
                    selectedCivilStatusIndex != -1 &&
                    selectedEducationLevelIndex != -1 &&
                    selectedBranch != null &&
                    currentJobDuration != null &&
                    totalWorkTime != null &&
                    numberOfFamilyMember != null &&
                    !workCity.isNullOrBlank() &&
                    !workAddress.isNullOrBlank() &&
                    email.mailValidation() &&
                    jobProfessionsErrorMutable.value?.isError() == false &&
                    jobPositionsErrorMutable.value?.isError() == false &&
                    jobSectorsErrorMutable.value?.isError() == false &&
                    workCountriesErrorMutable.value?.isError() == false &&
                    branchesErrorMutable.value?.isError() == false &&
                    residentStatusesErrorMutable.value?.isError() == false &&
                    civilStatusesErrorMutable.value?.isError() == false &&
                    educationLevelsErrorMutable.value?.isError() == false
        )
    }

    fun onCountrySelected(country: WorkCountry) {
        selectedCountry = country
        // The match is an exact, case-sensitive comparison with AL. Any other code switches the
        // work city back to free text.
        val isAlbanianCountry = country.countryCode == "AL"
        workCityDropDownModeMutable.value = isAlbanianCountry
        // Cities are fetched only when the list is null or empty, so picking Albania again does
        // not repeat the request once cities have arrived.
        if (isAlbanianCountry && workAlbanianCitiesMutable.value.isNullOrEmpty()) {
            getWorkAlbanianCities()
        }
    }

    fun onCityEntered(cityName: String) {
        // Clearing the dropdown choice stops a typed name from being paired with a city picked
        // earlier.
        selectedCity = null
        workCity = cityName
    }

    fun onCitySelected(city: WorkAlbanianCity) {
        selectedCity = city
        workCity = city.cityName
    }

    fun getBranches() {
        // The view model itself is passed along with the two flags. The same pattern is used by
        // most of the get... methods below.
        coroutineScope.launch { loadBranches(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun onTotalWorkTimeEntered(totalWorkTime: Int?) {
        this.totalWorkTime = totalWorkTime
    }

    fun onCurrentJobDurationEntered(currentJobDuration: Int?) {
        this.currentJobDuration = currentJobDuration
    }

    fun onWorkAddressEntered(workAddress: String) {
        this.workAddress = workAddress
    }

    fun onNumberOfFamilyMemberEntered(numberOfFamilyMember: Int?) {
        this.numberOfFamilyMember = numberOfFamilyMember
    }

    fun onEmailEntered(email: String) {
        this.email = email
    }

    fun getCustomerJobProfessions() {
        coroutineScope.launch { loadCustomerJobProfessions(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getCustomerJobPositions() {
        coroutineScope.launch { loadCustomerJobPositions(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getCustomerJobSectors() {
        coroutineScope.launch { loadCustomerJobSectors(true, true) }
    }

    fun getWorkCountries() {
        coroutineScope.launch { loadWorkCountries(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getWorkAlbanianCities() {
        coroutineScope.launch { loadWorkAlbanianCities(true, this@CardApplicationPersonalInformationViewModel, true, this@CardApplicationPersonalInformationViewModel) }
    }

    fun getResidentStatuses() {
        coroutineScope.launch { loadResidentStatuses(true, this@CardApplicationPersonalInformationViewModel, true, this@CardApplicationPersonalInformationViewModel) }
    }

    fun getCivilStatuses() {
        coroutineScope.launch { loadCivilStatuses(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getEducationLevels() {
        coroutineScope.launch { loadEducationLevels(true, true) }
    }

    /**
     * Pre-populate data that is fetched from the previous screen
     */
    fun setDomainData(data: CreditCardApplicationDomainData) {
        domainData = data
        // If no work city was entered yet, take it from the customer information
        if (workCity == null) {
            // The value is taken from the customer information only while workCity has never been
            // set. If that information has no city, the empty string is stored, so later calls
            // leave workCity alone and validate still sees it as blank.
            workCity = getDomainData().customerInformation?.workCity ?: ""
        }

        // An analytics event is recorded on every call, not only the first.
        sendPersonalInformationEvent()
    }

    /**
     * As this function returns lateinit property, its use must be guarded with data check.
     * @see setDomainData
     */
    fun getDomainData(): CreditCardApplicationDomainData = domainData

    /**
     * This throws if setDomainData has not run, because domainData is lateinit. Inside apply, bare
     * names such as workCity refer to the copy, so the this@ qualifier is needed to read the view
     * model's own values. An index of -1 with a loaded list makes get fail, so callers should wait
     * until validate has enabled the button.
     */
    fun getUpdatedDomainData(): CreditCardApplicationDomainData = getDomainData().copy().apply {
        jobProfession = selectedJobProfession
        jobSector = selectedJobSector
        // If the positions list has not loaded, this yields null rather than failing.
        jobPosition = jobPositionsMutable.value?.get(selectedJobPositionIndex)
        workCountry = selectedCountry
        workCity = this@CardApplicationPersonalInformationViewModel.workCity
        selectedBranch = this@CardApplicationPersonalInformationViewModel.selectedBranch
        workAddress = this@CardApplicationPersonalInformationViewModel.workAddress
        currentJobDuration = this@CardApplicationPersonalInformationViewModel.currentJobDuration
        totalWorkTimeCreditCard = this@CardApplicationPersonalInformationViewModel.totalWorkTime
        email = this@CardApplicationPersonalInformationViewModel.email
        numberOfFamilyMember = this@CardApplicationPersonalInformationViewModel.numberOfFamilyMember
        residentType = residentStatusesMutable.value?.get(selectedResidentStatusIndex)
        civilStatus = civilStatusesMutable.value?.get(selectedCivilStatusIndex)
        educationLevel = educationLevelsMutable.value?.get(selectedEducationLevelIndex) ?: null
    }

    private fun sendPersonalInformationEvent() {
        // The card type description comes from the domain data, so this must run after domainData
        // is assigned.
        analyticsManager.recordEvent(
            Event.ApplyForCreditCardPersonalInformationEvent(
                cardTypeDescription = getDomainData().selectedCardType.description
            )
        )
    }

    companion object
}
