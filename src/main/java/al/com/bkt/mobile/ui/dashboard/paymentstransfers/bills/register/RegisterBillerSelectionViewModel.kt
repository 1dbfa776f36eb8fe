/*
 * Loads bill service categories, then the bill institutions for a given institution type, turns
 * those institutions into a sectioned list, and filters that list by a search query.
 * getServiceCategories requests the institutions only after its own call succeeds. Both loaders
 * check the response in the same order: passcode or biometric confirmation first, then approval,
 * then a response code of 200..399 as success, and anything else as an error. HTTP failures are
 * converted to base responses and run through the same checks. searchBillers reads the latest
 * loaded institution list, so it shows nothing until that list is set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategories
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.Biller
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.CustomerInformationSourceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ProviderInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ProviderType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RegisterBillerSelectionViewModel(private val repository: BillRepository,
                                       private val stringProvider: StringProvider,
                                       private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    /**
     * Holds the categories from the last successful categories response; both the list and its
     * elements may be null.
     */
    private val serviceCategoriesData = MutableLiveData<List<InstitutionCategories?>?>()
    val serviceCategoriesLiveData: LiveData<List<InstitutionCategories?>?>
        get() = serviceCategoriesData

    private val billInstitutionData = MutableLiveData<List<Biller>>()
    val billInstitutionLiveData: LiveData<List<Biller>>
        get() = billInstitutionData

    private val searchBillersData = MutableLiveData<List<Biller>>()
    val searchBillersLiveData: LiveData<List<Biller>>
        get() = searchBillersData

    /**
     * Set to true each time a non-empty query builds a result list. An empty query returns before
     * this point, so this class never sends false here.
     */
    private val toggleSearchResultData = SingleLiveEvent<Boolean>()
    val toggleSearchResultEvent: LiveData<Boolean>
        get() = toggleSearchResultData

    /**
     * Holds the last query passed to searchBillers, even when no institution list has loaded yet.
     */
    var cachedQuery = ""

    fun getServiceCategories(institutionType: InstitutionType) {
        coroutineScope.launch {
            try {
                // The finally block resets this to false whether the request succeeds, fails or
                // throws.
                progressLiveData.value = true
                val response = repository.getServiceCategories()
                // The passcode flag takes precedence over the approval and success checks that
                // follow.
                val (needToEnterPassCode, needToCompleteBiometricPrompt) = checkForConfirmation(response)
                if (needToEnterPassCode) {
                    handleConfirmation(response.responseMessage, needToCompleteBiometricPrompt)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // If the payload is not this type, the cast throws, and the catch block passes
                    // the exception to handleError.
                    val institutionCategoriesResponse: InstitutionCategoriesResponse = response.response as InstitutionCategoriesResponse
                    serviceCategoriesData.value = institutionCategoriesResponse.serviceCategories
                    // Runs only on success, so institutions are requested only after categories
                    // have been stored.
                    getInstitutions(institutionType)
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                (throwable as? HttpException)?.toBaseResponse()?.let {
                    val (needToEnterPassCode_2, needToCompleteBiometricPrompt_2) = checkForConfirmation(it)
                    if (needToEnterPassCode_2) {
                        handleConfirmation(it.responseMessage, needToCompleteBiometricPrompt_2)
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        handleError(it)
                    }
                } ?: let { handleError(throwable) }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    internal fun getInstitutions(institutionType: InstitutionType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val type = institutionType.code
                val response = repository.getBillInstitutions(type, null)
                val (needToEnterPassCode, needToCompleteBiometricPrompt) = checkForConfirmation(response)
                if (needToEnterPassCode) {
                    handleConfirmation(response.responseMessage, needToCompleteBiometricPrompt)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val billInstitutionResponse: BillInstitutionResponse = response.response as BillInstitutionResponse
                    val items: MutableList<Biller> = mutableListOf()

                    // Splits institutions by a case-insensitive match of serviceCategory against
                    // the mobile provider code. For example, A(mobile), B(other) and C(mobile)
                    // become [mobile header, A, C, other header, B], with the order inside each
                    // section kept.
                    val phoneCardCategory = billInstitutionResponse.billInstitutions.filter {
                        it.serviceCategory.equals(ProviderType.MOBILE.code, ignoreCase = true)
                    }.map {
                        // The label comes from shortName, or from serviceCategory when shortName
                        // is empty. Each payment day is converted with toInt into
                        // ProviderInformation.
                        BillerInstitution(it.id,
                        it.name,
                        it.imagePath,
                        stringProvider.getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.shortName.ifEmpty { it.serviceCategory })),
                        it.customerInformations,
                        ProviderInformation(it.paymentStartDay.toInt(), it.paymentEndDay.toInt()), it.extraFields)
                    }
                    // A header is added only when its section has entries, so an empty response
                    // gives an empty list.
                    if (phoneCardCategory.isNotEmpty()) {
                        items.add(BillerHeader(stringProvider.mobileProviders))
                        items.addAll(phoneCardCategory)
                    }

                    val otherCategory = billInstitutionResponse.billInstitutions.filterNot {
                        it.serviceCategory.equals(ProviderType.MOBILE.code, ignoreCase = true)
                    }.map {
                        BillerInstitution(it.id,
                        it.name,
                        it.imagePath,
                        stringProvider.getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.shortName.ifEmpty { it.serviceCategory })),
                        it.customerInformations,
                        ProviderInformation(it.paymentStartDay.toInt(), it.paymentEndDay.toInt()), it.extraFields)
                    }
                    if (otherCategory.isNotEmpty()) {
                        items.add(BillerHeader(stringProvider.otherProviders))
                        items.addAll(otherCategory)
                    }

                    // This list, headers included, is the source that searchBillers filters.
                    billInstitutionData.value = items
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                (throwable as? HttpException)?.toBaseResponse()?.let {
                    val (needToEnterPassCode_2, needToCompleteBiometricPrompt_2) = checkForConfirmation(it)
                    if (needToEnterPassCode_2) {
                        handleConfirmation(it.responseMessage, needToCompleteBiometricPrompt_2)
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        handleError(it)
                    }
                } ?: let { handleError(throwable) }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun searchBillers(query: String) {
        cachedQuery = query
        // If institutions have not loaded, nothing is posted, but the query is still stored in
        // cachedQuery.
        billInstitutionLiveData.value?.let {
            if (query.isEmpty()) {
                // An empty query restores the full list with its section headers, and no toggle
                // event is sent.
                searchBillersData.value = it
                return
            }

            val filteredList: MutableList<Biller> = mutableListOf()
            filteredList.add(BillerHeader(stringProvider.foundProviders))
            // Headers are dropped and names are matched case-insensitively as substrings: "tel"
            // matches "Telecom". When nothing matches, the result holds only the found-providers
            // header.
            filteredList.addAll(it.filterIsInstance<BillerInstitution>().filter { it.institutionName.contains(cachedQuery, true) })
            toggleSearchResultData.value = query.isNotEmpty()
            searchBillersData.value = filteredList
        }
    }

    /**
     * Records the provider selection analytics event; it does not depend on any loaded data.
     */
    fun sendBillProviderSelectionEvent() {
        analyticsManager.recordEvent(Event.BillPaymentProviderSelectionEvent)
    }
}
