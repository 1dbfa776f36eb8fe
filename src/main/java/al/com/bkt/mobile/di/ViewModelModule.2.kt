package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.MyFinanceViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations.InvitationDecisionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsViewModel
import al.com.bkt.mobile.ui.investment.InvestmentEnableChecker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// View model definitions for finance, invitations, money transfers and investments,
// each built from dependencies resolved in the Koin scope.
val viewModelModule = module {

    // Koin's viewModel factory builds a new instance per ViewModelStore owner and keeps it across
    // configuration changes; get() resolves each dependency from this module's graph and fails at
    // creation if no definition exists.
    viewModel { MyFinanceViewModel(get<ScopeManager>(),get<StringProvider>()) }
    viewModel { InvitationDecisionViewModel(repository = get<ContactRepository>()) }

    viewModel {
        RiaMoneyTransferViewModel(repository= get<RiaMoneyTransferRepository>(),get<RiaOrderDetailMapper>())
    }

    // InvestmentEnableChecker is registered as a view model, so each owner receives its own
    // instance rather than a shared singleton.
    viewModel { InvestmentEnableChecker(repository = get<InvestmentRepository>()) }
    // Shares the repository and mapper types with RiaMoneyTransferViewModel; whether both receive
    // the same instances depends on how those types are defined.
    viewModel { RiaMoneyTransferRecentTransactionsViewModel(get<RiaMoneyTransferRepository>(),get<RiaOrderDetailMapper>()) }

}
