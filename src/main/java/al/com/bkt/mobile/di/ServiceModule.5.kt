package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.AccountTransactionService
import al.com.bkt.mobile.network.service.AtkPaymentService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.ConsentService
import al.com.bkt.mobile.network.service.CreditCardService
import al.com.bkt.mobile.network.service.DeepLinkService
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService
import al.com.bkt.mobile.network.service.MyNetworkService
import al.com.bkt.mobile.network.service.OtpService
import al.com.bkt.mobile.network.service.OverdraftApplicationService
import al.com.bkt.mobile.network.service.PublicCardService
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicExchangeService
import al.com.bkt.mobile.network.service.PublicUserService
import al.com.bkt.mobile.network.service.RegisterService
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.service.TransactionConversationsService
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import org.koin.dsl.module

// Each service client is built against the mobile API gateway, using the
// token and certificate providers resolved from the Koin scope.
val serviceModule = module {

    // Koin's factory builds a new client on every resolution instead of sharing one. Anything that
    // must hold state across injections, such as a cached session, has to live in the injected
    // providers and not in the returned service.
    factory<ConsentService> {
        // The three gateway addresses are written out in every block. They are not shared
        // constants, so a change of host or path must be made in each block below, or some
        // services will point at a different gateway.
        BKTSmartServiceFactory.makeBKTSmartService(
            service = ConsentService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block matches the one above except for the service interface. Keep the addresses in
    // step with the other blocks.
    factory<RiaMoneyTransferService> {
        // tokenProvider and certificateProvider are resolved by their parameter types, so this
        // block fails at resolution if no module binding for those types is loaded.
        BKTSmartServiceFactory.makeBKTSmartService(
            service = RiaMoneyTransferService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built like the others. A wrong class literal here would compile, but it would
    // return a client for a different interface behind this binding.
    factory<TreasuryPaymentService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = TreasuryPaymentService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // The type in factory<> and the class passed as service must name the same interface. Koin
    // keys the binding on the first, while the client is generated from the second.
    factory<OtpService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = OtpService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<MerchantIbanSettingsService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = MerchantIbanSettingsService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // Services with names starting with Public still get the token and certificate providers and
    // the token and handshake endpoints, like every other block here.
    factory<PublicCardService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = PublicCardService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // Each get() call runs again on every resolution, so the providers are looked up anew each
    // time this service is injected.
    factory<OverdraftApplicationService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = OverdraftApplicationService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<PublicExchangeService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = PublicExchangeService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<AtkPaymentService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = AtkPaymentService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<AccountTransactionService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = AccountTransactionService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<MyNetworkService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = MyNetworkService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block shares the base URL with PublicExchangeService but is bound as a separate
    // interface, so each is injected on its own.
    factory<PublicExchangeRateService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = PublicExchangeRateService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<DeepLinkService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = DeepLinkService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // Like the other Public services, this one is built with the same token and certificate
    // providers.
    factory<PublicUserService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = PublicUserService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<TransactionConversationsService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = TransactionConversationsService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<RegisterService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = RegisterService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<CreditCardService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = CreditCardService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This block is built the same way as the others, and only the service class differs.
    factory<TrafficFineService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = TrafficFineService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // Declaring a second factory for the same interface in a loaded module would clash with this
    // binding, so each service appears only once here.
    factory<CheckBalanceService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            service = CheckBalanceService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }
}
