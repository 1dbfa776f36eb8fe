/*
 * Registers mapper deciders and UI helpers with Koin. Because the module is created at start, its
 * single definitions are built eagerly and shared once Koin starts, while factory definitions
 * build a fresh instance on every request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.mapper.decider.LastRechargedNumberParamDecider
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ItemViewTypeDecider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ViewHolderGenerator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import org.koin.dsl.module

val deciderModule = module(createdAtStart = true) {

    single {
        CreateAccountRequestParamDecider()
    }
    single {
        LastRechargedNumberParamDecider()
    }
    single {
        // The context and string provider come from other Koin modules. They must be declared in a
        // loaded module, or resolving this eager single throws.
        RechargeDateItemParamDecider(
            context = get(),
            stringProvider = get()
        )
    }
    single {
        BranchToTicketBranchParamDecider()
    }
    // As a factory, each injection gets its own instance, never shared between callers.
    factory {
        ItemViewTypeDecider()
    }

    factory {
        ViewHolderGenerator()
    }

    single {
        BeneficiaryIconUtil()
    }
    single {
        ProfileImageUtil()
    }
    factory {
        InsuranceDateParamDecider(get())
    }
}
