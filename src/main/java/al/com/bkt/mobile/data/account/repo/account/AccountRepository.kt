/*
 * Declares one suspend call that loads accounts wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.account.repo.account

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse

interface AccountRepository {
    suspend fun getAccounts(): BaseResponse<List<Account>>
}
