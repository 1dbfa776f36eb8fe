/*
 * Looks up the eID workflow for a reference id through the repository, and creates one when the
 * check reports none. It publishes each outcome through LiveData and one-shot events that the
 * screen observes. Every response, successful or converted from an HTTP error, goes first through
 * the base view model's confirmation and approval checks; the response code decides between
 * success and error only when neither applies. Other throwables go straight to handleError. The
 * check result it keeps is later read by getMRZInfoForNFCValidation, so that call returns data
 * only after a successful check that found a workflow.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.nondigitalusers

import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.common.bkteid.data.model.CheckWorkFlowResult
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.DocumentType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds only the repository; both network calls run in the base class's coroutineScope and report
 * back on the LiveData below or on the base class's approval, confirmation and error channels.
 */
class NonDigitalDataPreparationViewModel(
    private val eidRepository: EIDRepository
) : BaseViewModel() {

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    /*
        Event qe mban statusin e Video Verification nga workflow.
     */

    private val videoIdEventSource = SingleLiveEvent<VideoVerificationStatus>()
    /**
     * Read-only view of the single-live event, so each status should reach observers once rather
     * than being replayed after a configuration change.
     */
    val videoIdEvent: LiveData<VideoVerificationStatus> get() = videoIdEventSource

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    /*
        Nga nje check ne workflow mund te na vij nje gje qe videoVerificationStatus eshte null.
     */
    private val videoIdNullSource = SingleLiveEvent<Unit>()

    /**
     * Fires when a found workflow's detail has no status, and also when the detail itself is null,
     * since the safe call then yields null.
     */
    val videoIdNullStatus: LiveData<Unit> get() = videoIdNullSource

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    /*
        Eventi per nje here qe vlejm kur krijohet nje workflow.
     */
    private val workFlowCreatedSource = SingleLiveEvent<Unit>()
    /**
     * Emitted only after createWorkflow gets a code from 200 to 399 and the payload casts to
     * String.
     */
    val workFlowCreatedEvent: LiveData<Unit> get() = workFlowCreatedSource

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    /*
        Tek ky livedata do vlejme checkWorkFlow result.
        Prej tij merret MRZ info per skanerin NFC.
     */
    private val workFlowDetailsSource = MutableLiveData<CheckWorkFlowResult>()
    /**
     * A plain MutableLiveData, not a single event, so the last check result stays available for
     * getMRZInfoForNFCValidation and for new observers.
     */
    val workFlowDetailsLiveData: LiveData<CheckWorkFlowResult> get() = workFlowDetailsSource

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    internal fun createWorkflow(referenceId: String) {
        coroutineScope.launch {

            try {

                // Called from checkWorkflow when no workflow was found, tying the new workflow to
                // referenceId with the EVENT reference type.
                val response = eidRepository.createWorkflow(
                    referenceId,
                    ReferenceType.EVENT
                )

                // Confirmation takes precedence over approval, and approval over the response
                // code, so a response that needs confirmation is never judged by its code.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                when {
                    needsConfirmation -> {
                        handleConfirmation(
                            response.responseMessage,
                            confirmationType
                        )
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A missing code counts as 500 and falls to the error branch; non-numeric
                        // text such as "OK" makes toInt throw, which the catch below sends to
                        // handleError(ex).
                        val code = response.responseCode?.toInt() ?: 500

                        when (code) {

                            in 200..399 -> {
                                // If the payload is not a String the cast throws, the catch
                                // reports it through handleError(ex), and workFlowCreatedEvent is
                                // not emitted.
                                val data = response.response as String

                                workFlowCreatedSource.value = Unit
                            }
                            else -> {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }

            } catch (ex: Throwable) {
                // Only an HttpException carries a server response that can be turned into a base
                // response; every other throwable maps to null.
                val errorResponse = when (ex) {
                    is HttpException -> {
                        ex.toBaseResponse()
                    }
                    else -> null
                }

                if (errorResponse != null) {

                    // Error bodies are routed exactly like successful ones, so a 4xx or 5xx reply
                    // can still trigger confirmation or approval.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    when {
                        needsConfirmation -> {
                            handleConfirmation(
                                errorResponse.responseMessage,
                                confirmationType
                            )
                        }
                        checkForApproval(errorResponse) -> {
                            approvalLiveData.value = errorResponse
                        }
                        else -> {
                            handleError(errorResponse)
                        }
                    }
                } else {
                    // Covers connectivity failures as well as cast and number-parsing failures
                    // thrown inside the try block.
                    handleError(ex)
                }

            }
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    fun checkWorkflow(referenceId: String) {
        coroutineScope.launch {

            try {

                // Asks the server whether a workflow already exists for this reference id; the
                // code and payload are inspected only after the confirmation and approval checks.
                val response = eidRepository.checkWorkflow(
                    referenceId
                )

                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                when {
                    needsConfirmation -> {
                        handleConfirmation(
                            response.responseMessage,
                            confirmationType
                        )
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        val code = response.responseCode?.toInt() ?: 500

                        when (code) {

                            in 200..399 -> {
                                // A payload of another type throws here and ends in
                                // handleError(ex) through the catch.
                                val data = response.response as CheckWorkFlowResult

                                /*
                                    Nqs workFlowFound vlen false, nuk ka workflow dhe krijojme nje te ri.
                                 */
                                if (data.workflowFound == false)
                                    // The comparison is with false, so a null workflowFound is
                                    // treated as found: it stores the result rather than creating
                                    // a new workflow.
                                    createWorkflow(referenceId) else {
                                    // Stored before the video event fires, so an observer reacting
                                    // to the status can already read MRZ data.
                                    workFlowDetailsSource.value = data
                                    if(data.workflowDetail?.videoVerificationStatus != null) {
                                        // The server's status name is mapped to the enum by
                                        // getStatusByName.
                                        videoIdEventSource.value = VideoVerificationStatus.getStatusByName(data.workflowDetail?.videoVerificationStatus)
                                    }else{
                                        videoIdNullSource.postValue(Unit)
                                    }
                                }

                            }
                            else -> {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }

            } catch (ex: Throwable) {
                val errorResponse = when (ex) {
                    is HttpException -> {
                        ex.toBaseResponse()
                    }
                    else -> null
                }

                if (errorResponse != null) {

                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    when {
                        needsConfirmation -> {
                            handleConfirmation(
                                errorResponse.responseMessage,
                                confirmationType
                            )
                        }
                        checkForApproval(errorResponse) -> {
                            approvalLiveData.value = errorResponse
                        }
                        else -> {
                            handleError(errorResponse)
                        }
                    }
                } else {
                    handleError(ex)
                }

            }
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------------------------------- */

    /*
        Funksion qe kthen informatat per MRZInfo per skanimin
        e chippit me NFC Reader
     */
    fun getMRZInfoForNFCValidation() : CustomerInformationData? {
        // Null when no check result has been stored yet or when the stored result has no workflow
        // detail.
        return workFlowDetailsSource.value?.let {
            val doc = it.workflowDetail
            if (doc != null) {
                val documentType = if (doc.typeOfDocument != null) {
                    // Matching ignores case, so "identity card" gives ID_CARD; any other value,
                    // such as "Residence", and a null type both give PASSPORT.
                    if (doc.typeOfDocument.equals("Identity Card", true)) {
                        DocumentType.ID_CARD
                    } else DocumentType.PASSPORT
                } else DocumentType.PASSPORT

                // Missing number or dates become empty strings, so a non-null result is returned
                // whenever a detail exists, even if its fields are blank.
                CustomerInformationData(
                    documentType,
                    doc.documentNumber ?: "",
                    doc.birthDate ?: "",
                    doc.expiryDate ?: ""
                )
            } else null
        }
    }


}
