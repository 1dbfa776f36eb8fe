/*
 * Registers the app's mapper objects with Koin so other classes can receive them by type instead
 * of constructing them. A module-level value wraps one extension function on Module, and that
 * function binds each mapper type to a private provider function. Inside each definition lambda,
 * every get() asks Koin for the argument type the provider expects, such as StringProvider,
 * DrawableProvider, Context, JWTUtil or a decider. The provider then passes those values to the
 * mapper's constructor. Each mapper is bound either as a single, one shared instance, or as a
 * factory, a fresh instance on every injection, and that choice decides whether consumers share a
 * mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.mapper.AccountInformationToCreateAccountRequestMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.mapper.BeneficiaryToExecuteTransferBeneficiaryMapper
import al.com.bkt.mobile.mapper.BeneficiaryTransactionToBeneficiaryTransferMapper
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.mapper.BudgetTransactionToMyFinanceTransactionMapper
import al.com.bkt.mobile.mapper.CardItemToUiComponentsCardItemMapper
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.mapper.DepositAccountToAccountModelMapper
import al.com.bkt.mobile.mapper.DepositProductItemToDepositProductMapper
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import al.com.bkt.mobile.mapper.FacultyToSelectionItemMapper
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import al.com.bkt.mobile.mapper.InvoicePaymentAccountToAccountModelMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.LoanApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.MyNetworkBKTCustomerToMyNetworkContactMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerInformationToCustomerInformationMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationDetailToStatusModelMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationDomainToRequestMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationOverdraftBranchToBranchMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.PendingApprovalToPendingApprovalItemMapper
import al.com.bkt.mobile.mapper.PendingContributionToTransactionItemMapper
import al.com.bkt.mobile.mapper.PensionPaymentDomainToModifyRequestMapper
import al.com.bkt.mobile.mapper.PensionPaymentDomainToRequestMapper
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.mapper.QrAccountMapper
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.mapper.QrTicketMapper
import al.com.bkt.mobile.mapper.QrTransferMapper
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import al.com.bkt.mobile.mapper.QrTransferToMyFinanceTransaction
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.mapper.RateResponseToRateObjectMapper
import al.com.bkt.mobile.mapper.RelationshipManagerMapper
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.mapper.SentQrTransferMapper
import al.com.bkt.mobile.mapper.SentQrTransferToMyFinanceTransaction
import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.util.DrawableProvider

import android.content.Context

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Because createdAtStart is true, Koin builds every single in this module as soon as the module is
 * loaded, not on first injection. So a single whose dependency type has no definition makes Koin
 * throw at startup. Factory definitions are still built only when they are requested.
 */
val mapperModule = module(createdAtStart = true) { defineMapperBeans() }

/**
 * Declared as an extension on Module so the single and factory calls register into the module
 * built above. The order of the lines below does not decide construction order. Koin resolves each
 * get() by type when a definition is actually instantiated, recursively building whatever that
 * definition needs first.
 */
private fun Module.defineMapperBeans() {
    // Has no constructor dependencies, so it can be built eagerly without looking anything up in
    // the graph.
    single { provideCurrencyMapper() }
    // Both get() calls are typed by the provider's parameters: the first resolves StringProvider
    // and the second DrawableProvider. Reordering the provider's parameters changes which type
    // each get() asks for, with no change needed here.
    single { provideAccountMapper(get(), get()) }
    // Takes the same two dependency types as the account mapper above but is a separate
    // definition. The two mappers are distinct singletons that only share whatever instances Koin
    // hands out for StringProvider and DrawableProvider.
    single { provideTaxAccountMapper(get(), get()) }
    single { provideBeneficiaryToExecuteTransferBeneficiaryMapper() }
    // The single get() resolves a CreateAccountRequestParamDecider. That decider must be defined
    // somewhere in the loaded modules, or eager creation of this single fails at startup.
    single { provideAccountInformationToCreateAccountRequestMapper(get()) }
    single { provideAccountDetailMapper() }
    single { provideDepositProductItemToDepositProductMapper() }
    // Needs an Android Context from the graph as well as a DrawableProvider. Because this is a
    // single, the Context resolved at startup is kept for the lifetime of the Koin container.
    single { provideDepositAccountToAccountModelMapper(get(), get()) }
    single { provideCardItemToUiComponentsCardItemMapper() }
    single { provideTopUpInstitutionToMobileRechargeInstitutionMapper() }
    // Depends on SubscriptionRechargeToRechargeDateItemMapper, which is registered on the
    // following line. Koin builds that mapper first when resolving this one, so the line order
    // does not matter. Both consumers receive the same shared instance of it.
    single { provideSubscriptionRechargeToLastRechargedNumberMapper(get()) }
    // The first get() resolves RechargeDateItemParamDecider and the second Context, matching the
    // provider's parameter order. The resulting single is also the instance injected into the
    // last-recharged-number mapper above.
    single { provideSubscriptionRechargeToRechargeDateItemMapper(get(), get()) }
    // Resolves a BranchToTicketBranchParamDecider and hands it to the mapper under the
    // paramDecider name.
    single { provideBranchToTicketBranchMapper(get()) }
    // Needs only StringProvider. Building it at startup means the StringProvider definition must
    // also be resolvable that early.
    single { provideQueueTicketToTicketMapper(get()) }

    single { provideRiaTransferDetailMapper() }
    single { provideRiaOrderDetailMapper() }
    single { provideBranchCoordinateResponseToBranchCoordinateMapper() }
    // Resolves JWTUtil from the graph. Whether this mapper shares that object with the QR ticket
    // and pension request mappers depends on how JWTUtil itself is defined.
    single { provideQrAccountMapper(get()) }
    // Registered as a single with no dependencies, so one instance is created at startup and
    // reused by all consumers.
    single { provideQrTransferToMyFinanceTransaction() }
    single { provideQrTransferMapper() }
    single { provideSentQrTransferToMyFinanceTransaction() }
    single { provideSentQrTransferMapper() }
    // Like the QR account mapper, it needs nothing but a JWTUtil, passed positionally to the
    // constructor.
    single { provideQrTicketMapper(get()) }
    // Resolves only a DrawableProvider, so no Context or StringProvider is needed to build it.
    single { provideQrGenerateAccountToAccountModelMapper(get()) }

    single { provideBudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper() }
    // Context is resolved first and DrawableProvider second, passed positionally in that order to
    // the constructor.
    single { provideBudgetSettingsAccountModelToSelectedAccountModelMapper(get(), get()) }
    // The budget spending mappers here take Context rather than StringProvider. That ties their
    // creation at startup to a Context being registered in the graph.
    single { provideBudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(get()) }
    single { provideBudgetPlannedSpendingMapper(get()) }
    single { provideBudgetTransactionToMyFinanceTransactionMapper() }
    // Resolves StringProvider. As a single it is created eagerly together with the other budget
    // and QR mappers above.
    single { provideEInvoiceDetailDataMapper(get()) }

    // From here on some definitions use factory. Each injection of InsuranceParameterToInputMapper
    // builds a new instance, with the InsuranceDateParamDecider resolved at that moment, and
    // createdAtStart does not force it to exist at startup. For example, two screens injecting it
    // get two separate mapper objects.
    factory { provideInsuranceParameterToInputMapper(get()) }
    // Factory with no dependencies. Every consumer gets its own instance, and a missing type
    // elsewhere cannot delay or break its creation.
    factory { provideUniversityToSelectionItemMapper() }
    factory { provideFacultyToSelectionItemMapper() }
    factory { provideServiceToSelectionItemMapper() }
    factory { provideEducationPaymentReviewToRequestMapper() }

    // A single placed among factories. All consumers of PendingApprovalToPendingApprovalItemMapper
    // share one instance, built at startup with the resolved StringProvider.
    single { providePendingApprovalToPendingApprovalItemMapper(get()) }
    // Factory with no dependencies. It is instantiated only when some class requests it, and a new
    // object is produced each time.
    factory { provideInsurancePaymentDomainToRequestMapper() }

    single { provideCreditCardApplicationToMyApplicationItemMapper() }
    single { provideLoanApplicationToMyApplicationItemMapper() }
    // Resolves Context for this single, so the Context present when the module loads is the one it
    // keeps.
    single { provideCreditCardApplicationDetailResponseToStatusDataMapper(get()) }
    single { provideBeneficiaryTransactionToBeneficiaryTransferMapper(get()) }
    // The assets mapper and the liabilities mapper on the next line both take only a Context. They
    // are separate singles even though their names suggest they produce the same kind of data.
    single { provideAssetsResponseToAssetsAndLiabilitiesDataMapper(get()) }
    single { provideLiabilitiesResponseToAssetsAndLiabilitiesDataMapper(get()) }

    // Single with StringProvider, while the pension payment mappers that follow are factories. The
    // item mapper is therefore shared, but each request mapper is newly created per injection.
    single { providePensionToPensionItemMapper(get()) }
    // Because this is a factory, JWTUtil is resolved again every time a new
    // PensionPaymentDomainToRequestMapper is requested, rather than once at startup.
    factory { providePensionPaymentDomainToRequestMapper(get()) }
    factory { providePensionPaymentDomainToModifyRequestMapper() }
    // Factory resolving StringProvider on each injection. It is the only one of the three
    // pension-payment-related factories here that needs a dependency other than JWTUtil or
    // nothing.
    factory { providePendingContributionToTransactionItemMapper(get()) }

    // Factory whose only dependency is StringProvider, passed positionally to the constructor.
    factory { provideTreasuryInstitutionItemMapper(get()) }

    // The overdraft application mappers in this group are all factories. Each injection gets
    // independent instances, and none of them is built at startup.
    factory { provideOverdraftApplicationOverdraftBranchToBranchMapper() }
    factory { provideOverdraftApplicationCustomerFieldDataToCustomerFieldMapper() }
    factory { provideOverdraftApplicationCustomerInformationToCustomerInformationMapper() }
    factory { provideOverdraftApplicationToMyApplicationItemMapper() }
    factory { provideOverdraftApplicationDomainToRequestMapper() }
    // Among the overdraft factories, only this one resolves a dependency, StringProvider, passed
    // by the stringProvider name.
    factory { provideOverdraftApplicationDetailToStatusModelMapper(get()) }
    // Factory resolving DrawableProvider. It is rebuilt on each injection, so consumers never
    // share an instance.
    factory { provideInvoicePaymentAccountToAccountModelMapper(get()) }
    factory { provideMyNetworkBKTCustomerToMyNetworkContactMapper() }

    // Single with StringProvider, built at startup. The e-Albania order mapper on the next line
    // takes the same dependency but is a factory.
    single { provideAtkTaxDetailToAtkPaymentDetailMapper(get()) }
    factory { provideEAlbaniaPaymentOrderToOrderModelMapper(get()) }

    // Factory with no dependencies, producing a new mapper per injection.
    factory { provideQrTransferToDoubleLineTransactionItemMapper() }
    // The cardless mappers are factories. This one needs StringProvider, the masked-account
    // variant needs nothing, and the model-to-account-model mapper needs DrawableProvider.
    factory { provideCardlessAccountToCardlessAccountModelMapper(get()) }
    factory { provideCardlessMaskedAccountToCardlessAccountModelMapper() }
    factory { provideCardlessAccountModelToAccountModelMapper(get()) }

    // Factory resolving StringProvider. The provider passes it with a trailing comma, which has no
    // effect on the call.
    factory { provideRateResponseToRateObjectMapper(get()) }
    // Last definition. A dependency-free factory, so requesting it never touches the rest of the
    // graph.
    factory { provideRelationshipManagerMapper() }
}

/**
 * The providers are Scope extensions so they can be called directly from a definition lambda,
 * whose receiver is a Koin Scope. They do not use the scope themselves; every dependency arrives
 * already resolved through their parameters.
 */
private fun Scope.provideCurrencyMapper(): CurrencyMapper {
    return CurrencyMapper()
}

/**
 * Passes both dependencies by name, so reordering the constructor's parameters would not mix up
 * StringProvider and DrawableProvider.
 */
private fun Scope.provideAccountMapper(
    stringProvider: StringProvider,
    drawableProvider: DrawableProvider,
): AccountMapper {
    return AccountMapper(
        stringProvider = stringProvider,
        drawableProvider = drawableProvider
    )
}

private fun Scope.provideTaxAccountMapper(
    stringProvider: StringProvider,
    drawableProvider: DrawableProvider,
): TaxAccountMapper {
    return TaxAccountMapper(
        stringProvider = stringProvider,
        drawableProvider = drawableProvider
    )
}

private fun Scope.provideBeneficiaryToExecuteTransferBeneficiaryMapper(): BeneficiaryToExecuteTransferBeneficiaryMapper {
    return BeneficiaryToExecuteTransferBeneficiaryMapper()
}

/**
 * The long parameter name is only local. The decider reaches the mapper through its paramDecider
 * constructor parameter.
 */
private fun Scope.provideAccountInformationToCreateAccountRequestMapper(
    accountInformationToCreateAccountRequestParamDecider: CreateAccountRequestParamDecider,
): AccountInformationToCreateAccountRequestMapper {
    return AccountInformationToCreateAccountRequestMapper(
        paramDecider = accountInformationToCreateAccountRequestParamDecider
    )
}

private fun Scope.provideAccountDetailMapper(): AccountDetailMapper {
    return AccountDetailMapper()
}

private fun Scope.provideDepositProductItemToDepositProductMapper(): DepositProductItemToDepositProductMapper {
    return DepositProductItemToDepositProductMapper()
}

/**
 * Passes Context and DrawableProvider positionally, so their order here must match the mapper's
 * constructor parameter order.
 */
private fun Scope.provideDepositAccountToAccountModelMapper(
    context: Context,
    drawableProvider: DrawableProvider,
): DepositAccountToAccountModelMapper {
    return DepositAccountToAccountModelMapper(
        context,
        drawableProvider
    )
}

private fun Scope.provideCardItemToUiComponentsCardItemMapper(): CardItemToUiComponentsCardItemMapper {
    return CardItemToUiComponentsCardItemMapper()
}

private fun Scope.provideTopUpInstitutionToMobileRechargeInstitutionMapper(): TopUpInstitutionToMobileRechargeInstitutionMapper {
    return TopUpInstitutionToMobileRechargeInstitutionMapper()
}

/**
 * Receives an already built recharge date item mapper, not its decider and Context. Those are
 * resolved only when Koin builds that other definition.
 */
private fun Scope.provideSubscriptionRechargeToLastRechargedNumberMapper(
    rechargeDateItemMapper: SubscriptionRechargeToRechargeDateItemMapper,
): SubscriptionRechargeToLastRechargedNumberMapper {
    return SubscriptionRechargeToLastRechargedNumberMapper(rechargeDateItemMapper)
}

/**
 * Positional arguments: decider first, then Context. Swapping the parameters here without changing
 * the constructor would fail to compile, because the types differ.
 */
private fun Scope.provideSubscriptionRechargeToRechargeDateItemMapper(
    rechargeDateItemParamDecider: RechargeDateItemParamDecider,
    context: Context,
): SubscriptionRechargeToRechargeDateItemMapper {
    return SubscriptionRechargeToRechargeDateItemMapper(
        rechargeDateItemParamDecider,
        context
    )
}

private fun Scope.provideBranchToTicketBranchMapper(
    branchParamDecider: BranchToTicketBranchParamDecider,
): BranchToTicketBranchMapper {
    return BranchToTicketBranchMapper(paramDecider = branchParamDecider)
}

private fun Scope.provideQueueTicketToTicketMapper(
    stringProvider: StringProvider,
): QueueTicketToTicketMapper {
    return QueueTicketToTicketMapper(stringProvider = stringProvider)
}

private fun Scope.provideRiaTransferDetailMapper(): RiaTransferDetailMapper {
    return RiaTransferDetailMapper()
}

private fun Scope.provideRiaOrderDetailMapper(): RiaOrderDetailMapper {
    return RiaOrderDetailMapper()
}

private fun Scope.provideBranchCoordinateResponseToBranchCoordinateMapper(): BranchCoordinateResponseToBranchCoordinateMapper {
    return BranchCoordinateResponseToBranchCoordinateMapper()
}

/**
 * The QR account mapper's only constructor argument is the JWTUtil resolved by the definition's
 * get().
 */
private fun Scope.provideQrAccountMapper(
    jwtUtil: JWTUtil,
): QrAccountMapper {
    return QrAccountMapper(jwtUtil)
}

private fun Scope.provideQrTransferToMyFinanceTransaction(): QrTransferToMyFinanceTransaction {
    return QrTransferToMyFinanceTransaction()
}

private fun Scope.provideQrTransferMapper(): QrTransferMapper {
    return QrTransferMapper()
}

private fun Scope.provideSentQrTransferToMyFinanceTransaction(): SentQrTransferToMyFinanceTransaction {
    return SentQrTransferToMyFinanceTransaction()
}

private fun Scope.provideSentQrTransferMapper(): SentQrTransferMapper {
    return SentQrTransferMapper()
}

private fun Scope.provideQrTicketMapper(
    jwtUtil: JWTUtil,
): QrTicketMapper {
    return QrTicketMapper(
        jwtUtil
    )
}

private fun Scope.provideQrGenerateAccountToAccountModelMapper(
    drawableProvider: DrawableProvider,
): QrGenerateAccountToAccountModelMapper {
    return QrGenerateAccountToAccountModelMapper(
        drawableProvider
    )
}

private fun Scope.provideBudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper(): BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper {
    return BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper()
}

private fun Scope.provideBudgetSettingsAccountModelToSelectedAccountModelMapper(
    context: Context,
    drawableProvider: DrawableProvider,
): BudgetSettingsAccountModelToSelectedAccountModelMapper {
    return BudgetSettingsAccountModelToSelectedAccountModelMapper(
        context,
        drawableProvider
    )
}

private fun Scope.provideBudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(
    context: Context,
): BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper {
    return BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(
        context
    )
}

private fun Scope.provideBudgetPlannedSpendingMapper(
    context: Context,
): BudgetPlannedSpendingMapper {
    return BudgetPlannedSpendingMapper(
        context
    )
}

private fun Scope.provideBudgetTransactionToMyFinanceTransactionMapper(): BudgetTransactionToMyFinanceTransactionMapper {
    return BudgetTransactionToMyFinanceTransactionMapper()
}

private fun Scope.provideEInvoiceDetailDataMapper(
    stringProvider: StringProvider,
): EInvoiceDetailDataMapper {
    return EInvoiceDetailDataMapper(
        stringProvider
    )
}

/**
 * Forwards the decider under the decider name. Because the binding is a factory, this function
 * runs again for every injection.
 */
private fun Scope.provideInsuranceParameterToInputMapper(
    insuranceDateParamDecider: InsuranceDateParamDecider,
): InsuranceParameterToInputMapper {
    return InsuranceParameterToInputMapper(
        decider = insuranceDateParamDecider
    )
}

private fun Scope.provideUniversityToSelectionItemMapper(): UniversityToSelectionItemMapper {
    return UniversityToSelectionItemMapper()
}

private fun Scope.provideFacultyToSelectionItemMapper(): FacultyToSelectionItemMapper {
    return FacultyToSelectionItemMapper()
}

private fun Scope.provideServiceToSelectionItemMapper(): ServiceToSelectionItemMapper {
    return ServiceToSelectionItemMapper()
}

private fun Scope.provideEducationPaymentReviewToRequestMapper(): EducationPaymentReviewToRequestMapper {
    return EducationPaymentReviewToRequestMapper()
}

private fun Scope.providePendingApprovalToPendingApprovalItemMapper(
    stringProvider: StringProvider,
): PendingApprovalToPendingApprovalItemMapper {
    return PendingApprovalToPendingApprovalItemMapper(
        stringProvider = stringProvider
    )
}

private fun Scope.provideInsurancePaymentDomainToRequestMapper(): InsurancePaymentDomainToRequestMapper {
    return InsurancePaymentDomainToRequestMapper()
}

private fun Scope.provideCreditCardApplicationToMyApplicationItemMapper(): CreditCardApplicationToMyApplicationItemMapper {
    return CreditCardApplicationToMyApplicationItemMapper()
}

private fun Scope.provideLoanApplicationToMyApplicationItemMapper(): LoanApplicationToMyApplicationItemMapper {
    return LoanApplicationToMyApplicationItemMapper()
}

private fun Scope.provideCreditCardApplicationDetailResponseToStatusDataMapper(
    context: Context,
): CreditCardApplicationDetailResponseToStatusDataMapper {
    return CreditCardApplicationDetailResponseToStatusDataMapper(
        context
    )
}

private fun Scope.provideBeneficiaryTransactionToBeneficiaryTransferMapper(
    stringProvider: StringProvider,
): BeneficiaryTransactionToBeneficiaryTransferMapper {
    return BeneficiaryTransactionToBeneficiaryTransferMapper(
        stringProvider
    )
}

private fun Scope.provideAssetsResponseToAssetsAndLiabilitiesDataMapper(
    context: Context,
): AssetsResponseToAssetsAndLiabilitiesDataMapper {
    return AssetsResponseToAssetsAndLiabilitiesDataMapper(
        context
    )
}

private fun Scope.provideLiabilitiesResponseToAssetsAndLiabilitiesDataMapper(
    context: Context,
): LiabilitiesResponseToAssetsAndLiabilitiesDataMapper {
    return LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(
        context
    )
}

private fun Scope.providePensionToPensionItemMapper(
    stringProvider: StringProvider,
): PensionToPensionItemMapper {
    return PensionToPensionItemMapper(
        stringProvider = stringProvider
    )
}

/**
 * Called once per injection of the pension request mapper, since its definition is a factory. Each
 * call receives whatever JWTUtil Koin returns at that time.
 */
private fun Scope.providePensionPaymentDomainToRequestMapper(
    jwtUtil: JWTUtil,
): PensionPaymentDomainToRequestMapper {
    return PensionPaymentDomainToRequestMapper(jwtUtil)
}

private fun Scope.providePensionPaymentDomainToModifyRequestMapper(): PensionPaymentDomainToModifyRequestMapper {
    return PensionPaymentDomainToModifyRequestMapper()
}

private fun Scope.providePendingContributionToTransactionItemMapper(
    stringProvider: StringProvider,
): PendingContributionToTransactionItemMapper {
    return PendingContributionToTransactionItemMapper(
        stringProvider = stringProvider
    )
}

private fun Scope.provideTreasuryInstitutionItemMapper(
    stringProvider: StringProvider,
): TreasuryInstitutionItemMapper {
    return TreasuryInstitutionItemMapper(
        stringProvider
    )
}

private fun Scope.provideOverdraftApplicationOverdraftBranchToBranchMapper(): OverdraftApplicationOverdraftBranchToBranchMapper {
    return OverdraftApplicationOverdraftBranchToBranchMapper()
}

private fun Scope.provideOverdraftApplicationCustomerFieldDataToCustomerFieldMapper(): OverdraftApplicationCustomerFieldDataToCustomerFieldMapper {
    return OverdraftApplicationCustomerFieldDataToCustomerFieldMapper()
}

private fun Scope.provideOverdraftApplicationCustomerInformationToCustomerInformationMapper(): OverdraftApplicationCustomerInformationToCustomerInformationMapper {
    return OverdraftApplicationCustomerInformationToCustomerInformationMapper()
}

private fun Scope.provideOverdraftApplicationToMyApplicationItemMapper(): OverdraftApplicationToMyApplicationItemMapper {
    return OverdraftApplicationToMyApplicationItemMapper()
}

private fun Scope.provideOverdraftApplicationDomainToRequestMapper(): OverdraftApplicationDomainToRequestMapper {
    return OverdraftApplicationDomainToRequestMapper()
}

/**
 * Passes StringProvider by name into the overdraft detail mapper, the only overdraft factory given
 * a constructor argument.
 */
private fun Scope.provideOverdraftApplicationDetailToStatusModelMapper(
    stringProvider: StringProvider,
): OverdraftApplicationDetailToStatusModelMapper {
    return OverdraftApplicationDetailToStatusModelMapper(
        stringProvider = stringProvider
    )
}

private fun Scope.provideInvoicePaymentAccountToAccountModelMapper(
    drawableProvider: DrawableProvider,
): InvoicePaymentAccountToAccountModelMapper {
    return InvoicePaymentAccountToAccountModelMapper(
        drawableProvider
    )
}

private fun Scope.provideMyNetworkBKTCustomerToMyNetworkContactMapper(): MyNetworkBKTCustomerToMyNetworkContactMapper {
    return MyNetworkBKTCustomerToMyNetworkContactMapper()
}

private fun Scope.provideAtkTaxDetailToAtkPaymentDetailMapper(
    stringProvider: StringProvider,
): AtkTaxDetailToAtkPaymentDetailMapper {
    return AtkTaxDetailToAtkPaymentDetailMapper(
        stringProvider
    )
}

private fun Scope.provideEAlbaniaPaymentOrderToOrderModelMapper(
    stringProvider: StringProvider,
): EAlbaniaPaymentOrderToOrderModelMapper {
    return EAlbaniaPaymentOrderToOrderModelMapper(
        stringProvider
    )
}

private fun Scope.provideQrTransferToDoubleLineTransactionItemMapper(): QrTransferToDoubleLineTransactionItemMapper {
    return QrTransferToDoubleLineTransactionItemMapper()
}

private fun Scope.provideCardlessAccountToCardlessAccountModelMapper(
    stringProvider: StringProvider,
): CardlessAccountToCardlessAccountModelMapper {
    return CardlessAccountToCardlessAccountModelMapper(
        stringProvider
    )
}

private fun Scope.provideCardlessMaskedAccountToCardlessAccountModelMapper(): CardlessMaskedAccountToCardlessAccountModelMapper {
    return CardlessMaskedAccountToCardlessAccountModelMapper()
}

private fun Scope.provideCardlessAccountModelToAccountModelMapper(
    drawableProvider: DrawableProvider,
): CardlessAccountModelToAccountModelMapper {
    return CardlessAccountModelToAccountModelMapper(
        drawableProvider
    )
}

/**
 * Forwards the resolved StringProvider positionally to the rate mapper, and runs once per
 * injection because the binding is a factory.
 */
private fun Scope.provideRateResponseToRateObjectMapper(
    stringProvider: StringProvider,
): RateResponseToRateObjectMapper {
    return RateResponseToRateObjectMapper(
        stringProvider,
    )
}

private fun Scope.provideRelationshipManagerMapper(): RelationshipManagerMapper {
    return RelationshipManagerMapper()
}
