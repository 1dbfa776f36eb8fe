/*
 * ViewModel behind a pension customer-information form. It holds the customer's data, fills it
 * from the profile repository when it is not yet filled, fetches the company's
 * terms-and-conditions document, and publishes whether the form may proceed. Both network calls
 * run in coroutineScope between progressLiveData true and false. They send each response through
 * the base class's confirmation and approval checks before treating it as success or error.
 * Validation is recomputed when the terms checkbox changes and after customer data loads, and
 * paymentDomain must be assigned before anything reads it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.OwnerSelectionType
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PensionCustomerInformationViewModel(
    private val stringProvider: StringProvider,
    private val profileRepository: ProfileRepository,
    private val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    // Exposed to observers but never posted to; selection changes go to selectedOwnerTypeChanges
    val ownerTypeSelectionEvent: LiveData<OwnerSelectionType> = SingleLiveEvent<OwnerSelectionType>()

    /**
     * Null until paymentDomain is first assigned; the getter throws
     * UninitializedPropertyAccessException while it is null, like a lateinit property.
     */
    private var paymentDomainValue: PensionPaymentDomain? = null

    // Setting the domain also records the analytics event for this screen
    var paymentDomain: PensionPaymentDomain
        get() = paymentDomainValue
            ?: throw UninitializedPropertyAccessException("lateinit property paymentDomain has not been initialized")
        set(value) {
            // The value is stored before the event is recorded because
            // recordCustomerInformationEvent reads paymentDomain through the getter; reversing
            // these lines would throw on the first assignment.
            paymentDomainValue = value
            recordCustomerInformationEvent()
        }

    private val customerInformationMutable = MutableLiveData<CustomerInformation>()
    val customerInformationLiveData: LiveData<CustomerInformation> = customerInformationMutable

    private val validationMutable = MutableLiveData<Boolean>()
    val validationEvent: LiveData<Boolean> = validationMutable

    private val termsConditionsEvent = SingleLiveEvent<Document>()
    val termsConditionsLiveData: LiveData<Document> = termsConditionsEvent

    var isTermsConditionsChecked = false
        set(value) {
            field = value
            // Every assignment reposts validation, even when the value does not change.
            validate()
        }

    /**
     * Replaced as a whole by loadCustomerInformation and read by validate and by the early-return
     * check in loadCustomerInformation.
     */
    var customerInformation = CustomerInformation(
        name = "",
        lastName = "",
        birthDay = "",
        ssn = "",
        phoneNumber = "",
        address = "",
        description = "",
        ownerType = OwnerSelectionType.OWNER,
        city = "",
        country = "",
        nationality = "",
        birthPlace = "",
        email = "",
        fatherName = ""
    )

    var selectedOwnerType: OwnerSelectionType = OwnerSelectionType.OWNER
        set(value) {
            field = value
            // The setter posts each change to selectedOwnerTypeChanges; the initializer above sets
            // the backing field directly without running the setter.
            selectedOwnerTypeChanges.postValue(value)
        }

    /**
     * Declared after selectedOwnerType, which works only because that property's initializer does
     * not call the setter that posts here.
     */
    private val selectedOwnerTypeChanges = SingleLiveEvent<OwnerSelectionType>()
    /**
     * Rebuilt with freshly localized text on each read; its indices are the positions that
     * selectOwnerType accepts, and with one option only position 0 is valid.
     */
    val ownerSelectionTypes
        get() = listOf(
            Option(
                OwnerSelectionType.OWNER.code,
                stringProvider.getLocalizedTextById(R.string.on_behalf_of_me)
            )
        )


    /**
     * Labels the event as company name and offer name joined by " - ", so company "X" with offer
     * "Y" gives "X - Y".
     */
    private fun recordCustomerInformationEvent() {
        analyticsManager.recordEvent(
            Event.NewSmartPensionCustomerInformationEvent(paymentDomain.pensionOffer.companyName + " - "+
                    paymentDomain.pensionOffer.offerName)
        )
    }

    fun selectOwnerType(position: Int) {
        // Turns the option's code back into the enum, and going through the property setter posts
        // the change; a position outside ownerSelectionTypes throws IndexOutOfBoundsException.
        selectedOwnerType = OwnerSelectionType.getByValue(ownerSelectionTypes[position].code)
    }

    fun sendTermsAndConditionsEvent() {
        analyticsManager.recordEvent(Event.NewSmartPensionTermsAndConditions)
    }

    fun getTermsConditions(companyId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The document type is "PENSION_" followed by the company id, so id "12" requests
                // "PENSION_12".
                val response = documentRepository.getDocumentWithType(DocumentType("PENSION_${companyId}"))
                // Order of checks: confirmation first, then approval, then any code in 200..399
                // counts as success, and everything else goes to setErrorLiveData.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    // If a success response has a null body, the !! throws, and the catch below
                    // sends that throwable to handleError.
                    termsConditionsEvent.postValue(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                // An HttpException whose body converts to a base response gets the same
                // confirmation and approval checks; any other throwable goes straight to
                // handleError.
                val response = if (exception is HttpException) exception.toBaseResponse() else null
                if (response != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                    if (needsConfirmation) {
                        handleConfirmation(response.responseMessage, confirmationType)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun loadCustomerInformation() {
        // Once the form is filled it is never fetched again, so the current customerInformation is
        // kept.
        if (customerInformation.isFilled()) return
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = profileRepository.getCustomerInformation()
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (response.responseCode in 200..399) {
                    val customerInfo = response.response!!
                    // Address parts are joined with single spaces, and missing parts become empty
                    // strings, so parts "A", null, "C", "D" give "A  C D".
                    val fullAddress = "${customerInfo.addressFirst.orEmpty()} " +
                        "${customerInfo.addressSecond.orEmpty()} " +
                        "${customerInfo.addressThird.orEmpty()} " +
                        customerInfo.addressFourth.orEmpty()
                    // City is taken from the second address line. A non-confirmation response
                    // outside 200..399 produces no update and no error.
                    CustomerInformation(
                        name = customerInfo.firstName.orEmpty(),
                        lastName = customerInfo.lastName.orEmpty(),
                        birthDay = customerInfo.dateOfBirth.orEmpty(),
                        ssn = customerInfo.identityNumber.orEmpty(),
                        phoneNumber = customerInfo.phoneNumber.orEmpty(),
                        address = fullAddress,
                        description = "",
                        ownerType = OwnerSelectionType.OWNER,
                        city = customerInfo.addressSecond.orEmpty(),
                        country = customerInfo.country.orEmpty(),
                        nationality = customerInfo.nationality.orEmpty(),
                        birthPlace = customerInfo.birthPlace.orEmpty(),
                        email = customerInfo.email.orEmpty(),
                        fatherName = customerInfo.fatherName.orEmpty()
                    ).also { information ->
                        customerInformation = information
                        customerInformationMutable.postValue(information)
                        // Runs after customerInformation has been assigned synchronously above, so
                        // validation sees the new data.
                        validate()
                    }
                }
            } catch (exception: HttpException) {
                // HTTP 401 and 412 become an error marked sensitiveErrorMessage, and the rest of
                // the handling is skipped.
                if (exception.code() == 401 || exception.code() == 412) {
                    errorLiveData.value = BaseError(
                        message = exception.message(),
                        code = exception.code(),
                        sensitiveErrorMessage = true
                    )
                    return@launch
                }
                // If the error body does not convert to a base response, the failure ends with
                // only the progress reset.
                val response = exception.toBaseResponse() ?: return@launch
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                // Because HTTP 412 already returned above, handleError runs here only when the
                // body's responseCode is 401. Otherwise a confirmation is shown if one is needed,
                // and any other response is dropped.
                if (response.responseCode == 401 || exception.code() == 412) {
                    handleError(response)
                } else if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                }
            } catch (ignored: Throwable) {
                // Failures other than HTTP errors are ignored
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun validate() {
        // Posts true only when the customer data is filled and the terms box is checked; postValue
        // delivers the result to observers later on the main thread.
        validationMutable.postValue(customerInformation.isFilled() && isTermsConditionsChecked)
    }

    companion object
}
