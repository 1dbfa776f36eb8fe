package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.consent.common.MandatoryEventInfoUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseErrorDialogViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success.RiaSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightsViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.RequireLocationViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTViewPagerViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicInsuranceOfferDetailViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicInsuranceOffersViewModel
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Koin view model definitions; each one builds a view model from the scope's dependencies.
val viewModelModuleSection5 = module {
    // Each definition is built lazily, when a screen first asks for that view model. Koin then
    // keeps the instance in the owner's ViewModelStore, so it survives configuration changes
    // instead of being rebuilt. A get call with no matching definition fails at that moment, not
    // when this module is loaded.
    viewModel {
        RequireLocationViewModel()
    }
    viewModel {
        // Arguments are passed by position, so their order must follow the constructor.
        // RiaTransferDetailMapper and RiaOrderDetailMapper are different types, so a swap there
        // would not compile.
        RiaReceiveMoneyViewModel(get<RiaMoneyTransferRepository>(), get<RiaTransferDetailMapper>(), get<RiaOrderDetailMapper>())
    }
    viewModel {
        BaseErrorDialogViewModel()
    }
    viewModel {
        // MobileBeneficiaryPagingRepository is resolved from the container like any other
        // dependency, so it must have its own definition in a loaded module even though it lives
        // in the UI package.
        TransferToMobileBeneficiaryListViewModel(get<ContactRepository>(), get<StringProvider>(), get<MobileBeneficiaryPagingRepository>())
    }
    viewModel {
        RiaSummaryViewModel(get<RiaMoneyTransferRepository>())
    }
    viewModel {
        // The two ImageProvider lookups resolve to different bindings: the first takes the
        // unqualified ImageProvider and the second takes the one registered under the qualifier
        // "CompanyImageProvider". Both have the same type, so they are told apart only by
        // position. Swapping them, or renaming the qualifier here without renaming it where it is
        // declared, would still compile, but would either hand the wrong provider over or fail
        // when the dashboard is created.
        DashboardViewModel(get<ProfileRepository>(), get<ProfileImageRepository>(), get<ProfileImageProvider>(), get<ProfileImageUtil>(), get<PushNotificationRepository>(), get<PublicSmartFnpRepository>(), get<HeaderProvider>(), get<EncryptionManager>(), get<SmartFnpRepository>(), get<JWTUtil>(), get<ImageProvider>(), get<ImageProvider>(named("CompanyImageProvider")), get<ContactRepository>(), get<MandatoryEventInfoUseCase>())
    }
    viewModel {
        // MapViewModel and NearestBKTListViewModel both take SecureNearestBKTProvider. Whether
        // they share one instance depends on how that type is declared (single or factory), not on
        // these lines.
        MapViewModel(get<BranchRepository>(), get<HeaderProvider>(), get<BranchToTicketBranchMapper>(), get<StringProvider>(), get<DrawableProvider>(), get<SecureNearestBKTProvider>())
    }
    viewModel {
        RiaOrderDetailViewModel(get<AccountRepository>(), get<RiaMoneyTransferRepository>(), get<RiaOrderDetailMapper>())
    }
    viewModel {
        // QueueTicketListingViewModel and NearestBKTListViewModel both take BranchRepository and
        // BranchToTicketBranchMapper. Changing either type's constructor means updating both
        // definitions.
        QueueTicketListingViewModel(get<QueueTicketRepository>(), get<BranchRepository>(), get<BranchToTicketBranchMapper>(), get<QueueTicketToTicketMapper>(), get<BranchCoordinateResponseToBranchCoordinateMapper>(), get<StringProvider>(), get<HeaderProvider>(), get<ThirdPartyKeysRepository>())
    }
    viewModel {
        // These view models take no dependencies. They are still declared here so screens can
        // obtain them through Koin's viewModel delegates, which give them the same lifecycle
        // scoping as the rest.
        NearestBKTViewModel()
    }
    viewModel {
        RiaSuccessViewModel(get<RiaMoneyTransferRepository>(), get<StringProvider>(), get<RiaOrderDetailMapper>())
    }
    viewModel {
        PublicInsuranceOffersViewModel(get<InsuranceRepository>(), get<StringProvider>())
    }
    viewModel {
        NearestBKTViewPagerViewModel()
    }
    viewModel {
        RiaTransferDetailsViewModel(get<AccountRepository>())
    }
    viewModel {
        PublicInsuranceOfferDetailViewModel(get<InsuranceRepository>())
    }
    viewModel {
        NearestBKTListViewModel(get<QueueTicketRepository>(), get<BranchRepository>(), get<HeaderProvider>(), get<StringProvider>(), get<BranchToTicketBranchMapper>(), get<ThirdPartyKeysRepository>(), get<SecureNearestBKTProvider>(), get<NetworkProvider>())
    }
    viewModel {
        AccountStatisticsDetailViewModel(get<AccountRepository>())
    }
    viewModel {
        CalculatorResultViewModel(get<StringProvider>())
    }
    viewModel {
        // Both mappers produce the same target type from different responses. They are distinct
        // types, so each is a separate definition, and the order must match the constructor.
        AssetsAndLiabilitiesViewModel(get<AssetsAndLiabilitiesRepository>(), get<AssetsResponseToAssetsAndLiabilitiesDataMapper>(), get<LiabilitiesResponseToAssetsAndLiabilitiesDataMapper>())
    }
    viewModel {
        BudgetViewModel(get<BudgetRepository>())
    }
    viewModel {
        UserRightsViewModel(get<ProfileRepository>())
    }
    viewModel {
        SmartPayQRValidatorViewModel(get<SmartPayRepository>(), get<StringProvider>())
    }
}
