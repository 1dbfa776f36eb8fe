/*
 * Registers the instant-payment feature's view models, repository, account list adapter and
 * onboarding check with Koin, so screens obtain them by injection rather than building them. Each
 * get() is resolved by type from the loaded Koin modules when the owning object is first
 * requested, and resolution fails at that moment if no matching definition exists.
 */
package al.com.bkt.mobile.feature.transfers.ips

import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepositoryImpl
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivityViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.landing.InstantPaymentLandingViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.success.InstantPaymentRegisterSuccessViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.validation.InstantPaymentOtpValidationViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentAccountAdapter
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.list.detail.InstantPaymentAccountDetailViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivityViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount.InstantPaymentAmountViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation.InstantPaymentTransferConfirmationViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.information.InstantPaymentInfoViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.success.InstantPaymentTransferSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing here is built when the module loads; instances appear only on
 * request.
 */
val ipsModule =
    module(createdAtStart = false) {
        // A viewModel definition ties the instance to the requesting owner's ViewModel store, so
        // it survives configuration changes and is reused within that owner.
        viewModel {
            InstantPaymentActivityViewModel()
        }
        viewModel {
            InstantPaymentLandingViewModel(get(), get(), get())
        }
        viewModel {
            InstantPaymentInfoViewModel(get(), get(), get(), get())
        }
        viewModel {
            InstantPaymentRegisterSuccessViewModel(get())
        }
        viewModel {
            InstantPaymentListViewModel(get(), get(), get())
        }
        viewModel {
            InstantPaymentAccountDetailViewModel(get(), get(), get())
        }
        viewModel {
            // Koin fills these five arguments by the types of the constructor's parameters, so the
            // count of get() calls must match the parameter list.
            InstantPaymentAmountViewModel(get(), get(), get(), get(), get())
        }
        viewModel {
            InstantPaymentTransferConfirmationViewModel(get(), get(), get())
        }
        viewModel {
            InstantPaymentTransferSuccessViewModel(get())
        }
        viewModel {
            InstantPaymentAddressInfoViewModel(get(), get(), get(), get(), get())
        }
        viewModel {
            InstantPaymentAddressActivityViewModel()
        }
        viewModel {
            InstantPaymentOtpValidationViewModel(get(), get())
        }
        // Bound to the IpsRepository interface, so consumers must request the interface type; the
        // qualifier selects the service registered under the name IpsService rather than an
        // unqualified definition.
        factory<IpsRepository> {
            IpsRepositoryImpl(
                ipsService = get(named("IpsService")),
            )
        }

        // Factory scope gives each requester a new adapter, so adapter state is never shared
        // between lists.
        factory {
            InstantPaymentAccountAdapter(get())
        }
        factory {
            IpsOnboardingCheckUseCase(get())
        }
    }
