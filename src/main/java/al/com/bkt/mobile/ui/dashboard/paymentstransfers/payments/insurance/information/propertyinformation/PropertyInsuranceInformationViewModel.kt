/*
 * Holds the form state for a property insurance step: property and owner fields, the selected city
 * and gender, and searchable zone lists. Each text setter reruns validate, which sets
 * isNextButtonEnabled from the current fields and the cities error state. Cities are fetched once
 * at construction. Choosing a city starts two requests that refill allCadastralZones and
 * allAdministrativeZones, and the search methods publish filtered copies of those lists to the
 * LiveData the screen observes. The screen reads the result through getHomeInformation and
 * getHomeOwnerInformation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PropertyInsuranceInformationViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Like the other text fields here, assigning a value reruns validate, although this field
     * itself is not part of that check.
     */
    var propertyNumber: String? = null
        set(value) {
            field = value
            validate()
        }
    val propertyNumberInputType: AppTextField.InputTypes =
        AppTextField.InputTypes.PHONE_NUMBER
    /**
     * Limits the property number to digits, slash, plus and minus.
     */
    val propertyNumberAllowedChars: String = PROPERTY_NO_ALLOWED_CHARS_KS
    var propertyBuiltYear: String? = null
        set(value) {
            field = value
            validate()
        }
    var cadastralZoneNo: String? = null
        set(value) {
            field = value
            validate()
        }
    var propertyAddress: String? = null
        set(value) {
            field = value
            validate()
        }
    /**
     * Index into genderOptions; 0 selects the male option until onGenderSelected changes it.
     */
    var selectedGenderIndex: Int = 0
        private set
    /**
     * Index into the sorted cities list, set only by onCitySelected.
     */
    var selectedCityIndex: Int = 0
        private set
    var ownerAddress: String? = null
        set(value) {
            field = value
            validate()
        }
    var ownerPlace: String? = null
        set(value) {
            field = value
            validate()
        }
    /**
     * True while the cities request runs; every exit path of getPropertyInsuranceCities sets it
     * back to false.
     */
    val citiesLoadingState = ObservableBoolean(false)
    private val mutableCities = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>>
        get() = mutableCities
    private val mutableCitiesError = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState>
        get() = mutableCitiesError
    var administrativeZone: String? = null
        set(value) {
            field = value
            validate()
        }
    private val mutableCadastralZones = MutableLiveData<List<String>>()
    val cadastralZonesLiveData: LiveData<List<String>>
        get() = mutableCadastralZones
    private val mutableAdministrativeZones = MutableLiveData<List<String>>()
    val administrativeZonesLiveData: LiveData<List<String>>
        get() = mutableAdministrativeZones
    /**
     * Full zone lists written by the request functions; the zone LiveData above change only when a
     * search filters these lists.
     */
    internal var allCadastralZones: List<String> = listOf()
    internal var allAdministrativeZones: List<String> = listOf()
    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * Runs before genderOptions is assigned, since Kotlin initializes members in declaration
     * order.
     */
    init {
        getPropertyInsuranceCities()
        initialize()
    }

    val genderOptions: List<Option> = listOf(
        Option(GENDER_MALE, stringProvider.getLocalizedTextById(R.string.insurance_male)),
        Option(GENDER_FEMALE, stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    private fun initialize() {

    }

    /**
     * Starts the cadastral and administrative requests as separate coroutines, so neither waits
     * for the other. Both report errors through this ViewModel and show no progress, and only the
     * administrative request uses the city name.
     */
    private fun onCityNameSelected(searchCity: String) {
        coroutineScope.launch {
            requestCadastralZones(false, this@PropertyInsuranceInformationViewModel, true)
        }
        coroutineScope.launch {
            requestAdministrativeZones(false, this@PropertyInsuranceInformationViewModel, true, searchCity)
        }
    }

    /**
     * Returns null when the cities are not loaded or the index is out of range, for example -1
     * from an unmatched indexOf.
     */
    private fun getCityName(index: Int): String? {
        return mutableCities.value?.getOrNull(index)?.name
    }

    /**
     * The button stays disabled until citiesErrorLiveData holds a state whose isError() is false;
     * while that value is still null, the comparison yields false. A missing or blank address or
     * place, or a year that fails validatePropertyBuiltYear, also disables it.
     */
    private fun validate() {
        isNextButtonEnabled.set(
            propertyAddress?.isNotBlank() == true &&
                    mutableCitiesError.value?.isError() == false &&
                    validatePropertyBuiltYear(propertyBuiltYear ?: "") &&
                    ownerAddress?.isNotBlank() == true &&
                    ownerPlace?.isNotBlank() == true
        )
    }

    /**
     * An unresolved city becomes an empty string, while the zone, property number and year pass
     * through and may be null.
     */
    fun getHomeInformation(): HomeInformation {
        return HomeInformation(
            getCityName(selectedCityIndex) ?: "",
            administrativeZone,
            propertyNumber,
            cadastralZoneNo,
            propertyAddress ?: "",
            propertyBuiltYear
        )
    }

    /**
     * Gender comes from genderOptions[selectedGenderIndex], so that index must be 0 or 1, or this
     * throws IndexOutOfBoundsException.
     */
    fun getHomeOwnerInformation(): HomeOwnerInformation? {
        return HomeOwnerInformation(
            "", "", "", "", "",
            genderOptions[selectedGenderIndex].code,
            ownerAddress ?: "",
            ownerPlace ?: "",
            null
        )
    }

    fun getPropertyInsuranceCities() {
        coroutineScope.launch {
            try {
                citiesLoadingState.set(true)
                val response = repository.getPropertyInsuranceCities()
                val responseCode = response.responseCode
                // Codes 200 to 399 count as success, so 302 passes and 400 does not; a null code
                // falls to the error branch.
                if (responseCode != null && responseCode in 200 until 400) {
                    // The body is expected on success; a null body throws here and is caught below
                    // as a non-HTTP error.
                    val citiesResponse = response.response!!
                    // City names are sorted with the default locale's collation rules
                    mutableCities.value = citiesResponse
                        .cities.sortedWith(FunctionComparator(CollatorComparator))
                        .map { Option(it, it) }
                    citiesLoadingState.set(false)
                    // Replaces any earlier error state after a successful load; validate reads
                    // this value on the next field change.
                    mutableCitiesError.value = ErrorViewState(null, null)
                } else {
                    mutableCitiesError.value = ErrorViewState(response, null)
                }
                citiesLoadingState.set(false)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared errorLiveData as sensitive errors and leave the
                    // cities error state unchanged.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        citiesLoadingState.set(false)
                        return@launch
                    }
                    // For other statuses the error body is parsed; if it carries a confirmation,
                    // that is handled and the cities error state is also left unchanged.
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val confirmationData = checkForConfirmation(response)
                        if (confirmationData.first) {
                            handleConfirmation(response.responseMessage, confirmationData.second)
                            citiesLoadingState.set(false)
                            return@launch
                        }
                        mutableCitiesError.value = ErrorViewState(response, throwable)
                    } else {
                        mutableCitiesError.value = ErrorViewState(null, throwable)
                    }
                } else {
                    mutableCitiesError.value = ErrorViewState(null, throwable)
                }
                citiesLoadingState.set(false)
            }
        }
    }

    fun onCitySelected(city: Option) {
        // A city that is not in the list gives -1, which getCityName turns into null; with no list
        // loaded, the index falls back to 0.
        selectedCityIndex = mutableCities.value?.indexOf(city) ?: 0
        onCityNameSelected(city.name)
    }

    /**
     * The index is stored unchecked, and getHomeOwnerInformation relies on it being valid.
     */
    fun onGenderSelected(index: Int) {
        selectedGenderIndex = index
    }

    fun searchAdministrativeZone(query: String) {
        // Case-insensitive substring match against the last loaded list; for example, the query
        // "north" keeps "North Zone".
        mutableAdministrativeZones.value =
            allAdministrativeZones.filter { it.contains(query, ignoreCase = true) }
    }

    fun searchCadastralZone(query: String) {
        mutableCadastralZones.value =
            allCadastralZones.filter { it.contains(query, ignoreCase = true) }
    }

    /**
     * Accepts exactly four characters that parse to a year from 1970 through the current year:
     * "1985" passes, "1969" fails, and "19a5" fails through NumberFormatException.
     */
    fun validatePropertyBuiltYear(input: String): Boolean {
        return try {
            input.length == 4 && input.toInt() in 1970..Calendar.getInstance()[Calendar.YEAR]
        } catch (e: NumberFormatException) {
            false
        }
    }

    companion object {
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
        const val PROPERTY_NO_ALLOWED_CHARS_AL = "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZabcçdeëfghijklmnopqrstuvwxyz0123456789/+-"
        const val PROPERTY_NO_ALLOWED_CHARS_KS = "0123456789/+-"
    }
}
