/*
 * Implements SavingAccountInterestRepository with one call that passes currency and accountClass
 * by name to SavingAccountInterestService and returns its BaseResponse unchanged. Neither string
 * is validated here, so empty values reach the service as given.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SavingAccountInterestService

class SavingAccountInterestRepositoryImpl(
    private val serviceSavingAccount: SavingAccountInterestService
) : SavingAccountInterestRepository {

    override suspend fun getInterest(
        currency: String,
        accountClass: String
    ): BaseResponse<InterestResponse> {
        return serviceSavingAccount.getInterest(
            currency = currency,
            accountClass = accountClass
        )
    }
}
