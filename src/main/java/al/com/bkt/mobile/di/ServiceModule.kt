package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import al.com.bkt.mobile.network.service.BalanceService
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.BranchService
import al.com.bkt.mobile.network.service.CardlessDepositService
import al.com.bkt.mobile.network.service.CommonService
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.service.CustomerClaimsService
import al.com.bkt.mobile.network.service.DigitalOnboardingService
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.EIDService
import al.com.bkt.mobile.network.service.EMoneyService
import al.com.bkt.mobile.network.service.NewProductAgreementService
import al.com.bkt.mobile.network.service.NotificationService
import al.com.bkt.mobile.network.service.PassRecoveryWithNFC
import al.com.bkt.mobile.network.service.ProductAgreementService
import al.com.bkt.mobile.network.service.ProfileService
import al.com.bkt.mobile.network.service.PublicSmartFnpService
import al.com.bkt.mobile.network.service.SmartFnpService
import al.com.bkt.mobile.network.service.SuperLoanService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Each gateway provider passes three URLs in a fixed order: the API base, the OAuth token endpoint
 * and the cryptography handshake endpoint. The last two sit under the base as "v1/oauth/token" and
 * "v1/cryptography/handshake". Swapping the order would send requests to the wrong endpoint
 * without any compile error, since all three are Strings.
 */
private fun provideBalanceService(scope: Scope, parameters: ParametersHolder): BalanceService {
    // The explicit cast is needed because makeBKTSmartService is given the class as a plain Class
    // argument and the call site does not rely on its declared return type. A mismatch between the
    // class passed in and the cast target would only fail at runtime with a ClassCastException, so
    // both must name the same interface.
    return BKTSmartServiceFactory.makeBKTSmartService(BalanceService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as BalanceService
}

/**
 * The base URL ends in "/", which Retrofit expects so that relative paths in the service interface
 * resolve under "api/" rather than replacing its last segment.
 */
private fun provideEIDService(scope: Scope, parameters: ParametersHolder): EIDService {
    return BKTSmartServiceFactory.makeBKTSmartService(EIDService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as EIDService
}

private fun provideBranchService(scope: Scope, parameters: ParametersHolder): BranchService {
    return BKTSmartServiceFactory.makeBKTSmartService(BranchService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as BranchService
}

private fun provideDigitalOnboardingService(scope: Scope, parameters: ParametersHolder): DigitalOnboardingService {
    return BKTSmartServiceFactory.makeBKTSmartService(DigitalOnboardingService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as DigitalOnboardingService
}

private fun provideDirectionsService(scope: Scope, parameters: ParametersHolder): DirectionsService {
    // Unlike every other provider here, this one gets no TokenProvider or CertificateProvider and
    // no gateway URLs. It reuses the Retrofit registered under the qualifier
    // "RETROFIT_GOOGLE_MAPS", so a Retrofit bound under that exact name must be in the scope or
    // the lookup throws when this service is first resolved.
    return NonEncryptedServiceFactory.makeService(DirectionsService::class.java,
        scope.get<Retrofit>(named("RETROFIT_GOOGLE_MAPS")))
}

private fun provideEMoneyService(scope: Scope, parameters: ParametersHolder): EMoneyService {
    return BKTSmartServiceFactory.makeBKTSmartService(EMoneyService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as EMoneyService
}

private fun provideProfileService(scope: Scope, parameters: ParametersHolder): ProfileService {
    return BKTSmartServiceFactory.makeBKTSmartService(ProfileService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as ProfileService
}

private fun provideCreditCardStatementService(scope: Scope, parameters: ParametersHolder): CreditCardStatementService {
    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardStatementService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as CreditCardStatementService
}

private fun provideCommonService(scope: Scope, parameters: ParametersHolder): CommonService {
    return BKTSmartServiceFactory.makeBKTSmartService(CommonService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as CommonService
}

/**
 * The interface type is PassRecoveryWithNFC without a "Service" suffix. The provider name adds the
 * suffix, but the class passed and the cast must use the type as declared.
 */
private fun providePassRecoveryWithNFCService(scope: Scope, parameters: ParametersHolder): PassRecoveryWithNFC {
    return BKTSmartServiceFactory.makeBKTSmartService(PassRecoveryWithNFC::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as PassRecoveryWithNFC
}

private fun provideBillService(scope: Scope, parameters: ParametersHolder): BillService {
    return BKTSmartServiceFactory.makeBKTSmartService(BillService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as BillService
}

private fun provideSuperLoanService(scope: Scope, parameters: ParametersHolder): SuperLoanService {
    return BKTSmartServiceFactory.makeBKTSmartService(SuperLoanService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as SuperLoanService
}

private fun provideNotificationService(scope: Scope, parameters: ParametersHolder): NotificationService {
    return BKTSmartServiceFactory.makeBKTSmartService(NotificationService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as NotificationService
}

private fun provideProductAgreementService(scope: Scope, parameters: ParametersHolder): ProductAgreementService {
    return BKTSmartServiceFactory.makeBKTSmartService(ProductAgreementService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as ProductAgreementService
}

private fun provideCustomerClaimsService(scope: Scope, parameters: ParametersHolder): CustomerClaimsService {
    return BKTSmartServiceFactory.makeBKTSmartService(CustomerClaimsService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as CustomerClaimsService
}

private fun provideNewProductAgreementService(scope: Scope, parameters: ParametersHolder): NewProductAgreementService {
    return BKTSmartServiceFactory.makeBKTSmartService(NewProductAgreementService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as NewProductAgreementService
}

private fun provideSmartFnpService(scope: Scope, parameters: ParametersHolder): SmartFnpService {
    return BKTSmartServiceFactory.makeBKTSmartService(SmartFnpService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as SmartFnpService
}

private fun provideCardlessDepositService(scope: Scope, parameters: ParametersHolder): CardlessDepositService {
    return BKTSmartServiceFactory.makeBKTSmartService(CardlessDepositService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as CardlessDepositService
}

/**
 * The name suggests a public service, yet it is built with the same token and certificate
 * providers and the same token and handshake endpoints as SmartFnpService. Whether its calls skip
 * authentication depends on the service interface and factory, not on anything chosen here.
 */
private fun providePublicSmartFnpService(scope: Scope, parameters: ParametersHolder): PublicSmartFnpService {
    return BKTSmartServiceFactory.makeBKTSmartService(PublicSmartFnpService::class.java,
        "https://gateway.mobilebank.example/mobile-api-gateway/api/",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(), scope.get<CertificateProvider>()) as PublicSmartFnpService
}
