/*
 * Creates MobileRechargeSelectProviderViewModel for Koin. It takes the recharge repository, the
 * string provider, three mappers and analytics from the scope and hands them to the constructor in
 * its parameter order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 of Scope and ParametersHolder, which is the shape of a Koin definition
 * lambda, so an instance can be registered in place of one.
 */
internal class MobileRechargeSelectProviderViewModelDefinition : Function2<Scope, ParametersHolder, MobileRechargeSelectProviderViewModel> {
    /**
     * The three mappers have distinct types, so each resolves to its own binding. If any of the
     * six lookups fails, Koin throws and no view model is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MobileRechargeSelectProviderViewModel =
        MobileRechargeSelectProviderViewModel(
            scope.get<MobileRechargeRepository>(),
            scope.get<StringProvider>(),
            scope.get<TopUpInstitutionToMobileRechargeInstitutionMapper>(),
            scope.get<SubscriptionRechargeToLastRechargedNumberMapper>(),
            scope.get<SubscriptionRechargeToRechargeDateItemMapper>(),
            scope.get<AnalyticsManager>()
        )
}
