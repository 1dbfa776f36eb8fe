/*
 * Registers RecyclerView and paging adapter classes as Koin factory definitions in one module,
 * adapterModule. The private defineAdapterBeans fills whatever Module it is given, and
 * adapterModule passes in its own receiver, so every definition lands in that single module. Each
 * definition is a factory, so every injection builds a new adapter. Constructor arguments written
 * as get() are looked up by type in the Koin graph at that moment. A missing binding therefore
 * surfaces only when the adapter that needs it is requested, not when the module is loaded.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.transactions.PaginatedTransactionAdapter
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.cards.credit.ui.statements.previous.StatementsRecyclerAdapter
import al.com.bkt.mobile.ui.account.summary.settings.LinkedIpsAccountAdapter
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailAdapter
import al.com.bkt.mobile.ui.account.summary.statistics.TopTransactionsAdapter
import al.com.bkt.mobile.ui.applications.MyApplicationsAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.ParticipantsRecyclerAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.SelectedContactsRecyclerAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.pagination.ContactSelectionPagingDataAdapter
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesAdapter
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter.CorpDepositAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalAdapter
import al.com.bkt.mobile.ui.dashboard.faqs.FaqAdapter
import al.com.bkt.mobile.ui.dashboard.faqs.FaqCategoriesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesListAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsSelectedAccountsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyTransactionsPagingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.AccountAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.BalanceAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.CreditCardAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.DepositAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.EMoneyAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.HorizontalTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.InvestmentAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.LoanAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.OverviewMessageAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PensionAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PlaceholderAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.TreasuryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalListAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ApprovalDetailAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterCurrenciesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterStatusesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTextsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTypesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionListAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationConfigurationAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillersAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.CancelBillerCustomerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillersSelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentHistoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.SelectedFamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.InsuranceSubcategoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.RechargeOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.PreviouslyUsedRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.InstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeRechargeDateRecyclerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.PensionOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryEconomicAccountsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryMostFrequentInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.PaginatedTreasuryInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.FinePaymentAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.VehiclesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.FineTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.BKTClientListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.products.ProductMenuAdapter
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionAdapter
import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightAdapter
import al.com.bkt.mobile.ui.deposit.currentdeposits.detail.DepositInterestRateAdapter
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositAccountingAdapter
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanAdapter
import al.com.bkt.mobile.ui.investment.InvestmentPositionsAdapter
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireAdapter
import al.com.bkt.mobile.ui.prelogin.CardsAdapter
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesOtherAdapter
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesToALLAdapter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTAdapter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicOfferFaqAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicOfferAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.SubcategoryAdapter
import al.com.bkt.mobile.ui.prelogin.queueticket.BranchesAndATMsAdapter
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.InvoiceSettingsBusinessAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist.ShoppingListAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpos.list.PosAdapter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Module that provides adapters for RecyclerViews.
 */
private fun defineAdapterBeans(module: Module) {
    // with makes the passed Module the receiver, so each factory call below registers on that
    // module instead of creating a new one. The function returns nothing and works only by adding
    // definitions to its argument.
    with(module) {
        // Dashboard / Overview
        factory { CardsAdapter() }
        // The two get() calls fill the constructor's two parameters in order, each resolved by the
        // parameter's declared type. Changing a parameter's type only needs a matching binding
        // elsewhere, but adding or removing a parameter means editing this line to keep the count
        // of get() calls equal to the constructor's arity.
        factory { HorizontalTransactionsAdapter(get(), get()) }
        // Definitions with no get() call have no dependencies to resolve, so they cannot fail
        // lookup. Each request still returns a distinct object, never one shared with another
        // screen.
        factory { BalanceAdapter() }
        factory { AccountAdapter() }
        factory { CreditCardAdapter() }
        factory { LoanAdapter() }
        // DepositAdapter, InvestmentAdapter and TreasuryAdapter are separate classes, each bound
        // under its own type. Injecting one never yields another, even where screens show them
        // side by side.
        factory { DepositAdapter() }
        factory { InvestmentAdapter() }
        factory { TreasuryAdapter() }
        factory { PlaceholderAdapter() }
        factory { OverviewMessageAdapter() }
        
        // Transfer
        factory { TransferAdapter() }

        // Common
        factory { FilterCurrenciesAdapter() }
        // Because these are factories, a screen that injects the same filter adapter in two places
        // gets two separate objects rather than one shared instance.
        factory { FilterTypesAdapter() }
        factory { FilterStatusesAdapter() }
        factory { FilterTextsAdapter() }
        factory { RemovableFilterAdapter() }
        
        // Traffic Fine
        factory { TrafficFineAdapter() }
        // The vehicle and fine-payment adapters are bound independently of TrafficFineAdapter. A
        // screen needing all three must request each type on its own.
        factory { VehiclesAdapter() }
        factory { FinePaymentAdapter() }
        
        // Bills
        factory { BillsAdapter() }
        // BillersAdapter and BillersSelectionAdapter are distinct types from different packages,
        // so asking for one never yields the other.
        factory { BillersAdapter() }
        factory { BillersSelectionAdapter() }
        factory { BillerCustomerAdapter() }
        
        // FAQ
        factory { FaqAdapter() }
        // FaqAdapter here and FAQAdapter further down are different imported classes from
        // different packages. Koin keys definitions by class, so both coexist without clashing.
        factory { FaqCategoriesAdapter() }
        // The order of registration inside the module has no effect on lookup, so grouping
        // comments only aid reading. The entries from here down cover many unrelated screens.
        factory { CancelBillerCustomerAdapter() }
        factory { DepositAccountingAdapter() }
        factory { InvestmentPositionsAdapter() }
        factory { TopTransactionsAdapter() }
        // The two currency-rate adapters are separate types. A screen showing both lists gets two
        // independent instances.
        factory { CurrencyRatesToALLAdapter() }
        factory { CurrencyRatesOtherAdapter() }
        factory { CurrencySelectionAdapter() }
        // Both constructor arguments are resolved from the graph on every injection. Whether two
        // adapters share those dependencies depends on how the dependencies themselves are
        // declared: a single is shared, while a factory yields a new copy each time.
        factory { SelectedContactsRecyclerAdapter(get(), get()) }
        // The four get() calls must stay in the constructor's parameter order only by type. If two
        // parameters share a type, both receive whatever single binding exists for that type.
        factory { ParticipantsRecyclerAdapter(get(), get(), get(), get()) }
        factory { TicketsAdapter() }
        factory { BranchesAndATMsAdapter() }
        factory { NearestBKTAdapter() }
        factory { StatementsRecyclerAdapter() }
        // TransactionAdapter needs two resolved dependencies. A screen that injects it fails at
        // that moment if either has no binding.
        factory { TransactionAdapter(get(), get()) }

        // The recharge-flow adapters below take no constructor arguments, so each request simply
        // constructs a new instance.
        factory { LastRechargesAdapter() }
        factory { InstitutionsAdapter() }
        factory { PreviouslyUsedRechargesAdapter() }
        factory { RechargeOfferAdapter() }
        
        factory { RequestsAdapter() }
        factory { QrAccountsAdapter() }
        factory { UnpaidBillsAdapter() }
        factory { NotificationConfigurationAdapter() }
        factory { NotificationMessagesAdapter() }
        factory { CustomerClaimsAdapter() }
        // MoneyRequestAdapter resolves two dependencies per instance. Two screens injecting it get
        // separate adapters, though they may share any dependency that is declared as a single.
        factory { MoneyRequestAdapter(get(), get()) }
        // UserRightAdapter takes one resolved dependency. All other profile adapters here take
        // none.
        factory { UserRightAdapter(get()) }
        factory { CompanyUserAdapter() }
        factory { ProductMenuAdapter() }
        // PaginatedTransactionAdapter has the same two-argument shape as TransactionAdapter, but
        // it is a distinct type. Each is resolved on its own, and injecting one never returns the
        // other.
        factory { PaginatedTransactionAdapter(get(), get()) }
        factory { CardTypesAdapter() }
        factory { BudgetSettingsSelectedAccountsAdapter() }
        factory { BudgetPlannedSpendingAdapter() }
        // The insurance adapters are registered one per class. A new insurance screen needs its
        // own adapter type added here before it can be injected.
        factory { InsuranceAdapter() }
        factory { InsuranceCategoryAdapter() }
        factory { InsuranceOfferAdapter() }
        factory { InsuranceSubcategoryAdapter() }
        factory { PublicOfferFaqAdapter() }
        factory { FAQAdapter() }
        factory { FamilyMemberAdapter() }
        factory { SubcategoryAdapter() }
        factory { PublicOfferAdapter() }
        factory { DigitalLoanPaymentPlanAdapter() }
        factory { RiaMoneyTransferAdapter() }
        factory { RiaMoneyTransferRecentTransactionsAdapter() }
        factory { RiaReceiveMoneyAdapter() }
        factory { SelectionAdapter() }
        // PendingApprovalListAdapter takes one dependency, and ApprovalDetailAdapter takes two.
        // Both are resolved fresh whenever either adapter is requested.
        factory { PendingApprovalListAdapter(get()) }
        factory { ApprovalDetailAdapter(get(), get()) }
        factory { SelectedFamilyMemberAdapter() }
        factory { MobileRechargeRechargeDateRecyclerAdapter() }
        // BeneficiaryListAdapter and its dashboard variant each take four resolved arguments.
        // Their dependencies are looked up independently, so a change to one constructor does not
        // affect the other definition.
        factory { BeneficiaryListAdapter(get(), get(), get(), get()) }
        factory { BeneficiaryListAdapterDashboard(get(), get(), get(), get()) }
        factory { ProfileAvatarSelectionAdapter() }
        // AccountStatisticsDetailAdapter resolves two dependencies each time it is injected.
        factory { AccountStatisticsDetailAdapter(get(), get()) }
        factory { SmsWithdrawalAdapter() }
        factory { NearestBKTFilterAdapter() }
        factory { AssetsAndLiabilitiesListAdapter() }
        factory { FineTransactionsAdapter() }
        factory { MoneyRequestSettingsAdapter() }
        // MoneyRequestSelectContactAdapter needs two resolved arguments, unlike
        // MoneyRequestSettingsAdapter above it, which needs none.
        factory { MoneyRequestSelectContactAdapter(get(), get()) }
        factory { BKTClientListAdapter() }

        factory { PensionOfferAdapter() }
        factory { PensionSummaryAdapter() }
        factory { PensionAdapter() }
        // PaginatedTreasuryInstitutionsAdapter is built without arguments, unlike the other
        // paginated adapters in this module, which resolve their dependencies through get().
        factory { PaginatedTreasuryInstitutionsAdapter() }
        factory { TreasuryMostFrequentInstitutionsAdapter() }
        factory { TreasuryEconomicAccountsAdapter() }
        factory { ShoppingListAdapter() }
        
        // Paginated Adapters
        factory { PaginatedBeneficiaryListDashboardAdapter(get(), get(), get(), get()) }
        // BeneficiaryHeaderAdapter takes one resolved dependency. It is a separate instance from
        // the paginated list adapter above it, even when both are used on the same screen.
        factory { BeneficiaryHeaderAdapter(get()) }

        // InvestmentQuestionnaireAdapter resolves one dependency at injection time.
        factory { InvestmentQuestionnaireAdapter(get()) }
        
        // Applications
        factory { MyApplicationsAdapter() }
        
        // MyNetwork
        factory { MyNetworkContactSelectionListAdapter() }
        
        // The last definitions of the first block take no arguments. New adapters can be added to
        // either block with the same effect.
        factory { AtkPaymentBillsAdapter() }
        factory { PosAdapter() }
    }

    // A second with block on the same module appends further definitions. Splitting the
    // definitions across two blocks does not change how or when any of them resolve.
    with(module) {
        // The paging-data adapters resolve their constructor arguments, two for this one and three
        // for the money-request variant, every time a screen requests them.
        factory { MobileBeneficiaryPagingDataAdapter(get(), get()) }
        factory { MoneyRequestBeneficiaryPagingDataAdapter(get(), get(), get()) }
        // ContactSelectionPagingDataAdapter resolves two dependencies, like
        // MobileBeneficiaryPagingDataAdapter.
        factory { ContactSelectionPagingDataAdapter(get(), get()) }
        factory { OrderPaymentsAdapter() }
        factory { OrderPaymentHistoryAdapter() }
        factory { SelectContactNumberAdapter() }
        // InvoiceSettingsBusinessAdapter is the only adapter in this block with exactly one
        // resolved argument.
        factory { InvoiceSettingsBusinessAdapter(get()) }
        factory { LinkedIpsAccountAdapter() }
        factory { EMoneyAdapter() }
        factory { DepositInterestRateAdapter() }
        // EMoneyTransactionsPagingAdapter is constructed without arguments, so it needs no other
        // binding to exist.
        factory { EMoneyTransactionsPagingAdapter() }
        // factoryOf takes a constructor reference and fills every parameter with get() by itself.
        // Adding a constructor parameter to CorpDepositAdapter therefore needs no edit here, only
        // a binding for the new type somewhere in the graph.
        factoryOf(::CorpDepositAdapter)
    }
}

/**
 * This module must be loaded into Koin before any of these adapters is injected. Each adapter
 * class appears once here; registering the same type a second time leaves Koin's override settings
 * to decide whether the later definition replaces the earlier one or loading fails.
 */
val adapterModule = module(
    createdAtStart = true
) {
    // Passing the module lambda's receiver makes defineAdapterBeans populate adapterModule itself,
    // so the private function's definitions become part of the public module.
    defineAdapterBeans(this)
}
