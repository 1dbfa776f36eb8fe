package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.cardpin.CardPinValidationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.smsotp.SmsOtpValidationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.softotp.SoftOtpValidationViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferBKTSearchViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success.MoneyRequestSettingsSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileEmailViewModel
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming.IncomingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.send.SendMoneyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Koin view model definitions; each builds its view model from dependencies resolved in the scope.
val viewModelModule = module {
    // Arguments are matched by position and type, so the order of the get() calls must follow the
    // constructor parameter order; swapping two of the same type compiles and resolves silently.
    viewModel {
        // The second argument is the "CompanyImageProvider" named binding; a plain get() there
        // would resolve the unqualified definition of that type instead, or fail if none exists.
        ProfileSettingsViewModel(
            get(),
            get(named("CompanyImageProvider")),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Each viewModel block runs per request from the view model store, so the screen's owner keeps
    // one instance across configuration changes while dependencies resolve fresh each time.
    viewModel { QRAccountsViewModel(get(), get()) }

    viewModel { BudgetUncategorizedTransactionsViewModel(get(), get(), get()) }

    viewModel { TransferToMobileSendInvitationViewModel(get(), get()) }

    viewModel { IncomingViewModel(get(), get(), get(), get()) }

    viewModel { TokenElevationViewModel(get(), get(), get()) }

    viewModel { MoneyRequestSettingsViewModel(get(), get()) }

    viewModel { RequestsViewModel(get(), get(), get()) }

    viewModel { SoftOtpValidationViewModel(get(), get(), get()) }

    viewModel { MoneyRequestSettingsSuccessViewModel(get()) }

    // No constructor arguments, so this definition resolves nothing from the graph and cannot fail
    // on missing bindings.
    viewModel { QRAccountDetailsViewModel() }

    viewModel { CardPinValidationViewModel(get(), get(), get(), get(), get()) }

    viewModel { NotificationsMessagesConsentsMenuViewModel(get()) }

    viewModel { SendMoneyViewModel(get(), get(), get(), get()) }

    viewModel { SmsOtpValidationViewModel(get(), get(), get(), get()) }

    viewModel { NewTransferBKTSearchViewModel(get()) }

    viewModel { QrScanTransferViewModel(get(), get(), get()) }

    viewModel {
        // The fifth argument also takes the "CompanyImageProvider" qualifier; keep the name
        // identical to its definition, since a mismatched string fails only at runtime when this
        // view model is first created.
        LogoutViewModel(
            get(),
            get(),
            get(),
            get(),
            get(named("CompanyImageProvider")),
            get()
        )
    }

    viewModel { UpdateProfileEmailViewModel(get()) }

    viewModel { QrTransferDetailViewModel() }

    viewModel { MarketingViewModel(get(), get(), get()) }
}
