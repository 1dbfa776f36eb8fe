/*
 * Resolves a TokenProvider from the component's Koin scope on every call, passing the qualifier
 * and the parameter factory through as given.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.TokenProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectTokenProvider(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TokenProvider {
    override fun invoke(): TokenProvider {
        // No caching happens here, so every invocation queries Koin again.
        return context.getKoinScope().get(
            clazz = TokenProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
