/*
 * Resolves TokenProvider from the Koin scope tied to callbacks on each invoke, with the optional
 * qualifier and parameters.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.authentication.TokenProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TokenProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TokenProvider> {
    /**
     * Nothing is cached here; each call goes to Koin, whose definition decides whether the
     * instance is shared.
     */
    override fun invoke(): TokenProvider {
        return callbacks.getKoinScope().get(
            TokenProvider::class,
            qualifier,
            parameters
        )
    }
}
