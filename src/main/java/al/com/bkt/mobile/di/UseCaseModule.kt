/*
 * Registers one eager, shared DigitalLoanCanApplyUseCase whose repository is resolved from the
 * Koin container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.usecase.DigitalLoanCanApplyUseCase
import org.koin.dsl.module

val useCaseModule = module(createdAtStart = true) {

    single {
        DigitalLoanCanApplyUseCase(repository = get())
    }

}
