/*
 * Backs the pay TV contract entry screen: the UI passes in the chosen institution, the contract
 * number and an optional phone number, and each input change recomputes nextEnabled.
 * setInstitution decides whether a phone number is required, which changes the rule for enabling
 * Next. getLastRecharges and getOffers load data through the repository in coroutines and share
 * the progress flag. Both send 401 and 412 HTTP failures to the base error stream and other
 * failures to their own outputs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobile.mapIntoPreviouslyUsedRecharge
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TvContractInformationInputViewModel(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {


    /**
     * Only the read-only view below is exposed, so the list changes only inside getLastRecharges.
     */
    private val previouslyUsedRecharges: MutableLiveData<List<PreviouslyUsedRecharge>> =
        MutableLiveData()
    val previouslyUsedRechargesLiveData: LiveData<List<PreviouslyUsedRecharge>> =
        previouslyUsedRecharges

    private val errorLastRecharges = MutableLiveData<ErrorViewState>()
    val errorLastRechargesLiveData: LiveData<ErrorViewState> = errorLastRecharges
    /**
     * Reset to true on every load; only a successful response with an empty list turns it false,
     * so failures keep it true.
     */
    val hasPreviouslyUsedNumbers = ObservableBoolean(true)
    val nextEnabled = ObservableBoolean(false)
    val grContactsVisible = ObservableBoolean(false)
    val mobileNoChars = 8
    private val phoneNumberPrefix = "+383"
    /**
     * Holds the prefix plus the typed digits, and stays empty until setPhoneNumber runs.
     */
    var phoneNumber = ""
        private set
    /**
     * Both recharge fields are written only by setPreviousRechargeData, separate from the typed
     * values.
     */
    var rechargePhoneNumber = ""
        private set
    var contractNumber = ""
        private set
    var rechargeContractNumber = ""
        private set


    private val offers = SingleLiveEvent<List<Offer>>()
    val offersLiveData: LiveData<List<Offer>> = offers

    var phoneNumberFilled = false
        private set

    /**
     * getOffers overwrites this with its fromPreviousRecharge argument at the start of every call.
     */
    var callOffersFromPreviousRecharge = false
    var selectedInstitution: MobileRechargeInstitution? = null

    companion object {
        const val MOBILE_NR_EXTRA_FIELD_KEY = "MobileNumber"
    }

    /**
     * When the phone field is shown, all three conditions must hold, so contract "A1" with seven
     * phone digits gives false; when it is hidden, any non-empty contract number enables Next.
     */
    private fun updateNextEnabled() {
        val isPhoneFieldValid = when (grContactsVisible.get()) {
            true -> phoneNumber.isNotEmpty() && contractNumber.isNotEmpty() && phoneNumberFilled
            else -> contractNumber.isNotEmpty()
        }
        nextEnabled.set(isPhoneFieldValid)
    }

    fun getLastRecharges() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                hasPreviouslyUsedNumbers.set(true)

                // Without a selected institution an empty id is sent; the product type is always
                // the literal PAYTV.
                val response = mobileRechargeRepository.getMobileLastRecharged(
                    selectedInstitution?.institutionId ?: "",
                    "PAYTV"
                )
                // Codes 200 to 399 count as success and a null code fails the check; a null body
                // then throws at the !! and is handled by the catch below.
                if (response.responseCode?.toInt() in 200..399) {
                    val lastRecharges = response.response!!
                    hasPreviouslyUsedNumbers.set(lastRecharges.mobileNumberList.isNotEmpty())

                    previouslyUsedRecharges.value = lastRecharges.mobileNumberList.map {
                        it.mapIntoPreviouslyUsedRecharge()
                    }
                    // An empty error state on success replaces any earlier failure state.
                    errorLastRecharges.value = ErrorViewState(null, null)

                } else {
                    errorLastRecharges.value = ErrorViewState(response, null)
                }

            } catch (throwable: Throwable) {

                // Status codes 401 and 412 skip body parsing and go to the base error stream with
                // its last flag set to true.
                if (throwable is HttpException
                    && (throwable.code() == 401
                            || throwable.code() == 412)
                ) {
                    errorLiveData.value =
                        BaseError(null, throwable.message(), throwable.code(), true)
                } else if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()

                    baseResponse?.let {
                        // A parsed error body that asks for confirmation goes to
                        // handleConfirmation instead of the list error; an unparsable body yields
                        // a state carrying only the throwable.
                        val (needsConfirmation, type) = baseResponse.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else {
                            errorLastRecharges.value = ErrorViewState(baseResponse, throwable)
                        }
                    } ?: errorLastRecharges.setValue(ErrorViewState(null, throwable))
                } else
                    errorLastRecharges.value = ErrorViewState(null, throwable)
            } finally {
                // Runs on success and failure alike, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getOffers(
        institutionId: String,
        contractNo: String,
        fromPreviousRecharge: Boolean = false
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Set before the request, so the flag already matches this call when offers emit.
                callOffersFromPreviousRecharge = fromPreviousRecharge
                val response = mobileRechargeRepository.getMobileRechargeInstitutionsOffers(
                    institutionId,
                    contractNo
                )
                // A non-throwing response outside 200 to 399 leaves offers without a new value.
                if (response.responseCode?.toInt() in 200..399) {
                    val offersResponse = response.response!!
                    offers.value = offersResponse.offers
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val baseResponse = throwable.toBaseResponse()

                        baseResponse?.let {
                            val (needsConfirmation, type) = baseResponse.checkForConfirmation()
                            if (needsConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, type)
                            } else {
                                // Failures other than 401, 412 or a confirmation emit an empty
                                // list, so observers still receive a result.
                                offers.value = emptyList()
                            }
                        } ?: offers.setValue(emptyList())
                    }
                } else {
                    offers.value = emptyList()
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun sendContractInformationOpenedEvent() {
        analyticsManager.recordEvent(Event.PayTvContractInformationOpenedEvent)
    }

    fun setContractNumber(contractNo: String) {
        contractNumber = contractNo
        updateNextEnabled()
    }

    fun setInstitution(institution: MobileRechargeInstitution) {
        selectedInstitution = institution

        // The comparison ignores case, so "mobilenumber" also shows the phone field; any other
        // value hides it.
        when (institution.pre_post_paid.equals(MOBILE_NR_EXTRA_FIELD_KEY, ignoreCase = true)) {
            true -> {
                grContactsVisible.set(true)
            }
            false -> {
                grContactsVisible.set(false)
            }
        }
    }
    fun setPhoneNumber(number: String) {
        // The stored number gets the prefix, but the length check uses only the raw digits.
        phoneNumber = phoneNumberPrefix + number
        validateNumberInput(number)
        updateNextEnabled()
    }

    fun setPreviousRechargeData(contractNumber: String, phoneNumber: String) {
        rechargeContractNumber = contractNumber
        rechargePhoneNumber = phoneNumber
        // Requests offers for the chosen past contract, with an empty institution id if none is
        // selected, and marks the call as coming from a previous recharge.
        getOffers(selectedInstitution?.institutionId ?: "", contractNumber, true)
    }

    fun showWrongNumberError() {
        errorLiveData.value =
            BaseError(
                null, stringProvider.getLocalizedTextById(R.string.phone_number_wrong),
                null, false
            )
    }

    fun validateNumberInput(number: String) {
        // Eight digits set the flag true and seven or nine set it false; the flag only matters
        // while the phone field is visible.
        phoneNumberFilled = number.length == mobileNoChars
        updateNextEnabled()
    }
}
