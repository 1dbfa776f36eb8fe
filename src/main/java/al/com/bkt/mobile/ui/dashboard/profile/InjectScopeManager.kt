/*
 * Looks up the ScopeManager in the Koin scope of the supplied component every time it is invoked.
 * The qualifier and parameter factory are forwarded untouched.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.ScopeManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectScopeManager(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ScopeManager {
    override fun invoke(): ScopeManager {
        // Whether this returns a shared or a new instance depends only on the Koin definition.
        return context.getKoinScope().get(
            clazz = ScopeManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
