/*
 * Produces a FingerprintAuthManager on demand from the component's Koin scope, forwarding the
 * qualifier and parameter factory. It has the function shape that a lazy initializer takes.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectFingerprintAuthManager(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FingerprintAuthManager {
    override fun invoke(): FingerprintAuthManager {
        // Each call does a fresh lookup, so the instance returned depends on how Koin defines it.
        return context.getKoinScope().get(
            clazz = FingerprintAuthManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
