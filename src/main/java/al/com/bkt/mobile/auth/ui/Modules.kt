/*
 * Registers the authentication screens' objects with Koin: view models for the card, PIN, OTP,
 * login, registration, recovery and email flows, adapters as factories, and three providers as
 * singletons. Each view-model definition builds its object only when a screen asks for it, pulling
 * every constructor argument by type from the Koin container. Repositories, TokenProvider, JWTUtil
 * and HeaderProvider must therefore be defined in a module loaded together with this one. The
 * singletons are created once and handed to every definition that requests them. Because the
 * module is declared eager, those singletons are built while Koin starts, after androidContext has
 * been supplied.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricViewModel
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintReactivationViewModel
import al.com.bkt.mobile.auth.ui.carddetails.CardDetailsViewModel
import al.com.bkt.mobile.auth.ui.cardtypes.CardTypesAdapter
import al.com.bkt.mobile.auth.ui.cardtypes.CardTypesViewModel
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationViewModel
import al.com.bkt.mobile.auth.ui.emailotp.email.EmailInputViewModel
import al.com.bkt.mobile.auth.ui.emailotp.otp.EmailOtpViewModel
import al.com.bkt.mobile.auth.ui.information.InformationViewModel
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel
import al.com.bkt.mobile.auth.ui.otp.OtpViewModel
import al.com.bkt.mobile.auth.ui.pin.PinViewModel
import al.com.bkt.mobile.auth.ui.recovery.RecoverUserViewModel
import al.com.bkt.mobile.auth.ui.recovery.recoverWithID.OldPasswordValidationViewModel
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.auth.ui.smartFnp.SmartFnpViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.cardpin.CardAdapter
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.semiauth.LoginWithSemiAuthViewModel
import al.com.bkt.mobile.auth.ui.userregister.RegisterNewUserViewModel
import al.com.bkt.mobile.auth.ui.userregister.UniqueCodeViewModel
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuAdapter
import al.com.bkt.mobile.auth.ui.userregister.selfemployment.details.SelfEmploymentDetailsViewModel
import al.com.bkt.mobile.auth.ui.userregister.selfemployment.nearestbranches.NearestBranchesViewModel
import al.com.bkt.mobile.auth.ui.userregister.selfemployment.registrationfailed.SelfEmploymentRegistrationFailedViewModel
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel
import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.util.NetworkProvider

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * createdAtStart = true makes Koin create the single definitions below at startup instead of on
 * first use, while viewModel and factory definitions are still built on request. A failure in the
 * AuthDrawableProvider, SoftOtpManager or AuthStringProvider constructors therefore surfaces
 * during startKoin rather than when a screen opens.
 */
val authModule = module(createdAtStart = true) {
    // Arguments are positional. Each get<T>() resolves one dependency by its explicit type at the
    // moment the view model is created. Koin throws if T has no definition in any loaded module,
    // so such an error appears only when this screen first requests its view model.
    viewModel<CardTypesViewModel> {
        CardTypesViewModel(get<PublicCardRepository>(), get<AuthStringProvider>(), get<HeaderProvider>())
    }

    viewModel<InformationViewModel> {
        InformationViewModel()
    }

    viewModel<CardDetailsViewModel> {
        CardDetailsViewModel(get<PublicCardRepository>())
    }

    viewModel<PinViewModel> {
        PinViewModel(get<PublicCardRepository>(), get<TokenProvider>(), get<JWTUtil>())
    }

    viewModel<OtpViewModel> {
        OtpViewModel(get<OtpRepository>(), get<TokenProvider>(), get<JWTUtil>(), get<HeaderProvider>())
    }

    viewModel<SmartFnpViewModel> {
        SmartFnpViewModel(get<TokenProvider>(), get<EncryptionManager>(), get<OtpRepository>(), get<PublicSmartFnpRepository>(), get<HeaderProvider>(), get<JWTUtil>())
    }

    viewModel<NewPasswordViewModel> {
        NewPasswordViewModel(get<UserRepository>(), get<JWTUtil>())
    }

    viewModel<FingerprintReactivationViewModel> {
        FingerprintReactivationViewModel()
    }

    // LoginViewModel gets the SoftOtpManager singleton, the same object handed to
    // BusinessLoginViewModel, CustomerIdLoginViewModel, LoginWithSemiAuthViewModel and
    // SoftOtpViewModel.
    viewModel<LoginViewModel> {
        LoginViewModel(get<SoftOtpManager>(), get<SmartPayDataProvider>())
    }

    viewModel<UserLoginViewModel> {
        UserLoginViewModel()
    }

    // CustomerIdLoginViewModel below takes the same ten dependencies in a different order. The
    // explicit type on each get keeps an argument list copied from one to the other from
    // compiling, since no two types in the list repeat.
    viewModel<BusinessLoginViewModel> {
        BusinessLoginViewModel(get<AuthRepository>(), get<PublicSmartFnpRepository>(), get<SoftOtpManager>(), get<AuthStringProvider>(), get<HeaderProvider>(), get<JWTUtil>(), get<TokenProvider>(), get<NetworkProvider>(), get<PublicUserRepository>(), get<ThirdPartyKeysRepository>())
    }

    viewModel<CustomerIdLoginViewModel> {
        CustomerIdLoginViewModel(get<AuthRepository>(), get<PublicSmartFnpRepository>(), get<AuthStringProvider>(), get<HeaderProvider>(), get<SoftOtpManager>(), get<JWTUtil>(), get<TokenProvider>(), get<NetworkProvider>(), get<PublicUserRepository>(), get<ThirdPartyKeysRepository>())
    }

    viewModel<CustomerValidationViewModel> {
        CustomerValidationViewModel(get<RegisterRepository>(), get<PublicUserRepository>(), get<HeaderProvider>())
    }

    viewModel<EnableBiometricViewModel> {
        EnableBiometricViewModel(get<UserRepository>())
    }

    viewModel<CredentialValidationViewModel> {
        CredentialValidationViewModel(get<UserRepository>())
    }

    viewModel<LoginWithSemiAuthViewModel> {
        // EncryptionManager, SmartPayDataProvider and SoftOtpRepository are not defined in this
        // module, so each must come from another loaded module or creating this view model fails.
        LoginWithSemiAuthViewModel(get<PublicSmartFnpRepository>(), get<EncryptionManager>(), get<TokenProvider>(), get<HeaderProvider>(), get<SmartPayDataProvider>(),
            get<JWTUtil>(), get<SoftOtpRepository>(), get<SoftOtpManager>())
    }

    viewModel<SoftOtpViewModel> {
        SoftOtpViewModel(get<HeaderProvider>(), get<SoftOtpManager>(), get<SoftOtpRepository>(), get<JWTUtil>(), get<TokenProvider>(), get<PublicSmartFnpRepository>() )
    }

    viewModel<SemiAuthRegistrationViewModel> {
        SemiAuthRegistrationViewModel(get<HeaderProvider>(), get<SmartFnpRepository>(), get<PublicSmartFnpRepository>(), get<EncryptionManager>(), get<SmartPayDataProvider>(),
            get<JWTUtil>())
    }

    viewModel<RegisterNewUserViewModel> {
        RegisterNewUserViewModel(get<AuthDrawableProvider>(), get<AuthStringProvider>())
    }

    viewModel<RecoverUserViewModel> {
        RecoverUserViewModel(get<AuthDrawableProvider>(), get<AuthStringProvider>())
    }

    viewModel<UniqueCodeViewModel> {
        UniqueCodeViewModel(get<RegisterRepository>(), get<TokenProvider>(), get<AuthStringProvider>(), get<HeaderProvider>(),
            get<ThirdPartyKeysRepository>())
    }

    viewModel<NearestBranchesViewModel> {
        NearestBranchesViewModel()
    }

    viewModel<SelfEmploymentDetailsViewModel> {
        SelfEmploymentDetailsViewModel(get<ProfileRepository>(), get<RegisterRepository>(), get<StringProvider>(), get<DocumentRepository>())
    }

    viewModel<SelfEmploymentRegistrationFailedViewModel> {
        SelfEmploymentRegistrationFailedViewModel()
    }

    // viewModelOf uses the constructor reference, so Koin fills every parameter with get() by its
    // declared type. A new constructor parameter needs no change here, but its type must have a
    // definition, or creation fails at runtime.
    viewModelOf(::OldPasswordValidationViewModel)

    // factory returns a new adapter on every injection, so screens never share an adapter
    // instance.
    factory<CardTypesAdapter> {
        CardTypesAdapter()
    }

    // androidApplication() needs the context given to androidContext at startup to be an
    // Application and fails otherwise. Because this single is eager, that requirement is checked
    // while Koin starts.
    single<AuthDrawableProvider> {
        AuthDrawableProvider(androidApplication())
    }

    // There is one SoftOtpManager for the whole Koin application, built from the startup context.
    // Every definition in this module that requests it receives this same object.
    single<SoftOtpManager> {
        SoftOtpManager(androidContext())
    }

    // This is built from the Application in the same way as AuthDrawableProvider. Together the two
    // providers are what RegisterNewUserViewModel and RecoverUserViewModel receive.
    single<AuthStringProvider> {
        AuthStringProvider(androidApplication())
    }

    factory<CardAdapter> {
        CardAdapter()
    }

    factory<OptionsMenuAdapter> {
        OptionsMenuAdapter()
    }

    // The email-input and email-OTP view models are wired by constructor reference, like
    // OldPasswordValidationViewModel. Their dependencies are therefore exactly the types their
    // constructor parameters name.
    viewModelOf(::EmailInputViewModel)

    viewModelOf(::EmailOtpViewModel)

}
