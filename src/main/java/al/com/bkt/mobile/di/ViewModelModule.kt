/*
 * Registers with Koin the factories that build the app's view models, so that screens can obtain
 * them by type. The module block passes its Module receiver to registerViewModels, which adds
 * definitions in three styles: calls to the private create* builders further down, invocations of
 * definition or factory objects declared elsewhere in the package, and constructor calls written
 * in place. Every definition resolves its constructor arguments from the Koin graph only when a
 * view model of that type is requested, so an absent binding shows up at that moment and not when
 * the module loads. None of the create* builders read the ParametersHolder they receive.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.lanralia.LanraliaRateViewModel
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpLoadingViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpFromEbankingViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.cardpin.CardPinValidationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.smsotp.SmsOtpValidationViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.softotp.SoftOtpValidationViewModel
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.productagreement.ProductAgreementsDataStore
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel
import al.com.bkt.mobile.common.bkteid.ui.phoneNumberInvalid.PhoneNumberInvalidInfoViewModel
import al.com.bkt.mobile.consent.common.MandatoryEventInfoUseCase
import al.com.bkt.mobile.data.account.common.GetForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetMostFrequentForeignCurrenciesUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyCardAuthenticationUseCase
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyOnboardedCheckUseCase
import al.com.bkt.mobile.framework.BaseErrorDialogViewModel
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.ui.account.AccountViewModel
import al.com.bkt.mobile.ui.account.addaccount.success.AddAccountSuccessViewModel
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel
import al.com.bkt.mobile.ui.applications.loans.LoanApplicationDetailsViewModel
import al.com.bkt.mobile.ui.applications.superloan.SuperLoanApplicationStatusViewModel
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesViewModel
import al.com.bkt.mobile.ui.cardvalidation.pin.CardValidationPinViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.CorpDepositLandingViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.menu.CardlessMenuViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpPinViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel
import al.com.bkt.mobile.ui.dashboard.faqs.FaqViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.MyFinanceViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw.EMoneyWithdrawViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.PendingApprovalConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list.PendingApprovalListViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail.CustomerInsightMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations.InvitationDecisionViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation.MyNetworkContactListInvitationViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSelectionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential.PreferentialInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu.ExchangeMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail.AtkPaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary.AtkPaymentSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information.CustomsInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary.CustomsSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.instructions.EAlbaniaInstructionsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation.PaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty.FacultySelectionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service.ServiceSelectionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.UniversitySelectionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PoliceCodeValidationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInfoViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOfferFilterViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment.PaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.PaymentMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.TaxPaymentMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist.MobileRechargeListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvRechargeConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation.PensionPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation.PensionCustomerInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.PensionOffersViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionFilterBottomSheetViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success.PensionPaymentSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentLiabilitiesViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle.RegisterVehicleViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review.PaymentReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.VehicleDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation.UnirefPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail.UnirefPaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment.UnirefPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferBKTSearchViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu.EInvoiceMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success.MoneyRequestSettingsSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success.RiaSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpViewModel
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileEmailViewModel
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel
import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightsViewModel
import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerViewModel
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel
import al.com.bkt.mobile.ui.investment.InvestmentEnableChecker
import al.com.bkt.mobile.ui.investment.InvestmentsViewModel
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success.InvestmentQuestionnaireSuccessViewModel
import al.com.bkt.mobile.ui.loan.detail.LoanDetailViewModel
import al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentsViewModel
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.ui.marketing.stories.StoriesViewModel
import al.com.bkt.mobile.ui.prelogin.ButtonOrderDataStore
import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultViewModel
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel
import al.com.bkt.mobile.ui.prelogin.currencyrates.calculate.CurrencyRatesCalculateViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.RequireLocationViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTViewPagerViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.categories.PublicInsuranceCategoriesViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo.EnterCardInfoViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicInsuranceOfferDetailViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicInsuranceOffersViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.PublicInsuranceSubCategoriesViewModel
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel
import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivityViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail.InvoicePaymentDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu.InvoicePaymentSettingsMenuViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding.InvoicePaymentSettingsOnboardingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.InvoicePaymentSettingsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.AddBusinessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success.InvoicePaymentSettingsSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation.InvoicePaymentConfirmationViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist.ShoppingListViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming.IncomingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.send.SendMoneyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.menu.SmartPosMenuViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate.ScanToValidateViewModel
import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginFragmentViewModel
import al.com.bkt.mobile.ui.rate.PreLoginLanraliaViewModel
import al.com.bkt.mobile.ui.splash.SplashViewModel
import al.com.bkt.mobile.ui.treasury.detail.TreasuryDetailViewModel
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.LanguageDataUpdater
import al.com.bkt.mobile.util.TransactionHeaderUtil
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin module with the view model definitions, created eagerly at start
val viewModelModule = module(createdAtStart = true) {
    // Inside module's lambda, `this` is the Module being built. registerViewModels makes it the
    // receiver through with(module), so every viewModel call there adds to this same module and
    // not to a new one.
    registerViewModels(this)
}

/**
 * Registers this module's view models: those the builders below create, those the definition
 * classes and lambdas of this package create, and those built in place.
 */
private fun registerViewModels(module: Module): Unit = with(module) {
    // On each of these lines, `this` is the Scope Koin hands to a definition and `it` is the
    // ParametersHolder from the injection site, and both are forwarded to a builder below.
    // viewModel takes its reified type from the lambda's result, so each registration is keyed by
    // the builder's return type.
    viewModel { createMobileRechargeListViewModel(this, it) }
    // Goes through createAtkPaymentDetailViewModel, which needs AtkPaymentRepository,
    // TransferRepository and StringProvider to be bound. If one is absent, Koin fails at the
    // moment a screen asks for this view model.
    viewModel { createAtkPaymentDetailViewModel(this, it) }
    // The public insurance categories and subcategories view models both resolve HeaderProvider
    // and InsuranceRepository in their builders, and the subcategories builder adds a mapper and a
    // StringProvider.
    viewModel { createPublicInsuranceCategoriesViewModel(this, it) }
    viewModel { createClaimNewMessageViewModel(this, it) }
    viewModel { createAtkPaymentBillsViewModel(this, it) }
    viewModel { createPublicInsuranceSubCategoriesViewModel(this, it) }
    viewModel { createVehicleConfigurationsViewModel(this, it) }
    viewModel { createAtkPaymentSummaryViewModel(this, it) }
    viewModel { createVehicleDetailsViewModel(this, it) }
    // The builder for MyNetworkSearcherViewModel resolves MobileBeneficiaryPagingRepository, which
    // the in-place TransferToMobileBeneficiaryListViewModel and SplitBillViewModel definitions
    // also request.
    viewModel { createMyNetworkSearcherViewModel(this, it) }
    viewModel { createWithdrawalHistoryViewModel(this, it) }
    viewModel { createSmartInvestViewModel(this, it) }
    viewModel { createLoanDetailViewModel(this, it) }
    // EMoneyDetailsViewModel needs seven dependencies, the most of any builder with explicit type
    // arguments. Its registration therefore fails if any one of those seven has no binding.
    viewModel { createEMoneyDetailsViewModel(this, it) }
    viewModel { createTransferToMobileViewModel(this, it) }
    viewModel { createEMoneyAddFundsViewModel(this, it) }
    viewModel { createUpdateProfileInformationViewModel(this, it) }
    viewModel { createEMoneyReviewViewModel(this, it) }
    // AllowSoftOtpFromEbankingViewModel and several of the entries that follow resolve
    // SoftOtpManager. Whether they share one manager depends on how that type is bound.
    viewModel { createAllowSoftOtpFromEbankingViewModel(this, it) }
    viewModel { createEMoneyWithdrawViewModel(this, it) }
    viewModel { createQRSoftOtpPinViewModel(this, it) }
    // EmptyViewModel takes no dependencies, so resolving it cannot fail for lack of a binding. The
    // factory runs again for every new owner that requests it.
    viewModel { createEmptyViewModel(this, it) }
    viewModel { createSoftOtpPreLoginFragmentViewModel(this, it) }
    viewModel { createExchangeMenuViewModel(this, it) }
    viewModel { createSoftOtpLoadingViewModel(this, it) }
    // createDigitalLoanPaymentPlanViewModel has no declared return type. The type Koin registers
    // is therefore the one inferred from the constructor call in its body.
    viewModel { createDigitalLoanPaymentPlanViewModel(this, it) }
    viewModel { createQrAccountSettingsViewModel(this, it) }
    viewModel { createStoriesViewModel(this, it) }
    viewModel { createInvestmentQuestionnaireViewModel(this, it) }
    viewModel { createInvestmentMyMarketViewModel(this, it) }
    viewModel { createPendingApprovalListViewModel(this, it) }
    viewModel { createInvestmentQuestionnaireSuccessViewModel(this, it) }
    viewModel { createNotificationViewModel(this, it) }
    viewModel { createPendingApprovalConfirmationViewModel(this, it) }
    // DigitalLoanCanApplyChecker is registered through viewModel, whose type bound is ViewModel.
    // The checker must therefore be a ViewModel subtype, and it is obtained the same way as the
    // screens' view models.
    viewModel { createDigitalLoanCanApplyChecker(this, it) }
    viewModel { createCustomerClaimsViewModel(this, it) }
    viewModel { createVehicleInsuranceInformationViewModel(this, it) }
    viewModel { createMyNetworkMenuViewModel(this, it) }
    viewModel { createPendingMoneyRequestViewModel(this, it) }
    viewModel { createPropertyInsuranceInformationViewModel(this, it) }
    viewModel { createMyNetworkContactSelectionViewModel(this, it) }
    viewModel { createCustomerInsightMoneyRequestViewModel(this, it) }
    viewModel { createTreasuryDetailViewModel(this, it) }
    viewModel { createMyNetworkContactListInvitationViewModel(this, it) }
    viewModel { createCreateQrAccountViewModel(this, it) }
    viewModel { createReceiptReportViewModel(this, it) }
    // The deep link builder resolves seven inferred dependencies, the most among the builders
    // without type arguments. Each one must have a binding before this view model can be created.
    viewModel { createDeepLinkHandlerViewModel(this, it) }
    viewModel { createCalculatorViewModel(this, it) }
    viewModel { createTransferToMobileRegistrationViewModel(this, it) }
    viewModel { createAtkPaymentReferenceNumberViewModel(this, it) }
    viewModel { createEnterCardInfoViewModel(this, it) }
    viewModel { createRegisterBillerSetupViewModel(this, it) }
    viewModel { createQrDeactivateViewModel(this, it) }
    viewModel { createGiroPaymentReferenceNumberViewModel(this, it) }
    viewModel { createBillerDetailViewModel(this, it) }
    viewModel { createCreateQrAccountSpecifyAmountViewModel(this, it) }
    viewModel { createGiroPaymentDetailsViewModel(this, it) }
    viewModel { createOfflineBillDetailViewModel(this, it) }
    // The SmartPayProfileSettingsViewModel builder requests LogoutViewModel as a plain dependency.
    // Resolving this entry therefore also runs the LogoutViewModel definition registered further
    // down.
    viewModel { createSmartPayProfileSettingsViewModel(this, it) }
    viewModel { createGiroPaymentConfirmationViewModel(this, it) }
    viewModel { createAccountViewModel(this, it) }
    viewModel { createEInvoiceMenuViewModel(this, it) }
    viewModel { createCustomerValidationViewModel(this, it) }
    viewModel { createCurrentDepositsViewModel(this, it) }
    viewModel { createEInvoiceDetailViewModel(this, it) }
    // MenuViewModel, AccountViewModel, EInvoiceMenuViewModel and CurrentDepositsViewModel come
    // from builders with empty argument lists.
    viewModel { createMenuViewModel(this, it) }
    viewModel { createDepositInformationViewModel(this, it) }
    viewModel { createEInvoiceSummaryViewModel(this, it) }
    viewModel { createUnirefPaymentViewModel(this, it) }
    viewModel { createPaymentsTransfersViewModel(this, it) }
    viewModel { createSoftOtpViewModel(this, it) }
    viewModel { createUnirefPaymentDetailViewModel(this, it) }
    viewModel { createCloseDepositViewModel(this, it) }
    viewModel { createCardValidationPinViewModel(this, it) }
    viewModel { createUnirefPaymentConfirmationViewModel(this, it) }
    viewModel { createFaqViewModel(this, it) }
    viewModel { createAddAccountSuccessViewModel(this, it) }
    viewModel { createQrBillDetailViewModel(this, it) }
    // RegisterBillerSuccessViewModel is the last builder-based entry. The definition-object
    // entries that follow are keyed by whatever type each object returns.
    viewModel { createRegisterBillerSuccessViewModel(this, it) }

    // A new definition object is constructed on every request and then called with the scope and
    // the parameters. Without a cast, the registered type is whatever its invoke declares, and the
    // casts on most lines below narrow that to a concrete view model class.
    viewModel { AccountDetailsViewModelDefinition()(this, it) }
    // The cast sets AccountSettingsViewModel as the key Koin stores. If the definition returned
    // some other class at run time, the cast would throw ClassCastException when the view model is
    // requested, not at startup.
    viewModel { AccountSettingsViewModelDefinition()(this, it) as AccountSettingsViewModel }
    viewModel { AccountStatisticsViewModelDefinition()(this, it) }
    // The add-account menu and add-account definitions have no cast. Each must declare its own
    // ViewModel subtype, or the two would share one unqualified key.
    viewModel { AddAccountMenuViewModelDefinition()(this, it) }
    viewModel { AddAccountViewModelDefinition()(this, it) }
    viewModel { AddDepositViewModelDefinition()(this, it) as AddDepositViewModel }
    viewModel { AddFamilyMemberViewModelFactory()(this, it) as AddFamilyMemberViewModel }
    // AddFundsReviewViewModelFactory is applied directly to the scope and parameters, with no ()
    // call first, so it acts as a function or constructor of those two arguments. The cast again
    // sets the registered type.
    viewModel { AddFundsReviewViewModelFactory(this, it) as AddFundsReviewViewModel }
    viewModel { AddFundsViewModelFactory(this, it) as AddFundsViewModel }
    // The beneficiary factories are first instantiated with (), then invoked. Their results are
    // cast so that BeneficiaryDetailsViewModel and BeneficiaryListViewModel each get their own
    // key.
    viewModel { BeneficiaryDetailsViewModelFactory()(this, it) as BeneficiaryDetailsViewModel }
    viewModel { BeneficiaryListViewModelFactory()(this, it) as BeneficiaryListViewModel }
    viewModel { BillConfirmationViewModelDefinition()(this, it) as BillConfirmationViewModel }
    viewModel { BillDetailViewModelDefinition()(this, it) as BillDetailViewModel }
    viewModel { BillsListingViewModelDefinition()(this, it) as BillsListingViewModel }
    // With no cast, BuyingCurrencySelectionViewModelDefinition's invoke must itself declare a
    // ViewModel subtype. That declared type is the key a screen has to ask for, and
    // SellingCurrencySelectionViewModelDefinition further down relies on the same rule.
    viewModel { BuyingCurrencySelectionViewModelDefinition()(this, it) }
    viewModel { CardLessViewModelDefinition()(this, it) as CardLessViewModel }
    viewModel { CardlessMenuViewModelDefinition()(this, it) as CardlessMenuViewModel }
    viewModel { CorpDepositHistoryDefinition()(this, it) as CorpDepositHistoryViewModel }
    viewModel { CorpDepositLandingDefinition()(this, it) as CorpDepositLandingViewModel }
    viewModel { CreditCardApplicationStatusViewModelDefinition()(this, it) as CreditCardApplicationStatusViewModel }
    viewModel { CurrencyRatesCalculateViewModelFactory()(this, it) as CurrencyRatesCalculateViewModel }
    viewModel { CurrencyRatesViewModelDefinition()(this, it) as CurrencyRatesViewModel }
    viewModel { CustomsAmountViewModelDefinition()(this, it) as CustomsAmountViewModel }
    viewModel { CustomsInformationViewModelDefinition()(this, it) as CustomsInformationViewModel }
    viewModel { CustomsSummaryViewModelDefinition()(this, it) as CustomsSummaryViewModel }
    // The four DigitalLoan definitions are registered uncast. Two definitions that declare the
    // same return type without a qualifier would share one key, so each of these needs a distinct
    // declared type.
    viewModel { DigitalLoanConfirmationViewModelDefinition()(this, it) }
    viewModel { DigitalLoanEnterInfoViewModelDefinition()(this, it) }
    viewModel { DigitalLoanExtraInfoViewModelDefinition()(this, it) }
    viewModel { DigitalLoanOverviewViewModelDefinition()(this, it) }
    viewModel { DocumentViewerViewModelFactory()(this, it) as DocumentViewerViewModel }
    viewModel { EAlbaniaInstructionsDefinition()(this, it) as EAlbaniaInstructionsViewModel }
    viewModel { EAlbaniaNewPaymentDetailViewModelFactory()(this, it) as EAlbaniaNewPaymentDetailViewModel }
    viewModel { EAlbaniaNewPaymentViewModelFactory()(this, it) as EAlbaniaNewPaymentViewModel }
    // EAlbaniaOrderPaymentsViewModelDefinition is called directly with the scope and parameters
    // and left uncast. Its return type alone decides the registration key.
    viewModel { EAlbaniaOrderPaymentsViewModelDefinition(this, it) }
    viewModel { EAlbaniaPaymentDetailsViewModelFactory()(this, it) as EAlbaniaPaymentDetailsViewModel }
    viewModel { EAlbaniaPaymentHistoryDetailViewModelFactory()(this, it) as EAlbaniaPaymentHistoryDetailViewModel }
    viewModel { EAlbaniaPaymentSummaryViewModelFactory()(this, it) as EAlbaniaPaymentSummaryViewModel }
    viewModel { ExchangeConfirmationViewModelFactory()(this, it) as ExchangeConfirmationViewModel }
    viewModel { ExchangeDetailsViewModelFactory()(this, it) as ExchangeDetailsViewModel }
    viewModel { FacultySelectionViewModelFactory()(this, it) as FacultySelectionViewModel }
    // These are the trafficfine FineDetailsViewModel and FinePaymentViewModel named by the
    // imports. The Kosovo classes with the same simple names are registered further down under
    // their fully qualified names.
    viewModel { FineDetailsViewModelDefinition()(this, it) as FineDetailsViewModel }
    viewModel { FinePaymentViewModelDefinition()(this, it) as FinePaymentViewModel }
    viewModel { InsuranceCategoriesViewModelFactory()(this, it) as InsuranceCategoriesViewModel }
    viewModel { InsuranceConfirmationViewModelFactory()(this, it) as InsuranceConfirmationViewModel }
    viewModel { InsuranceDetailViewModelFactory()(this, it) as InsuranceDetailViewModel }
    viewModel { InsuranceInformationViewModelFactory()(this, it) as InsuranceInformationViewModel }
    viewModel { InsuranceListViewModelFactory()(this, it) as InsuranceListViewModel }
    viewModel { InsuranceOfferDetailViewModelFactory()(this, it) as InsuranceOfferDetailViewModel }
    viewModel { InsuranceOfferFilterViewModelFactory()(this, it) as InsuranceOfferFilterViewModel }
    viewModel { InsuranceOffersViewModelFactory()(this, it) as InsuranceOffersViewModel }
    viewModel { InsuranceOwnerInformationViewModelFactory()(this, it) as InsuranceOwnerInformationViewModel }
    viewModel { InvestmentCloseViewModelFactory()(this, it) as InvestmentCloseViewModel }
    viewModel { InvestmentFundViewModelFactory()(this, it) as InvestmentFundViewModel }
    viewModel { InvestmentsOnboardingViewModelDefinition()(this, it) as InvestmentsOnboardingViewModel }
    viewModel { InvestmentsRegisterViewModelDefinition()(this, it) as InvestmentsRegisterViewModel }
    viewModel { InvestmentsViewModelDefinition()(this, it) as InvestmentsViewModel }
    // The cast keys this by LanraliaRateViewModel from the analytics package. That key differs
    // from PreLoginLanraliaViewModel, which PreLoginLanraliaDefinition registers a few lines
    // later.
    viewModel { LanraliaRateDefinition()(this, it) as LanraliaRateViewModel }
    viewModel { LoanApplicationDetailsViewModelDefinition()(this, it) as LoanApplicationDetailsViewModel }
    viewModel { MobileRechargeDetailsViewModelFactory()(this, it) as MobileRechargeDetailsViewModel }
    // MobileRechargePhoneNumberViewModelDefinition is applied directly, and
    // MobileRechargeSelectProviderViewModelDefinition two lines on is instantiated first. Neither
    // is cast, so their declared return types are the keys.
    viewModel { MobileRechargePhoneNumberViewModelDefinition(this, it) }
    viewModel { MobileRechargeReviewDefinition()(this, it) as MobileRechargeReviewViewModel }
    viewModel { MobileRechargeSelectProviderViewModelDefinition()(this, it) }
    viewModel { MyApplicationsViewModelDefinition()(this, it) as MyApplicationsViewModel }
    viewModel { NewCardlessDepositDefinition()(this, it) as NewCardlessDepositViewModel }
    viewModel { NewSmsWithdrawalViewModelDefinition()(this, it) as NewSmsWithdrawalViewModel }
    // Each of the seven Overdraft entries is applied directly to the scope and parameters and left
    // uncast. Registration relies on each one returning its own ViewModel subtype.
    viewModel { OverdraftApplicationCanApplyCheckerDefinition(this, it) }
    viewModel { OverdraftApplicationLandingViewModelDefinition(this, it) }
    viewModel { OverdraftApplicationOrderConfirmationViewModelDefinition(this, it) }
    viewModel { OverdraftApplicationPersonalInformationViewModelDefinition(this, it) }
    viewModel { OverdraftApplicationSettingsViewModelDefinition(this, it) }
    viewModel { OverdraftApplicationStatusViewModelDefinition(this, it) }
    viewModel { OverdraftApplicationWorkEducationInformationViewModelDefinition(this, it) }
    viewModel { OverviewViewModelDefinition()(this, it) }
    viewModel { PaymentConfirmationViewModelFactory()(this, it) as PaymentConfirmationViewModel }
    viewModel { PaymentInformationViewModelFactory()(this, it) as PaymentInformationViewModel }
    viewModel { PaymentMenuDefinition()(this, it) as PaymentMenuViewModel }
    viewModel { PaymentReviewViewModelDefinition()(this, it) as PaymentReviewViewModel }
    viewModel { PaymentViewModelFactory()(this, it) as PaymentViewModel }
    // The pension factories from here to PensionPaymentViewModelFactory are applied directly,
    // without an intermediate (), and each result is cast to its screen class.
    viewModel { PensionAutoDepositViewModelFactory(this, it) as PensionAutoDepositViewModel }
    viewModel { PensionCustomerInformationViewModelFactory(this, it) as PensionCustomerInformationViewModel }
    viewModel { PensionPaymentConfirmationViewModelFactory(this, it) as PensionPaymentConfirmationViewModel }
    viewModel { PensionPaymentSuccessViewModelFactory(this, it) as PensionPaymentSuccessViewModel }
    viewModel { PensionPaymentViewModelFactory(this, it) as PensionPaymentViewModel }
    viewModel { PoliceCodeValidationViewModelFactory()(this, it) as PoliceCodeValidationViewModel }
    viewModel { PolicePaymentConfirmationViewModelFactory()(this, it) as PolicePaymentConfirmationViewModel }
    viewModel { PolicePaymentDetailViewModelFactory()(this, it) as PolicePaymentDetailViewModel }
    viewModel { PreLoginLanraliaDefinition()(this, it) as PreLoginLanraliaViewModel }
    viewModel { PreferentialInformationDefinition()(this, it) as PreferentialInformationViewModel }
    viewModel { ProductsViewModelDefinition()(this, it) as ProductsViewModel }
    viewModel { RegisterBillerInfoViewModelDefinition()(this, it) as RegisterBillerInfoViewModel }
    viewModel { RegisterBillerSelectionViewModelDefinition()(this, it) as RegisterBillerSelectionViewModel }
    viewModel { RegisterVehicleViewModelDefinition()(this, it) as RegisterVehicleViewModel }
    viewModel { ScanToValidateDefinition()(this, it) as ScanToValidateViewModel }
    viewModel { SellingCurrencySelectionViewModelDefinition()(this, it) }
    viewModel { SendFundsDetailViewModelFactory(this, it) as SendFundsDetailViewModel }
    viewModel { SendFundsSummaryViewModelFactory(this, it) as SendFundsSummaryViewModel }
    viewModel { ServiceSelectionViewModelFactory()(this, it) as ServiceSelectionViewModel }
    viewModel { SmartPosMenuDefinition()(this, it) as SmartPosMenuViewModel }
    viewModel { SmsWithdrawalViewModelDefinition()(this, it) as SmsWithdrawalViewModel }
    viewModel { StartInvestingViewModelDefinition()(this, it) as StartInvestingViewModel }
    viewModel { SubcategorySelectionViewModelFactory()(this, it) as SubcategorySelectionViewModel }
    viewModel { SuperLoanApplicationStatusDefinition()(this, it) as SuperLoanApplicationStatusViewModel }
    viewModel { TaxPaymentMenuDefinition()(this, it) as TaxPaymentMenuViewModel }
    viewModel { TaxPaymentsViewModelFactory()(this, it) as TaxPaymentsViewModel }
    // TrafficFineListViewModelDefinition is registered uncast. The in-place entry further down
    // builds the Kosovo TrafficFineListViewModel by its fully qualified name, and the two can
    // coexist only while their registered types differ.
    viewModel { TrafficFineListViewModelDefinition()(this, it) }
    viewModel { TransactionDetailViewModelFactory()(this, it) as TransactionDetailViewModel }
    viewModel { TransactionsViewModelDefinition()(this, it) }
    viewModel { TransferBetweenMyAccountsReviewViewModelDefinition()(this, it) as TransferBetweenMyAccountsReviewViewModel }
    viewModel { TransferBetweenMyAccountsViewModelDefinition()(this, it) as TransferBetweenMyAccountsViewModel }
    viewModel { TransferMenuViewModelDefinition()(this, it) }
    viewModel { TransferToBankAccountDetailsViewModelFactory()(this, it) as TransferToBankAccountDetailsViewModel }
    // The review factory is applied directly to the scope and parameters, while the details
    // factory one line up is first constructed with (). Both results are cast to fix the
    // registered type.
    viewModel { TransferToBankAccountReviewViewModelFactory(this, it) as TransferToBankAccountReviewViewModel }
    viewModel { TreasuryPaymentDetailsViewModelDefinition()(this, it) }
    viewModel { TreasuryPaymentInstitutionsViewModelDefinition()(this, it) as TreasuryPaymentInstitutionsViewModel }
    viewModel { TreasuryPaymentLiabilitiesViewModelDefinition()(this, it) as TreasuryPaymentLiabilitiesViewModel }
    viewModel { TreasuryPaymentSummaryViewModelDefinition()(this, it) }
    viewModel { TvContractInformationInputViewModelFactory()(this, it) as TvContractInformationInputViewModel }
    viewModel { TvRechargeConfirmationViewModelFactory()(this, it) as TvRechargeConfirmationViewModel }
    viewModel { TvRechargeDetailsViewModelFactory()(this, it) as TvRechargeDetailsViewModel }
    viewModel { TvRechargeSelectProviderViewModelFactory()(this, it) as TvRechargeSelectProviderViewModel }
    viewModel { UniversitySelectionViewModelFactory()(this, it) as UniversitySelectionViewModel }
    viewModel { UnpaidBillsViewModelFactory()(this, it) as UnpaidBillsViewModel }

    // Built in place with explicit type arguments. A change to a constructor parameter's type then
    // fails to compile here instead of quietly resolving a different binding, and the argument
    // order must match the constructor.
    viewModel { MyFinanceViewModel(get<ScopeManager>(),get<StringProvider>()) }
    // The named argument ties the ContactRepository to contactRepository. The constructor's
    // parameter order can change without touching this line.
    viewModel { InvitationDecisionViewModel(contactRepository = get<ContactRepository>()) }

    viewModel {
        // Named arguments map the repository and the RiaOrderDetailMapper by parameter name. The
        // recent-transactions entry just below passes the same two types positionally, so it
        // depends on constructor order.
        RiaMoneyTransferViewModel(riaMoneyTransferRepository = get<RiaMoneyTransferRepository>(), orderDetailMapper = get<RiaOrderDetailMapper>())
    }

    // InvestmentEnableChecker is registered through viewModel like the screens, so its class must
    // extend ViewModel. Each time the factory runs it builds a new checker around the
    // InvestmentRepository binding.
    viewModel { InvestmentEnableChecker(repository = get<InvestmentRepository>()) }
    viewModel { RiaMoneyTransferRecentTransactionsViewModel(get<RiaMoneyTransferRepository>(),get<RiaOrderDetailMapper>()) }

    viewModel {
        // No constructor arguments, so this entry needs nothing from the graph.
        // NearestBKTViewModel, NearestBKTViewPagerViewModel, BaseErrorDialogViewModel and
        // ReceiveMoneyViewModel below are also built with no arguments.
        RequireLocationViewModel()
    }
    viewModel {
        // The transfer-detail mapper is the second argument and the order-detail mapper the third.
        // Because they are distinct types, swapping the positions would fail to compile rather
        // than silently mix them up.
        RiaReceiveMoneyViewModel(get<RiaMoneyTransferRepository>(), get<RiaTransferDetailMapper>(), get<RiaOrderDetailMapper>())
    }
    viewModel {
        BaseErrorDialogViewModel()
    }
    viewModel {
        // Three explicit types in constructor order. The paging repository comes last here but
        // first in the MyNetworkSearcherViewModel builder, because each follows its own
        // constructor.
        TransferToMobileBeneficiaryListViewModel(get<ContactRepository>(), get<StringProvider>(), get<MobileBeneficiaryPagingRepository>())
    }
    viewModel {
        RiaSummaryViewModel(get<RiaMoneyTransferRepository>())
    }
    viewModel {
        // Two ImageProvider arguments are resolved: the unqualified binding for the first and the
        // one named CompanyImageProvider for the second. Koin matches on type plus qualifier, so
        // dropping named() would pass the default provider twice. All fourteen arguments are
        // positional and must follow the constructor's order.
        DashboardViewModel(get<ProfileRepository>(), get<ProfileImageRepository>(), get<ProfileImageProvider>(), get<ProfileImageUtil>(), get<PushNotificationRepository>(), get<PublicSmartFnpRepository>(), get<HeaderProvider>(), get<EncryptionManager>(), get<SmartFnpRepository>(), get<JWTUtil>(), get<ImageProvider>(), get<ImageProvider>(named("CompanyImageProvider")), get<ContactRepository>(), get<MandatoryEventInfoUseCase>())
    }
    viewModel {
        // SecureNearestBKTProvider is also handed to NearestBKTListViewModel below. Whether both
        // receive the same instance depends on that provider's definition kind.
        MapViewModel(get<BranchRepository>(), get<HeaderProvider>(), get<BranchToTicketBranchMapper>(), get<StringProvider>(), get<DrawableProvider>(), get<SecureNearestBKTProvider>())
    }
    viewModel {
        RiaOrderDetailViewModel(get<AccountRepository>(), get<RiaMoneyTransferRepository>(), get<RiaOrderDetailMapper>())
    }
    viewModel {
        // Eight positional arguments with explicit types. QueueTicketRepository, BranchRepository,
        // BranchToTicketBranchMapper and ThirdPartyKeysRepository reappear in
        // NearestBKTListViewModel in a different order, so each constructor's order has to be
        // checked on its own.
        QueueTicketListingViewModel(get<QueueTicketRepository>(), get<BranchRepository>(), get<BranchToTicketBranchMapper>(), get<QueueTicketToTicketMapper>(), get<BranchCoordinateResponseToBranchCoordinateMapper>(), get<StringProvider>(), get<HeaderProvider>(), get<ThirdPartyKeysRepository>())
    }
    viewModel {
        NearestBKTViewModel()
    }
    viewModel {
        // RiaSuccessViewModel takes the repository, StringProvider and the order-detail mapper in
        // that order. Each is a distinct type, so a mismatch with the constructor is a compile
        // error.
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
        // Eight explicit types again, with NetworkProvider last. It is the only in-place
        // definition here that names NetworkProvider.
        NearestBKTListViewModel(get<QueueTicketRepository>(), get<BranchRepository>(), get<HeaderProvider>(), get<StringProvider>(), get<BranchToTicketBranchMapper>(), get<ThirdPartyKeysRepository>(), get<SecureNearestBKTProvider>(), get<NetworkProvider>())
    }
    viewModel {
        AccountStatisticsDetailViewModel(get<AccountRepository>())
    }
    viewModel {
        CalculatorResultViewModel(get<StringProvider>())
    }
    viewModel {
        // The assets mapper and the liabilities mapper are distinct types. Each is found through
        // its own binding, and the compiler checks their order.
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

    viewModel {
        // Mixing a named first argument with positional ones compiles only because
        // publicCardRepository is the constructor's first parameter. The two bare get() calls take
        // their types from the second and third parameters.
        CardTypesViewModel(
            publicCardRepository = get(),
            get(),
            get()
        )
    }

    viewModel {
        // get() carries no type argument here, so each target type comes from the declared type of
        // the repository and stringProvider parameters.
        QrBillConfirmationViewModel(
            repository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        // All nine dependencies are passed by name with their types inferred from the parameters,
        // so reordering the constructor needs no change here. MobileBeneficiaryPagingRepository is
        // requested here as well as by two other definitions.
        SplitBillViewModel(
            moneyRequestRepository = get(),
            accountRepository = get(),
            creditCardRepository = get(),
            stringProvider = get(),
            drawableProvider = get(),
            accountTransactionPagingRepository = get(),
            creditCardTransactionPagingRepository = get(),
            transactionHeaderUtil = get(),
            mobileBeneficiaryPagingRepository = get()
        )
    }

    viewModel {
        // BudgetPlannedSpendingViewModel below also takes a plannedSpendingMapper. Each entry
        // receives whatever binding serves that parameter's declared type.
        BudgetOverviewViewModel(
            colorProvider = get(),
            stringProvider = get(),
            budgetRepository = get(),
            budgetSpendingsCategoryMapper = get(),
            plannedSpendingMapper = get()
        )
    }

    viewModel {
        // The fully qualified name selects the trafficfinekosovo class. It is written the same way
        // as the Kosovo FinePaymentViewModel and FineDetailsViewModel below, whose simple names
        // already refer to imported trafficfine classes.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel(
            repository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        OnboardingViewModel(
            documentRepository = get(),
            headerProvider = get()
        )
    }

    viewModel {
        BudgetSettingsViewModel(
            budgetRepository = get(),
            accountModelMapper = get(),
            selectedAccountModelMapper = get(),
            stringProvider = get()
        )
    }

    // Qualified because the imported FinePaymentViewModel is the trafficfine class that
    // FinePaymentViewModelDefinition registers above. As a different class, this one gets its own
    // key and is built from a single inferred dependency.
    viewModel { al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel(get()) }

    viewModel {
        // EventBus is the same type that the PaymentsTransfersViewModel and
        // AddAccountSuccessViewModel builders resolve. These view models see one bus only if
        // EventBus is bound as a single.
        SmartPayViewModel(
            profileImageUtil = get(),
            profileImageRepository = get(),
            scopeManager = get(),
            eventBus = get()
        )
    }

    viewModel {
        BudgetPlannedSpendingViewModel(
            repository = get(),
            stringProvider = get(),
            plannedSpendingMapper = get()
        )
    }

    viewModel {
        // Qualified for the same reason as the Kosovo FinePaymentViewModel: the simple name
        // FineDetailsViewModel refers to the imported trafficfine class, which is registered
        // through FineDetailsViewModelDefinition.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel(
            repository = get(),
            transferRepository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        ReceiveMoneyViewModel()
    }

    viewModel {
        BudgetSpendingsByBeneficiaryViewModel(
            repository = get()
        )
    }

    viewModel {
        FinePaymentConfirmationViewModel(
            repository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        // Seventeen dependencies are passed by name, so each maps to its parameter regardless of
        // order. The blank line before the closing parenthesis has no effect, and a missing
        // binding for any one of the seventeen makes resolution of this view model fail.
        PreLoginViewModel(
            bktSmartRepository = get(),
            drawableProvider = get(),
            stringProvider = get(),
            tokenProvider = get(),
            authRepository = get(),
            thirdPartyKeysRepository = get(),
            headerProvider = get(),
            buttonOrderDataStore = get(),
            commonRepository = get(),
            softOtpManager = get(),
            documentRepository = get(),
            notificationRepository = get(),
            smartPosRepository = get(),
            loyaltyOnboardedCheckUseCase = get(),
            loyaltyCardAuthenticationUseCase = get(),
            registerRepository = get(),
            languageDataUpdater = get()

        )
    }

    // Bare positional get() calls take their types from the constructor's parameters in order. Two
    // parameters of the same type without a qualifier would receive the same binding.
    viewModel { MoneyRequestBeneficiaryListViewModel(get(), get(), get(), get()) }

    viewModel {
        // The second argument asks for the binding named CompanyImageProvider, so the
        // constructor's second parameter must have the type bound under that name. The other
        // sixteen resolve by their parameter types alone.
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

    viewModel { QRAccountsViewModel(get(), get()) }

    viewModel { BudgetUncategorizedTransactionsViewModel(get(), get(), get()) }

    viewModel { TransferToMobileSendInvitationViewModel(get(), get()) }

    viewModel { IncomingViewModel(get(), get(), get(), get()) }

    // TokenElevationViewModel and the SMS OTP, soft OTP and card PIN validation view models below
    // all resolve their arguments by inference. A constructor change alters what they receive
    // without any edit here.
    viewModel { TokenElevationViewModel(get(), get(), get()) }

    viewModel { MoneyRequestSettingsViewModel(get(), get()) }

    viewModel { RequestsViewModel(get(), get(), get()) }

    viewModel { SoftOtpValidationViewModel(get(), get(), get()) }

    viewModel { MoneyRequestSettingsSuccessViewModel(get()) }

    // QRAccountDetailsViewModel and QrTransferDetailViewModel further down take no dependencies.
    viewModel { QRAccountDetailsViewModel() }

    viewModel { CardPinValidationViewModel(get(), get(), get(), get(), get()) }

    viewModel { NotificationsMessagesConsentsMenuViewModel(get()) }

    viewModel { SendMoneyViewModel(get(), get(), get(), get()) }

    viewModel { SmsOtpValidationViewModel(get(), get(), get(), get()) }

    viewModel { NewTransferBKTSearchViewModel(get()) }

    viewModel { QrScanTransferViewModel(get(), get(), get()) }

    viewModel {
        // The fifth argument is the CompanyImageProvider-qualified binding, the same name
        // DashboardViewModel and ProfileSettingsViewModel use. The
        // SmartPayProfileSettingsViewModel builder also resolves this definition as a plain
        // dependency.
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

    // Screens whose view model was injected but registered nowhere.
    viewModel {
        // Eleven positional dependencies with inferred types, whose order and count must match
        // SplashViewModel's constructor. The same holds for the nine in
        // QRTransactionsStartViewModel on the next line.
        SplashViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { QRTransactionsStartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LoanNextPaymentsViewModel(get(), get()) }
    viewModel { InsuranceMissingInfoViewModel(get()) }
    viewModel { PensionOffersViewModel(get(), get()) }
    viewModel { PensionOfferDetailViewModel(get(), get()) }
    viewModel { PensionFilterBottomSheetViewModel() }
    // PensionDetailsViewModel takes eight inferred dependencies. A missing binding for any of them
    // fails only when this view model is requested.
    viewModel { PensionDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MyPensionDetailsViewModel(get()) }
    viewModel { SmartPensionPaymentViewModel(get()) }
    // InvoicePaymentActivityViewModel, ShoppingListViewModel,
    // InvoicePaymentSettingsSuccessViewModel, AddBusinessViewModel and
    // PhoneNumberInvalidInfoViewModel are built with no arguments.
    viewModel { InvoicePaymentActivityViewModel() }
    viewModel { InvoicePaymentDetailViewModel(get(), get(), get(), get()) }
    viewModel { InvoicePaymentConfirmationViewModel(get(), get()) }
    viewModel { ShoppingListViewModel() }
    viewModel { InvoicePaymentSettingsMenuViewModel(get()) }
    viewModel { InvoicePaymentSettingsOnboardingViewModel(get(), get(), get()) }
    viewModel { InvoicePaymentSettingsViewModel(get(), get(), get()) }
    viewModel { InvoicePaymentSettingsSuccessViewModel() }
    viewModel { QrFiscalizationTransactionsViewModel(get(), get()) }
    viewModel { AddBusinessViewModel() }
    viewModel { PhoneNumberInvalidInfoViewModel() }
}

/**
 * Ignores both the scope and the parameters and returns a new MobileRechargeListViewModel. The
 * explicit return type is the type Koin registers at the call site.
 */
private fun createMobileRechargeListViewModel(scope: Scope, params: ParametersHolder): MobileRechargeListViewModel =
    MobileRechargeListViewModel()

/**
 * Pulls the three dependencies by explicit type in the order the constructor declares them. A
 * missing AtkPaymentRepository or TransferRepository binding makes this call throw when the view
 * model is first requested.
 */
private fun createAtkPaymentDetailViewModel(scope: Scope, params: ParametersHolder): AtkPaymentDetailViewModel =
    AtkPaymentDetailViewModel(
        scope.get<AtkPaymentRepository>(),
        scope.get<TransferRepository>(),
        scope.get<StringProvider>(),
    )

/**
 * Resolves HeaderProvider first and InsuranceRepository second. scope.get returns whatever
 * instance each binding's kind dictates, so a binding declared as a single is shared with other
 * view models.
 */
private fun createPublicInsuranceCategoriesViewModel(scope: Scope, params: ParametersHolder): PublicInsuranceCategoriesViewModel =
    PublicInsuranceCategoriesViewModel(
        scope.get<HeaderProvider>(),
        scope.get<InsuranceRepository>(),
    )

/**
 * Only the claims repository is needed. params is accepted to fit the definition signature and is
 * left unread, so values passed with parametersOf at injection are dropped.
 */
private fun createClaimNewMessageViewModel(scope: Scope, params: ParametersHolder): ClaimNewMessageViewModel =
    ClaimNewMessageViewModel(
        scope.get<CustomerClaimsRepository>(),
    )

/**
 * Nothing is taken from the scope, so this builder cannot fail on a missing binding.
 */
private fun createAtkPaymentBillsViewModel(scope: Scope, params: ParametersHolder): AtkPaymentBillsViewModel =
    AtkPaymentBillsViewModel()

/**
 * InsuranceParameterToInputMapper is resolved alongside the two dependencies the categories
 * builder uses. The trailing comma after the last argument is allowed in Kotlin and has no effect.
 */
private fun createPublicInsuranceSubCategoriesViewModel(scope: Scope, params: ParametersHolder): PublicInsuranceSubCategoriesViewModel =
    PublicInsuranceSubCategoriesViewModel(
        scope.get<HeaderProvider>(),
        scope.get<InsuranceRepository>(),
        scope.get<InsuranceParameterToInputMapper>(),
        scope.get<StringProvider>(),
    )

/**
 * VehicleConfigurationsViewModel and VehicleDetailsViewModel both resolve TrafficFinesRepository,
 * and the details builder adds a StringProvider.
 */
private fun createVehicleConfigurationsViewModel(scope: Scope, params: ParametersHolder): VehicleConfigurationsViewModel =
    VehicleConfigurationsViewModel(
        scope.get<TrafficFinesRepository>(),
    )

/**
 * DrawableProvider is the third argument. With explicit type arguments, a changed parameter type
 * fails to compile here instead of resolving another binding.
 */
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
 * The paging repository is resolved first and the ContactRepository second. Both are distinct
 * types, so the compiler rejects any mismatch with the constructor's order.
 */
private fun createMyNetworkSearcherViewModel(scope: Scope, params: ParametersHolder): MyNetworkSearcherViewModel =
    MyNetworkSearcherViewModel(
        scope.get<MobileBeneficiaryPagingRepository>(),
        scope.get<ContactRepository>(),
        scope.get<StringProvider>(),
    )

/**
 * Resolves CardlessRepository through the scope the definition received. The scope decides where
 * the lookup happens, so a screen-scoped binding would be found here as well.
 */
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
 * Seven dependencies, resolved left to right in constructor order. If any one has no binding,
 * construction stops before the view model exists.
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
 * Five repositories are resolved positionally with explicit types. Each is a different type, so
 * the compiler catches any reordering of the constructor.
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
 * EMoneyAddFundsViewModel and EMoneyWithdrawViewModel take the same pair, repository then
 * AccountMapper, while the review builder needs only the repository.
 */
private fun createEMoneyAddFundsViewModel(scope: Scope, params: ParametersHolder): EMoneyAddFundsViewModel =
    EMoneyAddFundsViewModel(
        scope.get<EMoneyRepository>(),
        scope.get<AccountMapper>(),
    )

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
 * Four soft OTP and auth dependencies in constructor order. SoftOtpManager is also requested by
 * the QR PIN, pre-login, loading and profile soft OTP builders, so they share its state only if
 * that binding is a single.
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

/**
 * The manager comes before the repository here, the reverse of AllowSoftOtpFromEbankingViewModel's
 * order. Each builder follows its own constructor, and the compiler rejects a swap.
 */
private fun createQRSoftOtpPinViewModel(scope: Scope, params: ParametersHolder): QRSoftOtpPinViewModel =
    QRSoftOtpPinViewModel(
        scope.get<SoftOtpManager>(),
        scope.get<SoftOtpRepository>(),
    )

/**
 * EmptyViewModel needs nothing from the scope.
 */
private fun createEmptyViewModel(scope: Scope, params: ParametersHolder): EmptyViewModel =
    EmptyViewModel()

private fun createSoftOtpPreLoginFragmentViewModel(scope: Scope, params: ParametersHolder): SoftOtpPreLoginFragmentViewModel =
    SoftOtpPreLoginFragmentViewModel(
        scope.get<SoftOtpManager>(),
    )

/**
 * Two currency use cases, StringProvider, HeaderProvider and AnalyticsManager, five in all, are
 * resolved by explicit type. The most-frequent use case comes first because the constructor lists
 * it first.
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
 * HeaderProvider, JWTUtil, the soft OTP repository, TokenProvider and SoftOtpManager are resolved
 * in this order. TokenProvider is also used by the allow-from-e-banking builder.
 */
private fun createSoftOtpLoadingViewModel(scope: Scope, params: ParametersHolder): SoftOtpLoadingViewModel =
    SoftOtpLoadingViewModel(
        scope.get<HeaderProvider>(),
        scope.get<JWTUtil>(),
        scope.get<SoftOtpRepository>(),
        scope.get<TokenProvider>(),
        scope.get<SoftOtpManager>(),
    )

// This file holds part of the module's factory functions, each building one
// instance from the dependencies resolved in a Koin scope.

private fun createDigitalLoanPaymentPlanViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    DigitalLoanPaymentPlanViewModel()

/**
 * The builders from here on omit type arguments on scope.get, so each call's type is inferred from
 * the matching constructor parameter. Their return types are likewise inferred from the
 * constructor call, and that inferred type is what Koin registers.
 */
private fun createQrAccountSettingsViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    QrAccountSettingsViewModel(
        scope.get(),
    )

/**
 * Both StoriesViewModel arguments are inferred from its constructor. If they shared one type with
 * no qualifier, both would get the same binding.
 */
private fun createStoriesViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    StoriesViewModel(
        scope.get(),
        scope.get(),
    )

private fun createInvestmentQuestionnaireViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    InvestmentQuestionnaireViewModel(
        scope.get(),
    )

private fun createInvestmentMyMarketViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    InvestmentMyMarketViewModel(
        scope.get(),
    )

/**
 * Three inferred arguments. Because no types are written here, changing a constructor parameter's
 * type silently switches which binding is resolved, and a type with no binding fails only at
 * resolution time.
 */
private fun createPendingApprovalListViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    PendingApprovalListViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createInvestmentQuestionnaireSuccessViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    InvestmentQuestionnaireSuccessViewModel(
        scope.get(),
        scope.get(),
    )

private fun createNotificationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    NotificationViewModel(
        scope.get(),
        scope.get(),
    )

private fun createPendingApprovalConfirmationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    PendingApprovalConfirmationViewModel(
        scope.get(),
        scope.get(),
    )

/**
 * Two inferred dependencies. The result is registered through viewModel above, which is only
 * possible because the checker is a ViewModel subtype.
 */
private fun createDigitalLoanCanApplyChecker(scope: Scope, parametersHolder: ParametersHolder) =
    DigitalLoanCanApplyChecker(
        scope.get(),
        scope.get(),
    )

private fun createCustomerClaimsViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    CustomerClaimsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createVehicleInsuranceInformationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    VehicleInsuranceInformationViewModel(
        scope.get(),
        scope.get(),
    )

/**
 * MyNetworkMenuViewModel resolves five values by inference. The contact selection builder takes
 * four and the invitation builder one.
 */
private fun createMyNetworkMenuViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    MyNetworkMenuViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createPendingMoneyRequestViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    PendingMoneyRequestViewModel(
        scope.get(),
        scope.get(),
    )

private fun createPropertyInsuranceInformationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    PropertyInsuranceInformationViewModel(
        scope.get(),
        scope.get(),
    )

private fun createMyNetworkContactSelectionViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    MyNetworkContactSelectionViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createCustomerInsightMoneyRequestViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    CustomerInsightMoneyRequestViewModel(
        scope.get(),
    )

/**
 * TreasuryDetailViewModel has no dependencies, and the scope is not touched.
 */
private fun createTreasuryDetailViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    TreasuryDetailViewModel()

private fun createMyNetworkContactListInvitationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    MyNetworkContactListInvitationViewModel(
        scope.get(),
    )

private fun createCreateQrAccountViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    CreateQrAccountViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createReceiptReportViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    ReceiptReportViewModel(
        scope.get(),
        scope.get(),
    )

/**
 * Seven inferred dependencies, the largest count among these inferred builders. They are resolved
 * left to right, so the first missing binding stops construction.
 */
private fun createDeepLinkHandlerViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    DeepLinkHandlerViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createCalculatorViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    CalculatorViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createTransferToMobileRegistrationViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    TransferToMobileRegistrationViewModel(
        scope.get(),
        scope.get(),
    )

private fun createAtkPaymentReferenceNumberViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    AtkPaymentReferenceNumberViewModel(
        scope.get(),
        scope.get(),
    )

/**
 * Written as a one-line expression body. It returns a new EnterCardInfoViewModel without
 * consulting the scope.
 */
private fun createEnterCardInfoViewModel(scope: Scope, parametersHolder: ParametersHolder) = EnterCardInfoViewModel()

// This part of the Koin module holds the private factory functions that build
// the view models from the scope, one function per view model.
private fun createRegisterBillerSetupViewModel(
    scope: Scope,
    parameters: ParametersHolder
) = RegisterBillerSetupViewModel(
    scope.get<StringProvider>(null,null),
    scope.get<BillRepository>(null,null),
    scope.get<DocumentRepository>(null,null),
    scope.get<ScopeManager>(null,null)
)

/**
 * From here on, the builders pass explicit type arguments plus null for both the qualifier and the
 * parameters, which are the defaults. Each call therefore resolves the unqualified binding of that
 * type with no parameters.
 */
private fun createQrDeactivateViewModel(
    scope: Scope,
    parameters: ParametersHolder
) = QrDeactivateViewModel(
    scope.get<SmartPayRepository>(null,null)
)

private fun createGiroPaymentReferenceNumberViewModel(scope: Scope, parameters: ParametersHolder) = GiroPaymentReferenceNumberViewModel(
    scope.get<GiroPaymentRepository>(null,null)
)

/**
 * The empty argument list spans two lines but passes nothing, and the scope is not used.
 */
private fun createBillerDetailViewModel(scope: Scope, parameters: ParametersHolder) = BillerDetailViewModel(

)

/**
 * SmartPayRepository is shared by this builder and the QR deactivate and QR bill detail builders.
 * They receive one instance only if it is bound as a single.
 */
private fun createCreateQrAccountSpecifyAmountViewModel(scope: Scope, parameters: ParametersHolder) = CreateQrAccountSpecifyAmountViewModel(
    scope.get<SmartPayRepository>(null,null)
)

private fun createGiroPaymentDetailsViewModel(scope: Scope, parameters: ParametersHolder) = GiroPaymentDetailsViewModel(
    scope.get<GiroPaymentRepository>(null,null),
    scope.get<TransferRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

private fun createOfflineBillDetailViewModel(scope: Scope, parameters: ParametersHolder) = OfflineBillDetailViewModel(
    scope.get<BillRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

/**
 * Nine dependencies, one of which is LogoutViewModel resolved as an ordinary dependency. scope.get
 * runs the LogoutViewModel definition registered above and hands back a new instance, separate
 * from any LogoutViewModel a screen gets through its own ViewModelStore.
 */
private fun createSmartPayProfileSettingsViewModel(scope: Scope, parameters: ParametersHolder) = SmartPayProfileSettingsViewModel(
    scope.get<JWTUtil>(null,null),
    scope.get<PublicSmartFnpRepository>(null,null),
    scope.get<SmartFnpRepository>(null,null),
    scope.get<EncryptionManager>(null,null),
    scope.get<HeaderProvider>(null,null),
    scope.get<ProfileImageRepository>(null,null),
    scope.get<ProfileImageUtil>(null,null),
    scope.get<LogoutViewModel>(null,null),
    scope.get<SmartPayDataProvider>(null,null)
)

private fun createGiroPaymentConfirmationViewModel(scope: Scope, parameters: ParametersHolder) = GiroPaymentConfirmationViewModel(
    scope.get<GiroPaymentRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

/**
 * Built with an empty argument list, as are EInvoiceMenuViewModel, CurrentDepositsViewModel and
 * MenuViewModel below.
 */
private fun createAccountViewModel(scope: Scope, parameters: ParametersHolder) = AccountViewModel(
)

private fun createEInvoiceMenuViewModel(scope: Scope, parameters: ParametersHolder) = EInvoiceMenuViewModel(
)

private fun createCustomerValidationViewModel(scope: Scope, parameters: ParametersHolder) = CustomerValidationViewModel(
    scope.get<RegisterRepository>(null,null),
    scope.get<PublicUserRepository>(null,null),
    scope.get<HeaderProvider>(null,null)
)

private fun createCurrentDepositsViewModel(scope: Scope, parameters: ParametersHolder) = CurrentDepositsViewModel(
)

/**
 * FiscalizationRepository is also resolved by the e-invoice summary builder. Here it is joined by
 * the detail mapper, AccountMapper and TransferRepository in constructor order.
 */
private fun createEInvoiceDetailViewModel(scope: Scope, parameters: ParametersHolder) = EInvoiceDetailViewModel(
    scope.get<FiscalizationRepository>(null,null),
    scope.get<EInvoiceDetailDataMapper>(null,null),
    scope.get<AccountMapper>(null,null),
    scope.get<TransferRepository>(null,null)
)

private fun createMenuViewModel(scope: Scope, parameters: ParametersHolder) = MenuViewModel(
)

private fun createDepositInformationViewModel(scope: Scope, parameters: ParametersHolder) = DepositInformationViewModel(
    scope.get<DepositRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

private fun createEInvoiceSummaryViewModel(scope: Scope, parameters: ParametersHolder) = EInvoiceSummaryViewModel(
    scope.get<FiscalizationRepository>(null,null)
)

private fun createUnirefPaymentViewModel(scope: Scope, parameters: ParametersHolder) = UnirefPaymentViewModel(
    scope.get<UnirefRepository>(null,null)
)

/**
 * Six dependencies, including the EventBus and the beneficiary paging repository. Passing null,
 * null keeps every lookup unqualified.
 */
private fun createPaymentsTransfersViewModel(scope: Scope, parameters: ParametersHolder) = PaymentsTransfersViewModel(
    scope.get<MoneyRequestRepository>(null,null),
    scope.get<BeneficiaryRepository>(null,null),
    scope.get<StringProvider>(null,null),
    scope.get<ScopeManager>(null,null),
    scope.get<EventBus>(null,null),
    scope.get<BeneficiaryPagingRepository>(null,null)
)

private fun createSoftOtpViewModel(scope: Scope, parameters: ParametersHolder) = SoftOtpViewModel(
    scope.get<SoftOtpManager>(null,null),
    scope.get<SoftOtpRepository>(null,null)
)

private fun createUnirefPaymentDetailViewModel(scope: Scope, parameters: ParametersHolder) = UnirefPaymentDetailViewModel(
    scope.get<UnirefRepository>(null,null),
    scope.get<TransferRepository>(null,null)
)

/**
 * CloseDepositViewModel takes StringProvider before DepositRepository, while
 * DepositInformationViewModel takes them the other way round. Each builder mirrors its own
 * constructor, and the explicit types make a swap a compile error.
 */
private fun createCloseDepositViewModel(scope: Scope, parameters: ParametersHolder) = CloseDepositViewModel(
    scope.get<StringProvider>(null,null),
    scope.get<DepositRepository>(null,null)
)

private fun createCardValidationPinViewModel(scope: Scope, parameters: ParametersHolder) = CardValidationPinViewModel(
    scope.get<PublicCardRepository>(null,null)
)

private fun createUnirefPaymentConfirmationViewModel(scope: Scope, parameters: ParametersHolder) = UnirefPaymentConfirmationViewModel(
    scope.get<UnirefRepository>(null,null)
)

private fun createFaqViewModel(scope: Scope, parameters: ParametersHolder) = FaqViewModel(
    scope.get<BKTSmartRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

/**
 * EventBus is resolved here as well as for PaymentsTransfersViewModel and SmartPayViewModel.
 * Events posted by one reach the others only if the bus is bound as a single.
 */
private fun createAddAccountSuccessViewModel(scope: Scope, parameters: ParametersHolder) = AddAccountSuccessViewModel(
    scope.get<AccountRepository>(null,null),
    scope.get<EventBus>(null,null),
    scope.get<AccountDetailMapper>(null,null)
)

private fun createQrBillDetailViewModel(scope: Scope, parameters: ParametersHolder) = QrBillDetailViewModel(
    scope.get<TransferRepository>(null,null),
    scope.get<SmartPayRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

/**
 * The last builder. Like every builder in this file it ignores its parameters argument, so values
 * passed through parametersOf are never forwarded to RegisterBillerSuccessViewModel.
 */
private fun createRegisterBillerSuccessViewModel(scope: Scope, parameters: ParametersHolder) = RegisterBillerSuccessViewModel(
    scope.get<BillRepository>(null,null)
)
