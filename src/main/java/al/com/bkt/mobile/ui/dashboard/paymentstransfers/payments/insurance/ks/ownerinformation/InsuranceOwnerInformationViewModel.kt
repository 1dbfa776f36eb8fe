/*
 * Holds the owner-details form for an insurance payment, loads the city list when created and
 * decides whether the Next button is enabled. Each text setter, and onCitySelected through
 * ownerPlace, runs validate only when the value changes. insuranceTypeBaseCategory must therefore
 * be assigned before any of them, or reading the lateinit property throws. City loading publishes
 * a sorted list and a cleared error, or an error state, or passes session and confirmation errors
 * to the base class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InsuranceOwnerInformationViewModel(
    val stringProvider: StringProvider,
    val repository: InsuranceRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * validate compares this with the travel-health base category to decide whether a passport
     * number is required.
     */
    lateinit var insuranceTypeBaseCategory: String

    private val _nextButtonEnabled = MutableLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean> get() = _nextButtonEnabled

    val citiesLoadingState = ObservableBoolean(false)

    private val _citiesLiveData: MutableLiveData<List<Option>> = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>> get() = _citiesLiveData

    private val _citiesErrorLiveData: MutableLiveData<ErrorViewState> = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState> get() = _citiesErrorLiveData

    /**
     * Each of the four text setters skips validate when the new value equals the old one, so
     * repeating the same input does not post to isNextButtonEnabled again.
     */
    var passportNo: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var ownerAddress: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var ownerPlace: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var ownerPhone: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    /**
     * Unlike the text fields, assigning this does not call validate; -1 means no gender is chosen.
     */
    var selectedGenderIndex: Int = -1

    /**
     * Changed only through onCitySelected; -1 means no city is chosen and keeps the Next button
     * disabled.
     */
    var selectedCityIndex: Int = -1
        private set

    /**
     * M and F are the option codes; the labels come from localized strings.
     */
    val genderOptions = listOf(
        Option("M", stringProvider.getLocalizedTextById(R.string.insurance_male)),
        Option("F", stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    init {
        getPropertyInsuranceCities()
    }

    /**
     * Get property insurance cities and map the response
     * */
    fun getPropertyInsuranceCities() {
        coroutineScope.launch {
            try {
                citiesLoadingState.set(true)

                val response = repository.getPropertyInsuranceCities()

                // A null responseCode matches no range and goes to the else branch, which reports
                // the whole response as the error.
                when (response.responseCode?.toInt()) {
                    in 200 until 400 -> {
                        val baseResponse = response.response as InsuranceCitiesResponse

                        // Cities are ordered with the default-locale collator, and each becomes an
                        // Option whose code and label are both the city name.
                        _citiesLiveData.value = baseResponse.cities.sortedWith(
                            FunctionComparator(CollatorFunction)
                        ).map {
                            Option(it, it)
                        }.toMutableList()

                        citiesLoadingState.set(false)

                        // An ErrorViewState with no response and no exception clears any earlier
                        // city error.
                        _citiesErrorLiveData.value = ErrorViewState(null, null)
                    }

                    else -> _citiesErrorLiveData.value = ErrorViewState(response, null)
                }
                citiesLoadingState.set(false)
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // Codes 401 and 412 go to the shared errorLiveData flagged as sensitive, not
                    // to the city-specific error.
                    if (exception.code() == 401 ||
                        exception.code() == 412
                    ) {
                        errorLiveData.value =
                            BaseError(
                                message = exception.message(),
                                code = exception.code(),
                                sensitiveErrorMessage = true
                            )
                        // Session expiry is handled by the dialog; loading state stays as is
                        return@launch
                    } else {
                        val baseResponse = exception.toBaseResponse()

                        if (baseResponse != null) {
                            val (shouldShowConfirmationDialog, confirmationDialogType) =
                                checkForConfirmation(baseResponse)

                            // When a confirmation is needed, the base class handles the dialog and
                            // the method returns, so citiesLoadingState keeps its current value.
                            if (shouldShowConfirmationDialog) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationDialogType
                                )
                                return@launch
                            } else {
                                _citiesErrorLiveData.value = ErrorViewState(baseResponse, exception)
                            }
                        } else {
                            _citiesErrorLiveData.value = ErrorViewState(null, exception)
                        }
                    }
                } else {
                    // Any other throwable, including a failed cast of response.response, is shown
                    // as a city error without a parsed response.
                    _citiesErrorLiveData.value = ErrorViewState(null, exception)
                }
                citiesLoadingState.set(false)
            }
        }
    }

    /**
     * Example: with sorted cities [Ferizaj, Prizren], index 1 sets ownerPlace to Prizren. A null
     * list gives an empty ownerPlace, and an index outside the list throws.
     */
    fun onCitySelected(index: Int) {
        selectedCityIndex = index
        ownerPlace = citiesLiveData.value?.get(selectedCityIndex)?.code.orEmpty()
    }

    fun sendOwnerInformationEvent(subcategory: String, offer: String) {
        analyticsManager.recordEvent(
            Event.InsuranceOwnerInformationEvent(
                selectedSubcategory = subcategory,
                selectedOffer = offer
            )
        )
    }

    /**
     * Travel-health also requires the passport number on top of address, city, phone and gender,
     * while other types ignore passportNo. ownerPlace is not checked; the city index is checked
     * instead.
     */
    fun validate() {
        _nextButtonEnabled.value = if (insuranceTypeBaseCategory == InsuranceType.TRAVEL_HEALTH.baseCategory) {
            ownerAddress.isNotEmpty() && selectedCityIndex > -1 && ownerPhone.isNotEmpty() &&
                    selectedGenderIndex > -1 && passportNo.isNotEmpty()
        } else {
            ownerAddress.isNotEmpty() && selectedCityIndex > -1 && ownerPhone.isNotEmpty() &&
                    selectedGenderIndex > -1
        }
    }
}
