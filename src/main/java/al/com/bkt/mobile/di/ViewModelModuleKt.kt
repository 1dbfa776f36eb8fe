package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.ui.account.AccountViewModel
import al.com.bkt.mobile.ui.account.addaccount.success.AddAccountSuccessViewModel
import al.com.bkt.mobile.ui.cardvalidation.pin.CardValidationPinViewModel
import al.com.bkt.mobile.ui.dashboard.faqs.FaqViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSuccessViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation.UnirefPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail.UnirefPaymentDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment.UnirefPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu.EInvoiceMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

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
 * Every factory here takes a ParametersHolder but never reads it, so values passed at the
 * injection site are ignored. Every dependency is fetched by type with no qualifier and no
 * parameters, hence the two nulls in each get call.
 */
private fun createQrDeactivateViewModel(
    scope: Scope,
    parameters: ParametersHolder
) = QrDeactivateViewModel(
    scope.get<SmartPayRepository>(null,null)
)

/**
 * Reads one GiroPaymentRepository from the scope. The details and confirmation factories fetch the
 * same type, so whether they share one instance depends only on how that repository is defined.
 */
private fun createGiroPaymentReferenceNumberViewModel(scope: Scope, parameters: ParametersHolder) = GiroPaymentReferenceNumberViewModel(
    scope.get<GiroPaymentRepository>(null,null)
)

/**
 * Calls the constructor with no arguments, so nothing is taken from the scope. Any dependency the
 * view model needs has to come from inside the class itself.
 */
private fun createBillerDetailViewModel(scope: Scope, parameters: ParametersHolder) = BillerDetailViewModel(

)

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
 * Builds the view model with nine dependencies, one of them another view model, LogoutViewModel,
 * resolved from the scope like any other dependency. That LogoutViewModel is whatever instance the
 * scope's definition for that type hands out, so its lifetime follows that definition and not this
 * factory. The arguments are positional, so their order must match the constructor; swapping two
 * of the same type would compile yet wire the wrong instances.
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
 * Has no constructor arguments. Changing this to read from the scope would need a matching
 * constructor change.
 */
private fun createAccountViewModel(scope: Scope, parameters: ParametersHolder) = AccountViewModel(
)

private fun createEInvoiceMenuViewModel(scope: Scope, parameters: ParametersHolder) = EInvoiceMenuViewModel(
)

/**
 * Uses HeaderProvider together with PublicUserRepository and RegisterRepository. The SmartPay
 * profile factory also fetches HeaderProvider from the scope.
 */
private fun createCustomerValidationViewModel(scope: Scope, parameters: ParametersHolder) = CustomerValidationViewModel(
    scope.get<RegisterRepository>(null,null),
    scope.get<PublicUserRepository>(null,null),
    scope.get<HeaderProvider>(null,null)
)

private fun createCurrentDepositsViewModel(scope: Scope, parameters: ParametersHolder) = CurrentDepositsViewModel(
)

/**
 * Passes the two mappers straight to the view model. Their order after FiscalizationRepository
 * must match the constructor, because the arguments are positional.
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
 * Takes six dependencies, among them ScopeManager, EventBus and BeneficiaryPagingRepository. Each
 * is resolved by type alone, so every one must have a definition visible from the scope. If any
 * one lacks a definition, Koin throws when this view model is first requested, not when the app
 * starts.
 */
private fun createPaymentsTransfersViewModel(scope: Scope, parameters: ParametersHolder) = PaymentsTransfersViewModel(
    scope.get<MoneyRequestRepository>(null,null),
    scope.get<BeneficiaryRepository>(null,null),
    scope.get<StringProvider>(null,null),
    scope.get<ScopeManager>(null,null),
    scope.get<EventBus>(null,null),
    scope.get<BeneficiaryPagingRepository>(null,null)
)

/**
 * Fetches SoftOtpManager, which comes from the auth package, alongside SoftOtpRepository from the
 * data layer.
 */
private fun createSoftOtpViewModel(scope: Scope, parameters: ParametersHolder) = SoftOtpViewModel(
    scope.get<SoftOtpManager>(null,null),
    scope.get<SoftOtpRepository>(null,null)
)

private fun createUnirefPaymentDetailViewModel(scope: Scope, parameters: ParametersHolder) = UnirefPaymentDetailViewModel(
    scope.get<UnirefRepository>(null,null),
    scope.get<TransferRepository>(null,null)
)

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
 * Uses EventBus, which is also injected into the payments-transfers view model. That shared type
 * from one definition is the only link between the two view models shown here.
 */
private fun createAddAccountSuccessViewModel(scope: Scope, parameters: ParametersHolder) = AddAccountSuccessViewModel(
    scope.get<AccountRepository>(null,null),
    scope.get<EventBus>(null,null),
    scope.get<AccountDetailMapper>(null,null)
)

/**
 * The argument order is TransferRepository, SmartPayRepository, StringProvider. This differs from
 * the other factories, which put StringProvider before or after the repositories in no fixed
 * order.
 */
private fun createQrBillDetailViewModel(scope: Scope, parameters: ParametersHolder) = QrBillDetailViewModel(
    scope.get<TransferRepository>(null,null),
    scope.get<SmartPayRepository>(null,null),
    scope.get<StringProvider>(null,null)
)

private fun createRegisterBillerSuccessViewModel(scope: Scope, parameters: ParametersHolder) = RegisterBillerSuccessViewModel(
    scope.get<BillRepository>(null,null)
)
