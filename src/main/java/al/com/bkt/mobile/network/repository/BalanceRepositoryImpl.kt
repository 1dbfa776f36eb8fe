/*
 * Implements BalanceRepository by returning BalanceService.getBalances results directly, with no
 * state or processing.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.network.service.BalanceService

class BalanceRepositoryImpl(
    private val service: BalanceService
) : BalanceRepository {
    override suspend fun getBalances() = service.getBalances()
}
