/*
 * Implements LimitRepository with one suspend call that forwards a transfer subcategory and
 * currency to LimitService and returns its BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.LimitService

class LimitRepositoryImpl(
    private val limitService: LimitService
) : LimitRepository {

    override suspend fun checkLimit(
        transferSubcategory: String,
        transactionCurrency: String
    ): BaseResponse<CheckLimitResponse> {
        // Both arguments are Strings passed by position, so swapping them would compile yet send
        // the currency as the subcategory.
        return limitService.checkLimit(
            transferSubcategory,
            transactionCurrency
        )
    }

}
