/*
 * Registers the app's repository layer in one Koin module. Each entry binds a repository type to a
 * concrete instance built from zero, one or two dependencies, mostly service objects looked up by
 * a string qualifier. Callers resolve a repository by the type in angle brackets, so they depend
 * on that type while this module picks the implementation. Every service comes from the same Koin
 * container through get(named(...)), so those service definitions must be loaded with this module
 * before any repository here can be built. All entries are singles shared for the container's
 * lifetime, except the pension repository, which is a factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.consent.repo.ConsentRepositoryImpl
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AccountTransactionRepository
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.CardlessDepositRepository
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.LanraliaRepository
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.data.repository.PublicRestrictedLoginRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepositoryImpl
import al.com.bkt.mobile.network.BKTSmartRepositoryImpl
import al.com.bkt.mobile.network.repository.AccountRepositoryImpl
import al.com.bkt.mobile.network.repository.AccountTransactionRepositoryImpl
import al.com.bkt.mobile.network.repository.ApprovalsRepositoryImpl
import al.com.bkt.mobile.network.repository.AssetsAndLiabilitiesRepositoryImp
import al.com.bkt.mobile.network.repository.AtkPaymentRepositoryImpl
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import al.com.bkt.mobile.network.repository.BalanceRepositoryImpl
import al.com.bkt.mobile.network.repository.BeneficiaryRepositoryImpl
import al.com.bkt.mobile.network.repository.BillRepositoryImpl
import al.com.bkt.mobile.network.repository.BranchRepositoryImpl
import al.com.bkt.mobile.network.repository.BudgetRepositoryImp
import al.com.bkt.mobile.network.repository.CardlessDepositRepositoryImpl
import al.com.bkt.mobile.network.repository.CardlessRepositoryImpl
import al.com.bkt.mobile.network.repository.CommonRepositoryImpl
import al.com.bkt.mobile.network.repository.ContactRepositoryImpl
import al.com.bkt.mobile.network.repository.CustomerClaimsRepositoryImpl
import al.com.bkt.mobile.network.repository.CustomsRepositoryImpl
import al.com.bkt.mobile.network.repository.DeepLinkRepositoryImpl
import al.com.bkt.mobile.network.repository.DepositRepositoryImpl
import al.com.bkt.mobile.network.repository.EAlbaniaPaymentRepositoryImp
import al.com.bkt.mobile.network.repository.EMoneyRepositoryImpl
import al.com.bkt.mobile.network.repository.EducationRepositoryImpl
import al.com.bkt.mobile.network.repository.ExchangeRepositoryImpl
import al.com.bkt.mobile.network.repository.FiscalizationRepositoryImp
import al.com.bkt.mobile.network.repository.GiroPaymentRepositoryImp
import al.com.bkt.mobile.network.repository.InsuranceRepositoryImpl
import al.com.bkt.mobile.network.repository.InvestmentRepositoryImpl
import al.com.bkt.mobile.network.repository.LimitRepositoryImpl
import al.com.bkt.mobile.network.repository.LoanRepositoryImpl
import al.com.bkt.mobile.network.repository.MarketingRepositoryImp
import al.com.bkt.mobile.network.repository.MerchantIbanSettingsRepositoryImpl
import al.com.bkt.mobile.network.repository.MobileRechargeRepositoryImpl
import al.com.bkt.mobile.network.repository.MoneyRequestRepositoryImpl
import al.com.bkt.mobile.network.repository.MyNetworkRepositoryImp
import al.com.bkt.mobile.network.repository.NotificationRepositoryImpl
import al.com.bkt.mobile.network.repository.OtpRepositoryImpl
import al.com.bkt.mobile.network.repository.OverdraftApplicationRepositoryImp
import al.com.bkt.mobile.network.repository.OverviewRepositoryImpl
import al.com.bkt.mobile.network.repository.PensionRepositoryImpl
import al.com.bkt.mobile.network.repository.LanraliaRepositoryImpl
import al.com.bkt.mobile.network.repository.PreferentialExchangeRateRepositoryImpl
import al.com.bkt.mobile.network.repository.ProductAgreementRepositoryImpl
import al.com.bkt.mobile.network.repository.ProfileImageRepositoryImpI
import al.com.bkt.mobile.network.repository.ProfileRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicCardRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicExchangeRateRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicExchangeRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicRestrictedLoginRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicSmartFnpRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicTranslationRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicUserRepositoryImpl
import al.com.bkt.mobile.network.repository.PushNotificationRepositoryImpl
import al.com.bkt.mobile.network.repository.QueueTicketRepositoryImpl
import al.com.bkt.mobile.network.repository.ReceiptReportRepositoryImpl
import al.com.bkt.mobile.network.repository.RegisterRepositoryImpl
import al.com.bkt.mobile.network.repository.RiaMoneyTransferRepositoryImpl
import al.com.bkt.mobile.network.repository.SavingAccountInterestRepositoryImpl
import al.com.bkt.mobile.network.repository.SmartFnpRepositoryImpl
import al.com.bkt.mobile.network.repository.SmartPayRepositoryImp
import al.com.bkt.mobile.network.repository.SmartPosRepositoryImpl
import al.com.bkt.mobile.network.repository.SoftOtpRepositoryImpl
import al.com.bkt.mobile.network.repository.TaxRepositoryImpl
import al.com.bkt.mobile.network.repository.ThirdPartyKeysRepositoryImpl
import al.com.bkt.mobile.network.repository.TokenElevationRepositoryImpl
import al.com.bkt.mobile.network.repository.TrafficFinesRepositoryImpl
import al.com.bkt.mobile.network.repository.TransferBetweenAccountsRepositoryImpl
import al.com.bkt.mobile.network.repository.TransferRepositoryImpl
import al.com.bkt.mobile.network.repository.TreasuryPaymentRepositoryImpl
import al.com.bkt.mobile.network.repository.TreasuryRepositoryImpl
import al.com.bkt.mobile.network.repository.TvRechargeRepositoryImpl
import al.com.bkt.mobile.network.repository.UnirefRepositoryImpl
import al.com.bkt.mobile.network.repository.UserRepositoryImpl
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionContributionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.loan.nextpayments.paging.LoanNextPaymentsPagingRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * createdAtStart = true makes Koin build every single below as soon as the module is loaded,
 * instead of on first injection. As a result, a qualifier with no matching service definition
 * throws during startup rather than when some screen first asks for the repository. The factory
 * definition is not built eagerly. Definition order inside this block does not matter for
 * resolution, because each lambda resolves its own dependencies only when it runs.
 */
val repositoryModule = module(createdAtStart = true) {
    // Bound under the BKTSmartRepository type only, so asking Koin for BKTSmartRepositoryImpl
    // directly finds no definition; the same holds for every interface-keyed entry here.
    single<BKTSmartRepository> {
        // Takes no constructor arguments, so none of its collaborators are supplied through this
        // module.
        BKTSmartRepositoryImpl()
    }
    // The pattern repeated below: the repository type is the key, and its service is fetched with
    // get(named(...)).
    single<AccountRepository> {
        // Koin looks the service up by the parameter's declared type plus the qualifier string,
        // compared exactly. Both must match one registered definition. A correct name paired with
        // a different type still fails.
        AccountRepositoryImpl(
            service = get(named("AccountService"))
        )
    }

    // The "AccountTransactionService" qualifier is also resolved by
    // AccountTransactionPagingRepository further down. Whether the two receive one shared service
    // object depends on how that service is defined, not on this module.
    single<AccountTransactionRepository> {
        AccountTransactionRepositoryImpl(
            service = get(named("AccountTransactionService"))
        )
    }

    // Like BKTSmartRepositoryImpl, it is built with no arguments, so nothing in this module feeds
    // it a service.
    single<AuthRepository> {
        AuthRepositoryImpl()
    }

    // A single, so every screen that injects BalanceRepository receives the same
    // BalanceRepositoryImpl object for as long as the Koin container lives.
    single<BalanceRepository> {
        BalanceRepositoryImpl(
            service = get(named("BalanceService"))
        )
    }

    // Resolves "TreasuryService", a different qualifier from "TreasuryPaymentService", which the
    // treasury payment and treasury institution paging entries below use.
    single<TreasuryRepository> {
        TreasuryRepositoryImpl(
            service = get(named("TreasuryService"))
        )
    }

    // Arguments are passed by name, so the names here (beneficiaryService, service, loanService
    // and so on) must equal the implementation's constructor parameter names. Renaming a parameter
    // there breaks compilation here.
    single<BeneficiaryRepository> {
        BeneficiaryRepositoryImpl(
            beneficiaryService = get(named("BeneficiaryService"))
        )
    }

    // "ContactService" is resolved again by MobileBeneficiaryPagingRepository near the end of the
    // module.
    single<ContactRepository> {
        ContactRepositoryImpl(
            service = get(named("ContactService"))
        )
    }

    single<DepositRepository> {
        DepositRepositoryImpl(
            service = get(named("DepositService"))
        )
    }

    // This module registers four separate exchange bindings: this one, the preferential rate,
    // public exchange and public exchange rate entries. Each has its own qualifier. Swapping two
    // qualifier strings would compile but fail at lookup if the service types differ.
    single<ExchangeRepository> {
        ExchangeRepositoryImpl(
            service = get(named("ExchangeService"))
        )
    }

    single<PreferentialExchangeRateRepository> {
        PreferentialExchangeRateRepositoryImpl(
            service = get(named("PreferentialExchangeRateService"))
        )
    }

    single<InvestmentRepository> {
        InvestmentRepositoryImpl(
            investmentService = get(named("InvestmentService"))
        )
    }

    single<LimitRepository> {
        LimitRepositoryImpl(
            limitService = get(named("LimitService"))
        )
    }

    // "LoanService" is resolved a second time by LoanNextPaymentsPagingRepository below.
    single<LoanRepository> {
        LoanRepositoryImpl(
            loanService = get(named("LoanService"))
        )
    }

    single<MobileRechargeRepository> {
        MobileRechargeRepositoryImpl(
            service = get(named("MobileRechargeService"))
        )
    }

    single<MoneyRequestRepository> {
        MoneyRequestRepositoryImpl(
            service = get(named("MoneyRequestService"))
        )
    }

    // Same single-service shape as its neighbours; only the interface, implementation and
    // qualifier change.
    single<RiaMoneyTransferRepository> {
        RiaMoneyTransferRepositoryImpl(
            service = get(named("RiaMoneyTransferService"))
        )
    }

    // Because the module is eager, this OTP repository and its service exist from startup, before
    // any screen requests them.
    single<OtpRepository> {
        OtpRepositoryImpl(
            service = get(named("OtpService"))
        )
    }

    single<PublicCardRepository> {
        PublicCardRepositoryImpl(
            service = get(named("PublicCardService"))
        )
    }

    single<PublicExchangeRepository> {
        PublicExchangeRepositoryImpl(
            service = get(named("PublicExchangeService"))
        )
    }

    single<PublicExchangeRateRepository> {
        PublicExchangeRateRepositoryImpl(
            service = get(named("PublicExchangeRateService"))
        )
    }

    // Keyed by PublicUserRepository, which is a separate type from UserRepository below, with its
    // own qualifier; the two bindings never satisfy each other.
    single<PublicUserRepository> {
        PublicUserRepositoryImpl(
            service = get(named("PublicUserService"))
        )
    }

    single<RegisterRepository> {
        RegisterRepositoryImpl(
            service = get(named("RegisterService"))
        )
    }

    // The qualifier is "TrafficFineService", singular, unlike the repository's name. The string as
    // written is what must equal the service's registration.
    single<TrafficFinesRepository> {
        TrafficFinesRepositoryImpl(
            service = get(named("TrafficFineService"))
        )
    }

    single<TransferRepository> {
        TransferRepositoryImpl(
            service = get(named("TransferService"))
        )
    }

    single<TransferBetweenAccountsRepository> {
        TransferBetweenAccountsRepositoryImpl(
            service = get(named("TransferBetweenAccountsService"))
        )
    }

    single<UserRepository> {
        UserRepositoryImpl(
            service = get(named("UserService"))
        )
    }

    // The only repository here that takes two qualified services. Both "QueueTicketService" and
    // "DirectionsService" must resolve, or this single fails at startup.
    single<QueueTicketRepository> {
        QueueTicketRepositoryImpl(
            service = get(named("QueueTicketService")),
            directionsService = get(named("DirectionsService"))
        )
    }

    single<BranchRepository> {
        BranchRepositoryImpl(
            branchService = get(named("BranchService"))
        )
    }

    // The qualifier "InterestService" does not follow the repository's name, and the constructor
    // parameter is serviceSavingAccount. Both must stay matched to their definitions as written.
    single<SavingAccountInterestRepository> {
        SavingAccountInterestRepositoryImpl(
            serviceSavingAccount = get(named("InterestService"))
        )
    }

    single<CustomsRepository> {
        CustomsRepositoryImpl(
            customsService = get(named("CustomsService"))
        )
    }

    single<OverviewRepository> {
        OverviewRepositoryImpl(
            service = get(named("OverviewService"))
        )
    }

    single<ProfileRepository> {
        ProfileRepositoryImpl(
            profileService = get(named("ProfileService"))
        )
    }

    // Like the other singles, CommonRepositoryImpl is created once and then reused by every
    // consumer, so any state it keeps is shared across all of them.
    single<CommonRepository> {
        CommonRepositoryImpl(
            service = get(named("CommonService"))
        )
    }

    single<NotificationRepository> {
        NotificationRepositoryImpl(
            notificationService = get(named("NotificationService"))
        )
    }

    single<CustomerClaimsRepository> {
        CustomerClaimsRepositoryImpl(
            customerClaimsService = get(named("CustomerClaimsService"))
        )
    }

    single<SmartFnpRepository> {
        SmartFnpRepositoryImpl(
            service = get(named("SmartFnpService"))
        )
    }

    single<PublicSmartFnpRepository> {
        PublicSmartFnpRepositoryImpl(
            service = get(named("PublicSmartFnpService"))
        )
    }

    single<BillRepository> {
        BillRepositoryImpl(
            billService = get(named("BillService"))
        )
    }

    // The parameter is named translationService while the qualifier is "PublicTranslationService".
    // The parameter name follows the implementation's constructor, and the string follows the
    // service registration.
    single<PublicTranslationRepository> {
        PublicTranslationRepositoryImpl(
            translationService = get(named("PublicTranslationService"))
        )
    }

    single<SmartPayRepository> {
        SmartPayRepositoryImp(
            service = get(named("SmartPayService"))
        )
    }

    // Paging repositories are bound under their own class rather than an interface, so consumers
    // must inject AccountTransactionPagingRepository itself. The same applies to the other paging
    // classes below.
    single<AccountTransactionPagingRepository> {
        AccountTransactionPagingRepository(
            accountTransactionService = get(named("AccountTransactionService"))
        )
    }

    // localInfoProvider comes from an unqualified get(), so Koin resolves it by its parameter type
    // alone. A definition of that type registered without a qualifier must exist in the container.
    single<CreditCardTransactionPagingRepository> {
        CreditCardTransactionPagingRepository(
            service = get(named("CreditCardTransactionService")),
            localInfoProvider = get()
        )
    }

    single<TaxRepository> {
        TaxRepositoryImpl(
            service = get(named("TaxService"))
        )
    }

    // The implementation class name is written exactly as its import declares it. Koin only sees
    // the instance the lambda returns, bound under ProfileImageRepository.
    single<ProfileImageRepository> {
        ProfileImageRepositoryImpI(
            service = get(named("ProfileImageService"))
        )
    }

    single<SoftOtpRepository> {
        SoftOtpRepositoryImpl(
            service = get(named("SoftOtpService"))
        )
    }

    single<BudgetRepository> {
        BudgetRepositoryImp(
            budgetService = get(named("BudgetService"))
        )
    }

    // Single-service binding. The parameter name tokenElevationService must match the constructor
    // of TokenElevationRepositoryImpl.
    single<TokenElevationRepository> {
        TokenElevationRepositoryImpl(
            tokenElevationService = get(named("TokenElevationService"))
        )
    }

    single<InsuranceRepository> {
        InsuranceRepositoryImpl(
            insuranceService = get(named("InsuranceService"))
        )
    }

    single<FiscalizationRepository> {
        FiscalizationRepositoryImp(
            service = get(named("FiscalizationService"))
        )
    }

    single<EducationRepository> {
        EducationRepositoryImpl(
            service = get(named("EducationService"))
        )
    }

    single<MarketingRepository> {
        MarketingRepositoryImp(
            marketingService = get(named("MarketingService"))
        )
    }

    // Resolved once at startup like the rest. A failure while constructing ApprovalsRepositoryImpl
    // would therefore surface when the module loads.
    single<ApprovalsRepository> {
        ApprovalsRepositoryImpl(
            approvalsService = get(named("ApprovalsService"))
        )
    }

    single<TvRechargeRepository> {
        TvRechargeRepositoryImpl(
            service = get(named("TvRechargeService"))
        )
    }

    single<ReceiptReportRepository> {
        ReceiptReportRepositoryImpl(
            service = get(named("ReceiptReportService"))
        )
    }

    // The qualifier string keeps its exact capitalisation, "CardlessWIthdrawalsService", and a
    // lookup with any other casing finds nothing. It is distinct from "CorpCardlessService", which
    // CardlessDepositRepository uses below.
    single<CardlessRepository> {
        CardlessRepositoryImpl(
            service = get(named("CardlessWIthdrawalsService"))
        )
    }

    // Shares the "LoanService" qualifier with LoanRepository above, and is bound under its
    // concrete class like the other paging repositories.
    single<LoanNextPaymentsPagingRepository> {
        LoanNextPaymentsPagingRepository(
            loanService = get(named("LoanService"))
        )
    }

    single<ThirdPartyKeysRepository> {
        ThirdPartyKeysRepositoryImpl(
            thirdPartyKeysService = get(named("ThirdPartyKeysService"))
        )
    }

    single<PushNotificationRepository> {
        PushNotificationRepositoryImpl(
            service = get(named("PushNotificationService"))
        )
    }

    single<GiroPaymentRepository> {
        GiroPaymentRepositoryImp(
            service = get(named("GiroPaymentService"))
        )
    }

    single<AssetsAndLiabilitiesRepository> {
        AssetsAndLiabilitiesRepositoryImp(
            service = get(named("AssetsAndLiabilitiesService"))
        )
    }

    // Single-service binding; its constructor parameter is unirefService.
    single<UnirefRepository> {
        UnirefRepositoryImpl(
            unirefService = get(named("UnirefService"))
        )
    }

    // Imported from the consent package instead of data.repository, but registered the same way:
    // keyed by its interface and built with one named service.
    single<ConsentRepository> {
        ConsentRepositoryImpl(
            service = get(named("ConsentService"))
        )
    }

    // The only factory in the module. Every injection of PensionRepository builds a new
    // PensionRepositoryImpl, none is built at startup, and no state carries over between
    // consumers.
    factory<PensionRepository> {
        PensionRepositoryImpl(
            pensionService = get(named("PensionService"))
        )
    }

    // A single that resolves the same "PensionService" qualifier as the factory above. Unlike that
    // repository, one PensionContributionRepository object is kept for the container's lifetime.
    single<PensionContributionRepository> {
        PensionContributionRepository(
            pensionService = get(named("PensionService"))
        )
    }

    // Uses "TreasuryPaymentService", which TreasuryPaymentRepository also resolves on the next
    // entry.
    single<TreasuryInstitutionsPagingRepository> {
        TreasuryInstitutionsPagingRepository(
            service = get(named("TreasuryPaymentService"))
        )
    }

    single<TreasuryPaymentRepository> {
        TreasuryPaymentRepositoryImpl(
            treasuryPaymentService = get(named("TreasuryPaymentService"))
        )
    }

    // Resolves "BeneficiaryService", as BeneficiaryRepository does above, but is keyed by its own
    // class.
    single<BeneficiaryPagingRepository> {
        BeneficiaryPagingRepository(
            beneficiaryService = get(named("BeneficiaryService"))
        )
    }

    // The space before the opening parenthesis in this and the following entries has no effect;
    // Kotlin reads it as an ordinary constructor call.
    single<OverdraftApplicationRepository> {
        OverdraftApplicationRepositoryImp (
            service = get(named("OverdraftApplicationService"))
        )
    }

    single<MerchantIbanSettingsRepository> {
        MerchantIbanSettingsRepositoryImpl (
            merchantIbanSettingsService = get(named("MerchantIbanSettingsService"))
        )
    }

    single<AtkPaymentRepository> {
        AtkPaymentRepositoryImpl (
            service = get(named("AtkPaymentService"))
        )
    }

    // Single-service binding built once at startup, keyed by MyNetworkRepository.
    single<MyNetworkRepository> {
        MyNetworkRepositoryImp (
            service = get(named("MyNetworkService"))
        )
    }

    single<EAlbaniaPaymentRepository> {
        EAlbaniaPaymentRepositoryImp (
            service = get(named("EAlbaniaPaymentService"))
        )
    }

    single<DeepLinkRepository> {
        DeepLinkRepositoryImpl (
            service = get(named("DeepLinkService"))
        )
    }

    // Single-service binding; only the "SmartPosService" qualifier must resolve for it to be
    // created.
    single<SmartPosRepository> {
        SmartPosRepositoryImpl (
            service = get(named("SmartPosService"))
        )
    }

    // Takes the "ContactService" qualifier through a parameter named contactService. That service
    // is the same one ContactRepository resolves above.
    single<MobileBeneficiaryPagingRepository> {
        MobileBeneficiaryPagingRepository (
            contactService = get(named("ContactService"))
        )
    }

    // "EMoneyService" is resolved here and again by EMoneyTransactionsPagingRepository on the next
    // entry.
    single<EMoneyRepository> {
        EMoneyRepositoryImpl (
            eMoneyService = get(named("EMoneyService"))
        )
    }

    // A paging repository keyed by its concrete class, sharing the e-money service qualifier with
    // EMoneyRepository.
    single<EMoneyTransactionsPagingRepository> {
        EMoneyTransactionsPagingRepository (
            eMoneyService = get(named("EMoneyService"))
        )
    }

    // Besides its named service, it takes stringProvider through an unqualified get(), resolved by
    // type alone. A definition of that type without a qualifier must be present.
    single<SuperLoanRepository> {
        SuperLoanRepositoryImpl (
            service = get(named("SuperLoanService")),
            stringProvider = get()
        )
    }

    single<ProductAgreementRepository> {
        ProductAgreementRepositoryImpl (
            service = get(named("ProductAgreementService"))
        )
    }

    // The cardless deposit repository resolves "CorpCardlessService", not the withdrawals
    // qualifier used by CardlessRepository.
    single<CardlessDepositRepository> {
        CardlessDepositRepositoryImpl (
            service = get(named("CorpCardlessService"))
        )
    }

    // A single-service binding of the same shape. A missing "PublicRestrictedLoginService"
    // definition stops module loading.
    single<PublicRestrictedLoginRepository> {
        PublicRestrictedLoginRepositoryImpl(
            service = get(named("PublicRestrictedLoginService"))
        )
    }

    // The last entry. Like the others, it is built once at startup from the service registered
    // under "LanraliaService".
    single<LanraliaRepository> {
        LanraliaRepositoryImpl(
            service = get(named("LanraliaService"))
        )
    }

}
