/*
 * Drives the screen where a user picks how to identify an instant-payment recipient (email, phone
 * number or national ID), enters the value, and looks up the recipient's address. The selected
 * option, typed value and phone country code are kept as state; each change to the value or code
 * re-runs validation and posts a Boolean on a single-shot event. searchAddress builds a request
 * from the selected option, calls the repository in the view model's coroutine scope, and routes
 * the result to confirmation, approval, success or error handling. getSearchValue maps the same
 * selection to a model object built from the input it is given.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.information

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.interfaces.Validator
import al.com.bkt.mobile.feature.transfers.ips.common.EmailInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.KosovoSSNInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.PhoneNumberInputValidator
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumber
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentInfoViewModel(
    private val repository: IpsRepository,
    private val localInfoProvider: LocalInfoProvider,
    stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Only the selectedOption setter writes here, using postValue, so observers get the change
     * asynchronously; the initial first option is never posted.
     */
    private val selectedOptionData = MutableLiveData<Option>()
    private val selectedOptionChanges: LiveData<Option>
        get() {
            return selectedOptionData
        }

    /**
     * Single-shot event, so a found address is delivered once rather than replayed to a new
     * observer.
     */
    private val searchAddressSource = SingleLiveEvent<EasyAddressResult>()
    val searchAddressEvent: LiveData<EasyAddressResult>
        get() {
            return searchAddressSource
        }

    val options: List<Option> = listOf(
        Option("EMAIL", stringProvider.getLocalizedTextById(R.string.ips_type_mail)),
        Option("PHONE_NUMBER", stringProvider.getLocalizedTextById(R.string.ips_type_phone_number)),
        Option("NATIONAL_ID", stringProvider.getLocalizedTextById(R.string.ips_type_ssn))
    )

    /**
     * Starts at the first entry of options (EMAIL); reassigning also posts the new option to
     * selectedOptionChangeEvent.
     */
    var selectedOption: Option = options.first()
        set(value) {
            field = value
            selectedOptionData.postValue(value)
        }
    val selectedOptionChangeEvent: LiveData<Option>
        get() {
            return selectedOptionChanges
        }

    private val validationSource = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean>
        get() {
            return validationSource
        }

    var searchValue: String = ""
        private set

    /**
     * Seeded from the phoneCode getter declared further down; that getter has no backing field and
     * only calls localInfoProvider, which the constructor has already set.
     */
    var phoneCountryCode: String? = phoneCode
        private set

    /**
     * Falls back to index 0 when no option has the code, e.g. an unknown code "X" returns the
     * email option's index.
     */
    fun getSelectedOptionIndex(code: String): Int {
        val index = options.indexOfFirst {
            it.code == code
        }

        return if (index >= 0) index else 0
    }

    fun isSelectedOptionPhoneNumber(): Boolean {
        return selectedOption.code == "PHONE_NUMBER"
    }

    fun isSelectedOptionSSN(): Boolean {
        return selectedOption.code == "NATIONAL_ID"
    }

    /**
     * Re-validates immediately because the phone validator depends on the country code as well as
     * the typed value.
     */
    fun onCountryPhoneCodeChanged(code: String) {
        phoneCountryCode = code
        validate()
    }

    fun onSearchValueChanged(newValue: String) {
        searchValue = newValue
        validate()
    }

    /**
     * The progress flag is set at the start and cleared in finally, so it is reset whether the
     * call succeeds, fails or throws.
     */
    fun searchAddress(value: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Exactly one of the email, national ID or phone fields is filled, chosen by the
                // selected option's code; the others are sent as null.
                val request = SearchAddressRequest(
                    selectedOption.code,
                    false,
                    if (selectedOption.code == "EMAIL") value else null,
                    if (selectedOption.code == "NATIONAL_ID") value else null,
                    if (selectedOption.code == "PHONE_NUMBER") PhoneNumberDto(phoneCountryCode, value) else null
                )

                val response = repository.searchAddress(request)

                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // checkNotNull throws if the body is missing, which the catch below turns into
                    // handleError.
                    searchAddressSource.postValue(checkNotNull(response.response))
                } else {
                    setErrorLiveData(response)
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // An HTTP error body is parsed so that confirmation and approval replies
                        // arriving as error statuses are handled like successful ones.
                        val baseResponse = throwable.toBaseResponse()

                        if (baseResponse != null) {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationType)

                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse

                            } else {
                                handleError(baseResponse)
                            }

                        } else {
                            handleError(throwable)
                        }
                    }

                    else -> handleError(throwable)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun sendInstantPaymentInfoEvent() {
        analyticsManager.recordEvent(Event.NewInstantPaymentInformationEvent)
    }

    fun validate() {
        // Each option code gets its own validator; a code outside the three known ones throws
        // instead of posting a result.
        val validator: Validator = when (selectedOption.code) {
            "EMAIL" -> {
                EmailInputValidator(searchValue)
            }

            "PHONE_NUMBER" -> {
                PhoneNumberInputValidator(phoneCountryCode, searchValue)
            }

            "NATIONAL_ID" -> {
                KosovoSSNInputValidator(searchValue)
            }

            else -> throw IllegalStateException("Selected type not found for payment mode")
        }

        validationSource.postValue(validator.validate())
    }

    /**
     * Uses the input and phone code passed in rather than the stored searchValue and
     * phoneCountryCode, and compares against InstantPaymentAccountType codes, not the string
     * literals used elsewhere.
     */
    fun getSearchValue(input: String, phoneCode: String?): IpsSearchValue {
        return IpsSearchValue(
            InstantPaymentAccountType.getTypeFromCode(selectedOption.code),
            if (selectedOption.code == InstantPaymentAccountType.MAIL.code) input else null,
            if (selectedOption.code == InstantPaymentAccountType.SSN.code) input else null,
            if (selectedOption.code == InstantPaymentAccountType.PHONE.code) PhoneNumber(phoneCode, input) else null
        )
    }

    /**
     * Read on every access, so it reflects the provider's current value rather than a cached one.
     */
    val phoneCode: String
        get() = localInfoProvider.getPhoneCountryCode()
}
