/*
 * Backs a document viewer screen in an identity flow. It loads a document's content, calls
 * identity endpoints and exposes each outcome through read-only LiveData, each backed by a private
 * mutable holder. Every network call goes through the base class's handleAsync or
 * handleAsyncAndError, and the result lambda writes the holder that observers read. saveEIDError
 * edits the result stored by getVideoIDAuth, so it needs that call to have succeeded first. Phone
 * number errors from consolidation and from saving basic info both feed the one
 * phoneNumberInvalidError event.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.data.model.ApproveTermsResult
import al.com.bkt.mobile.common.bkteid.data.model.VideoIDAuthResult
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.eid.ApproveTermsRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DocumentViewerViewModel(
    private val repository: DocumentRepository,
    private val eidRepository: EIDRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val documentData = MutableLiveData<String>()
    val documentLiveData: LiveData<String> = documentData
    /**
     * Starts as false, so observers see the document as unread until setDocumentRead is called.
     */
    private val didDocumentReadData = MutableLiveData(false)
    val didDocumentReadLiveData: LiveData<Boolean> = didDocumentReadData
    private val receivedApprovalData = MutableLiveData<ApproveTermsResult>()
    val receivedApproval: LiveData<ApproveTermsResult> = receivedApprovalData
    private val authorizationData = MutableLiveData<VideoIDAuthResult>()
    val authorization: LiveData<VideoIDAuthResult> = authorizationData
    private val consolidationData = SingleLiveEvent<Unit>()
    val consolidationLiveData: LiveData<Unit> = consolidationData
    private val userInfoSavedData = SingleLiveEvent<Boolean>()
    val userInfoSavedEvent: LiveData<Boolean> = userInfoSavedData
    private val phoneNumberInvalidErrorData = SingleLiveEvent<Unit>()
    val phoneNumberInvalidError: LiveData<Unit> = phoneNumberInvalidErrorData

    /**
     * Holds the same content that documentLiveData carries, for callers that need it without
     * observing. Only getDocument writes it.
     */
    var base64Data: String? = null
        private set

    var fileName: String? = null
        set(value) {
            field = value
        }

    fun setDocumentRead(accept: Boolean) {
        this.didDocumentReadData.value = accept
    }

    /**
     * Writes base64Data before documentData, so an observer reacting to documentLiveData can
     * already read base64Data.
     */
    fun getDocument(documentType: DocumentType) {
        handleAsync(
            execute = { repository.getDocumentWithType(documentType) },
            result = { document ->
                base64Data = document.content
                documentData.value = document.content
            }
        )
    }

    fun getVideoIDAuth(appId: String, referenceType: ReferenceType) {
        handleAsync(
            execute = {
                eidRepository.getVideoIDAuth(appId, referenceType = referenceType)
            },
            result = { authorizationResult ->
                authorizationData.value = authorizationResult
            }
        )
    }

    fun saveEIDError(
        workflowId: String,
        errorCode: String,
        referenceType: ReferenceType
    ) {
        // The result replaces only the authorization field of the stored VideoIDAuthResult with
        // the returned id. If getVideoIDAuth has stored nothing yet, the ?.copy gives null and
        // observers of authorization receive null.
        handleAsync(
            execute = {
                eidRepository.saveErrorCode(
                    workflowId,
                    errorCode,
                    referenceType
                )
            },
            result = { result ->
                authorizationData.value = authorizationData.value?.copy(authorization = result.id)
            }
        )
    }

    fun sendApproval(
        agreementType: String,
        appId: String,
        referenceType: String
    ) {
        // appId is passed twice, as the first argument and again inside the ApproveTermsRequest
        // body, together with agreementType and referenceType.
        handleAsync(
            execute = {
                eidRepository.approveTerms(appId, ApproveTermsRequest(agreementType, appId, referenceType))
            },
            result = { approvalResult ->
                receivedApprovalData.value = approvalResult
            }
        )
    }

    fun sendConsolidation(workflowId: String, videoId: String) {
        // handleAsyncAndError adds an error lambda that receives the failed response and the
        // error, which lets the response code be checked.
        handleAsyncAndError(
            execute = {
                eidRepository.sendConsolidation(workflowId, videoId)
            },
            result = {
                consolidationData.value = Unit
                val errorViewState = ErrorViewState(null, null)
                if (errorViewState.isError() && isPhoneNumberNotValid(null)) {
                    phoneNumberInvalidErrorData.postValue(Unit)
                }
            },
            error = { response, error ->
                val errorViewState = ErrorViewState(response, error)
                if (errorViewState.isError() && isPhoneNumberNotValid(response?.responseCode)) {
                    phoneNumberInvalidErrorData.postValue(Unit)
                }
            }
        )
    }

    /**
     * Only records an analytics event and changes no LiveData.
     */
    fun sendDocumentViewerOpenedEvent() {
        analyticsManager.recordEvent(
            event = Event.DocumentViewerOpenedEvent
        )
    }

    fun sendSaveUserBasicInfo(applicationId: String) {
        // Unlike sendConsolidation, the error branch here checks only the response code and builds
        // no ErrorViewState.
        handleAsyncAndError(
            execute = { eidRepository.saveUserBasicInfo(applicationId) },
            result = { userInfoSaved ->
                userInfoSavedData.value = userInfoSaved
            },
            error = { response, _ ->
                if (isPhoneNumberNotValid(response?.responseCode)) {
                    phoneNumberInvalidErrorData.postValue(Unit)
                }
            }
        )
    }

    /**
     * Returns true only when the code equals one of the four companion constants. For example,
     * 5302 gives true, while 400 gives false. A null code gives false, because the ?.equals chain
     * evaluates to null, and null == true is false.
     */
    private fun isPhoneNumberNotValid(errorCode: Int?): Boolean {
        return (errorCode?.equals(PHONE_NUMBER_NOT_VALID_ERROR_CODE) == true)
                || (errorCode?.equals(PHONE_NUMBER_NOT_VALID_ERROR_CODE_2) == true)
                || (errorCode?.equals(PHONE_NUMBER_NOT_VALID_ERROR_CODE_3) == true)
                || (errorCode?.equals(PHONE_NUMBER_NOT_VALID_ERROR_CODE_4) == true)
    }

    companion object {
        const val PRIVACY_POLICY = "PRIVACY_POLICY"
        const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
        /**
         * These four codes are the only values isPhoneNumberNotValid matches.
         */
        const val PHONE_NUMBER_NOT_VALID_ERROR_CODE = 5613
        const val PHONE_NUMBER_NOT_VALID_ERROR_CODE_2 = 5302
        const val PHONE_NUMBER_NOT_VALID_ERROR_CODE_3 = 5611
        const val PHONE_NUMBER_NOT_VALID_ERROR_CODE_4 = 5612
    }
}
