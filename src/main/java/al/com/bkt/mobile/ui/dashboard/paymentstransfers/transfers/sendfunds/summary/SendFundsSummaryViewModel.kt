/*
 * Holds the display state of the send-funds summary screen and submits the transfer. setData must
 * run first, because domainData is lateinit and both the derived display properties and sendFunds
 * read it. sendFunds builds a SendFundsRequest, calls the repository inside coroutineScope and
 * routes the outcome to the confirmation handler, the approval LiveData, a success event or error
 * handling. A normal response and an error body parsed from an HttpException go through the same
 * confirmation and approval checks. progressLiveData stays true for the length of the call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SendFundsSummaryViewModel(private val pensionRepository: PensionRepository, private val stringProvider: StringProvider) : BaseViewModel() {


    // Properties
    lateinit var domainData: SendFundsSummaryDomainData
        /**
         * Reading this before setData throws UninitializedPropertyAccessException.
         */
        private set

    var nameSurname: String = ""
        private set
    var accountAvailableBalance: String = ""
        private set
    var accountIconUrl: String = ""
        private set
    var accountName: String = ""
        private set
    /**
     * Label/value rows: the chosen identifier first, then name and surname.
     */
    var personalInformation: List<Pair<String, String>> = listOf()
        private set

    // Success
    private val _successArgsData = SingleLiveEvent<SuccessArgs>()
    /**
     * Exposed read-only, so only this class can post the success arguments.
     */
    val successArgsDataReady: LiveData<SuccessArgs>
        get() = _successArgsData

    fun sendFunds() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Only the identifier that matches the selected option is sent. For example, code
                // "SSN" sends ssn with contractNumber null, and a code that is neither value sends
                // both as null.
                val contractNumber = if (domainData.selectedInputOption.code == "CONTRACT_NUMBER") domainData.contractNumber else null
                val ssn = if (domainData.selectedInputOption.code == "SSN") domainData.ssn else null
                // A missing account number or branch is sent as an empty string, not null.
                val payload = SendFundsRequest(domainData.amount, domainData.currency, domainData.account.number.orEmpty(), domainData.account.branch.orEmpty(), contractNumber, ssn, domainData.description)
                val response = pensionRepository.sendFunds(payload)
                val (failed, confirmationType) = checkForConfirmation(response)
                if (failed) {
                    // When confirmation is required, the approval and success checks are skipped.
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        // A null code falls to the else branch. A non-numeric code makes toInt
                        // throw, and the catch passes that to handleError. For example, "201"
                        // gives success and "404" gives setErrorLiveData.
                        when(response.responseCode?.toInt()) {
                            in 200..399 -> {
                                // A success code with no body throws NullPointerException here,
                                // which the catch hands to handleError.
                                val sendFundsResponse = response.response!!
                                _successArgsData.value = SuccessArgs(
                                    title = stringProvider.getLocalizedTextById(R.string.success),
                                    description = stringProvider.getLocalizedTextById(R.string.funds_sent_success),
                                    animationAsset = Animation.SUCCESS,
                                    txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
                                    txtTertiaryBtn = stringProvider.getLocalizedTextById(R.string.return_to_payments_and_transfers),
                                    referenceNumber = sendFundsResponse.referenceNumber
                                )
                            }
                            else -> {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Server errors may still carry a response that asks for confirmation or approval
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                // Only an HttpException is converted, so network, parsing and other exceptions go
                // straight to handleError(e), as does any conversion that yields null.
                if (errorResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    if (needsConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // The finally block clears the progress flag after success, error or coroutine
                // cancellation alike.
                progressLiveData.value = false
            }
        }

    }

    fun setData(data: SendFundsSummaryDomainData) {
        this.domainData = data
        // For example, name "Ana" and surname "Koli" give "Ana Koli".
        nameSurname = "${data.name} ${data.surname}"

        // The first row's label is the option's own text, and its value follows the same
        // SSN-or-contract rule as sendFunds.
        personalInformation = listOf(
            Pair(data.selectedInputOption.text, if (data.selectedInputOption.code == "SSN") data.ssn else data.contractNumber),
            Pair(stringProvider.getLocalizedTextById(R.string.name), data.name),
            Pair(stringProvider.getLocalizedTextById(R.string.surname), data.surname)
        )

        // A null balance is shown as zero, and it is formatted with the transfer's currency, not
        // with a currency taken from the account.
        accountAvailableBalance = stringProvider.getAvailableAmount(data.account.availableBalance.orZero(), data.currency)
        // A null description or icon URL becomes an empty string, so the view never receives null.
        accountName = data.account.description ?: ""
        accountIconUrl = data.account.mediumIconUrl ?: ""
    }

}
