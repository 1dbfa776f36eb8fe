package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.PendingApprovalConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list.PendingApprovalListViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail.CustomerInsightMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation.MyNetworkContactListInvitationViewModel
import al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationViewModel
import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerViewModel
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success.InvestmentQuestionnaireSuccessViewModel
import al.com.bkt.mobile.ui.marketing.stories.StoriesViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo.EnterCardInfoViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsViewModel
import al.com.bkt.mobile.ui.treasury.detail.TreasuryDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// This file holds part of the module's factory functions, each building one
// instance from the dependencies resolved in a Koin scope.

private fun createDigitalLoanPaymentPlanViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    DigitalLoanPaymentPlanViewModel()

/**
 * parametersHolder is never read in any factory here, so values passed at injection time are
 * ignored; every dependency comes from the scope.
 */
private fun createQrAccountSettingsViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    QrAccountSettingsViewModel(
        scope.get(),
    )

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
 * All three dependencies are resolved from the scope passed in, so a scoped definition yields the
 * instance bound to that scope rather than a global one.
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
 * This is not a view model; it is built the same way from two scope lookups, and whether callers
 * share one instance depends on how the definition is registered.
 */
private fun createDigitalLoanCanApplyChecker(scope: Scope, parametersHolder: ParametersHolder) =
    DigitalLoanCanApplyChecker(
        scope.get(),
        scope.get(),
    )

/**
 * Five dependencies come from the scope; if any of their types has no definition in Koin, creation
 * fails with an exception when this view model is first requested, not at startup.
 */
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
 * Two parameters of the same type would both receive the same Koin binding, since lookup here uses
 * only the type and no qualifier.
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
 * No dependencies are resolved, so this never fails on a missing definition and each call builds a
 * new, independent instance.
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
 * Each scope.get() takes its type from the constructor parameter in the same position, so the
 * seven calls here resolve seven possibly different bindings. Reordering or retyping constructor
 * parameters changes what is looked up without any edit to this function.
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

/**
 * Four lookups run in constructor parameter order; a failure in any one stops creation before the
 * remaining ones are resolved.
 */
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
 * Same shared signature as the other factories even though nothing is resolved from the scope.
 */
private fun createEnterCardInfoViewModel(scope: Scope, parametersHolder: ParametersHolder) = EnterCardInfoViewModel()
