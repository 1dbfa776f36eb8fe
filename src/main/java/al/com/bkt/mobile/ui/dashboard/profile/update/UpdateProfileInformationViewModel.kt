/*
 * Backs an address-edit form: it loads a sorted country list on creation and a sorted city list on
 * request, each with a "please select" entry in front, and preselects the entry that matches the
 * saved address. Picker selections and typed fields go through setters that rerun validate() only
 * when the value really changes, and validate() posts an overall form-valid flag and a
 * length-limit flag. updateUserInformation sends the finished request and routes the reply to
 * confirmation, approval, success or error handling. addressInformation must be set before either
 * list response is processed, because both loaders read it to find the preselected entry.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.data.model.profile.City
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressResponse
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.util.DrawableProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UpdateProfileInformationViewModel(
        private val transferRepository: TransferRepository,
        private val commonRepository: CommonRepository,
        private val profileRepository: ProfileRepository,
        private val drawableProvider: DrawableProvider,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    companion object {
        /**
         * Letters A–Z in both cases, digits, space, slash, dot and comma.
         */
        const val ALLOWED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,"
        /**
         * Upper bound on country code length plus city name length plus zip length, for example
         * "AL" (2) + "Tirana" (6) + "1001" (4) = 12, which passes.
         */
        const val ISO_ZIP_CITY_LENGTH_LIMIT = 33
        /**
         * Code of the placeholder country entry, which validate() treats as no selection.
         */
        const val KEY_SELECT = "SELECT"
    }

    /**
     * Read by getCountries and getCities to find the saved country code and city name; reading it
     * before assignment throws, and the catch blocks there turn that into a picker error.
     */
    lateinit var addressInformation: AddressInformation
    /**
     * Both indexes count the placeholder at position 0, so the first real entry is at 1.
     */
    var selectedCountryIndex: Int = 0
    var selectedCityIndex: Int = 0

    /**
     * The setter reruns validate() only on an actual change, so assigning the same country again
     * posts no new events.
     */
    var selectedCountry: Country? = null
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }
    var selectedCity: City? = null
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }
    private val countries = MutableLiveData<ArrayList<Country>>()
    private val cities = MutableLiveData<ArrayList<City>>()


    /**
     * Carries the updated flag from a successful address update, delivered once.
     */
    private val profileInformation = SingleLiveEvent<Boolean>()
    private val countryPickerError = MutableLiveData<ErrorViewState>()
    private val citiesPickerError = MutableLiveData<ErrorViewState>()

    /**
     * True only when every rule in validate() passes.
     */
    private val validationTrigger = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean> = validationTrigger

    /**
     * Posted separately so the screen can flag the combined length on its own.
     */
    private val isoCityZipLengthTrigger = SingleLiveEvent<Boolean>()
    val isoCityZipLengthEvent: LiveData<Boolean> = isoCityZipLengthTrigger

    /**
     * Fires on every user pick of a country, even when the pick matches the current one.
     */
    private val countryChangeTrigger = SingleLiveEvent<Unit>()
    val countryChangeEvent: LiveData<Unit> = countryChangeTrigger

    var streetHouseNumberApartment: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var administrativeDivision: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var zipCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }


    /**
     * The first load runs without the progress indicator.
     */
    init {
        getCountries(false)
    }

    private fun getCountries(showProgress: Boolean) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                transferRepository.getCountries().apply {
                    // A null responseCode makes the range check false, so the reply goes to the
                    // error branch.
                    if (responseCode?.toInt() in 200..399) {
                        val countries = response!!

                        // Sorting happens before the placeholder is added, so a country at sorted
                        // position 3 ends up at index 4.
                        countries.countries.sortedBy { it.name }
                                .toMutableList().let {
                                    // The placeholder is built as the data-model Country because
                                    // the UI Country class shares the simple name.
                                    it.add(0, al.com.bkt.mobile.data.model.transfers.Country(stringProvider.pleaseSelect, KEY_SELECT))
                                    it
                                }.also { countryList ->
                                    selectedCountryIndex = countryList.indexOfFirst { it.code == addressInformation.addressThirdCountry }
                                }.let {
                                    // The mapping keeps the order, so the index found on the
                                    // data-model list still points to the same country; a missing
                                    // code gives -1, which is then clamped to the placeholder.
                                    it.map { country ->
                                        Country(country.name, drawableProvider.getLanguageIcon(country.code), country.code)
                                    }.toMutableList()
                                }.also { countryList ->
                                    if (selectedCountryIndex < 0) selectedCountryIndex = 0
                                    // Assigning through the setter runs validate() with the
                                    // preselected country.
                                    selectedCountry = countryList[selectedCountryIndex]

                                }.let {
                                    // postValue delivers the list later, so selectedCountry is
                                    // already set when observers receive it.
                                    this@UpdateProfileInformationViewModel.countries.postValue(it as ArrayList<Country>?)
                                }

                        // An empty ErrorViewState clears any earlier picker error after a good
                        // load.
                        countryPickerError.value = ErrorViewState(null, null)
                    } else {
                        // A reply outside 200..399 is passed on whole, without an exception.
                        countryPickerError.value = ErrorViewState(this, null)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared error stream marked sensitive, not to the
                    // picker error.
                    if ((e.code() == 401 || e.code() == 412) && true) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        // The error body is parsed, and if the confirmation check's first flag is
                        // set, its message and the second value go to the confirmation handler.
                        e.toBaseResponse()?.let {
                            it.checkForConfirmation().apply {
                                if (first) {
                                    handleConfirmation(it.responseMessage, second)
                                } else {
                                    countryPickerError.value = ErrorViewState(it, e)
                                }
                            }
                        } ?: run {
                            // A body that can't be parsed leaves only the exception for the picker
                            // error.
                            countryPickerError.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    countryPickerError.value = ErrorViewState(null, e)
                }
            } finally {
                // The indicator is turned off only if this call turned it on.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Success and error routing match getCountries, except that the saved city is matched by name
     * and results go to the city streams.
     */
    fun getCities(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                commonRepository.getCities().apply {
                    if (responseCode?.toInt() in 200..399) {
                        val cities = response!!

                        cities.cities.sortedBy { it.cityName }
                                .toMutableList().apply {
                                    // The placeholder goes in after sorting, so the saved city's
                                    // index is its sorted position plus one.
                                    this.add(0, City("SELECT", stringProvider.pleaseSelect, ""))
                                }.also { cityList ->
                                    selectedCityIndex = cityList.indexOfFirst { it.cityName == addressInformation.addressThirdCity }
                                }.also { cityList ->
                                    if (selectedCityIndex < 0) {
                                        // No matching name falls back to the placeholder; both
                                        // branches assign through the setter, which reruns
                                        // validate().
                                        selectedCityIndex = 0
                                        selectedCity = cityList[selectedCityIndex]
                                    } else {
                                        selectedCity = cityList[selectedCityIndex]

                                    }
                                }.let {
                                    // As with countries, the selection is made before the list
                                    // reaches observers.
                                    this@UpdateProfileInformationViewModel.cities.postValue(it as ArrayList<City>?)
                                }

                        citiesPickerError.value = ErrorViewState(null, null)
                    } else {
                        citiesPickerError.value = ErrorViewState(this, null)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if ((e.code() == 401 || e.code() == 412) && true) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            it.checkForConfirmation().apply {
                                if (first) {
                                    handleConfirmation(it.responseMessage, second)
                                } else {
                                    citiesPickerError.value = ErrorViewState(it, e)
                                }
                            }
                        } ?: run {
                            citiesPickerError.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    citiesPickerError.value = ErrorViewState(null, e)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun getCountriesLiveData(): LiveData<ArrayList<Country>> {
        return countries
    }

    fun getCitiesLiveData(): LiveData<ArrayList<City>> {
        return cities
    }

    fun getCountryPickerErrorLiveData(): LiveData<ErrorViewState> {
        return countryPickerError
    }

    fun getCitiesPickerErrorLiveData(): LiveData<ErrorViewState> {
        return citiesPickerError
    }

    fun getProfileInformationLiveData(): LiveData<Boolean> {
        return profileInformation
    }

    /**
     * Index and item are stored together so the picker can be restored; the setter revalidates
     * only on change.
     */
    fun onCitySelected(position: Int, item: City) {
        selectedCityIndex = position
        selectedCity = item
    }

    fun onCountrySelected(position: Int, item: Country) {
        selectedCountryIndex = position
        selectedCountry = item
        // Posted after the selection is stored, so observers see the new country.
        countryChangeTrigger.postValue(Unit)
    }

    /**
     * The progress indicator is always shown, and each reply is checked in a fixed order:
     * confirmation, then approval, then success code, then error.
     */
    fun updateUserInformation(request: UpdateUserAddressRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                profileRepository.updateProfileAddress(request).apply baseResponse@{
                    checkForConfirmation().apply {
                        if (first) {
                            handleConfirmation(responseMessage, second)
                        } else if (checkForApproval()) {
                            // The whole response is handed on for the approval flow.
                            approvalLiveData.value = this@baseResponse
                        } else if (responseCode?.toInt() in 200..399) {
                            val result = response!!
                            // Only the updated flag of the body reaches the screen.
                            profileInformation.value = result.updated
                        } else {
                            // A reply with no confirmation, no approval and a code outside
                            // 200..399 is passed on as is.
                            setErrorLiveData(this@baseResponse)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // An HTTP failure with a readable body gets the same confirmation and approval
                    // checks as a normal reply.
                    val resp = e.toBaseResponse()

                    resp?.apply baseResponse@{
                        checkForConfirmation().apply {
                            if (first) {
                                handleConfirmation(responseMessage, second)
                            } else if (checkForApproval()) {
                                approvalLiveData.value = this@baseResponse
                            } else {
                                handleError(this@baseResponse)
                            }
                        }
                    } ?: run {
                        // A body that can't be parsed falls back to handling the exception itself.
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success, error and cancellation alike.
                progressLiveData.value = false
            }
        }
    }

    // Country code, city name and zip code together must not exceed the ISO length limit
    fun validate() {
        // Missing country or city counts as zero length, so an empty form gives just the zip
        // length, for example 0 + 0 + 4 = 4.
        val length = selectedCountry?.code?.length.orZero() + selectedCity?.cityName?.length.orZero() + zipCode.length
        isoCityZipLengthTrigger.postValue(length <= ISO_ZIP_CITY_LENGTH_LIMIT)
        // The street must be 4 to 32 characters inclusive; division and zip must be non-empty;
        // country and city codes must be set and not the placeholder key; the length check above
        // must also pass.
        validationTrigger.postValue(streetHouseNumberApartment.length in 4..32
                && administrativeDivision.length > 0
                && !selectedCountry?.code.isNullOrEmpty()
                && selectedCountry?.code != KEY_SELECT
                && !selectedCity?.cityCode.isNullOrEmpty()
                && selectedCity?.cityCode != KEY_SELECT
                && zipCode.length > 0
                && length <= ISO_ZIP_CITY_LENGTH_LIMIT
        )
    }
}
