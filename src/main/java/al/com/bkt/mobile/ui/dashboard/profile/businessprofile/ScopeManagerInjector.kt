/*
 * Looks up ScopeManager in the Koin scope belonging to callbacks, passing through the optional
 * qualifier and parameters.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.authentication.ScopeManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ScopeManager> {
    /**
     * Each call repeats the lookup; the Koin definition decides whether the same instance returns.
     */
    override fun invoke(): ScopeManager {
        return callbacks.getKoinScope().get(
            ScopeManager::class,
            qualifier,
            parameters
        )
    }
}
