/*
 * Authenticates the customer with the loyalty repository, sending public headers, the retail
 * instance ID and the remembered customer's CIF. invoke runs the repository call on the given
 * dispatcher inside the caller's scope and suspends until it completes. It then returns the
 * BaseResponse, and any exception surfaces through await.
 */
package al.com.bkt.mobile.feature.loyalty.common

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.feature.loyalty.data.AuthenticationResult
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.framework.BaseResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoyaltyCardAuthenticationUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val headerProvider: HeaderProvider,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
    ): BaseResponse<AuthenticationResult> = scope.async(dispatcher) {
        // When no customer is remembered, the CIF argument is null, and the call is still made.
        loyaltyRepository.authenticate(
            headerProvider.publicHeaders(),
            InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId(),
            CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer()?.getCif()
        )
    }.await()
}
