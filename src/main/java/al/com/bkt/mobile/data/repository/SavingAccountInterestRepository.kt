package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Interest rate of a savings account, looked up by currency and account class.
 */
interface SavingAccountInterestRepository {
    /**
     * Both currency and accountClass are required; neither may be null.
     */
    suspend fun getInterest(currency: String, accountClass: String): BaseResponse<InterestResponse>
}
