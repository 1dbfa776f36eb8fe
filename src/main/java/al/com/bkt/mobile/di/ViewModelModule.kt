package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpLoadingViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpFromEbankingViewModel
import al.com.bkt.mobile.auth.util.productagreement.ProductAgreementsDataStore
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.GetForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetMostFrequentForeignCurrenciesUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpPinViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw.EMoneyWithdrawViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu.ExchangeMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail.AtkPaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary.AtkPaymentSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist.MobileRechargeListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.VehicleDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel
import al.com.bkt.mobile.ui.loan.detail.LoanDetailViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.categories.PublicInsuranceCategoriesViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.PublicInsuranceSubCategoriesViewModel
import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestViewModel
import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginFragmentViewModel
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin module with the view model definitions, created eagerly at start
val viewModelModule = module(createdAtStart = true) {
    // The module's own DSL receiver is handed over, so every definition registered there belongs
    // to this module and shares its createdAtStart setting.
    registerViewModels(this)
}

/**
 * The params holder is taken but never read. Any values passed at injection are ignored, and the
 * screen must supply its inputs some other way.
 */
private fun createMobileRechargeListViewModel(scope: Scope, params: ParametersHolder): MobileRechargeListViewModel =
    MobileRechargeListViewModel()

/**
 * Each scope.get resolves by type when the view model is built, not when the module loads. If no
 * definition exists for a type, Koin throws at that moment, so a missing repository shows up only
 * when the screen first asks for its view model.
 */
private fun createAtkPaymentDetailViewModel(scope: Scope, params: ParametersHolder): AtkPaymentDetailViewModel =
    AtkPaymentDetailViewModel(
        scope.get<AtkPaymentRepository>(),
        scope.get<TransferRepository>(),
        scope.get<StringProvider>(),
    )

private fun createPublicInsuranceCategoriesViewModel(scope: Scope, params: ParametersHolder): PublicInsuranceCategoriesViewModel =
    PublicInsuranceCategoriesViewModel(
        scope.get<HeaderProvider>(),
        scope.get<InsuranceRepository>(),
    )

private fun createClaimNewMessageViewModel(scope: Scope, params: ParametersHolder): ClaimNewMessageViewModel =
    ClaimNewMessageViewModel(
        scope.get<CustomerClaimsRepository>(),
    )

/**
 * Built with no injected dependencies, like the recharge list and loan detail view models.
 */
private fun createAtkPaymentBillsViewModel(scope: Scope, params: ParametersHolder): AtkPaymentBillsViewModel =
    AtkPaymentBillsViewModel()

/**
 * The mapper is resolved from the graph, so it needs its own definition, the same as the
 * repositories.
 */
private fun createPublicInsuranceSubCategoriesViewModel(scope: Scope, params: ParametersHolder): PublicInsuranceSubCategoriesViewModel =
    PublicInsuranceSubCategoriesViewModel(
        scope.get<HeaderProvider>(),
        scope.get<InsuranceRepository>(),
        scope.get<InsuranceParameterToInputMapper>(),
        scope.get<StringProvider>(),
    )

private fun createVehicleConfigurationsViewModel(scope: Scope, params: ParametersHolder): VehicleConfigurationsViewModel =
    VehicleConfigurationsViewModel(
        scope.get<TrafficFinesRepository>(),
    )

private fun createAtkPaymentSummaryViewModel(scope: Scope, params: ParametersHolder): AtkPaymentSummaryViewModel =
    AtkPaymentSummaryViewModel(
        scope.get<AtkPaymentRepository>(),
        scope.get<StringProvider>(),
        scope.get<DrawableProvider>(),
    )

private fun createVehicleDetailsViewModel(scope: Scope, params: ParametersHolder): VehicleDetailsViewModel =
    VehicleDetailsViewModel(
        scope.get<TrafficFinesRepository>(),
        scope.get<StringProvider>(),
    )

/**
 * The paging repository is requested by its concrete type. A binding made only under a supertype
 * would not satisfy this lookup.
 */
private fun createMyNetworkSearcherViewModel(scope: Scope, params: ParametersHolder): MyNetworkSearcherViewModel =
    MyNetworkSearcherViewModel(
        scope.get<MobileBeneficiaryPagingRepository>(),
        scope.get<ContactRepository>(),
        scope.get<StringProvider>(),
    )

private fun createWithdrawalHistoryViewModel(scope: Scope, params: ParametersHolder): WithdrawalHistoryViewModel =
    WithdrawalHistoryViewModel(
        scope.get<CardlessRepository>(),
    )

private fun createSmartInvestViewModel(scope: Scope, params: ParametersHolder): SmartInvestViewModel =
    SmartInvestViewModel(
        scope.get<StringProvider>(),
        scope.get<NetworkProvider>(),
    )

private fun createLoanDetailViewModel(scope: Scope, params: ParametersHolder): LoanDetailViewModel =
    LoanDetailViewModel()

/**
 * This has the most dependencies in the file. Seven lookups run on every creation, and any one
 * missing definition fails the whole construction. The arguments are positional, so their order
 * must match the constructor's parameter order.
 */
private fun createEMoneyDetailsViewModel(scope: Scope, params: ParametersHolder): EMoneyDetailsViewModel =
    EMoneyDetailsViewModel(
        scope.get<EMoneyTransactionsPagingRepository>(),
        scope.get<ScopeManager>(),
        scope.get<EMoneyRepository>(),
        scope.get<StringProvider>(),
        scope.get<ProductAgreementRepository>(),
        scope.get<ProductAgreementsDataStore>(),
        scope.get<DocumentRepository>(),
    )

/**
 * All five repositories are fetched from the same scope. Whether they are shared instances or
 * fresh ones depends on how each type is defined, not on this call.
 */
private fun createTransferToMobileViewModel(scope: Scope, params: ParametersHolder): TransferToMobileViewModel =
    TransferToMobileViewModel(
        scope.get<ContactRepository>(),
        scope.get<AccountRepository>(),
        scope.get<BeneficiaryRepository>(),
        scope.get<MoneyRequestRepository>(),
        scope.get<TransferRepository>(),
    )

/**
 * This factory and the withdraw factory take the same two dependencies in the same order.
 */
private fun createEMoneyAddFundsViewModel(scope: Scope, params: ParametersHolder): EMoneyAddFundsViewModel =
    EMoneyAddFundsViewModel(
        scope.get<EMoneyRepository>(),
        scope.get<AccountMapper>(),
    )

/**
 * Five lookups run in constructor order. TransferRepository is shared by type with the ATK detail
 * and mobile transfer view models.
 */
private fun createUpdateProfileInformationViewModel(scope: Scope, params: ParametersHolder): UpdateProfileInformationViewModel =
    UpdateProfileInformationViewModel(
        scope.get<TransferRepository>(),
        scope.get<CommonRepository>(),
        scope.get<ProfileRepository>(),
        scope.get<DrawableProvider>(),
        scope.get<StringProvider>(),
    )

private fun createEMoneyReviewViewModel(scope: Scope, params: ParametersHolder): EMoneyReviewViewModel =
    EMoneyReviewViewModel(
        scope.get<EMoneyRepository>(),
    )

/**
 * TokenProvider and AuthRepository are resolved together with the soft OTP types. Removing the
 * auth definitions from the graph breaks this screen as well as login.
 */
private fun createAllowSoftOtpFromEbankingViewModel(scope: Scope, params: ParametersHolder): AllowSoftOtpFromEbankingViewModel =
    AllowSoftOtpFromEbankingViewModel(
        scope.get<SoftOtpRepository>(),
        scope.get<SoftOtpManager>(),
        scope.get<TokenProvider>(),
        scope.get<AuthRepository>(),
    )

private fun createEMoneyWithdrawViewModel(scope: Scope, params: ParametersHolder): EMoneyWithdrawViewModel =
    EMoneyWithdrawViewModel(
        scope.get<EMoneyRepository>(),
        scope.get<AccountMapper>(),
    )

private fun createQRSoftOtpPinViewModel(scope: Scope, params: ParametersHolder): QRSoftOtpPinViewModel =
    QRSoftOtpPinViewModel(
        scope.get<SoftOtpManager>(),
        scope.get<SoftOtpRepository>(),
    )

/**
 * A constructor with no dependencies. It needs nothing from the scope.
 */
private fun createEmptyViewModel(scope: Scope, params: ParametersHolder): EmptyViewModel =
    EmptyViewModel()

private fun createSoftOtpPreLoginFragmentViewModel(scope: Scope, params: ParametersHolder): SoftOtpPreLoginFragmentViewModel =
    SoftOtpPreLoginFragmentViewModel(
        scope.get<SoftOtpManager>(),
    )

/**
 * Two use cases are injected directly rather than through a repository. Their definitions must
 * exist in the graph alongside the repositories.
 */
private fun createExchangeMenuViewModel(scope: Scope, params: ParametersHolder): ExchangeMenuViewModel =
    ExchangeMenuViewModel(
        scope.get<GetMostFrequentForeignCurrenciesUseCase>(),
        scope.get<GetForeignCurrenciesUseCase>(),
        scope.get<StringProvider>(),
        scope.get<HeaderProvider>(),
        scope.get<AnalyticsManager>(),
    )

/**
 * Five lookups, including JWTUtil and TokenProvider. As with every factory here, resolution
 * happens eagerly inside this call, before the constructor runs.
 */
private fun createSoftOtpLoadingViewModel(scope: Scope, params: ParametersHolder): SoftOtpLoadingViewModel =
    SoftOtpLoadingViewModel(
        scope.get<HeaderProvider>(),
        scope.get<JWTUtil>(),
        scope.get<SoftOtpRepository>(),
        scope.get<TokenProvider>(),
        scope.get<SoftOtpManager>(),
    )
