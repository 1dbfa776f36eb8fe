/*
 * Registers the Koin definitions that the digital onboarding screens are built from. The
 * repository, the data provider and the two list adapters are factories, so each injection creates
 * a new instance. Each view model is declared with the viewModel DSL and kept by the owner that
 * asks for it. Constructor arguments come from get(), matched by type when the instance is
 * created, and the onboarding service is looked up by name.
 */
package al.com.bkt.mobile.feature.digitalonboarding.di

import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepositoryImp
import al.com.bkt.mobile.feature.digitalonboarding.ui.DigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.confirmation.ConfirmationViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails.CustomerDetailsInputViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.DataPreparationViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.nondigitalusers.NonDigitalDataPreparationViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.email.EmailInputViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.TINResidenceAdapter
import al.com.bkt.mobile.feature.digitalonboarding.ui.menu.DigitalOnboardingMenuAdapter
import al.com.bkt.mobile.feature.digitalonboarding.ui.menu.DigitalOnboardingMenuViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.otp.OtpViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.password.SetPasswordViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid.TryAgainEidByCustomerRequestViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid.TryAgainEidViewModel
import al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid.WaitingForEIDViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProviderFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Digital onboarding of a new customer: its repository over DigitalOnboardingService, the
 * onboarding data kept on the device, the list adapters and a view model per step.
 */
val digitalOnboardingModule = module {
    // The service is resolved by the name DigitalOnboardingService; a loaded module has to declare
    // it under that exact qualifier, or creating the repository fails at runtime.
    factory<DigitalOnboardingRepository> { DigitalOnboardingRepositoryImp(get(named("DigitalOnboardingService"))) }
    // Each injection calls the factory method again rather than reusing one provider.
    factory<DigitalOnboardingDataProvider> { DigitalOnboardingDataProviderFactory.makeDigitalOnboardingDataProvider() }
    // A new adapter on every injection, so no two screens share one adapter or its list.
    factory { DigitalOnboardingMenuAdapter() }
    factory { TINResidenceAdapter() }

    viewModel { DigitalOnboardingViewModel() }
    // Each get() is resolved by type when the view model is created, so the number of get() calls
    // must match the constructor and each type needs a definition in a loaded module.
    viewModel { DigitalOnboardingMenuViewModel(get()) }
    viewModel { EmailInputViewModel(get(), get()) }
    viewModel { OtpViewModel(get(), get(), get(), get()) }
    viewModel { DataPreparationViewModel(get(), get(), get()) }
    viewModel { NonDigitalDataPreparationViewModel(get()) }
    viewModel { PersonalInformationViewModel(get(), get()) }
    viewModel { CustomerDetailsInputViewModel(get(), get()) }
    viewModel { KYCInformationViewModel(get(), get(), get()) }
    viewModel { ConfirmationViewModel(get(), get(), get()) }
    viewModel { WaitingForEIDViewModel(get(), get()) }
    viewModel { TryAgainEidViewModel(get()) }
    viewModel { TryAgainEidByCustomerRequestViewModel(get(), get()) }
    // Five dependencies, the most of any view model here.
    viewModel { SetPasswordViewModel(get(), get(), get(), get(), get()) }
}
