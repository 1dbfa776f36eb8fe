/*
 * Builds a Koin module that binds three repository interfaces to implementations built from
 * network services, plus eight currency use cases that each depend on the currency repository.
 * Every binding is a factory, so each resolution constructs a new object. Services are looked up
 * by string qualifier, and Koin fails at resolution time if no matching definition exists.
 */
package al.com.bkt.mobile.data.account

import al.com.bkt.mobile.data.account.common.CreateAccountCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.CreditCardIncomeCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.DepositCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetMostFrequentForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetPreLoginCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.LoanCurrenciesUseCase
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.account.repo.account.AccountRepositoryImpl
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepositoryImpl
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepositoryImpl
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.LoanService

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The module only delegates to registerBeans, which keeps all definitions in one extension on
 * Module.
 */
val accountModule = module {
    registerBeans()
}

/**
 * Definition order does not matter, because Koin runs each get only when a bean is requested, not
 * while building the module.
 */
private fun Module.registerBeans() {
    factory<AccountRepository> {
        AccountRepositoryImpl(
            get<AccountService>(named("AccountService"))
        )
    }

    // Resolving CurrencyRepository also resolves all four qualified services, and a fresh set is
    // created on each request.
    factory<CurrencyRepository> {
        CurrencyRepositoryImpl(
            get<CurrencyService>(named("CurrencyService")),
            get<DepositService>(named("DepositService")),
            get<LoanService>(named("LoanService")),
            get<CreditCardApplicationService>(named("CreditCardApplicationService"))
        )
    }

    factory<CheckBalanceRepository> {
        CheckBalanceRepositoryImpl(
            get<CheckBalanceService>(named("CheckBalanceService"))
        )
    }

    // Use cases request the repository by interface without a qualifier, so each new use case gets
    // its own new CurrencyRepositoryImpl from the factory above.
    factory {
        CreateAccountCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        GetCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        GetForeignCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        GetMostFrequentForeignCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        GetPreLoginCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        DepositCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    factory {
        LoanCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }

    // The currency use cases all follow this same pattern of a factory taking only
    // CurrencyRepository.
    factory {
        CreditCardIncomeCurrenciesUseCase(
            get<CurrencyRepository>()
        )
    }
}
