/*
 * Drives the loyalty onboarding screen by signing the customer in to the loyalty service and
 * fetching the loyalty terms document. Each action posts its result to the screen through an
 * event. Both actions run through handleAsync: the network call goes in execute and the result
 * block runs on its output. authenticate stores the access token and marks onboarding done before
 * it posts, so observers see the token already stored. The two actions share no mutable field and
 * can be called in any order.
 */
package al.com.bkt.mobile.feature.loyalty.ui.onboarding

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

class LoyaltyCardsOnboardingViewModel(
        private val loyaltyRepository: LoyaltyRepository,
        private val headerProvider: HeaderProvider,
        private val tokenProvider: TokenProvider,
        private val documentRepository: DocumentRepository
) : BaseViewModel() {

    /**
     * Kept private so only this class posts; observers get the read-only LiveData view.
     */
    private val authenticationEventSource = SingleLiveEvent<Unit>()
    val authenticationEvent: LiveData<Unit> = authenticationEventSource
    private val documentRetrievedEventSource = SingleLiveEvent<Document>()
    val documentRetrievedEvent: LiveData<Document> = documentRetrievedEventSource

    /**
     * The CIF argument is null when no customer is remembered, and it is passed on as null.
     */
    fun authenticate() {
        handleAsync(
                execute = {
                    loyaltyRepository.authenticate(
                            headerProvider.publicHeaders(),
                            InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId(),
                            CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer()?.getCif()
                    )
                },
                result = {
                    tokenProvider.putAccessToken(it.accessToken)
                    if (!loyaltyRepository.isOnboarded()) {
                        // Runs only when the flag is not yet set, so later sign-ins leave it
                        // untouched.
                        loyaltyRepository.setOnboarded()
                    }
                    authenticationEventSource.postValue(Unit)
                }
        )
    }

    /**
     * Uses public headers and needs no loyalty token, so it does not depend on authenticate having
     * run.
     */
    fun getTermsConditions() {
        handleAsync(
                execute = {
                    documentRepository.getDocumentWithType(
                            documentType = DocumentType.LOYALTY_TERMS,
                            isForPublic = true,
                            headers = headerProvider.publicHeaders()
                    )
                },
                result = {
                    documentRetrievedEventSource.postValue(it)
                }
        )
    }

}
