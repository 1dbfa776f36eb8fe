package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter.CorpDepositAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that creates a new [CorpDepositAdapter] on each request.
 */
class CorpDepositAdapterFactory : Function2<Scope, ParametersHolder, CorpDepositAdapter> {
    /**
     * Ignores scope and parameters, so every call yields a fresh adapter with no shared state and
     * nothing passed in by the caller.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CorpDepositAdapter =
        CorpDepositAdapter()
}
