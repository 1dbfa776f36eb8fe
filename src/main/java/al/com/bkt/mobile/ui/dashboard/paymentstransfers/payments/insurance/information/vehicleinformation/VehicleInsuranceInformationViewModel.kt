/*
 * Backs the vehicle insurance details form: it holds the owner, the first and second insured
 * persons and the contact fields, fetches the city list and customer details through
 * InsuranceRepository, and recomputes isNextButtonEnabled in validate(). Setting paymentDomain
 * comes first, since it decides which fields show, whether cities are loaded and what validate()
 * requires. SSN lookups fill firstUserSource or secondUserSource and flip identityServerUp. That
 * flag switches validate() between needing only an SSN plus a found record and needing every
 * personal field. getTplInformation and getMiniKaskoInformation then package the collected values
 * for the next step.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.model.insurance.MiniKaskoInformation
import al.com.bkt.mobile.data.model.insurance.TplInformation
import al.com.bkt.mobile.data.model.insurance.VehicleUser
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VehicleInsuranceInformationViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Read by validate() and first set from paymentDomain, then overwritten by SSN lookups: true
     * after a 200–399 response, false after other codes and after failures not handled by the
     * 401/412 or confirmation branches.
     */
    val identityServerUp = ObservableBoolean()

    val citiesLoadingState = ObservableBoolean(false)

    val isAddressVisible = ObservableBoolean(true)
    val isPostalCodeVisible = ObservableBoolean(true)
    val isCityVisible = ObservableBoolean(true)
    val phoneCountryCode = stringProvider.getPhoneCountryCode()

    /**
     * Index into citiesLiveData; getTplInformation turns it into a name and yields an empty string
     * when cities are not loaded or the index is out of range.
     */
    var selectedCityIndex = 0
    var selectedOwnerGenderIndex = 0
    var selectedFirstUserGenderIndex = 0
    var selectedSecondUserGenderIndex = 0

    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * False only for MINI_KASKO; when false, validate() skips contact details and the city check,
     * and no city list is requested.
     */
    var isExtraInformationNeeded = true
        private set

    private val citiesSource = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>> = citiesSource

    private val citiesErrorSource = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState> = citiesErrorSource

    /**
     * When true the owner is also the first insured person, so firstUser is left out of the
     * request objects and is not validated.
     */
    var ownerIsFirstInsuredPerson = ObservableBoolean(true)
    var secondUserOnVehicle = ObservableBoolean(false)

    private val firstUserSource = MutableLiveData<CustomerDetailResponse>()
    val firstUserInformationLiveData: LiveData<CustomerDetailResponse> = firstUserSource

    private val secondUserSource = MutableLiveData<CustomerDetailResponse>()
    val secondUserInformationLiveData: LiveData<CustomerDetailResponse> = secondUserSource

    /**
     * Built once at construction, so the labels are fetched from stringProvider only then; the ids
     * are the codes M and F.
     */
    private val genderOptions = listOf(
        Option("M", stringProvider.getLocalizedTextById(R.string.insurance_male)),
        Option("F", stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    var address: String? = null
        set(value) {
            field = value
            validate()
        }

    var postalCode: String? = null
        set(value) {
            field = value
            validate()
        }

    // Non-empty numbers are stored with the country code in front
    var phone: String? = null
        set(value) {
            // Null and empty values pass through unchanged so validate() still sees them as
            // missing; the setter expects the bare number, and a value that already has the prefix
            // gets it a second time.
            field = if (value.isNullOrEmpty()) {
                value
            } else {
                phoneCountryCode + value
            }
            validate()
        }

    var owner = VehicleUser()
    var firstUser = VehicleUser()
    var secondUser = VehicleUser()

    var paymentDomain: InsurancePaymentDomain? = null
        set(value) {
            // Null assignments are ignored and keep the previous domain.
            if (value != null) {
                field = value
                // Hiding the city before updateExtraInformationNeeded runs matters:
                // getVehicleInsuranceCities checks isCityVisible, so AUTO_SOS never requests
                // cities.
                if (value.insuranceType == InsuranceType.AUTO_SOS) {
                    isAddressVisible.set(false)
                    isCityVisible.set(false)
                    isPostalCodeVisible.set(false)
                }
                updateExtraInformationNeeded(value.insuranceType != InsuranceType.MINI_KASKO)
                // Starts from the flag reported with the vehicle details, or false when there are
                // none; later SSN lookups overwrite it.
                identityServerUp.set(value.vehicleDetailInfo?.identityServerUp ?: false)
            }

        }

    private fun getCityNameAt(index: Int): String? {
        // getOrNull makes a missing list or an index past its end return null rather than throw.
        return citiesSource.value?.getOrNull(index)?.name
    }

    private fun updateExtraInformationNeeded(needed: Boolean) {
        isExtraInformationNeeded = needed
        if (needed) {
            getVehicleInsuranceCities()
        }
    }

    fun getDefaultBirthday(): Long {
        // Only year, month and day are set, so the result keeps the current time of day;
        // getMinimumBirthday behaves the same way.
        return Calendar.getInstance().apply {
            set(1980, 1, 1)
        }.timeInMillis
    }

    fun getMinimumBirthday(): Long {
        return Calendar.getInstance().apply {
            set(1900,1,1)
        }.timeInMillis
    }

    fun getMiniKaskoInformation(): MiniKaskoInformation {
        // The owner is sent only when the vehicle details mark its data as missing, the first user
        // only when it differs from the owner, and the second user only when one is declared; each
        // unused slot is null.
        return MiniKaskoInformation(
            owner = if (paymentDomain?.vehicleDetailInfo?.ownerInformationMissing == true) {
                owner
            } else {
                null
            },
            firstUser = if (!ownerIsFirstInsuredPerson.get()) {
                firstUser
            } else {
                null
            },
            secondOwner = if (secondUserOnVehicle.get()) {
                secondUser
            } else {
                null
            }
        )
    }

    fun getTplInformation(): TplInformation {
        // Uses the same person rules as getMiniKaskoInformation and adds contact data, replacing a
        // null phone, address or city with an empty string.
        return TplInformation(
            phoneNumber = phone ?: "",
            address = address ?: "",
            city = getCityNameAt(selectedCityIndex) ?: "",
            owner = if (paymentDomain?.vehicleDetailInfo?.ownerInformationMissing == true) {
                owner
            } else {
                null
            },
            firstUser = if (!ownerIsFirstInsuredPerson.get()) {
                firstUser
            } else {
                null
            },
            secondOwner = if (secondUserOnVehicle.get()) {
                secondUser
            } else {
                null
            }
        )
    }

    /**
     * Looks up a customer by SSN and publishes the result to the first or second user stream; a
     * posted null tells observers that no record was found.
     */
    fun getUserInformation(ssn: String, isFirstUser: Boolean) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.retrieveCustomerDetails(ssn, false)
                // A null response code fails the range test, so it is handled like an error code.
                if (response.responseCode?.toInt() in 200..399) {
                    val customerDetails = response.response as CustomerDetailResponse
                    if (isFirstUser) {
                        firstUserSource.postValue(customerDetails)
                    } else {
                        secondUserSource.postValue(customerDetails)
                    }
                    identityServerUp.set(true)
                } else {
                    if (isFirstUser) {
                        firstUserSource.postValue(null)
                    } else {
                        secondUserSource.postValue(null)
                    }
                    identityServerUp.set(false)
                }
            } catch (t: Throwable) {
                var hasErrorHandled = false
                if (t is HttpException) {
                    // 401 and 412 go to errorLiveData marked sensitive and leave the user streams
                    // and identityServerUp untouched; the finally block still clears the progress
                    // flag after return@launch.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    } else {
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            // A response asking for confirmation goes to handleConfirmation and
                            // ends here, leaving the user data as it was.
                            val (hasConfirmation, message) = checkForConfirmation(baseResponse)
                            if (hasConfirmation) {
                                hasErrorHandled = true
                                handleConfirmation(baseResponse.responseMessage, message)
                            }
                        }
                    }
                }
                if (hasErrorHandled) {
                    return@launch
                }

                // Every other failure, including HTTP errors without a parseable body, is treated
                // like a missing record and marks the identity server as down.
                if (isFirstUser) {
                    firstUserSource.postValue(null)
                } else {
                    secondUserSource.postValue(null)
                }
                identityServerUp.set(false)
            }  finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Does nothing while the city field is hidden. A success maps each city string to an Option
     * used as both id and name, and posts an ErrorViewState with neither response nor throwable,
     * which validate() checks through isError().
     */
    fun getVehicleInsuranceCities() {
        if (isCityVisible.get()) {
            coroutineScope.launch {
                try {
                    citiesLoadingState.set(true)
                    val response = repository.getVehicleInsuranceCities()
                    // Confirmation is checked before the status code, so a response needing
                    // confirmation never fills the list.
                    val (hasConfirmation, requiredMessage) = checkForConfirmation(response)
                    if (hasConfirmation) {
                        handleConfirmation(response.responseMessage, requiredMessage)
                        citiesLoadingState.set(false)
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            val insuranceCities = response.response as InsuranceCitiesResponse
                            citiesSource.value = insuranceCities.cities.map {
                                Option(it, it)
                            }
                            citiesLoadingState.set(false)
                            citiesErrorSource.value = ErrorViewState(null, null)
                        } else {
                            // A code outside 200..399 keeps the previous list and stores the
                            // response as the error state.
                            citiesErrorSource.value = ErrorViewState(response, null)
                        }
                        citiesLoadingState.set(false)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                            citiesLoadingState.set(false)
                            return@launch
                        } else {
                            val baseResponse = t.toBaseResponse()
                            if (baseResponse != null) {
                                val (hasConfirmation, message) = checkForConfirmation(baseResponse)
                                // A 401 inside the parsed body goes to handleError even when the
                                // HTTP status differs.
                                if ((baseResponse.responseCode?.toInt() == 401) || (t.code() == 412)) {
                                    handleError(baseResponse)
                                    citiesLoadingState.set(false)
                                    return@launch
                                }
                                if (hasConfirmation) {
                                    handleConfirmation(baseResponse.responseMessage, message)
                                    citiesLoadingState.set(false)
                                    return@launch
                                } else {
                                    // Without a confirmation, the error state carries whichever of
                                    // body and throwable is available.
                                    citiesErrorSource.value = ErrorViewState(baseResponse, t)
                                }
                            } else {
                                citiesErrorSource.value = ErrorViewState(null, t)
                            }
                        }
                    } else {
                        citiesErrorSource.value = ErrorViewState(null, t)
                    }
                    // The branches that return early clear the loading flag themselves.
                    citiesLoadingState.set(false)
                }
            }
        }
    }

    fun getGenderOptions(): List<Option> {
        return genderOptions
    }

    /**
     * Every type except AUTO_SOS offers the extra insured persons.
     */
    fun isFirstOwnerSecondOwnerAvailable(): Boolean {
        return paymentDomain?.insuranceType != InsuranceType.AUTO_SOS
    }

    // Enables the next button once every required section of the form is filled
    fun validate() {
        // AUTO_SOS needs only the phone, since address and postal code are hidden for it.
        val isContactDetailsFilled = if (paymentDomain?.insuranceType == InsuranceType.AUTO_SOS) {
            !phone.isNullOrBlank()
        } else {
            !address.isNullOrBlank() &&
                    !postalCode.isNullOrBlank() &&
                    !phone.isNullOrBlank()
        }

        // Without vehicle details nothing is computed and the button keeps its last state.
        paymentDomain?.vehicleDetailInfo?.let {
            // Owner data counts as filled when it is not missing; otherwise an SSN alone suffices
            // while the identity server is up, and all five fields are needed while it is down.
            val isOwnerInformationFilled =
                if (!it.ownerInformationMissing || (if (identityServerUp.get())
                        owner.ssn.isNotEmpty() else owner.ssn.isNotEmpty() && owner.name.isNotEmpty() && owner.surname.isNotEmpty() &&
                            owner.gender.isNotEmpty() && owner.birthdate.isNotEmpty())
                ) {
                    true
                } else {
                    false
                }

            // With the server up, the SSN must also have produced a record in
            // firstUserInformationLiveData; a failed lookup posts null and so blocks the button.
            val isFirstUserInformationFilled =
                if (ownerIsFirstInsuredPerson.get() || (if (identityServerUp.get()) firstUser.ssn.isNotEmpty() && firstUserInformationLiveData.value != null else (firstUser.ssn.isNotEmpty() && firstUser.name.isNotEmpty() && firstUser.surname.isNotEmpty() && firstUser.gender.isNotEmpty() && firstUser.birthdate.isNotEmpty()))) {
                    true
                } else {
                    false
                }

            // The same rule applies to the second user, and only when secondUserOnVehicle is set.
            val isSecondaryUserInformationFilled =
                if (!secondUserOnVehicle.get() || (if (identityServerUp.get()) secondUser.ssn.isNotEmpty() && secondUserInformationLiveData.value != null else (secondUser.ssn.isNotEmpty() && secondUser.name.isNotEmpty() && secondUser.surname.isNotEmpty() && secondUser.gender.isNotEmpty() && secondUser.birthdate.isNotEmpty()))) {
                    true
                } else {
                    false
                }

            isNextButtonEnabled.set(
                if (!isExtraInformationNeeded) {
                    isOwnerInformationFilled && isFirstUserInformationFilled && isSecondaryUserInformationFilled
                } else {
                    // When the city is shown, the cities error state must exist and report no
                    // error; before the first load the value is null, the comparison is false and
                    // the button stays disabled.
                    isOwnerInformationFilled && isFirstUserInformationFilled && isSecondaryUserInformationFilled && isContactDetailsFilled && if(isCityVisible.get()) citiesErrorLiveData.value?.isError() == false else true
                }
            )


        }
    }



}
