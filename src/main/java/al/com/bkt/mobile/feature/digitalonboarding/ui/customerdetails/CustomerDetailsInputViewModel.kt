/*
 * Holds the address and branch form for a customer-details onboarding step, starting from the
 * values already stored in currentApplicationDetail.customerInformation. Each on… handler updates
 * one field and then calls checkNextButtonEnabling, which picks the resident or emigrant
 * validator. The emigrant choice switches the city and postal code inputs between free text and
 * dropdowns. Picking a city loads its postal codes from the cache or from the repository.
 * saveCustomer sends the form and routes the response to confirmation, approval, success or error,
 * writing the saved values back locally on success; domainData must be assigned before
 * saveCustomer runs.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SaveInformationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.orEmpty
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.digitalonboarding.SaveCustomerInformationRequest
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomerDetailsInputViewModel(
    private val repository: DigitalOnboardingRepository,
    digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    /**
     * Must be assigned before applicationId is read, and saveCustomer reads it, otherwise
     * accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: DomainStepData

    /**
     * Starts false and is written only by checkNextButtonEnabling.
     */
    private val _nextButtonEnable = MutableLiveData(false)
    val isNextButtonEnable: LiveData<Boolean> = _nextButtonEnable

    private val _isEmigrant = MutableLiveData(false)
    val isEmigrantLiveData: LiveData<Boolean> = _isEmigrant

    /**
     * Receives the saved flag from a successful save response, whether that flag is true or false.
     */
    private val _customerSaved = SingleLiveEvent<Boolean>()
    val customerSavedLiveData: SingleLiveEvent<Boolean> = _customerSaved

    /**
     * These form fields are seeded from the stored application detail, so earlier answers reappear
     * when the screen opens.
     */
    private var selectedEmigrantOption: Option = currentApplicationDetail.customerInformation.emigrant
    var selectedCountry: CustomerFieldData? = currentApplicationDetail.customerInformation.country
        private set
    var cityField: CustomerFieldData? = currentApplicationDetail.customerInformation.city
        private set

    /**
     * Has no value until onEmigrantOptionSelected runs; until then saveCustomer's DropDown test
     * fails and the city's name is sent.
     */
    private val _cityInputType = MutableLiveData<CustomerFieldInputType>()
    val cityInputType: LiveData<CustomerFieldInputType> = _cityInputType
    var postalCodeField: CustomerFieldData? = currentApplicationDetail.customerInformation.postalCode
        private set

    /**
     * Keyed by city code; only non-empty lists are stored, so a city without postal codes is
     * fetched again each time it is selected.
     */
    private val postalCodesCache = hashMapOf<String, List<CustomerFieldData>>()
    var street: String = currentApplicationDetail.customerInformation.street
        private set
    var unitVillageRegion: String = currentApplicationDetail.customerInformation.unitVillageRegion
        private set

    private val _currentPostalCodes = MutableLiveData<List<CustomerFieldData>>()
    val currentPostalCodesLiveData: LiveData<List<CustomerFieldData>> = _currentPostalCodes

    private val _postalCodesLoading = MutableLiveData(false)
    val postalCodesLoading: LiveData<Boolean> = _postalCodesLoading

    /**
     * Set to TextField for emigrants and decided by loadPostalCodesForCity or onPostalCodesLoaded
     * for residents.
     */
    private val _postalCodeInputType = MutableLiveData<CustomerFieldInputType>()
    val postalCodeInputType: LiveData<CustomerFieldInputType> = _postalCodeInputType

    /**
     * An empty string when appId is null.
     */
    override val applicationId: String
        get() = domainData.appId ?: ""

    var selectedBranch: CustomerFieldData = currentApplicationDetail.customerInformation.branch
        private set

    /**
     * Returns -1 when the stored option's code matches none of yesNoOptions.
     */
    fun getSelectedEmigrantOptionIndex(): Int =
        lookupData.yesNoOptions.indexOfFirst { it.code == selectedEmigrantOption.code }

    fun onEmigrantOptionSelected(index: Int) {
        // The index must fall within yesNoOptions. The code is read with String.toBoolean, so only
        // "true" in any case counts as emigrant.
        selectedEmigrantOption = lookupData.yesNoOptions[index]
        val isEmigrant = selectedEmigrantOption.code.toBoolean()
        if (isEmigrant) {
            // Foreign country — free-text city and postal code
            _cityInputType.value = CustomerFieldInputType.TextField
            _postalCodeInputType.value = CustomerFieldInputType.TextField
        } else {
            // Resident — city is picked from the lookup list
            syncCityToFetchedList()
            _cityInputType.value = CustomerFieldInputType.DropDown
        }
        _isEmigrant.value = isEmigrant
        checkNextButtonEnabling()
    }

    fun onBranchSelected(branchCode: String, branchName: String) {
        selectedBranch = CustomerFieldData(branchCode, branchName)
        checkNextButtonEnabling()
    }

    fun onCountrySelected(country: CustomerFieldData) {
        selectedCountry = country
        checkNextButtonEnabling()
    }

    fun onCitySelected(city: CustomerFieldData) {
        cityField = city
        // A null code becomes "", which is then used both as the cache key and as the fetch
        // parameter.
        val cityCode = city.code ?: ""
        // Load cached postal codes for this city or fetch them
        loadPostalCodesForCity(cityCode)
        checkNextButtonEnabling()
    }

    /**
     * The typed text becomes both code and name, so saveCustomer sends the same value in either
     * input mode.
     */
    fun onCityEntered(city: String) {
        cityField = CustomerFieldData(city, city)
        checkNextButtonEnabling()
    }

    fun onStreetEntered(street: String) {
        this.street = street
        checkNextButtonEnabling()
    }

    fun onUnitVillageRegionEntered(unitVillageRegion: String) {
        this.unitVillageRegion = unitVillageRegion
        checkNextButtonEnabling()
    }

    fun onPostalCodeSelected(index: Int) {
        // A negative index means nothing is chosen: the code is cleared and the previous name
        // kept. Otherwise the entry is read from the current list, and a null list leaves
        // postalCodeField null.
        postalCodeField = if (index < 0) {
            CustomerFieldData("", postalCodeField?.name ?: "")
        } else {
            _currentPostalCodes.value?.get(index)
        }
        checkNextButtonEnabling()
    }

    fun onPostalCodeEntered(postalCode: String) {
        postalCodeField = CustomerFieldData(postalCode, postalCode)
        checkNextButtonEnabling()
    }

    /**
     * Returns -1 when no list is loaded or the field is not in it; the match relies on
     * CustomerFieldData equality.
     */
    fun getSelectedPostalCodeIndex(): Int =
        _currentPostalCodes.value?.indexOf(postalCodeField) ?: -1

    fun saveCustomer() {
        coroutineScope.launch {
            try {
                // Set inside the coroutine; the finally block resets it whatever the outcome.
                progressLiveData.value = true
                // Use the code for dropdown selections, otherwise the entered name
                val postalCode = (if (_postalCodeInputType.value == CustomerFieldInputType.DropDown) postalCodeField?.code else null)
                    ?: postalCodeField?.name ?: ""
                val city = (if (_cityInputType.value == CustomerFieldInputType.DropDown) cityField?.code else null)
                    ?: cityField?.name ?: ""
                // The city and postal values fill both their code and text fields. The country is
                // the selected country's code for emigrants and the literal "KS" otherwise.
                val request = SaveCustomerInformationRequest(
                    emigrant = selectedEmigrantOption.code.toBoolean(),
                    country = if (_isEmigrant.value.isTrue()) selectedCountry?.code ?: "" else "KS",
                    city = city,
                    cityText = city,
                    postalCode = postalCode,
                    postalCodeText = postalCode,
                    street = street,
                    unitVillageRegion = unitVillageRegion,
                    branch = selectedBranch.code
                )
                val response = repository.saveCustomerDetail(applicationId, request)
                // The pair's first value decides whether confirmation is needed; the second is
                // passed to handleConfirmation.
                val checkForConfirmation = checkForConfirmation(response)
                if (checkForConfirmation.first) {
                    handleConfirmation(response.responseMessage, checkForConfirmation.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // The code string is parsed to Int, and 200 through 399 counts as success. A
                    // non-numeric code throws NumberFormatException, which the catch below sends
                    // to handleError.
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val result = response.response!!
                        // Local detail is rewritten only when saved is true, with orEmpty standing
                        // in for null country, city or postal code.
                        _customerSaved.value = result.saved
                        if (result.saved) {
                            updateLocalApplicationDetail(
                                customerInformation = CustomerInformation(
                                    emigrant = selectedEmigrantOption,
                                    country = selectedCountry.orEmpty(),
                                    city = cityField.orEmpty(),
                                    postalCode = postalCodeField.orEmpty(),
                                    street = street,
                                    unitVillageRegion = unitVillageRegion,
                                    branch = selectedBranch
                                )
                            )
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP error whose body converts to a response goes through the same
                // confirmation and approval checks as a normal response. Other throwables go
                // straight to handleError.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val checkForConfirmation = checkForConfirmation(response)
                        if (checkForConfirmation.first) {
                            handleConfirmation(
                                response.responseMessage,
                                checkForConfirmation.second
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Called after a city is selected. Checks the local cache first; if the city's postal codes
     * haven't been fetched yet, triggers a backend call. Drives the postal code input type:
     * DropDown when the city has postal codes, TextField for cities without any or unknown.
     */
    private fun loadPostalCodesForCity(cityCode: String) {
        // A cache hit sets DropDown at once and never touches the loading flag.
        val cached = postalCodesCache[cityCode]
        if (cached != null && cached.isNotEmpty()) {
            _postalCodeInputType.value = CustomerFieldInputType.DropDown
            applyPostalCodes(cached)
        } else {
            fetchPostalCodes(cityCode)
        }
    }

    private fun fetchPostalCodes(cityCode: String) {
        coroutineScope.launch {
            try {
                // Cleared again in onPostalCodesLoaded.
                _postalCodesLoading.value = true
                val response = repository.getPostalCodes(cityCode)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val result = response.response!!
                    // An empty result is neither cached nor applied, so onPostalCodesLoaded then
                    // chooses TextField.
                    if (result.postalCodes.isNotEmpty()) {
                        postalCodesCache[cityCode] = result.postalCodes
                        applyPostalCodes(result.postalCodes)
                    }
                    // An ErrorViewState with both values null stands for success, as judged by
                    // isError.
                    onPostalCodesLoaded(cityCode, ErrorViewState(null, null))
                } else {
                    onPostalCodesLoaded(cityCode, ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 are reported straight to errorLiveData as a sensitive BaseError
                    // built from the HTTP message and code.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            // Same confirmation check as in saveCustomer, but with no approval
                            // branch; any other body becomes an error state.
                            val checkForConfirmation = checkForConfirmation(response)
                            if (checkForConfirmation.first) {
                                handleConfirmation(
                                    response.responseMessage,
                                    checkForConfirmation.second
                                )
                            } else {
                                onPostalCodesLoaded(cityCode, ErrorViewState(response, throwable))
                            }
                        } else {
                            onPostalCodesLoaded(cityCode, ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onPostalCodesLoaded(cityCode, ErrorViewState(null, throwable))
                }
            }
        }
    }

    // Ends the postal code loading; a dropdown is used only when the city has cached postal codes
    private fun onPostalCodesLoaded(cityCode: String, state: ErrorViewState) {
        // For example, success with three cached codes gives DropDown, while an error or an empty
        // result gives TextField. Validation is rerun because the resident validator depends on
        // this input type.
        _postalCodesLoading.value = false
        val hasPostalCodes = postalCodesCache[cityCode]?.isNotEmpty() == true
        _postalCodeInputType.value = if (!state.isError() && hasPostalCodes) {
            CustomerFieldInputType.DropDown
        } else {
            CustomerFieldInputType.TextField
        }
        checkNextButtonEnabling()
    }

    private fun applyPostalCodes(codes: List<CustomerFieldData>) {
        // If the current code, or "" when it is null, is missing from the new list, the code is
        // cleared and the name kept. For example, "1001" selected for the previous city becomes
        // ("", name). An entry whose code is "" counts as a match.
        if (codes.any { it.code == postalCodeField?.code ?: "" }.not()) {
            postalCodeField = CustomerFieldData("", postalCodeField?.name ?: "")
        }
        _currentPostalCodes.value = codes
    }

    // Drops the city code, keeping its name, when the city matches no lookup city by code or name
    private fun syncCityToFetchedList() {
        // The city is kept if its code matches a lookup city, ignoring case. If only its name
        // matches, that lookup city's code is taken. Only when both miss is the code cleared, so a
        // free-text city from the emigrant flow can't pass as a lookup code.
        if (lookupData.cities.any { it.code.lowercase() == cityField?.code?.lowercase() }.not()) {
            // Both sides are lowercased, and the first of several name matches wins. A null
            // cityField matches nothing and becomes ("", "").
            val match = lookupData.cities.firstOrNull { it.name.lowercase() == cityField?.name?.lowercase() }
            cityField = if (match != null) {
                CustomerFieldData(match.code, match.name)
            } else {
                CustomerFieldData("", cityField?.name ?: "")
            }
        }
    }

    private fun checkNextButtonEnabling() {
        // The resident validator receives the postal code input type; the emigrant validator
        // receives the country instead.
        val enabling = if (!_isEmigrant.value.isTrue()) {
            NonEmigrantResidentCustomerValidator(
                cityField = cityField,
                postalCodeField = postalCodeField,
                postalCodeFieldInputType = postalCodeInputType.value,
                street = street,
                unitVillageRegion = unitVillageRegion,
                branch = selectedBranch
            )
        } else {
            EmigrantCustomerValidator(
                countryField = selectedCountry,
                cityField = cityField,
                postalCodeField = postalCodeField,
                street = street,
                unitVillageRegion = unitVillageRegion,
                branch = selectedBranch
            )
        }.validate()
        // Assigns only on a change, so observers see no repeated identical values.
        if (_nextButtonEnable.value != enabling) {
            _nextButtonEnable.value = enabling
        }
    }
}
