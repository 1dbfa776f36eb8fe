/*
 * Holds the state of the screen where a customer enters their identifier for a biller institution,
 * and calls the bill repository for last payments, unpaid bills and authorization checks. setData
 * must run first: it stores the biller, decides whether a name field is also required and picks
 * the default customer-information option. Text-change handlers then update the private inputs and
 * recompute nextEnabled, and userInput joins them for the request. Each of the three network
 * methods handles its response in the same order: confirmation, then approval, then a 200..399
 * success, otherwise an error. HTTP errors are converted and routed the same way, and progress is
 * cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.CustomerInformation
import al.com.bkt.mobile.data.model.payment.bill.LastPaymentsResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.CustomerInformationSourceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ExtraFieldType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RegisterBillerInfoViewModel(
    private val billRepository: BillRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only by setData; the screen reads the chosen institution from here.
     */
    var biller: ObservableField<BillerInstitution> = ObservableField()

    /**
     * Starts false and is rewritten by updateNextEnabled after every identifier or name edit.
     */
    var nextEnabled: ObservableField<Boolean> = ObservableField(false)
    /**
     * True when the biller has the name extra field; then a name becomes required and userInput
     * gets the name prefix.
     */
    var hasNameExtraField: ObservableBoolean = ObservableBoolean(false)

    /**
     * Shown only when the biller offers more than one customer-information option.
     */
    var showInformationTypes: ObservableBoolean = ObservableBoolean(false)
    var unpaidBillEvent: SingleLiveEvent<UnpaidBillsByInstitutionResponse> = SingleLiveEvent()
    var authorizationEvent: SingleLiveEvent<AuthorizationValidationResponse> = SingleLiveEvent()

    /**
     * Replaced on each successful unpaid-bills fetch and left unchanged when the fetch fails.
     */
    var unpaidBillList = listOf<UnpaidBill>()
    private var identifier: String = ""
    private var nameExtraField: String = ""

    /**
     * Empty until fetchLastPayments succeeds, so filterLastPayments returns nothing before then.
     */
    private var lastPayments: List<String> = listOf()

    var selectedCustomerInformation: CustomerInformation? = null

    /**
     * Because the selection is the first list element and indexOf returns the first match, this
     * ends up 0 whenever a list is applied.
     */
    var customerInformationDefaultIndex: Int = 0
        private set

    private fun applyCustomerInformations(
        customerInformations: List<CustomerInformation>?
    ) {
        // A null or empty list keeps the previous selection, flag and index.
        if (customerInformations.isNullOrEmpty()) return

        // For example, options [A, B] give true here, select A and set the index to 0.
        showInformationTypes.set(customerInformations.size > 1)

        selectedCustomerInformation = customerInformations.first()

        customerInformationDefaultIndex = selectedCustomerInformation?.let {
            customerInformations.indexOf(it)
        } ?: 0
    }

    /**
     * Without the name field only the identifier must be non-empty. With it, both must be
     * non-empty.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            if (hasNameExtraField.get()) {
                nameExtraField.isNotEmpty() && identifier.isNotEmpty()
            } else {
                identifier.isNotEmpty()
            }
        )
    }

    /**
     * Loads the customer's previous identifiers for the institution, for the search suggestions.
     */
    fun fetchLastPayments(institutionId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // If the repository returns null, !! throws NullPointerException, which the catch
                // block passes to handleError.
                val res = billRepository.getLastPayments(institutionId)!!
                val (confirmationNeeded, confirmationType) = checkForConfirmation(res)

                // Confirmation is checked before approval and before the status code, so a
                // response that needs confirmation is never treated as a success.
                when {
                    confirmationNeeded -> {
                        handleConfirmation(res!!.responseMessage, confirmationType)
                    }

                    checkForApproval(res) -> {
                        approvalLiveData.value = res
                    }

                    // A null code fails the range check and falls to setErrorLiveData. For
                    // example, 200 stores the list and 400 reports an error.
                    res!!.responseCode?.toInt() in 200..399 -> {
                        val response = res!!.response as LastPaymentsResponse
                        lastPayments = response.lastPayments
                    }

                    else -> setErrorLiveData(res)
                }

            } catch (e: Throwable) {
                // Converts the HTTP error body into a base response so it can still trigger
                // confirmation or approval. If no body can be parsed, the raw exception is
                // reported.
                if (e is HttpException) {
                    val error = e.toBaseResponse()

                    if (error != null) {
                        val (confirmationNeeded, confirmationType) = checkForConfirmation(error)
                        when {
                            confirmationNeeded -> {
                                handleConfirmation(
                                    error.responseMessage,
                                    confirmationType
                                )
                            }

                            checkForApproval(error) -> {
                                approvalLiveData.value = error
                            }

                            else -> handleError(error)
                        }
                    } else {
                        handleError(e)
                    }
                } else handleError(e)
            } finally {
                // Runs on success, error and thrown exceptions alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * A case-sensitive substring match. An empty search text matches every stored payment.
     */
    fun filterLastPayments(searchText: String): List<String> {
        return lastPayments.filter { it.contains(searchText) }
    }

    /**
     * Each option uses the same localized text for both of its Option arguments, taken from the
     * information code.
     */
    fun getCustomerInformationOptions(customerInformations: List<CustomerInformation>): List<Option> {
        return customerInformations.map {
            Option(
                stringProvider.getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.code)),
                stringProvider.getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.code))
            )
        }
    }

    /**
     * Asks for the unpaid bills of one institution, using the chosen identification type and the
     * value the user entered.
     */
    fun getUnpaidBillsByInstitution(
        institutionID: String,
        identifyType: String,
        identifyTypeValue: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val res = billRepository.getUnpaidBillsByInstitution(
                    institutionID,
                    identifyType,
                    identifyTypeValue
                )
                val (confirmationNeeded, confirmationType) = checkForConfirmation(res)
                when {
                    confirmationNeeded -> {
                        handleConfirmation(res.responseMessage, confirmationType)
                    }

                    checkForApproval(res) -> {
                        approvalLiveData.value = res
                    }

                    // The mapped list is stored before the event fires, so observers reading
                    // unpaidBillList see the new bills.
                    res.responseCode?.toInt() in 200..399 -> {
                        val response = res.response as UnpaidBillsByInstitutionResponse
                        unpaidBillList = response.bills.mapUnpaidBillList()
                        unpaidBillEvent.value = response
                    }

                    else -> setErrorLiveData(res)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val error = e.toBaseResponse()
                    if (error != null) {
                        val (confirmationNeeded, confirmationType) = checkForConfirmation(error)
                        when {
                            confirmationNeeded -> {
                                handleConfirmation(
                                    error.responseMessage,
                                    confirmationType
                                )
                            }

                            checkForApproval(error) -> {
                                approvalLiveData.value = error
                            }

                            else -> handleError(error)
                        }
                    } else {
                        handleError(e)
                    }
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }

    }

    /**
     * For example, name "abc" and identifier "123" give "abc@123" when the name field is present,
     * and just "123" otherwise.
     */
    val userInput: String
        get() = if (hasNameExtraField.get()) "$nameExtraField@$identifier" else identifier

    /**
     * Each edit recomputes nextEnabled, so the button follows the current text.
     */
    fun identifierTextChanged(text: String) {
        identifier = text
        updateNextEnabled()
    }

    /**
     * Only affects nextEnabled when hasNameExtraField is true.
     */
    fun nameExtraFieldChanged(text: String) {
        nameExtraField = text
        updateNextEnabled()
    }

    /**
     * Records the customer-information analytics event. It has no effect on view state.
     */
    fun sendCustomerInformationEvent(){
        analyticsManager.recordEvent(Event.BillPaymentCustomerInformationEvent)
    }

    fun setData(billerInstitution: BillerInstitution) {
        biller.set(billerInstitution)

        // Check if the field "name", is available
        val extraField = billerInstitution.extraFields?.firstOrNull { extraField ->
            extraField.code == ExtraFieldType.NAME_FIELD.sourceType
        }
        // nextEnabled is not recomputed here. It reflects the new requirement after the next text
        // change.
        hasNameExtraField.set(extraField != null)

        // The institution's customer-information list decides the default option and whether the
        // type selector is visible.
        applyCustomerInformations(billerInstitution.customerInformations)
    }

    /**
     * Sends the authorization request and posts the validation result through authorizationEvent
     * on success.
     */
    fun validateCustomerInformation(authorizationValidationRequest: AuthorizationValidationRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    billRepository.validateAuthorization(authorizationValidationRequest)!!
                val (confirmationNeeded, confirmationType) = checkForConfirmation(response)
                when {
                    confirmationNeeded -> handleConfirmation(
                        response!!.responseMessage,
                        confirmationType
                    )

                    checkForApproval(response) -> approvalLiveData.value = response

                    // Only a code within 200..399 emits authorizationEvent. Other codes go to
                    // setErrorLiveData and no event is sent.
                    response!!.responseCode?.toInt() in 200..399 -> {
                        val res = response!!.response as AuthorizationValidationResponse
                        authorizationEvent.value = res
                    }

                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val error = e.toBaseResponse()
                    if (error != null) {
                        val (confirmationNeeded, confirmationType) = checkForConfirmation(error)
                        when {
                            confirmationNeeded -> handleConfirmation(
                                error.responseMessage,
                                confirmationType
                            )

                            checkForApproval(error) -> approvalLiveData.value = error
                            else -> handleError(error)
                        }
                    } else handleError(e)
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

}
