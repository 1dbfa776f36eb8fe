/*
 * Runs the agreement flow for the VISA_PLUS document type through ProductAgreementManager, turning
 * each flow result into progress, error or one-off screen events. validateProductActivation is the
 * entry point: an already activated product fires productActivatedEvent, otherwise getDocument
 * prepares the agreement and emits it to documentLiveData. approveDocument then approves that
 * document and fires the same activation event on approval. Progress is shown when validation or
 * approval reports Loading and hidden once a result arrives, and failures go to the inherited
 * errorLiveData.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.landing

import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.productagreement.data.model.DocumentApprovalResult
import al.com.bkt.mobile.productagreement.data.model.DocumentPreparationResult
import al.com.bkt.mobile.productagreement.data.model.ProductActivationResult
import al.com.bkt.mobile.productagreement.manager.ProductAgreementManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VisaPlusLandingViewModel(
    private val productAgreementManager: ProductAgreementManager,
) : BaseViewModel() {

    /**
     * Kept private so only this view model posts, while screens observe the read-only
     * documentLiveData.
     */
    private val documentLiveEvent = SingleLiveEvent<DocumentViewerData>()
    val documentLiveData: LiveData<DocumentViewerData> = documentLiveEvent

    private val productActivatedLiveData = SingleLiveEvent<Unit>()
    val productActivatedEvent: LiveData<Unit> = productActivatedLiveData

    /**
     * Private because it is reached only when activation validation reports a product that is not
     * yet active.
     */
    private fun getDocument() {
        viewModelScope.launch {
            productAgreementManager.prepareDocument(DocumentType.VISA_PLUS.code).collectLatest { result ->
                when (result) {
                    is DocumentPreparationResult.Loading -> {}

                    is DocumentPreparationResult.Success -> {
                        hideProgress()
                        documentLiveEvent.postValue(result.documentViewerData)
                    }

                    is DocumentPreparationResult.Failure -> {
                        hideProgress()
                        errorLiveData.postValue(BaseError(message = result.message))
                    }
                }
            }
        }
    }

    fun approveDocument() {
        viewModelScope.launch {
            productAgreementManager.approveDocument(DocumentType.VISA_PLUS.code).collectLatest { result ->
                when (result) {
                    is DocumentApprovalResult.Loading -> {
                        showProgress()
                    }

                    is DocumentApprovalResult.Success -> {
                        hideProgress()
                        if (result.isApproved) {
                            // Uses the same event as the already-activated path, so the screen
                            // handles a fresh approval and an earlier activation alike.
                            productActivatedLiveData.postValue(Unit)
                        } else {
                            errorLiveData.postValue(BaseError(message = ""))
                        }
                    }

                    is DocumentApprovalResult.Failure -> {
                        hideProgress()
                        errorLiveData.postValue(BaseError(message = result.message))
                    }
                }
            }
        }
    }

    fun validateProductActivation() {
        viewModelScope.launch {
            productAgreementManager.validateProductActivation(DocumentType.VISA_PLUS.code).collectLatest { result ->
                when (result) {
                    is ProductActivationResult.Loading -> {
                        showProgress()
                    }

                    is ProductActivationResult.Success -> {
                        if (result.isActivated) {
                            hideProgress()
                            productActivatedLiveData.postValue(Unit)
                        } else {
                            // Progress stays visible here, because getDocument hides it only when
                            // preparation succeeds or fails.
                            getDocument()
                        }
                    }
                }
            }
        }
    }
}
