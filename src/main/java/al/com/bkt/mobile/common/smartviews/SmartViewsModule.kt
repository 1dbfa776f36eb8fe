/*
 * Registers a Koin factory that builds CheckBalanceUseCase from the resolved
 * CheckBalanceRepository and StringProvider, so each injection gets a fresh instance.
 */
package al.com.bkt.mobile.common.smartviews

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceUseCase
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import org.koin.dsl.module

val smartViewsModule = module {
    factory {
        CheckBalanceUseCase(
            get<CheckBalanceRepository>(),
            get<StringProvider>(),
        )
    }
}
